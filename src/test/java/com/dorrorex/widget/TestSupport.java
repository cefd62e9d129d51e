/*
 * Holds the static helpers the editor and launch tests share. resetAds clears the ad library's
 * singleton by reflection. idle and runUntil run the main looper, and runUntil lets real time pass
 * for work done on other threads. click finds a view by its exact label. png, pixel and album
 * create single-colour image files and read back a preview's colour, and answer clicks a picker
 * button, checks its request code and feeds back a result.
 */
package com.dorrorex.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvovio.lib_gdtad.AdShowUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the tests: a fresh ad library, running the main thread, clicking by label, and
 * answering the pickers with images whose colour tells them apart.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Drops the ad library's singleton, as a new process would start without it. */
    public static void resetAds() throws Exception {
        // The ad library keeps its instance in a private static field named mInstance. Setting it
        // to null makes the next getInstance start again, for example with its init status back to
        // UNINIT.
        Field field = AdShowUtils.class.getDeclaredField("mInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs what other threads and the stand-in SDK posted to the main thread. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets real time pass while the main thread keeps running, until the condition holds. */
    public static void runUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        // Polls every 50 ms and drains the looper after each sleep. On timeout it simply returns,
        // so callers assert the condition themselves afterwards.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            idle();
        }
    }

    public static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches labels case-insensitively and by substring.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The search matches parts of labels too ("同意" in "不同意"), so only the whole label counts.
        for (View view : found) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                view.performClick();
                idle();
                return;
            }
        }
        // Failing here makes a missing or renamed label show up at once, instead of a silent
        // no-op.
        throw new AssertionError("no view labelled " + text);
    }

    /** A small image file of one colour. */
    public static String png(int color) throws IOException {
        // The file is named after its colour in hex, for example 0xFF123456 gives ff123456.png.
        // Different colours therefore get different paths, while the same colour rewrites the same
        // file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), Integer.toHexString(color) + ".png");
        // An 8×8 bitmap filled with one colour means any pixel, including (0, 0), identifies the
        // image.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The colour an image view shows, or 0 while it shows no bitmap. */
    public static int pixel(ImageView view) {
        // A view with no BitmapDrawable yields 0, so 0 is never used as an expected colour.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) : 0;
    }

    /** The album picker's result for these files. */
    public static Intent album(String... paths) {
        List<LocalMedia> media = new ArrayList<>();
        for (String path : paths) {
            LocalMedia item = new LocalMedia();
            item.setPath(path);
            // Both the path and the Android Q path are set, so the app finds the file whichever
            // field it reads.
            item.setAndroidQToPath(path);
            media.add(item);
        }
        // putIntentResult packs the list into an intent in the form the picker itself returns.
        return PictureSelector.putIntentResult(media);
    }

    /** Clicks the control that opens a picker, checks its request code and answers with data. */
    public static Intent answer(Activity activity, int id, int requestCode, Intent data) throws Exception {
        // PictureSelector drops a call within 800 ms (real time, in the whole JVM) of the last one.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Resetting the last click time to 0 lets this click through even right after the previous
        // one.
        last.setLong(null, 0);
        activity.findViewById(id).performClick();
        idle();
        // Taking the started intent removes it from the queue. Its request code must match before
        // the result is delivered back to the activity.
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        idle();
        // The launched intent is returned so callers can check which activity the button opened.
        return started.intent;
    }
}
