/*
 * Prepares React Native when the process starts and hands configuration changes to lifecycle
 * listeners that registered packages contribute. onCreate fixes the release channel, loads native
 * libraries, applies the flag override for that channel, then loads the new architecture and turns
 * on edge-to-edge. The listener list is built once from PackageRegistry and cached in
 * LifecycleDispatcher.listeners, and whichever of the two callbacks runs first builds it.
 */
package dev.messenger.prototype

import android.app.Application
import android.content.res.Configuration

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.react.views.view.setEdgeToEdgeFeatureFlagOn
import com.facebook.soloader.SoLoader

import java.io.IOException

import unnamed.Action
import unnamed.AppComponent
import unnamed.AppLifecycleListener
import unnamed.ArchitectureSettings
import unnamed.CollectionUtils
import unnamed.ComponentProvider
import unnamed.ConfigurationCallbacks
import unnamed.ErrorReporter
import unnamed.FlagOverrides
import unnamed.LazyValue
import unnamed.LifecycleDispatcher
import unnamed.NewArchitectureLoader
import unnamed.PackageRegistry
import unnamed.ReleaseChannel
import unnamed.Unreachable
import unnamed.VariantFlagOverrides

class MainApplication : Application() {
  @JvmField
  val appComponentLazy = LazyValue(ComponentProvider(29, this))

  override fun onCreate() {
    super.onCreate()
    val flavor = try {
      // "stable".uppercase() gives "STABLE". valueOf throws IllegalArgumentException when no
      // constant has that name, and the catch falls back to ReleaseChannel.STABLE.
      ReleaseChannel.valueOf("stable".uppercase())
    } catch (e: IllegalArgumentException) {
      ReleaseChannel.STABLE
    }
    ArchitectureSettings.releaseChannel = flavor
    try {
      // If SoLoader.init throws IOException, the error is reported and onCreate returns, which
      // skips the flag overrides, the architecture load and the listener setup.
      SoLoader.init(this, OpenSourceMergedSoMapping)
    } catch (e: IOException) {
      ErrorReporter.report(e)
      return
    }
    // Picks by the channel's declaration position: 0, 1 and 2 select FlagOverrides(0),
    // VariantFlagOverrides(0) and VariantFlagOverrides(1). Any other position calls
    // Unreachable.fail and returns before NewArchitectureLoader.load.
    when (ArchitectureSettings.releaseChannel.ordinal) {
      0 -> ReactNativeFeatureFlagsCxxInterop.override(FlagOverrides(0))
      1 -> ReactNativeFeatureFlagsCxxInterop.override(VariantFlagOverrides(0))
      2 -> ReactNativeFeatureFlagsCxxInterop.override(VariantFlagOverrides(1))
      else -> {
        Unreachable.fail()
        return
      }
    }
    NewArchitectureLoader.load()
    setEdgeToEdgeFeatureFlagOn()
    var listeners: Iterable<AppLifecycleListener>? = LifecycleDispatcher.listeners
    // A null cache means no callback has built the list yet. Each package's listeners are appended
    // in registry order and then stored for later calls.
    if (listeners == null) {
      val packages = PackageRegistry.getPackages()
      val list = ArrayList<AppLifecycleListener>()
      for (modulePackage in packages) {
        val packageListeners = modulePackage.createApplicationLifecycleListeners(this)
        CollectionUtils.addAll(list, packageListeners)
      }
      LifecycleDispatcher.listeners = list
      listeners = list
    }
    for (listener in listeners) {
      // nothing to run for a listener on application create
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    var listeners: Iterable<AppLifecycleListener>? = LifecycleDispatcher.listeners
    if (listeners == null) {
      val packages = PackageRegistry.getPackages()
      val list = ArrayList<AppLifecycleListener>()
      for (modulePackage in packages) {
        val packageListeners = modulePackage.createApplicationLifecycleListeners(this)
        CollectionUtils.addAll(list, packageListeners)
      }
      LifecycleDispatcher.listeners = list
      listeners = list
    }
    for (listener in listeners) {
      listener.onConfigurationChanged(newConfig)
    }
    for (callback: Action in ConfigurationCallbacks.callbacks) {
      callback.invoke()
    }
  }

  companion object {
    const val DEFAULT_FLAG = 0
  }

  /**
   * The as cast throws if the lazy value is not an AppComponent.
   */
  fun getAppComponent(): AppComponent = appComponentLazy.getValue() as AppComponent
}
