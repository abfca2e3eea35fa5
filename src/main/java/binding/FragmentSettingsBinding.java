/*
 * Inflates the settings layout and finds the toolbar and each row view once, keeping them in final
 * fields for the screen to read. Only inflate can build it, so the lookups always run on a freshly
 * inflated root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

import solsario.feature_settings.R;
import solsario.feature_settings.SettingsComponentView;

/** View binding of layout/fragment_settings.xml: the settings screen's toolbar and rows. */
public final class FragmentSettingsBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final SettingsComponentView versionItem;
    public final SettingsComponentView giftItem;
    public final SettingsComponentView subscriptionItem;
    public final SettingsComponentView toggleItem;
    public final SettingsComponentView themeItem;
    public final SettingsComponentView reviewItem;
    public final SettingsComponentView shareItem;
    public final SettingsComponentView privacyPolicyItem;
    public final SettingsComponentView privacyConsentItem;
    public final SettingsComponentView deleteDataItem;
    public final SettingsComponentView openSourceLicensesItem;
    public final SettingsComponentView soundAndImageLicensesItem;
    public final SettingsComponentView feedbackItem;
    public final SettingsComponentView revertRingtoneItem;

    /**
     * findViewById returns null for an id absent from the layout, so a missing row shows up as a
     * null field rather than an error here.
     */
    private FragmentSettingsBinding(LinearLayout root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        versionItem = root.findViewById(R.id.versionItem);
        giftItem = root.findViewById(R.id.giftItem);
        subscriptionItem = root.findViewById(R.id.subscriptionItem);
        toggleItem = root.findViewById(R.id.toggleItem);
        themeItem = root.findViewById(R.id.themeItem);
        reviewItem = root.findViewById(R.id.reviewItem);
        shareItem = root.findViewById(R.id.shareItem);
        privacyPolicyItem = root.findViewById(R.id.privacyPolicyItem);
        privacyConsentItem = root.findViewById(R.id.privacyConsentItem);
        deleteDataItem = root.findViewById(R.id.deleteDataItem);
        openSourceLicensesItem = root.findViewById(R.id.openSourceLicensesItem);
        soundAndImageLicensesItem = root.findViewById(R.id.soundAndImageLicensesItem);
        feedbackItem = root.findViewById(R.id.feedbackItem);
        revertRingtoneItem = root.findViewById(R.id.revertRingtoneItem);
    }

    /**
     * Pass attachToParent true only with a parent to add the root to; with false, the caller adds
     * the root itself.
     */
    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false because, when attaching, inflate would return the
        // parent and this cast would fail; the parent still supplies the root's layout params.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_settings, parent, false);
        // Attaching needs a non-null parent; a null parent here throws NullPointerException.
        if (attachToParent) parent.addView(root);
        return new FragmentSettingsBinding(root);
    }
}
