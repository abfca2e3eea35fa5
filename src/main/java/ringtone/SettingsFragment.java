package ringtone;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;

import java.util.Map;

import app.ads.AdManager;
import callbacks.SettingsCallback;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import solsario.scarysounds.R;

/**
 * The ringtone sheet of one sound: its type buttons set the sound as ringtone, contact ringtone,
 * notification or alarm (SetupClickListener 0-3), the save button saves it (SetupClickListener 4).
 */
public class SettingsFragment extends BottomSheetDialogFragment implements androidx.lifecycle.p_2, androidx.lifecycle.r0_2 {

    public SettingsCallback callback;
    public final Lazy labelFlow = LazyKt.lazy(() -> requireArguments().getString("AD_UNIT_ID_INTERSTITIAL", ""));
    public final Lazy contactsFlow = LazyKt.lazy(() -> new ContactsHolder(requireContext()));
    // Picks the contact whose ringtone is set, once the contact permissions are held.
    public final ActivityResultLauncher<Void> emptyContactsLauncher = registerForActivityResult(new ActivityResultContracts.PickContact(), this::onContactPicked);
    public final ActivityResultLauncher<String[]> contactsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), granted -> {
        if (!granted.containsValue(Boolean.FALSE)) {
            emptyContactsLauncher.launch(null);
        }
    });
    // `by viewModels()` written out: the sheet's own store and extras, and its default factory.
    private final Lazy owner = new Lazy() {
        @Override
        public Object getValue() {
            return SettingsFragment.this;
        }

        @Override
        public boolean isInitialized() {
            return true;
        }
    };
    private final Lazy saver = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RingtoneSaver.class), new StoreSupplier(owner, 6), new CleanupSupplier(0, this, owner), new StoreSupplier(owner, 7));
    private RingtoneType ringtoneType;
    private LabelSource label;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ringtone_settings, container, false);
        ((ImageView) view.findViewById(R.id.ringtone_image)).setImageResource(requireArguments().getInt("RINGTONE_IMAGE_RES_ID"));
        int[] buttons = {R.id.set_ringtone, R.id.set_contact_ringtone, R.id.set_notification, R.id.set_alarm, R.id.save_sound};
        for (int i = 0; i < buttons.length; i++) {
            view.findViewById(buttons[i]).setOnClickListener(new SetupClickListener(this, i));
        }
        view.findViewById(R.id.save_sound).setVisibility(requireArguments().getBoolean("IS_DOWNLOADABLE") ? View.VISIBLE : View.GONE);
        ringtoneSaver().outcome.observe(getViewLifecycleOwner(), this::onOutcome);
        // The sheet's interstitial is loaded ahead; ActionLambda 1 keeps whether it loaded.
        label = new LabelSource(this);
        AdManager.preload(label, requireContext(), false, (Function1) new ActionLambda(1, ringtoneSaver(), label));
        return view;
    }

    public final void setRingtoneType(RingtoneType ringtoneType) {
        this.ringtoneType = ringtoneType;
    }

    public final RingtoneSaver ringtoneSaver() {
        return (RingtoneSaver) saver.getValue();
    }

    public final String getFileName() {
        return requireArguments().getString("SOUND_FILE_NAME");
    }

    public final String getFileExtension() {
        return requireArguments().getString("SOUND_FILE_EXTENSION");
    }

    public final Uri getFilePath() {
        return RingtoneSaver.soundUri(requireContext(), getFileName());
    }

    private void onContactPicked(Uri contact) {
        if (contact != null) {
            ringtoneSaver().setContactRingtone(contact, getFileName(), getFileExtension(), getFilePath());
        }
    }

    // Shows the result of an action once. A set sound is followed by the sheet's interstitial when
    // one has loaded (the sheet closes with it), then by the done dialog.
    private void onOutcome(RingtoneSaver.Outcome outcome) {
        if (outcome == null) {
            return;
        }
        ringtoneSaver().outcome.setValue(null);
        if (outcome == RingtoneSaver.Outcome.NO_WRITE_SETTINGS) {
            // The snackbar's action opens the system screen that grants it (LaunchClickListener 0).
            Intent grant = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + requireContext().getPackageName()));
            Snackbar.make(requireView(), R.string.ringtone_write_settings, Snackbar.LENGTH_LONG)
                    .setAction(R.string.settings, new LaunchClickListener(0, requireView(), grant)).show();
        } else if (outcome != RingtoneSaver.Outcome.DONE) {
            Toast.makeText(requireContext(), outcome == RingtoneSaver.Outcome.SAVED ? R.string.ringtone_saved : R.string.ringtone_failed, Toast.LENGTH_SHORT).show();
        } else if (Boolean.TRUE.equals(((Map) ringtoneSaver().labelStates.a()).get(label))) {
            AdManager.show(requireActivity(), label, (Function1) new ActionLambda(0, this, (Function0) () -> {
                showDone();
                return Unit.INSTANCE;
            }));
        } else {
            showDone();
        }
    }

    // The done dialog: OK closes it and the sheet; closing it counts the completed setting.
    private void showDone() {
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setMessage(R.string.ringtone_done).setPositiveButton(android.R.string.ok, null).create();
        dialog.setOnDismissListener(new CompletionDismissListener(this, ringtoneType));
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogCancelListener(this, dialog, 0));
    }

    // The shrunk DialogFragment names the ringtone listeners call (a() comes from p_2).
    public final void T() {
        dismiss();
    }

    public final android.content.Context M() {
        return requireContext();
    }

    public final androidx.fragment.app.FragmentActivity h() {
        return getActivity();
    }
}
