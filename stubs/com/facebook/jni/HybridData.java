/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.jni;

/** Ties a Java object to its native half; there is no native half here. */
public class HybridData {}
