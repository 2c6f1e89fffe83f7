/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.react.soloader

/** Maps merged native library names; the stand-in has none merged. */
object OpenSourceMergedSoMapping {
  fun mapLibName(name: String): String = name
}
