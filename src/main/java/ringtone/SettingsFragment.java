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
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Map;

import callbacks.SettingsCallback;
import kotlin.Lazy;
import kotlin.LazyKt;
import solsario.scarysounds.R;

/**
 * The ringtone sheet of one sound: its type buttons set the sound as ringtone, contact ringtone,
 * notification or alarm (SetupClickListener 0-3), the save button saves it (SetupClickListener 4).
 */
public class SettingsFragment extends BottomSheetDialogFragment implements androidx.lifecycle.p_2 {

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
        return view;
    }

    public final void setRingtoneType(RingtoneType ringtoneType) {
        this.ringtoneType = ringtoneType;
    }

    public final RingtoneSaver ringtoneSaver() {
        return new ViewModelProvider(this).get(RingtoneSaver.class);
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

    // Shows the result of an action once: a dialog when a type is set or WRITE_SETTINGS is missing
    private void onOutcome(RingtoneSaver.Outcome outcome) {
        if (outcome == null) {
            return;
        }
        ringtoneSaver().outcome.setValue(null);
        if (outcome == RingtoneSaver.Outcome.SAVED || outcome == RingtoneSaver.Outcome.FAILED) {
            Toast.makeText(requireContext(), outcome == RingtoneSaver.Outcome.SAVED ? R.string.ringtone_saved : R.string.ringtone_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        boolean done = outcome == RingtoneSaver.Outcome.DONE;
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setPositiveButton(android.R.string.ok, null);
        if (!done) {
            builder.setMessage(R.string.ringtone_write_settings).setNegativeButton(android.R.string.cancel, null);
        } else {
            builder.setMessage(R.string.ringtone_done);
        }
        AlertDialog dialog = builder.create();
        if (done) {
            dialog.setOnDismissListener(new CompletionDismissListener(this, ringtoneType));
        }
        dialog.show();
        if (done) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogCancelListener(this, dialog, 0));
            return;
        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogCancelListener(this, dialog, 1));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + requireContext().getPackageName())));
        });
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
