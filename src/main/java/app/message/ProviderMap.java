/*
 * Holds a map of OddsPacket values keyed by string, created lazily on first access.
 */
package app.message;

import app.data.OddsPacket;

import java.util.HashMap;
import java.util.Map;

public class ProviderMap {
    Map<String, OddsPacket> providers;

    /**
     * Each call after the first returns the same HashMap, so callers add entries through it.
     */
    public Map<String, OddsPacket> getProviders() {
        if (providers == null) {
            providers = new HashMap<String, OddsPacket>();
        }
        return providers;
    }
}
