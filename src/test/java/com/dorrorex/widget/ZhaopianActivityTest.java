/*
 * Drives the photo widget editor through its clicks, picker results and save. Each test wipes
 * Paper storage and the ad singleton. Album and material answers add images to the rv_image list,
 * and the preview shows one of them, stepping to the next every 3 s while the activity is resumed.
 * Text, position, colour and font change the preview text view. A save behind the reward gate is
 * reopened to check that the list and text settings come back without doubled entries.
 */
package com.dorrorex.widget;

import static com.dorrorex.widget.TestSupport.answer;
import static com.dorrorex.widget.TestSupport.idle;
import static com.dorrorex.widget.TestSupport.png;
import static com.dorrorex.widget.TestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrorex.widget.view.page.sucai.SucaiActivity;
import com.dorrorex.widget.view.page.widget.zhaopian.ZhaopianActivity;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.*;

/** The photo widget editor, from its clicks and picker results to the saved widget. */
@RunWith(RobolectricTestRunner.class)
public class ZhaopianActivityTest {

    @Before
    public void setUp() throws Exception {
        Paper.book().destroy();
        TestSupport.resetAds();
    }

    private static ZhaopianActivity open() {
        return Robolectric.buildActivity(ZhaopianActivity.class).setup().get();
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /**
     * Draining the looper first lets the RecyclerView lay out, since the view holder lookup
     * returns null for a position that is not laid out.
     */
    private static View item(Activity a, int list, int pos) {
        idle();
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int count(Activity a) {
        // The count is read from the adapter, so it includes images that are not attached yet.
        return ((RecyclerView) a.findViewById(R.id.rv_image)).getAdapter().getItemCount();
    }

    private static void album(Activity a, String... paths) throws Exception {
        // Album answers use request code 1 and material answers use 2, the same codes the other
        // editors use.
        answer(a, R.id.tv_xiangce, 1, TestSupport.album(paths));
    }

    private static void material(Activity a, String path) throws Exception {
        Intent started = answer(a, R.id.tv_more_image, 2, new Intent().putExtra("image_path", path));
        assertEquals(SucaiActivity.class.getName(), started.getComponent().getClassName());
    }

    private static int pixel(Activity a) {
        return TestSupport.pixel(a.findViewById(R.id.iv_widget_bg));
    }

    /** Glide loads off the main thread, so this waits for the preview image. */
    private static void shows(Activity a, int color) throws Exception {
        // Glide decodes off the main thread, so this polls for up to 5 s. The assert after it
        // reports the actual colour if the wait times out.
        runUntil(() -> pixel(a) == color, 5000);
        assertEquals(color, pixel(a));
    }

    private static void tick() {
        // Moves the looper's clock forward 3 s and runs whatever becomes due, which is one step of
        // the preview cycle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void albumAndMaterialImagesAreListedAndTheCrossDeletes() throws Exception {
        ZhaopianActivity a = open();
        album(a, png(Color.RED), png(Color.GREEN));
        material(a, png(Color.BLUE));
        // Two album images plus one material image give three items, and the preview starts at the
        // first, red.
        assertEquals(3, count(a));
        shows(a, Color.RED);

        click(item(a, R.id.rv_image, 0).findViewById(R.id.iv_delete));
        assertEquals(2, count(a));
        // Deleting item 0 moves the preview to what is now first, green.
        shows(a, Color.GREEN);
    }

    @Test
    public void previewCyclesEvery3sWhileResumedAndStopsWhenPaused() throws Exception {
        ActivityController<ZhaopianActivity> c = Robolectric.buildActivity(ZhaopianActivity.class).setup();
        ZhaopianActivity a = c.get();
        album(a, png(Color.RED), png(Color.GREEN), png(Color.BLUE));
        shows(a, Color.RED);
        // One tick steps from red to green. Had the cycle run on while paused, two ticks after
        // green would end on red instead of blue.
        tick();
        shows(a, Color.GREEN);
        // Had the cycle run on while paused, the next step would wrap round to red.
        c.pause();
        tick();
        c.resume();
        tick();
        shows(a, Color.BLUE);
    }

    @Test
    public void textOnCommitPositionColourAndFontChangeThePreview() {
        ZhaopianActivity a = open();
        TextView t = a.findViewById(R.id.tv_widget_text);
        ((TextView) a.findViewById(R.id.et_input)).setText("你好");
        // Typing alone leaves the preview empty, and the text only appears after the commit
        // button.
        assertEquals(0, t.length());
        click(a, R.id.tv_input_commit);
        assertEquals("你好", t.getText().toString());

        int[] buttons = {R.id.rb_leftbottom, R.id.rb_center, R.id.rb_lefttop};
        // Each position button maps to a gravity on the text's FrameLayout params, for example
        // rb_center to Gravity.CENTER.
        int[] gravity = {Gravity.LEFT | Gravity.BOTTOM, Gravity.CENTER, Gravity.LEFT | Gravity.TOP};
        for (int i = 0; i < 3; i++) {
            click(a, buttons[i]);
            assertEquals(gravity[i], ((FrameLayout.LayoutParams) t.getLayoutParams()).gravity);
        }

        click(item(a, R.id.rv_color, 0));
        assertEquals(Color.parseColor("#EB5042"), t.getCurrentTextColor());
        click(a, R.id.iv_color_default);
        assertEquals(Color.WHITE, t.getCurrentTextColor());

        click(item(a, R.id.rv_font, 1));
        // The font at list position 1 is the alm.otf asset. The default button then resets the
        // text to Typeface.DEFAULT.
        assertEquals(Typeface.createFromAsset(a.getAssets(), "myljb/font/alm.otf"), t.getTypeface());
        click(a, R.id.iv_font_default);
        assertEquals(Typeface.DEFAULT, t.getTypeface());
    }

    @Test
    public void commitSavesAfterRewardGateAndReopenShowsItWithoutDuplicates() throws Exception {
        // Starting the SDKs lets the commit pass the reward gate, so the toast is already shown
        // once the click has drained the looper.
        App.getApplication().initThirdSdk();
        ZhaopianActivity a = open();
        album(a, png(Color.RED), png(Color.GREEN));
        ((TextView) a.findViewById(R.id.et_input)).setText("hi");
        click(a, R.id.tv_input_commit);
        click(a, R.id.rb_center);
        click(a, R.id.tv_commit);
        assertEquals("保存成功，请手动添加小部件", ShadowToast.getTextOfLatestToast());

        ZhaopianActivity b = open();
        // The reopened editor restores both images, the typed text in the field and in the
        // preview, and the centre position.
        assertEquals(2, count(b));
        assertEquals("hi", text(b, R.id.et_input));
        assertEquals("hi", text(b, R.id.tv_widget_text));
        assertTrue(((RadioButton) b.findViewById(R.id.rb_center)).isChecked());

        // The reopened editor starts from the stored list: edits there must not double entries.
        material(b, png(Color.BLUE));
        click(item(b, R.id.rv_image, 0).findViewById(R.id.iv_delete));
        // Two stored items plus one material image minus one deleted leaves two. Saving and
        // reopening must give two again, not stored plus edited entries.
        assertEquals(2, count(b));
        click(b, R.id.tv_commit);
        assertEquals(2, count(open()));
    }
}
