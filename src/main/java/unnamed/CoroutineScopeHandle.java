package unnamed;

/** The scope a suspending block runs in. */
public interface CoroutineScopeHandle {}
