/*
 * Two-argument callbacks for HomeFragment, in which kind chooses the role. Kind 0 handles the
 * result of the notification-permission dialog by starting the system permission request. Kind 1
 * handles a fragment result that names a SoundAction trigger by showing the ad mapped to that
 * trigger. Any other kind loads an ad of a given placement for an activity; HomeFactory passes
 * kind 2 as the loader of the AdController it builds.
 */
package app.home;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;
import D4.j;
import app.ads.AdController;
import app.ads.AdManager;
import adkit.AdPlacement;
import adkit.SoundAction;
import ringtone.ActionLambda;
import app.common.AdLoadAction;
import p3.b_2;
import p4.t_2;

public final class HomeCallbacks implements Function2 {
    public final int kind;
    public final HomeFragment viewModel;

    public HomeCallbacks(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.viewModel = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object fallback = null;
        kotlin.Unit unit = t_2.a;
        HomeFragment homeFragment = this.viewModel;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                j.e(str, "requestKey");
                j.e(bundle, "bundle");
                // Other request keys fall through, and only the action "accepted" leads to a
                // request.
                if (str.equals("notification_permission_dialog_result")) {
                    String string = bundle.getString("action");
                    if (j.a(string, "accepted")) {
                        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                        // devices skip the request. The launcher must be registered before this
                        // runs, or the call ends in an exception.
                        if (Build.VERSION.SDK_INT >= 33) {
                            androidx.activity.result.ActivityResultLauncher<String> launcher = homeFragment.notificationPermissionLauncher;
                            if (launcher != null) {
                                launcher.launch("android.permission.POST_NOTIFICATIONS");
                            } else {
                                j.k("requestNotificationPermissionLauncher");
                                throw null;
                            }
                        }
                    } else {
                        j.a(string, "denied_temporarily");
                    }
                }
                return unit;
            case 1:
                j.e((String) obj, "<unused var>");
                Bundle bundle2 = (Bundle) obj2;
                j.e(bundle2, "bundle");
                String string2 = bundle2.getString("trigger");
                Object placementResult;
                try {
                    // A missing trigger becomes "", which valueOf rejects. Absent, empty and
                    // unknown names therefore all end as a caught failure rather than a crash. For
                    // example, "CATEGORY" parses to SoundAction.CATEGORY.
                    placementResult = SoundAction.valueOf(string2 == null ? "" : string2);
                } catch (Throwable th) {
                    placementResult = b_2.k(th);
                }
                // A failure turns into null, which the check below treats as nothing to show.
                SoundAction adPlacement = (SoundAction) (!(placementResult instanceof kotlin.Result.Failure) ? placementResult : fallback);
                androidx.fragment.app.FragmentActivity adHost = homeFragment.getActivity();
                if (adPlacement != null && adHost != null) {
                    // No ad is shown when the icon map has no placement for the action.
                    AdPlacement adType = (AdPlacement) homeFragment.getIconMap().get(adPlacement);
                    if (adType != null) {
                        ((AdController) homeFragment.billingManager.getValue()).show(adPlacement, adType, adHost);
                    }
                }
                return unit;
            default:
                AdPlacement adType2 = (AdPlacement) obj;
                Activity activity = (Activity) obj2;
                j.e(adType2, "type");
                j.e(activity, "activity");
                SoundListViewModel viewModel = homeFragment.getViewModel();
                ActionLambda callback = new ActionLambda(3, homeFragment, activity);
                LinkedHashMap linkedHashMap = AdManager.loaders;
                // AdManager.load receives the activity and placement, plus an AdLoadAction that
                // bundles the view model, this ActionLambda and the placement.
                AdManager.load(new AdLoadAction(viewModel, callback, adType2, 2), activity, adType2);
                return unit;
        }
    }
}
