// Stand-in for PhotoPicker's preview screen (cc.dagger.photopicker, not served by any registry):
// shows the image at the current position and answers with the same paths under
// "photo_picker_paths" (this stand-in deletes none).
package cc.dagger.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class PhotoPreviewActivity extends Activity {

    static final String EXTRA_CURRENT = "photo_picker_current";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> paths = getIntent().getStringArrayListExtra(PhotoPicker.EXTRA_PREVIEW_RESULT);
        int current = getIntent().getIntExtra(EXTRA_CURRENT, 0);
        ImageView image = new ImageView(this);
        if (paths != null && current >= 0 && current < paths.size()) {
            try (InputStream in = new FileInputStream(paths.get(current))) {
                image.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                // a missing file shows nothing
            }
        }
        setContentView(image);
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.EXTRA_PREVIEW_RESULT, paths));
    }
}
