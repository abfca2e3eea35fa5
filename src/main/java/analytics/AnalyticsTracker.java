/*
 * Turns typed analytics events into named analytics log calls that carry a Bundle of string-keyed
 * parameters. track tests the event against each event class in turn. The first match builds a
 * Bundle from the app identifier plus that event's fields, passes it with a fixed event name to
 * AnalyticsLogger.logEvent, and returns. An event of none of the listed classes logs nothing, and
 * any Exception raised while building or logging goes to ErrorReporter.report instead of reaching
 * the caller. The constructor creates the logger, the error reporter and the AppInfo from the
 * given application.
 */
package analytics;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.AppInfo;

import kotlin.Pair;

import solsario.feature_application.BaseApplication;

public final class AnalyticsTracker implements AnalyticsService {
    public final AnalyticsLogger firebase;
    public final ErrorReporter errorReporter;
    /**
     * Source of the app_identifier value; track calls getAppIdentifier() again for every event,
     * and that pair always comes first in the Bundle.
     */
    public final AppInfo appInfo;

    /**
     * Dispatches on the runtime class of event, and each branch returns right after logging, so
     * one call logs at most one event. If an object is an instance of more than one listed class,
     * the earlier check wins. A null event matches no instanceof test and is ignored without any
     * logging.
     */
    public final void track(AnalyticsEvent event) {
        AppInfo appInfo = this.appInfo;
        try {
            if (event instanceof SelectContentEvent) {
                SelectContentEvent selectContent = (SelectContentEvent) event;
                // bundleOf gets one Pair per parameter, and the string literal in each call is the
                // Bundle key. With androidx bundleOf, a null value is stored as a null String
                // under its key. A value of a type Bundle cannot hold throws
                // IllegalArgumentException, which the catch below reports.
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"),
                        r2.f.I(selectContent.contentType, "content_type"), r2.f.I(selectContent.itemId, "item_id"),
                        r2.f.I(selectContent.itemName, "item_name"));
                AnalyticsLogger.logEvent(bundle, "select_content");
                return;
            }
            if (event instanceof NativeAdImpressionEvent) {
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"));
                AnalyticsLogger.logEvent(bundle, "native_ad_impression");
                return;
            }
            if (event instanceof ScreenViewEvent) {
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"),
                        r2.f.I(((ScreenViewEvent) event).screenName, "screen_name"));
                AnalyticsLogger.logEvent(bundle, "screen_view");
                return;
            }
            if (event instanceof FeatureUsedEvent) {
                FeatureUsedEvent featureUsed = (FeatureUsedEvent) event;
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"),
                        r2.f.I(featureUsed.featureName, "feature_name"));
                // soundId is read as a Number and stored with putLong from its intValue, so 7 is
                // logged as 7L; this matches the Long that notification_opened uses for sound_id.
                Number soundId = featureUsed.soundId;
                // The four optional fields are added only when non-null, so an unset field leaves
                // its key out of the Bundle entirely, unlike the null-valued keys that bundleOf
                // writes in other branches.
                if (soundId != null) {
                    bundle.putLong("sound_id", soundId.intValue());
                }
                String soundName = featureUsed.soundName;
                if (soundName != null) {
                    bundle.putString("sound_name", soundName);
                }
                String settingType = featureUsed.settingType;
                if (settingType != null) {
                    bundle.putString("setting_type", settingType);
                }
                String selectedItemId = featureUsed.selectedItemId;
                if (selectedItemId != null) {
                    bundle.putString("selected_item_id", selectedItemId);
                }
                AnalyticsLogger.logEvent(bundle, "feature_used");
                return;
            }
            if (event instanceof NotificationPermissionResultEvent) {
                NotificationPermissionResultEvent permissionResult = (NotificationPermissionResultEvent) event;
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"),
                        r2.f.I(permissionResult.status, "status"), r2.f.I(permissionResult.source, "source"));
                AnalyticsLogger.logEvent(bundle, "native_notification_permission_result");
                return;
            }
            if (event instanceof NotificationPermissionGrantedEvent) {
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"));
                AnalyticsLogger.logEvent(bundle, "notification_permission_granted");
                return;
            }
            if (event instanceof NotificationScheduledEvent) {
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"),
                        r2.f.I(((NotificationScheduledEvent) event).notificationType, "notification_type"),
                        r2.f.I("13:0", "schedule_time"));
                AnalyticsLogger.logEvent(bundle, "notification_scheduled");
                return;
            }
            if (event instanceof NotificationOpenedEvent) {
                Pair appIdentifier = r2.f.I(appInfo.getAppIdentifier(), "app_identifier");
                Pair notificationType = r2.f.I(((NotificationOpenedEvent) event).notificationType, "notification_type");
                Integer soundId = ((NotificationOpenedEvent) event).soundId;
                Bundle bundle = BundleKt.bundleOf(appIdentifier, notificationType,
                        r2.f.I(soundId != null ? Long.valueOf(soundId.intValue()) : null, "sound_id"));
                AnalyticsLogger.logEvent(bundle, "notification_opened");
                return;
            }
            if (event instanceof TriviaBottomSheetOpenedEvent) {
                // The trivia events are abstract types read through accessor methods, so any
                // subclass matches, and its timestamp() String goes straight into the Bundle.
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"),
                        r2.f.I(((TriviaBottomSheetOpenedEvent) event).timestamp(), "timestamp"));
                AnalyticsLogger.logEvent(bundle, "trivia_bottom_sheet_opened");
                return;
            }
            if (event instanceof TriviaNotificationPermissionDialogShownEvent) {
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"),
                        r2.f.I(((TriviaNotificationPermissionDialogShownEvent) event).timestamp(), "timestamp"));
                AnalyticsLogger.logEvent(bundle, "trivia_notification_permission_dialog_shown");
                return;
            }
            if (event instanceof TriviaNotificationPermissionResponseEvent) {
                TriviaNotificationPermissionResponseEvent response = (TriviaNotificationPermissionResponseEvent) event;
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"),
                        r2.f.I(response.dialogType(), "dialog_type"), r2.f.I(response.response(), "response"),
                        r2.f.I(response.timestamp(), "timestamp"));
                AnalyticsLogger.logEvent(bundle, "trivia_notification_permission_response");
                return;
            }
            if (event instanceof TriviaEnableNotificationsToggledEvent) {
                TriviaEnableNotificationsToggledEvent toggled = (TriviaEnableNotificationsToggledEvent) event;
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"),
                        r2.f.I(toggled.status(), "status"), r2.f.I(toggled.timestamp(), "timestamp"));
                AnalyticsLogger.logEvent(bundle, "trivia_enable_notifications_toggled");
                return;
            }
            if (event instanceof TriviaReminderSetEvent) {
                TriviaReminderSetEvent reminderSet = (TriviaReminderSetEvent) event;
                // All three reminder values are Strings from the event's accessors, so custom_days
                // and reminder_times reach the Bundle in whatever string form the subclass
                // produces.
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"),
                        r2.f.I(reminderSet.repeatMode(), "repeat_mode"), r2.f.I(reminderSet.customDays(), "custom_days"),
                        r2.f.I(reminderSet.reminderTimes(), "reminder_times"));
                AnalyticsLogger.logEvent(bundle, "trivia_reminder_set");
                return;
            }
            if (event instanceof PremiumIconClickedEvent) {
                PremiumIconClickedEvent iconClicked = (PremiumIconClickedEvent) event;
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"),
                        r2.f.I(iconClicked.placement, "placement"), r2.f.I(iconClicked.iconType, "icon_type"));
                AnalyticsLogger.logEvent(bundle, "premium_icon_clicked");
                return;
            }
            if (event instanceof PremiumScreenViewEvent) {
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"),
                        r2.f.I(((PremiumScreenViewEvent) event).entryPoint, "entry_point"));
                AnalyticsLogger.logEvent(bundle, "premium_screen_view");
                return;
            }
            if (event instanceof PlanSelectedEvent) {
                PlanSelectedEvent planSelected = (PlanSelectedEvent) event;
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"),
                        r2.f.I(planSelected.planName, "plan_name"), r2.f.I(planSelected.price, "price"),
                        r2.f.I(planSelected.currency, "currency"));
                AnalyticsLogger.logEvent(bundle, "plan_selected");
                return;
            }
            if (event instanceof PaymentAttemptEvent) {
                PaymentAttemptEvent paymentAttempt = (PaymentAttemptEvent) event;
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"),
                        r2.f.I(paymentAttempt.planName, "plan_name"), r2.f.I(paymentAttempt.price, "price"),
                        r2.f.I(paymentAttempt.currency, "currency"), r2.f.I("google_play", "payment_method"));
                AnalyticsLogger.logEvent(bundle, "payment_attempt");
                return;
            }
            if (event instanceof PurchaseSuccessfulEvent) {
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"),
                        r2.f.I(((PurchaseSuccessfulEvent) event).transactionId, "transaction_id"),
                        r2.f.I(null, "amount"), r2.f.I(null, "currency"), r2.f.I("google_play", "payment_method"));
                AnalyticsLogger.logEvent(bundle, "purchase_successful");
                return;
            }
            if (event instanceof PurchaseFailedEvent) {
                PurchaseFailedEvent purchaseFailed = (PurchaseFailedEvent) event;
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"),
                        r2.f.I(purchaseFailed.errorCode, "error_code"), r2.f.I(purchaseFailed.errorMessage, "error_message"));
                AnalyticsLogger.logEvent(bundle, "purchase_failed");
                return;
            }
            if (event instanceof PremiumScreenClosedEvent) {
                PremiumScreenClosedEvent screenClosed = (PremiumScreenClosedEvent) event;
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"),
                        r2.f.I(screenClosed.durationOnScreen, "duration_on_screen"),
                        r2.f.I(screenClosed.exitPoint, "exit_point"));
                AnalyticsLogger.logEvent(bundle, "premium_screen_closed");
                return;
            }
            if (event instanceof SessionDurationEvent) {
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"),
                        r2.f.I(((SessionDurationEvent) event).value, "value"));
                AnalyticsLogger.logEvent(bundle, "session_duration");
                return;
            }
            if (event instanceof ShareButtonTappedEvent) {
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"),
                        r2.f.I(((ShareButtonTappedEvent) event).timestamp, "timestamp"));
                AnalyticsLogger.logEvent(bundle, "share_button_tapped");
                return;
            }
            if (event instanceof ContentSharedEvent) {
                ContentSharedEvent contentShared = (ContentSharedEvent) event;
                Bundle bundle = BundleKt.bundleOf(r2.f.I(appInfo.getAppIdentifier(), "app_identifier"),
                        r2.f.I(contentShared.sharePlatform, "share_platform"),
                        r2.f.I(contentShared.timestamp, "timestamp"));
                // The last branch needs no return because nothing follows it inside the try.
                AnalyticsLogger.logEvent(bundle, "content_shared");
            }
        } catch (Exception e) {
            // Only Exception is caught, so an Error such as OutOfMemoryError still propagates out
            // of track.
            ErrorReporter.report(e);
        }
    }

    /**
     * Each tracker builds its own AnalyticsLogger, ErrorReporter and AppInfo, the last from the
     * application together with the constant 5, and keeps them in the final fields.
     */
    public AnalyticsTracker(BaseApplication application) {
        AnalyticsLogger logger = new AnalyticsLogger();
        ErrorReporter reporter = new ErrorReporter();
        AppInfo info = new AppInfo(5, application);
        this.firebase = logger;
        this.errorReporter = reporter;
        this.appInfo = info;
    }
}
