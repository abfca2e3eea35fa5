/*
 * Captures the fragment's labelFlow value once at construction; getLabel returns that snapshot,
 * never later values.
 */
package ringtone;

public final class LabelSource implements labels.Label {

    public final String label;

    public LabelSource(SettingsFragment settingsFragment) {
        this.label = (String) settingsFragment.labelFlow.getValue();
    }

    @Override
    public final String getLabel() {
        return this.label;
    }
}
