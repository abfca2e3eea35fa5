package analytics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Reads the app's remote-config values; a key with no value reads as "". */
public final class RemoteConfig {
    public String getString(ConfigKey key) {
        return FirebaseRemoteConfig.getInstance().getString(key.key);
    }

    public String get(ConfigKey key) {
        return getString(key);
    }
}
