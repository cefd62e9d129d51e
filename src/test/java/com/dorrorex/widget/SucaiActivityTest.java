/*
 * Checks the material picker SucaiActivity. One test copies the bundled asset folders into the
 * files directory, as the first launch does, then taps an image and expects its absolute path
 * returned with RESULT_OK. The other test expects the back arrow to finish with no result.
 */
package com.dorrorex.widget;

import static com.dorrorex.widget.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrorex.widget.util.FileUtil;
import com.dorrorex.widget.view.page.sucai.SucaiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SucaiActivityTest {

    @Test
    public void tappingAnImageReturnsItsPath() {
        // The launch flow's first-run copy puts the bundled folders in place.
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // The asset tree under myljb/sucai is copied into files/myljb, giving files/myljb/sucai
        // with its nine folders.
        FileUtil.copyFile2DirFromAssets(RuntimeEnvironment.getApplication(), "myljb/sucai", new File(files, "myljb"));
        SucaiActivity sucai = Robolectric.buildActivity(SucaiActivity.class).setup().get();
        idle();
        RecyclerView rv = sucai.findViewById(R.id.rv);
        // The list has one row per material folder, so nine folders make nine rows.
        assertEquals(9, rv.getAdapter().getItemCount());

        ViewGroup images = rv.getChildAt(0).findViewById(R.id.ll_images);
        // The first row holds three images, and the one at index 1 maps to remen/2.png.
        assertEquals(3, images.getChildCount());
        images.getChildAt(1).performClick();
        assertTrue(sucai.isFinishing());
        // Tapping finishes the picker at once, with the file's absolute path in the image_path
        // extra that the editors read.
        assertEquals(Activity.RESULT_OK, shadowOf(sucai).getResultCode());
        assertEquals(new File(files, "myljb/sucai/remen/2.png").getAbsolutePath(),
                shadowOf(sucai).getResultIntent().getStringExtra("image_path"));
    }

    @Test
    public void backClosesWithoutResult() {
        SucaiActivity sucai = Robolectric.buildActivity(SucaiActivity.class).setup().get();
        sucai.findViewById(R.id.iv_back).performClick();
        idle();
        assertTrue(sucai.isFinishing());
        // Without a setResult call the result stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sucai).getResultCode());
    }
}
