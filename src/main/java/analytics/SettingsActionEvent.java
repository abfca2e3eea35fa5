package analytics;

/**
 * The settings screen's name for PremiumIconClickedEvent.
 */
public final class SettingsActionEvent extends PremiumIconClickedEvent {
    public SettingsActionEvent(String placement, String iconType) {
        super(placement, iconType);
    }
}
