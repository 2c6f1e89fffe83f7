/*
 * Defines the WAV and PCM formats. getFileExtension returns each constant's string value, for
 * example "wav".
 */
package expo.modules.audio

import expo.modules.kotlin.types.Enumerable

enum class AudioStreamFileFormat(val value: String) : Enumerable {
  WAV("wav"),
  PCM("pcm");

  fun getFileExtension(): String = value
}
