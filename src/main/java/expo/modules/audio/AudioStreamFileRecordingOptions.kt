/*
 * An Expo record for file recording options, with an optional uri, an optional directory, and a
 * format that stays WAV unless set. Its introspection data comes from
 * FileRecordingOptionsIntrospection.
 */
package expo.modules.audio

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

import java.net.URL

import unnamed.FileRecordingOptionsIntrospection
import unnamed.Introspectable
import unnamed.IntrospectionData

class AudioStreamFileRecordingOptions : Record, Introspectable {
  @Field
  var uri: URL? = null

  @Field
  var directory: RecordingDirectory? = null

  @Field
  var format: AudioStreamFileFormat = AudioStreamFileFormat.WAV

  override fun getIntrospectionData(): IntrospectionData = FileRecordingOptionsIntrospection.data
}
