/*
 * An Expo record holding one optional uri, which is null by default. getIntrospectionData returns
 * FileRecordingStartResultIntrospection.data.
 */
package expo.modules.audio

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

import java.net.URL

import unnamed.FileRecordingStartResultIntrospection
import unnamed.Introspectable
import unnamed.IntrospectionData

class AudioStreamFileRecordingStartResult : Record, Introspectable {
  @Field
  var uri: URL? = null

  override fun getIntrospectionData(): IntrospectionData = FileRecordingStartResultIntrospection.data
}
