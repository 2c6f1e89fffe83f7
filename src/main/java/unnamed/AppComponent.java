package unnamed;

import android.app.Application;

/** The application's object graph root. */
public final class AppComponent {
    public final Application application;

    public AppComponent(Application application) {
        this.application = application;
    }
}
