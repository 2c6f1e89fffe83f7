/* Stand-in for react-native-callkeep, which no registry here serves. */
package io.wazo.callkeep;

import android.telecom.Connection;

import java.util.HashMap;
import java.util.Map;

/** Keeps the Telecom connections of calls by their UUID. */
public class VoiceConnectionService {
    public static final Map<String, Connection> currentConnections = new HashMap<>();

    public static Connection getConnection(String uuid) {
        return currentConnections.get(uuid);
    }
}
