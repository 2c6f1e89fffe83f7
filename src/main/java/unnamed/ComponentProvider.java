package unnamed;

import android.app.Application;

import kotlin.jvm.functions.Function0;

/** Creates the application's AppComponent when its lazy value is first read. */
public final class ComponentProvider implements Function0<Object> {
    public final int kind;
    public final Application application;

    public ComponentProvider(int kind, Application application) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public Object invoke() {
        return new AppComponent(application);
    }
}
