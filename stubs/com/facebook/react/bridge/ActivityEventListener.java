/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.react.bridge;

import android.content.Intent;

public interface ActivityEventListener {
    void onNewIntent(Intent intent);
}
