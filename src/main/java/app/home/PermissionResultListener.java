/*
 * Handles the boolean result of a permission-request launcher by recording analytics events. Every
 * result is logged as granted or denied, with the source "launcher". A grant also logs a
 * PermissionGrantedEvent and, while the fragment still has a context, an EmptyStateEvent that
 * carries the fragment's emptyText. Each event needs Services.analyticsService to be initialized,
 * or the handler throws IllegalStateException.
 */
package app.home;

import analytics.AnalyticsTracker;
import app.analytics.EmptyStateEvent;
import app.analytics.PermissionGrantedEvent;
import app.analytics.PermissionResultEvent;
import app.services.Services;

import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultListener implements ActivityResultCallback<Object> {
    public final HomeFragment viewModel;

    public PermissionResultListener(HomeFragment homeFragment) {
        this.viewModel = homeFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result must be a non-null Boolean; true maps to "granted" and false to "denied".
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = booleanValue ? "granted" : "denied";
        AnalyticsTracker analyticsTracker = Services.analyticsService;
        if (analyticsTracker == null) {
            throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
        }
        analyticsTracker.track(new PermissionResultEvent(str, "launcher"));
        if (booleanValue) {
            AnalyticsTracker analyticsTracker2 = Services.analyticsService;
            if (analyticsTracker2 == null) {
                throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
            }
            analyticsTracker2.track(new PermissionGrantedEvent());
            HomeFragment homeFragment = this.viewModel;
            // The last event is skipped when the fragment has detached by the time the result
            // arrives.
            if (homeFragment.getContext() != null) {
                AnalyticsTracker analyticsTracker3 = Services.analyticsService;
                if (analyticsTracker3 != null) {
                    analyticsTracker3.track(new EmptyStateEvent(homeFragment.emptyText));
                } else {
                    throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                }
            }
        }
    }
}
