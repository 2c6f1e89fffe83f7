package unnamed;

/** A scene transition listener whose methods do nothing until overridden. */
public abstract class TransitionListenerBase {
    public void onTransitionStart(SceneTransition transition) {}

    public void onTransitionEnd(SceneTransition transition) {}

    public void onTransitionCancel(SceneTransition transition) {}

    public void onTransitionPause() {}

    public void onTransitionResume() {}
}
