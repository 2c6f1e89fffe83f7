package unnamed;

/** Whether the incoming-call UI can be shown right now. */
public final class CallUiStatus {
    public boolean notificationsEnabled;
    public boolean channelEnabled;
    public boolean fullScreenIntentAllowed;
    public boolean fullScreenPermissionRequired;
}
