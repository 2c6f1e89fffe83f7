/* Stand-in for Expo's modules, which no registry here serves. */
package expo.modules.kotlin.types;

/** An enum passed to JavaScript by its value. */
public interface Enumerable {}
