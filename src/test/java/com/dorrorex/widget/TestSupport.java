package com.dorrorex.widget;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorvovio.lib_gdtad.AdShowUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Shared steps of the tests: a fresh ad library, running the main thread, and clicking by label.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Drops the ad library's singleton, as a new process would start without it. */
    public static void resetAds() throws Exception {
        Field field = AdShowUtils.class.getDeclaredField("mInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs what other threads and the stand-in SDK posted to the main thread. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets real time pass while the main thread keeps running, until the condition holds. */
    public static void runUntil(java.util.function.BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            idle();
        }
    }

    public static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The search matches parts of labels too ("同意" in "不同意"), so only the whole label counts.
        for (View view : found) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                view.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no view labelled " + text);
    }
}
