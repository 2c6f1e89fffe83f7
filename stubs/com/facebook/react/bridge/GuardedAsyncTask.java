/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.react.bridge;

import android.os.AsyncTask;

/** A background task of a React module; what it throws goes to the context's exception handler. */
public abstract class GuardedAsyncTask extends AsyncTask<Object, Void, Void> {
    public final ReactContext reactContext;

    protected GuardedAsyncTask(ReactContext reactContext) { this.reactContext = reactContext; }

    @Override
    protected final Void doInBackground(Object... params) {
        try {
            doInBackgroundGuarded(params);
        } catch (RuntimeException e) {
            reactContext.handleException(e);
        }
        return null;
    }

    public abstract void doInBackgroundGuarded(Object[] params);
}
