/*
 * Checks SettingActivity against the shared UlUserManager singleton, which signOut resets after
 * every test so its flags don't leak into other tests. The account rows follow the pay-open and
 * sign-in flags, which the page picks up when a pause and resume cycle runs. The remaining rows
 * open the feedback, about and privacy pages, and then clearing the cache and closing the page are
 * checked.
 */
package com.dorrorex.widget;

import static com.dorrorex.widget.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrorex.widget.view.page.setting.SettingActivity;
import com.shangyi.userlib.UlUserManager;
import com.viterbibi.module_common.activity.AboutActivity;
import com.viterbibi.module_common.activity.FeedbackActivity;
import com.viterbibi.module_common.activity.UserPrivacyOrAgreementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @After
    public void signOut() {
        // The name is cleared as well, so a later test sees the not-signed-in label and not the
        // leftover name.
        UlUserManager.getInstance().setPayOpen(false);
        UlUserManager.getInstance().setSignIn(false);
        UlUserManager.getInstance().setUserName(null);
    }

    @Test
    public void accountRowShowsOnlyWhilePayIsOpen() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity setting = controller.get();
        TextView name = setting.findViewById(R.id.tv_name);
        assertEquals(View.GONE, name.getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.tv_vip).getVisibility());

        UlUserManager.getInstance().setPayOpen(true);
        // The test depends on the page reading the flags again on resume, which is why the flag
        // change is followed by pause().resume().
        controller.pause().resume();
        idle();
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals(View.VISIBLE, setting.findViewById(R.id.tv_vip).getVisibility());
        // Pay is open but nobody is signed in, so the row shows the not-logged-in label with the
        // default header image.
        assertEquals("未登录", name.getText().toString());
        ImageView header = setting.findViewById(R.id.iv_header);
        // getCreatedFromResId shows which resource the header drawable came from, without
        // comparing any pixels.
        assertEquals(R.mipmap.ul_all_header_default, shadowOf(header.getDrawable()).getCreatedFromResId());

        UlUserManager.getInstance().setSignIn(true);
        UlUserManager.getInstance().setUserName("熊猫");
        controller.pause().resume();
        // Once signed in, the row shows the stored user name, again after a pause and resume.
        assertEquals("熊猫", name.getText().toString());
    }

    @Test
    public void rowsOpenTheirPagesClearAndBack() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        int[] rows = {R.id.tv_feedback, R.id.tv_about, R.id.tv_yinsi};
        Class<?>[] pages = {FeedbackActivity.class, AboutActivity.class, UserPrivacyOrAgreementActivity.class};
        for (int i = 0; i < rows.length; i++) {
            setting.findViewById(rows[i]).performClick();
            idle();
            // peek leaves the intent queued and returns the latest start, so the
            // getNextStartedActivity below takes the privacy row's intent.
            assertEquals(pages[i].getName(), shadowOf(setting).peekNextStartedActivity().getComponent().getClassName());
        }
        assertEquals("privacy", shadowOf(setting).getNextStartedActivity().getStringExtra("type"));

        setting.findViewById(R.id.tv_clear).performClick();
        idle();
        // The clear row only needs to confirm itself with a toast.
        assertEquals("已清理", ShadowToast.getTextOfLatestToast());

        setting.findViewById(R.id.iv_back).performClick();
        idle();
        // The back arrow finishes the page rather than starting another one.
        assertTrue(setting.isFinishing());
    }
}
