// Stand-in for Play services' OssLicensesMenuActivity (not served by any registry): lists the
// libraries named in the raw resource third_party_license_metadata (lines "offset:length name")
// and shows the text that each line points to in third_party_licenses.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists names from third_party_license_metadata, skipping lines without a colon and a later space;
 * tapping one shows its slice of third_party_licenses, cut at that file's end, and a missing
 * resource reads as empty.
 */
public class OssLicensesMenuActivity extends Activity {
    /** The screen title (setActivityTitle in the library). */
    public static String d0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (d0 != null) setTitle(d0);
        byte[] texts = read("third_party_licenses");
        List<String> names = new ArrayList<>();
        List<String> licences = new ArrayList<>();
        for (String line : new String(read("third_party_license_metadata"), StandardCharsets.UTF_8).split("\n")) {
            int colon = line.indexOf(':');
            int space = line.indexOf(' ', colon);
            if (colon < 0 || space < 0) continue;
            int offset = Integer.parseInt(line.substring(0, colon).trim());
            int length = Integer.parseInt(line.substring(colon + 1, space));
            names.add(line.substring(space + 1).trim());
            licences.add(new String(texts, offset, Math.min(length, texts.length - offset), StandardCharsets.UTF_8));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> new AlertDialog.Builder(this)
                .setTitle(names.get(position)).setMessage(licences.get(position)).setPositiveButton(android.R.string.ok, null).show());
        setContentView(list);
    }

    private byte[] read(String name) {
        int id = getResources().getIdentifier(name, "raw", getPackageName());
        if (id == 0) return new byte[0];
        try (InputStream in = getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }
}
