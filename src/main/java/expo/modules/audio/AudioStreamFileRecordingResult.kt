/*
 * An Expo record for a file recording result, holding a uri, duration, size, sample rate, channel
 * count and encoding. Until set, these default to null, zero or FLOAT32, and introspection data
 * comes from FileRecordingResultIntrospection.
 */
package expo.modules.audio

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

import java.net.URL

import unnamed.FileRecordingResultIntrospection
import unnamed.Introspectable
import unnamed.IntrospectionData

class AudioStreamFileRecordingResult : Record, Introspectable {
  @Field
  var uri: URL? = null

  @Field
  var duration: Double = 0.0

  @Field
  var size: Long = 0

  @Field
  var sampleRate: Int = 0

  @Field
  var channels: Int = 0

  @Field
  var encoding: AudioStreamEncoding = AudioStreamEncoding.FLOAT32

  override fun getIntrospectionData(): IntrospectionData = FileRecordingResultIntrospection.data
}
