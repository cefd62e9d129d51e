/*
 * Drives the clock widget editor with native graphics so that Glide's backgrounds are really
 * drawn. Each test wipes Paper storage and opens a fresh ShizhongActivity. Unlike the step editor,
 * its save shows the success toast within the click itself. shows checks all three size previews
 * for the background pixel, a time in HH:mm form and the text colour. Reopening the activity
 * checks that those values were stored.
 */
package com.dorrorex.widget;

import static com.dorrorex.widget.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.view.ViewGroup;
import android.widget.*;

import com.dorrorex.widget.view.page.widget.shizhong.*;
import com.google.android.material.tabs.TabLayout;

import io.paperdb.Paper;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;


/** Clock widget editor: previews of the time, background, colour, save without an ad. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Glide draws every background; legacy canvases don't
@RunWith(RobolectricTestRunner.class)
public class ShizhongActivityTest {

    private ShizhongActivity a;

    @Before
    public void setUp() {
        // No ad reset happens here, since saving this widget never waits for an ad.
        Paper.book().destroy();
        a = open();
    }

    private static ShizhongActivity open() {
        return Robolectric.buildActivity(ShizhongActivity.class).setup().get();
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private void pick(int rvId, int pos) {
        ((ViewGroup) a.findViewById(rvId)).getChildAt(pos).performClick();
        idle();
    }

    private int res(int drawable) {
        return BitmapFactory.decodeResource(a.getResources(), drawable).getPixel(0, 0);
    }

    /**
     * Reads the top-left pixel of the i-th page's background, or 0 until a bitmap is shown.
     */
    private static int bg(ViewGroup vp, int i) {
        return pixel(vp.getChildAt(i).findViewById(R.id.iv_widget_bg));
    }

    private void shows(Activity act, int bg, int color) throws Exception {
        ((TabLayout) act.findViewById(R.id.tl_size)).getTabAt(1).select(); // attaches all 3
        ViewGroup vp = act.findViewById(R.id.vp);
        // The backgrounds load off the main thread, so this polls for up to 5 s. The loop below
        // asserts each page again so that a timeout fails with the actual pixel.
        TestSupport.runUntil(() -> bg(vp, 0) == bg && bg(vp, 1) == bg && bg(vp, 2) == bg, 5000);
        for (int i = 0; i < 3; i++) {
            assertEquals(bg, bg(vp, i));
            TextView tv = vp.getChildAt(i).findViewById(R.id.tv_widget_text);
            // The clock text must be exactly two digits, a colon and two digits, for example
            // 09:05.
            assertTrue(tv.getText().toString().matches("\\d\\d:\\d\\d"));
            assertEquals(color, tv.getCurrentTextColor());
        }
    }

    private void commit() {
        int n = ShadowToast.shownToastCount();
        a.findViewById(R.id.tv_commit).performClick();
        assertEquals(n + 1, ShadowToast.shownToastCount()); // at once: no ad to wait for
        assertEquals("保存成功，请手动添加小部件", ShadowToast.getTextOfLatestToast());
        // Drains whatever the save posted, so the next open() starts from a settled state.
        idle();
    }

    @Test
    public void backgroundAndDefaultColourShowAndAreSaved() throws Exception {
        shows(a, res(R.drawable.bg1), Color.WHITE);
        // Position 2 is bg3, and colour 0 is the red. Pressing the default button afterwards
        // returns the text to white while keeping the background.
        pick(R.id.rv_bg, 2);
        pick(R.id.rv_color, 0);
        shows(a, res(R.drawable.bg3), Color.parseColor("#EB5042"));
        click(R.id.iv_color_default);
        shows(a, res(R.drawable.bg3), Color.WHITE);
        commit();
        shows(open(), res(R.drawable.bg3), Color.WHITE);
    }

    @Test
    public void imagesShowAndAreSavedUntilADrawableReplacesThem() throws Exception {
        // The request codes come from ShizhongRequest, and the album answer must come back as a
        // bitmap of that exact colour.
        answer(a, R.id.tv_xiangce, ShizhongRequest.XIANGCE, album(png(0xFF123456)));
        shows(a, 0xFF123456, Color.WHITE);
        answer(a, R.id.tv_more_image, ShizhongRequest.SUCAI, new Intent().putExtra("image_path", png(0xFF654321)));
        // The colour chosen after the images stays with the material image through the save and
        // reopen.
        pick(R.id.rv_color, 0);
        int red = Color.parseColor("#EB5042");
        shows(a, 0xFF654321, red);
        commit();
        a = open();
        shows(a, 0xFF654321, red);

        // A bundled drawable replaces the stored image path but keeps the chosen red.
        pick(R.id.rv_bg, 4);
        shows(a, res(R.drawable.bg5), red);
        commit();
        shows(open(), res(R.drawable.bg5), red);
    }
}
