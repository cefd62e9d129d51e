/*
 * Runs the launch flow from the App object through SplashActivity. Each test resets the ad
 * singleton and grants the storage and phone permissions. The consent dialog appears after a
 * countdown: agreeing initialises ads, stores consent, copies the bundled material once and opens
 * MainActivity; declining exits the process. Other tests cover a later run that skips consent, a
 * rotation during the countdown, the policy links, and the main screen's entries.
 */
package com.dorrorex.widget;

import static com.dorrorex.widget.TestSupport.click;
import static com.dorrorex.widget.TestSupport.idle;
import static com.dorrorex.widget.TestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dorrorex.widget.data.source.sharedpreferences.SPHelper;
import com.dorrorex.widget.view.page.main.MainActivity;
import com.dorrorex.widget.view.page.setting.SettingActivity;
import com.dorrorex.widget.view.page.splash.SplashActivity;
import com.dorrorex.widget.view.page.widget.bushu.BushuActivity;
import com.dorrorex.widget.view.page.widget.shizhong.ShizhongActivity;
import com.dorrorex.widget.view.page.widget.zhaopian.ZhaopianActivity;
import com.lorvovio.lib_gdtad.AdShowUtils;
import com.viterbibi.module_common.activity.UserPrivacyOrAgreementActivity;
import com.viterbibi.module_common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The launcher with its Application, through consent and the splash ad to the main screen. Run
 * alone (mvn -B test -Dtest=LaunchTest) it is the way to start the app here.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private App app;

    @Before
    public void setUp() throws Exception {
        // The Robolectric application is the app's own App class, which the tests call into
        // directly.
        app = (App) RuntimeEnvironment.getApplication();
        TestSupport.resetAds();
        // The permissions are granted up front so that permission checks in the flow find them
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    private Dialog awaitConsentDialog() throws InterruptedException {
        // The dialog only shows once the splash countdown ends, hence the wait of up to 6 s. The
        // null check below catches a timeout, since runUntil does not fail.
        runUntil(() -> ShadowDialog.getLatestDialog() != null, 6000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("consent dialog after the countdown", dialog);
        return dialog;
    }

    @Test
    public void firstRunAsksConsentCopiesMaterialOnceAndOpensMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Panda桌面组件", ((TextView) splash.findViewById(R.id.tv_name)).getText().toString());

        Dialog dialog = awaitConsentDialog();
        // Nothing initialises the ad library before consent is given.
        assertEquals(AdShowUtils.AdInitStatus.UNINIT, AdShowUtils.getInstance().getInitStatus());
        // The match is on the exact label, so this presses agree and not the decline button whose
        // label contains the same characters.
        click(dialog.getWindow().getDecorView(), "同意");
        idle();

        assertEquals(AdShowUtils.AdInitStatus.INIT_ED, AdShowUtils.getInstance().getInitStatus());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(app));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The first run sets the guide flag and copies the bundled folders: a non-empty remen
        // folder among nine entries under myljb/sucai.
        assertTrue(SPHelper.getInstance(app).getAlreadyGuide());
        File remen = new File(app.getFilesDir(), "myljb/sucai/remen");
        assertTrue(remen.isDirectory() && remen.list().length > 0);
        assertEquals(9, new File(app.getFilesDir(), "myljb/sucai").list().length);
    }

    @Test
    public void laterRunSkipsConsentAndDoesNotCopyAgain() throws Exception {
        // Consent is already stored and an empty sucai folder exists. Running onCreate again must
        // then initialise ads at once, without any dialog.
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        File sucai = new File(app.getFilesDir(), "myljb/sucai");
        assertTrue(sucai.mkdirs());
        app.onCreate();
        assertEquals(AdShowUtils.AdInitStatus.INIT_ED, AdShowUtils.getInstance().getInitStatus());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 6000);

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The folder is still empty, so the launch did not copy the material a second time.
        assertEquals(0, sucai.list().length);
    }

    @Test
    public void rotatingDuringCountdownAsksConsentOnce() throws Exception {
        // Recreating the activity mid-countdown could schedule a second dialog. The loop waits up
        // to 4 s for one, and the assert requires that only one was ever shown.
        Robolectric.buildActivity(SplashActivity.class).setup().recreate();
        runUntil(() -> ShadowDialog.getShownDialogs().size() > 1, 4000);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void consentLinksOpenPolicyAndAgreement() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = awaitConsentDialog();

        // The links open UserPrivacyOrAgreementActivity with a type extra and the app name. They
        // neither store consent nor close the dialog.
        click(dialog.getWindow().getDecorView(), "《隐私政策》");
        Intent privacy = shadowOf(splash).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("Panda桌面组件", privacy.getStringExtra("replayAppName"));

        click(dialog.getWindow().getDecorView(), "《用户协议》");
        assertEquals("agreement", shadowOf(splash).getNextStartedActivity().getStringExtra("type"));
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(app));
        assertTrue(dialog.isShowing());
    }

    @Test
    @SuppressWarnings("removal")
    public void declineEndsTheProcess() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = awaitConsentDialog();
        // The previous manager is kept so the finally block can restore it whatever the click
        // does.
        SecurityManager before = System.getSecurityManager();
        // Traps the exit, which would otherwise end the test run too.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Allowing every other permission check means only the exit is blocked, including the
            // later call that restores the old manager.
            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            click(dialog.getWindow().getDecorView(), "不同意");
            fail("declining must end the process");
        } catch (SecurityException e) {
            // The exit status recorded by checkExit shows that declining exits with code 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(app));
    }

    @Test
    public void mainScreenOpensEachEditorAndSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] entries = {R.id.tv_bushu, R.id.tv_zhaopian, R.id.tv_shizhong, R.id.iv_setting};
        Class<?>[] pages = {BushuActivity.class, ZhaopianActivity.class, ShizhongActivity.class, SettingActivity.class};
        // Each entry is clicked in turn, and the intent it starts is taken off the queue before
        // the next click.
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            idle();
            assertEquals(pages[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
