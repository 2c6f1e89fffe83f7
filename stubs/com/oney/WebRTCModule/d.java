/* Stand-in for the React Native WebRTC module, which no registry here serves. */
package com.oney.WebRTCModule;

import android.content.Context;
import android.widget.FrameLayout;

/** The React view that shows a video track; A0 is its log tag. */
public class d extends FrameLayout {
    public static final String A0 = "WebRTCView";

    public d(Context context) {
        super(context);
    }
}
