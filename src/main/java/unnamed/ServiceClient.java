/*
 * Holds what a bound-service client needs. The context, component, config, connection handler and
 * options are set once in the constructor and exposed as final fields.
 */
package unnamed;

import android.content.Context;

/** A client of a bound service. */
public final class ServiceClient implements ApiClient {
    public final Context context;
    public final Component component;
    public final ClientConfig config;
    public final ConnectionHandler handler;
    public final Object options;

    public ServiceClient(Context context, Component component, ClientConfig config, ConnectionHandler handler, Object options) {
        this.context = context;
        this.component = component;
        this.config = config;
        this.handler = handler;
        this.options = options;
    }
}
