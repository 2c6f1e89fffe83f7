/* Stand-in for Expo's modules, which no registry here serves. */
package expo.modules.kotlin.records;

/** A value passed between JavaScript and a module as an object of fields. */
public interface Record {}
