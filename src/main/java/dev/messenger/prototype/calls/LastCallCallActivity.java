/*
 * Builds an incoming-call screen in code, shown over the lock screen, for the call that
 * LastCallCallUiService matches from the launching intent. The activity registers itself through a
 * weak reference and callId on the UI service and rebuilds its views whenever a new intent
 * arrives. Answer and decline come from the buttons or as intent actions. Answering uses the
 * CallKeep connection when one exists and otherwise dispatchAudioAction; declining also ends the
 * audio service and the UI service's call before finishing. answered survives rebuilds for the
 * same callId, so the connecting state is not lost.
 */
package dev.messenger.prototype.calls;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.telecom.Connection;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import dev.messenger.prototype.R;

import io.wazo.callkeep.VoiceConnectionService;

import java.lang.ref.WeakReference;

import unnamed.CallButtonListener;
import unnamed.IncomingCallState;
import unnamed.LockScreenHelper;

/**
 * Native incoming-call screen that is shown over the lock screen.
 * An answer is only forwarded while the UI service's active call matches this callId and has not expired.
 */
public final class LastCallCallActivity extends Activity {
  /**
   * Set by showCall; answerCall and declineCall act on this id.
   */
  public String callId;
  /**
   * Stops a second answer; reset only when showCall switches to a different callId.
   */
  public boolean answered;
  public Button answerButton;
  public Button endButton;
  public TextView statusText;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    // No matching call closes the screen before any lock-screen flags are applied.
    IncomingCallState call = LastCallCallUiService.matchCallFromIntent(intent);
    if (call == null) {
      finish();
      return;
    }
    // API 27 added activity-level show-when-locked and turn-screen-on; older versions set the
    // equivalent window flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      LockScreenHelper.showWhenLocked(this);
      LockScreenHelper.turnScreenOn(this);
    } else {
      @SuppressWarnings("deprecation")
      int keyguardExtras = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | keyguardExtras);
    }

    // Registered only after a successful match; the weak reference keeps the service from holding
    // the activity alive.
    LastCallCallUiService.activityRef = new WeakReference<>(this);
    LastCallCallUiService.activityCallId = call.callId;
    showCall(call);
    // Runs after showCall, so answerCall sees the callId and the views it updates.
    handleIntentAction(intent);
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    // A new intent can name another call; an unmatched one closes the screen instead of leaving a
    // stale call shown.
    IncomingCallState call = LastCallCallUiService.matchCallFromIntent(intent);
    if (call == null) {
      finish();
      return;
    }
    showCall(call);
    handleIntentAction(intent);
  }

  /**
   * Back is ignored, so the screen only leaves through answer, decline or a failed match.
   */
  @Override public void onBackPressed() {}

  @Override
  public void onDestroy() {
    // Clears the registration only if no newer instance has replaced it.
    if (LastCallCallUiService.activityRef.get() == this) {
      LastCallCallUiService.activityRef.clear();
      LastCallCallUiService.activityCallId = null;
    }
    super.onDestroy();
  }

  private void handleIntentAction(Intent intent) {
    String action = intent.getAction();
    if ("dev.messenger.prototype.calls.action.ANSWER".equals(action)) {
      answerCall();
    } else if ("dev.messenger.prototype.calls.action.DECLINE".equals(action)) {
      declineCall();
    }
  }

  /**
   * The whole view tree is rebuilt on each call, so buttons and statusText are new objects and the
   * connecting state must be reapplied at the end.
   */
  public void showCall(IncomingCallState call) {
    // Example: showing call B after answering call A resets answered; showing A again keeps it, so
    // a repeated intent cannot re-enable the answer button.
    if (!call.callId.equals(callId)) answered = false;
    callId = call.callId;
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setGravity(Gravity.CENTER);
    root.setPadding(
      dpToPx(28),
      dpToPx(48),
      dpToPx(28),
      dpToPx(48)
    );
    root.setBackgroundColor(Color.rgb(17, 24, 39));
    root.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

    TextView label = new TextView(this);
    label.setText(getString(R.string.lastcall_call_incoming_label));
    label.setTextColor(Color.rgb(156, 163, 175));
    label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    label.setGravity(Gravity.CENTER);
    root.addView(label);

    TextView name = new TextView(this);
    name.setText(call.displayName);
    name.setTextColor(Color.WHITE);
    name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
    name.setGravity(Gravity.CENTER);
    name.setPadding(0, dpToPx(18), 0, dpToPx(10));
    root.addView(name);

    statusText = new TextView(this);
    statusText.setText(getString(call.video ? R.string.lastcall_call_video_hint : R.string.lastcall_call_audio_hint));
    statusText.setTextColor(Color.rgb(156, 163, 175));
    statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    statusText.setGravity(Gravity.CENTER);
    statusText.setPadding(0, 0, 0, dpToPx(36));
    root.addView(statusText);

    // The decline button is added first, so it sits above the answer button, which gets a 14 dp
    // top margin.
    endButton = new Button(this);
    endButton.setText(getString(R.string.lastcall_decline));
    endButton.setOnClickListener(new CallButtonListener(this, 0));
    root.addView(endButton, new LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      dpToPx(56)
    ));

    answerButton = new Button(this);
    answerButton.setText(getString(R.string.lastcall_answer));
    answerButton.setOnClickListener(new CallButtonListener(this, 1));
    LinearLayout.LayoutParams answerParams = new LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      dpToPx(56)
    );
    answerParams.topMargin = dpToPx(14);
    root.addView(answerButton, answerParams);
    setContentView(root);
    if (answered) showConnecting();
  }

  public void answerCall() {
    IncomingCallState active = LastCallCallUiService.activeCall;
    // Reads the UI service's activeCall at answer time, so a call replaced or past its deadline
    // while the screen was open closes the screen instead of being answered.
    if (active == null || callId == null || !callId.equals(active.callId) ||
        active.expiresAt <= System.currentTimeMillis()) {
      finish();
      return;
    }
    // Checked after validation, so a duplicate tap or repeated ANSWER intent for a still-valid
    // call does nothing.
    if (answered) return;
    answered = true;
    showConnecting();
    Connection connection = callId == null ? null : VoiceConnectionService.getConnection(callId);
    if (connection != null) connection.onAnswer();
    else LastCallCallUiService.dispatchAudioAction(
      callId,
      "dev.messenger.prototype.calls.action.ANSWER"
    );
  }

  public void declineCall() {
    // The audio service is ended first, rejecting its pending promise or stopping its foreground
    // state before the connection is rejected.
    if (callId != null) LastCallAudioService.endCall(getApplicationContext(), callId);
    Connection connection = callId == null ? null : VoiceConnectionService.getConnection(callId);
    if (connection != null) {
      connection.onReject();
    } else {
      LastCallCallUiService.dispatchAudioAction(
        callId,
        "dev.messenger.prototype.calls.action.DECLINE"
      );
    }
    LastCallCallUiService.endCallForUuid(getApplicationContext(), callId);
    finish();
  }

  /**
   * Only texts and the answer button's enabled state change; the end button keeps its listener.
   */
  public void showConnecting() {
    if (statusText != null) statusText.setText(getString(R.string.lastcall_connecting));
    if (answerButton != null) {
      answerButton.setText(getString(R.string.lastcall_connecting));
      answerButton.setEnabled(false);
    }
    if (endButton != null) endButton.setText(getString(R.string.lastcall_end));
  }

  /**
   * Example: at density 2.75, 28 dp gives 77 px and 56 dp gives 154 px.
   */
  public int dpToPx(int dp) {
    return Math.round(dp * getResources().getDisplayMetrics().density);
  }
}
