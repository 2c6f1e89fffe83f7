/*
 * Gives a notification builder the platform's incoming-call style, with the caller's name and
 * answer and decline buttons.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;

/** The platform's incoming call style (API 31), with answer and decline actions. */
public final class IncomingCallStyle implements NotificationBuilder.Style {
    public int callType;
    public PersonCompat person;
    public PendingIntent answerIntent;
    public PendingIntent declineIntent;

    @Override
    public void apply(Notification.Builder builder) {
        // forIncomingCall takes the decline intent before the answer intent, so swapping these
        // arguments would swap what the two buttons do, and only person.name is carried into the
        // Person.
        builder.setStyle(Notification.CallStyle.forIncomingCall(
            new Person.Builder().setName(person.name).build(), declineIntent, answerIntent));
    }
}
