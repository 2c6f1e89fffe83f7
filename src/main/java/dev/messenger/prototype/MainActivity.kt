/*
 * Sets up the splash screen and startup listeners before the base onCreate runs, then mirrors each
 * lifecycle step into the shared PictureInPictureState object. onResume registers this instance as
 * the current activity. The pause, stop, destroy, leave-hint and picture-in-picture handlers act
 * only when isCurrentActivity accepts this instance, and most then publish the new flags with
 * emitState(false).
 */
package dev.messenger.prototype

import android.app.PictureInPictureUiState
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.annotation.RequiresApi

import com.facebook.react.bridge.ReactMarker

import java.lang.ref.WeakReference

import unnamed.BaseActivity
import unnamed.ContentPreDrawListener
import unnamed.DeferredPipTask
import unnamed.PictureInPictureState
import unnamed.SplashCondition
import unnamed.SplashScreenController
import unnamed.SplashScreenControllerApi31
import unnamed.StartupMarkers

class MainActivity : BaseActivity() {

  /**
   * The splash controller, the startup marker listener and the content pre-draw listener are all
   * in place before super.onCreate runs.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    // API 31 and later get SplashScreenControllerApi31, and older versions get
    // SplashScreenController.
    val splashScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      SplashScreenControllerApi31(this)
    } else {
      SplashScreenController(this)
    }
    splashScreen.show()

    ReactMarker.addListener(StartupMarkers.markerListener)

    val root = findViewById<View>(android.R.id.content)
    root.viewTreeObserver.addOnPreDrawListener(
      ContentPreDrawListener(root, 1),
    )
    splashScreen.setKeepOnScreenCondition(SplashCondition(26))

    super.onCreate(null)
  }

  override fun onResume() {
    super.onResume()
    // All fields are written before applyPictureInPictureParams and emitState, so both see this instance as
    // resumed and current, with a freshly read PiP mode.
    PictureInPictureState.activityRef = WeakReference(this)
    PictureInPictureState.appContext = applicationContext
    PictureInPictureState.isResumed = true
    PictureInPictureState.wasInPictureInPicture = PictureInPictureState.isInPictureInPictureMode(this)
    PictureInPictureState.transitioning = false
    PictureInPictureState.applyPictureInPictureParams()
    PictureInPictureState.emitState(false)
  }

  override fun onPause() {
    super.onPause()
    if (PictureInPictureState.isCurrentActivity(this)) {
      PictureInPictureState.isResumed = false
    }
  }

  override fun onStop() {
    super.onStop()
    if (PictureInPictureState.isCurrentActivity(this)) {
      val targetId = PictureInPictureState.callId
      // A deferred task is scheduled only when a PiP target exists, PiP mode is on and no exit was
      // requested, and it is given the stateVersion read at stop time.
      if (targetId != null && PictureInPictureState.wasInPictureInPicture && !PictureInPictureState.ended) {
        val requestId = PictureInPictureState.stateVersion
        PictureInPictureState.mainHandler.postDelayed(DeferredPipTask(this, targetId, requestId, 3), 350L)
      }
    }
  }

  override fun onDestroy() {
    if (PictureInPictureState.isCurrentActivity(this)) {
      // Stores an empty WeakReference, so the shared state no longer holds this instance.
      PictureInPictureState.activityRef = WeakReference(null)
      PictureInPictureState.isResumed = false
      PictureInPictureState.transitioning = false
    }
    super.onDestroy()
  }

  override fun onPictureInPictureModeChanged(
    isInPictureInPictureMode: Boolean,
    newConfig: Configuration,
  ) {
    super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    if (!PictureInPictureState.isCurrentActivity(this)) {
      return
    }
    // Only entering PiP sets wasInPictureInPicture here; leaving PiP does not clear the flag, and onResume
    // recomputes it later.
    if (isInPictureInPictureMode) {
      PictureInPictureState.wasInPictureInPicture = true
    }
    PictureInPictureState.transitioning = false
    PictureInPictureState.emitState(false)
  }

  override fun onUserLeaveHint() {
    super.onUserLeaveHint()
    val sdk = Build.VERSION.SDK_INT
    // Entry is requested by hand only on API 26 through 30. A RuntimeException from that request
    // is swallowed, and the current state is dispatched instead.
    if (sdk >= Build.VERSION_CODES.O && sdk < Build.VERSION_CODES.S &&
      PictureInPictureState.isCurrentActivity(this) && PictureInPictureState.enabled
    ) {
      val targetId = PictureInPictureState.callId
      if (targetId != null) {
        try {
          PictureInPictureState.enterPictureInPicture(targetId)
        } catch (e: RuntimeException) {
          PictureInPictureState.emitState(false)
        }
      }
    }
  }

  @RequiresApi(Build.VERSION_CODES.S)
  override fun onPictureInPictureUiStateChanged(pictureInPictureUiState: PictureInPictureUiState) {
    super.onPictureInPictureUiStateChanged(pictureInPictureUiState)
    // isTransitioningToPip only exists from API 35 on
    val transitioningToPip = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM &&
      pictureInPictureUiState.isTransitioningToPip
    if (!PictureInPictureState.isCurrentActivity(this)) {
      return
    }
    // True only when a target exists, auto-enter is on and the platform reports a transition,
    // which is always false below API 35.
    PictureInPictureState.transitioning =
      PictureInPictureState.callId != null && PictureInPictureState.enabled && transitioningToPip
    PictureInPictureState.emitState(false)
  }

  // Up to Android 11, move the task to the back instead of running the default back handling
  override fun handleDefaultBackPressed() {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      // moveTaskToBack returns false when the task was not moved, and then the default handling
      // runs as a fallback.
      if (!moveTaskToBack(false)) super.handleDefaultBackPressed()
    } else super.handleDefaultBackPressed()
  }
}
