package fragments;

import solsario.scarysounds.SettingsStore;

/**
 * Work posted to a SettingsStore's executor; kind 6 is its set-up step.
 */
public final class DeferredAction implements Runnable {
    public final SettingsStore store;

    public DeferredAction(int kind, SettingsStore store) {
        this.store = store;
    }

    @Override
    public void run() {
        store.setUp();
    }
}
