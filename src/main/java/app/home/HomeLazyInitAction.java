/*
 * Builds, by caseIndex, one of the objects the HomeActivity creates lazily: a dialog, a prompt, a
 * StartupService tied to the activity's lifecycle, an activity tracker or, for any other index, a
 * banner AdView placed in the ad container. The banner case returns Unit rather than the view. It
 * leaves sizing and loading to an AdSizeLayoutListener, which needs the container to be laid out
 * first.
 */
package app.home;

import android.widget.FrameLayout;

import androidx.lifecycle.g0_2;

import solsario.scarysounds.HomeActivity;

import analytics.ActivityTracker;
import com.google.android.gms.ads.AdView;
import checks.Checks;
import common.ActivityHomeBinding;
import core.UnitResult;
import kotlin.jvm.functions.Function0;
import prompts.ActivityPrompt;
import services.StartupService;
import sheets.ActivityDialog;

public final class HomeLazyInitAction implements Function0 {
    public final int caseIndex;
    public final HomeActivity activity;

    public HomeLazyInitAction(HomeActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        HomeActivity activity = this.activity;
        switch (caseIndex) {
            case 0: {
                int flag = HomeActivity.instanceFlag;
                return new ActivityDialog(activity, 2);
            }
            case 1: {
                int flag = HomeActivity.instanceFlag;
                return new ActivityPrompt(activity);
            }
            case 2: {
                int flag = HomeActivity.instanceFlag;
                return new StartupService(activity, g0_2.f(activity.lifecycleRegistry), false);
            }
            case 3: {
                int flag = HomeActivity.instanceFlag;
                return new ActivityTracker(activity);
            }
            default: {
                int flag = HomeActivity.instanceFlag;
                // The AdView takes the activity as its context and has no size or unit ID yet.
                AdView adView = new AdView(activity);
                ActivityHomeBinding binding = activity.binding;
                // Both binding reads throw through Checks.throwUninitialized when the binding has
                // not been set.
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((FrameLayout) binding.adContainer).addView(adView);
                ActivityHomeBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // Size and load the banner once the container has been laid out
                ((FrameLayout) binding2.adContainer).getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeLayoutListener(activity, adView));
                // Unit is returned, so the caller's result holds no reference to the AdView.
                return UnitResult.INSTANCE;
            }
        }
    }
}
