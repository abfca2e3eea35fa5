package analytics;

/** The remote-config keys the app reads. */
public enum ConfigKey {
    TOOLBAR_ICON("toolbar_icon"),
    PLAYBACK_EVENT("playback_event");

    public final String key;

    ConfigKey(String key) {
        this.key = key;
    }
}
