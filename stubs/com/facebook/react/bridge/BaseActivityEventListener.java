/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.react.bridge;

import android.content.Intent;

public class BaseActivityEventListener implements ActivityEventListener {
    @Override
    public void onNewIntent(Intent intent) {}
}
