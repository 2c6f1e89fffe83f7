package unnamed;

import android.os.Looper;

/** Builds an API client. */
public interface ClientBuilder {
    ApiClient createSession(Component component, Looper looper, ClientConfig config, ApiOptions options);
}
