package app.ads;

import android.app.Activity;

import adkit.AdPlacement;
import adkit.SoundAction;
import billing.PremiumStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import prompt.CompletionPrompt;

/**
 * The interstitial manager of a screen (other names: ads.InterstitialManager, ads.InterstitialAdManager).
 * A shown ad is followed by the screen's loader, which loads the next one.
 */
public final class AdController {
    /** Loads an ad of the unit for the activity: (AdPlacement, Activity). */
    public final Function2<Object, Object, ?> loader;

    public AdController(Function2<Object, Object, ?> loader) {
        this.loader = loader;
    }

    /**
     * Shows the unit's interstitial for the trigger unless the user is ad-free, whom the rating
     * prompt asks instead. Returns whether an ad was shown; when none was ready, one is loaded.
     */
    public boolean show(SoundAction trigger, AdPlacement unit, Activity activity) {
        if (PremiumStatus.isAdFree()) {
            new CompletionPrompt(activity).show();
            return false;
        }
        boolean shown = AdManager.show(activity, unit, closed -> {
            loader.invoke(unit, activity);
            return Unit.INSTANCE;
        });
        if (!shown) {
            loader.invoke(unit, activity);
        }
        return shown;
    }
}
