/* Stand-in for the React Native WebRTC module, which no registry here serves. */
package com.oney.WebRTCModule;

import android.content.Context;
import android.widget.FrameLayout;

/** The React view that shows a video track; TAG is its log tag. */
public class WebRTCView extends FrameLayout {
    public static final String TAG = "WebRTCView";

    public WebRTCView(Context context) {
        super(context);
    }
}
