/*
 * Listens to a scene transition and toggles layout suppression on sceneRoot: pause lifts it,
 * resume reapplies it, and cancel lifts it and sets mCanceled.
 */
package unnamed;

import android.view.ViewGroup;

public final class TransitionSuppressor extends TransitionListenerBase {
    public final ViewGroup sceneRoot;
    public boolean mCanceled = false;

    public TransitionSuppressor(ViewGroup viewGroup) {
        this.sceneRoot = viewGroup;
    }

    @Override
    public final void onTransitionEnd(SceneTransition transition) {
        // Once onTransitionCancel has run, mCanceled is true and this call skips the unsuppress; in
        // either case the listener detaches itself from the transition.
        if (!this.mCanceled) {
            ViewGroupLayouts.suppressLayout(this.sceneRoot, false);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause() {
        ViewGroupLayouts.suppressLayout(this.sceneRoot, false);
    }

    @Override
    public final void onTransitionResume() {
        ViewGroupLayouts.suppressLayout(this.sceneRoot, true);
    }

    @Override
    public final void onTransitionCancel(SceneTransition transition) {
        ViewGroupLayouts.suppressLayout(this.sceneRoot, false);
        this.mCanceled = true;
    }
}
