// Stand-in for PhotoPicker's picking screen (cc.dagger.photopicker, not served by any registry):
// opens the system's image picker, copies each picked image into the cache folder, drops what the
// PhotoFilter rejects, and answers with the earlier selection plus the new files (at most the
// maximum) under "select_result".
package cc.dagger.photopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickerActivity extends Activity {

    static final String EXTRA_MULTI = "photo_picker_multi";
    static final String EXTRA_MAX = "photo_picker_max";
    static final String EXTRA_SELECTED = "photo_picker_selected";
    static final String EXTRA_GIF = "photo_picker_gif";
    static final String EXTRA_MIN_KB = "photo_picker_min_kb";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTI, false));
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> result = new ArrayList<>(getIntent().getStringArrayListExtra(EXTRA_SELECTED));
        int max = getIntent().getIntExtra(EXTRA_MAX, 1);
        for (int i = 0; i < uris.size() && result.size() < max; i++) {
            try {
                File file = copy(uris.get(i), i);
                boolean gif = "image/gif".equals(getContentResolver().getType(uris.get(i)));
                if ((!gif || getIntent().getBooleanExtra(EXTRA_GIF, true))
                        && file.length() >= getIntent().getIntExtra(EXTRA_MIN_KB, 0) * 1024L) {
                    result.add(file.getAbsolutePath());
                }
            } catch (IOException e) {
                // an unreadable pick is left out
            }
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.EXTRA_RESULT, result));
        finish();
    }

    private File copy(Uri uri, int index) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File dir = new File(getCacheDir(), "photopicker");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
