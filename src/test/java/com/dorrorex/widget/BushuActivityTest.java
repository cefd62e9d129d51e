/*
 * Drives the step widget editor under Robolectric with native graphics. Every test wipes Paper
 * storage and the ad singleton, starts the app's third-party SDKs, and opens a fresh
 * BushuActivity. The helpers click views or RecyclerView children and then drain the main looper,
 * and they check all three size previews in the ViewPager against the first pixel of a bundled
 * drawable. Saving goes through commit, which requires the success toast to appear only after the
 * looper runs. Opening a new activity afterwards proves that the background, colour and target
 * were read back from storage.
 */
package com.dorrorex.widget;

import static com.dorrorex.widget.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.view.ViewGroup;
import android.widget.*;

import com.dorrorex.widget.view.page.sucai.SucaiActivity;
import com.dorrorex.widget.view.page.widget.bushu.BushuActivity;
import com.google.android.material.tabs.TabLayout;

import io.paperdb.Paper;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;


/** The step widget editor: previews, background, colour, target and the save behind the ad gate. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // legacy canvases draw nothing, so Glide's crops came out blank
@RunWith(RobolectricTestRunner.class)
public class BushuActivityTest {

    private BushuActivity a;

    @Before
    public void setUp() throws Exception {
        // Clearing Paper's default book means each test starts from the editor's defaults (bg1,
        // white text, target 1000) and never from an earlier test's save.
        Paper.book().destroy();
        // The singleton is dropped before initThirdSdk so that the ad library is set up afresh for
        // every test.
        TestSupport.resetAds();
        App.getApplication().initThirdSdk();
        a = open();
    }

    private static BushuActivity open() {
        return Robolectric.buildActivity(BushuActivity.class).setup().get();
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
        // Backgrounds are compared by their top-left pixel only, the same pixel that
        // TestSupport.pixel reads from a preview.
        return BitmapFactory.decodeResource(a.getResources(), drawable).getPixel(0, 0);
    }

    /** All three previews, once the background (Glide may load late) has the given colour. */
    private void shows(Activity act, int bg, int color, int count) throws Exception {
        TabLayout tabs = act.findViewById(R.id.tl_size);
        tabs.getTabAt(1).select(); // the middle page keeps both others attached
        ViewGroup vp = act.findViewById(R.id.vp);
        // Backgrounds load asynchronously, so this polls for up to 5 s while running the looper.
        // runUntil returns quietly on timeout, so the asserts below still report the real values.
        TestSupport.runUntil(() -> {
            for (int i = 0; i < 3; i++) {
                if (pixel(vp.getChildAt(i).findViewById(R.id.iv_widget_bg)) != bg) return false;
            }
            return true;
        }, 5000);
        assertEquals(3, vp.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(bg, pixel(vp.getChildAt(i).findViewById(R.id.iv_widget_bg)));
            TextView tv = vp.getChildAt(i).findViewById(R.id.tv_widget_text);
            // Every preview shows a step count of 0 followed by the target on a second line, for
            // example target 5000 after the count is committed.
            assertEquals("今日步数 0\n目标 " + count, tv.getText().toString());
            assertEquals(color, tv.getCurrentTextColor());
        }
    }

    private void commit() {
        int n = ShadowToast.shownToastCount();
        a.findViewById(R.id.tv_commit).performClick();
        // The click alone must not produce the toast. The save waits for the ad's reply, and that
        // reply is only handled once the looper is drained.
        assertEquals("saved before the ad answered", n, ShadowToast.shownToastCount());
        idle();
        assertEquals(n + 1, ShadowToast.shownToastCount());
        assertEquals("保存成功，请手动添加小部件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editsShowInEveryPreviewAndAreSavedAfterTheAdFails() throws Exception {
        TabLayout tabs = a.findViewById(R.id.tl_size);
        // The three tab labels are joined so that one assertion checks both their text and their
        // order.
        assertEquals("小号中号大号", "" + tabs.getTabAt(0).getText() + tabs.getTabAt(1).getText() + tabs.getTabAt(2).getText());
        shows(a, res(R.drawable.bg1), Color.WHITE, 1000);

        pick(R.id.rv_image, 2);
        pick(R.id.rv_color, 0);
        ((EditText) a.findViewById(R.id.et_count)).setText("5000");
        click(R.id.tv_count_commit);
        int red = Color.parseColor("#EB5042");
        // Item 2 of the image list is bg3, and colour 0 is the red that the text should now have.
        shows(a, res(R.drawable.bg3), red, 5000);

        commit();
        // A new activity has no state from the first one, so these values can only have come from
        // storage.
        BushuActivity again = open();
        shows(again, res(R.drawable.bg3), red, 5000);
        assertEquals("5000", ((EditText) again.findViewById(R.id.et_count)).getText().toString());
    }

    @Test
    public void albumAndMaterialImagesShowAndSaveUntilADrawableReplacesThem() throws Exception {
        answer(a, R.id.tv_xiangce, 1, album(png(0xFF123456)));
        shows(a, 0xFF123456, Color.WHITE, 1000);

        Intent material = new Intent().putExtra("image_path", png(0xFF654321));
        // answer returns the launched intent. Here it shows that request code 2 opens
        // SucaiActivity, while the album uses 1.
        assertEquals(SucaiActivity.class.getName(), answer(a, R.id.tv_more_image, 2, material).getComponent().getClassName());
        shows(a, 0xFF654321, Color.WHITE, 1000);
        commit();
        a = open();
        shows(a, 0xFF654321, Color.WHITE, 1000);

        // Picking the bundled drawable at position 4 replaces the stored material path. The save
        // and the reopen check that the drawable wins.
        pick(R.id.rv_image, 4);
        shows(a, res(R.drawable.bg5), Color.WHITE, 1000);
        commit();
        shows(open(), res(R.drawable.bg5), Color.WHITE, 1000);
    }

    @Test
    public void countFallsBackTo1000AndDefaultColourIsWhite() throws Exception {
        // Colour 3 is chosen, then reset by the default button. The count 42 is committed, then an
        // empty commit falls back to 1000.
        pick(R.id.rv_color, 3);
        EditText count = a.findViewById(R.id.et_count);
        count.setText("42");
        click(R.id.tv_count_commit);
        count.setText("");
        click(R.id.tv_count_commit);
        click(R.id.iv_color_default);
        shows(a, res(R.drawable.bg1), Color.WHITE, 1000);
        commit();
        shows(open(), res(R.drawable.bg1), Color.WHITE, 1000);
    }
}
