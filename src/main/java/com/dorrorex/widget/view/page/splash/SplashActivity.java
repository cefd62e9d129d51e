/*
 * Launch screen that waits about two seconds, then asks for privacy consent on the first launch,
 * requests storage and phone-state permissions, shows a splash ad, copies bundled asset files into
 * app storage if they are missing, and opens MainActivity. Control runs permissionsCheck, then
 * showPermissionsDialog or checkPermissions when needed, then checkUserKey, checkAdKey, toAd,
 * toNext and toMain, each started from the previous step's callback. When consent is stored and
 * both storage permissions are already granted, it goes straight to checkUserKey. The attached
 * presenter has no behaviour of its own here.
 */
package com.dorrorex.widget.view.page.splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.viterbibi.module_common.activity.UserPrivacyOrAgreementActivity;
import com.viterbibi.module_common.dialog.PermissionsDialog;
import com.viterbibi.module_common.utils.SharedPreferencesUtil;
import com.lorvovio.lib_gdtad.AdShowUtils;
import com.dorrorex.widget.App;
import com.dorrorex.widget.R;
import com.dorrorex.widget.data.source.sharedpreferences.SPHelper;
import com.dorrorex.widget.util.FileUtil;
import com.dorrorex.widget.view.page.BaseActivity;
import com.dorrorex.widget.view.page.main.MainActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Implements the contract's View so the presenter can be attached to this screen.
 */
public class SplashActivity extends BaseActivity implements SplashActivityContract.View {

    private static final String TAG = SplashActivity.class.getSimpleName();

    @BindView(R.id.layout_ad)
    FrameLayout layoutAd;

    @BindView(R.id.tv_name)
    TextView tvName;

    private SplashActivityContract.Presenter presenter;

    /**
     * Set in onSubscribe, which runs during subscribe in onCreate, so onDestroy can stop the
     * countdown.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        presenter = new SplashActivityPresenter(this);
        // Shows a fixed app name on the splash screen.
        tvName.setText("Panda桌面组件");

        presenter.takeView(this, getIntent().getExtras());

        Log.d(TAG, "onCreate");

        // Emits 0, 1 and 2 at 0 s, 1 s and 2 s, which map to 2, 1 and 0. take(3) completes after
        // the third value, so permissionsCheck runs about two seconds in, on the main thread, unless
        // onDestroy has disposed the countdown first.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return 2 - (int) aLong.longValue();
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer value) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });
    }

    private void permissionsCheck() {
        // Without stored consent the dialog is shown, and its accept path asks for permissions.
        // With consent, on API 23 and above only the two storage permissions are checked at
        // runtime, and if either is missing they are requested. Below API 23 the flow goes
        // straight on.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            this.showPermissionsDialog();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int readExternalStorage = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeExternalStorage = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (readExternalStorage != PackageManager.PERMISSION_GRANTED ||
                    writeExternalStorage != PackageManager.PERMISSION_GRANTED) {
                this.checkPermissions();
            } else {
                checkUserKey();
            }
        } else {
            checkUserKey();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the countdown so permissionsCheck does not run after the activity is
        // gone.
        countdown.dispose();
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resumeView();
    }

    @Override
    protected void onPause() {
        presenter.pauseView();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
        // A result with request code 1 and RESULT_OK skips the ad and opens MainActivity directly;
        // other results change nothing.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    /**
     * The empty override ignores Back, so the countdown and the ad cannot be left that way.
     */
    @Override
    public void onBackPressed() {

    }

    private void showPermissionsDialog() {
        // Accepting initialises the third-party SDKs, stores consent and asks for permissions.
        // Refusing ends the process. The other two callbacks open the privacy text or the
        // agreement text without changing consent.
        PermissionsDialog permissionsDialog = new PermissionsDialog(SplashActivity.this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                App.getApplication().initThirdSdk();
                SharedPreferencesUtil.setArgeePrivacy(SplashActivity.this, true);
                checkPermissions();
            }

            @Override
            public void onNo() {
                // Ends the whole process without storing consent, so the dialog comes back on the
                // next launch.
                System.exit(0);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(SplashActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Company Ltd.");
                intent.putExtra("replayAppName", "Panda桌面组件");
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(SplashActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Company Ltd.");
                intent.putExtra("replayAppName", "Panda桌面组件");
                startActivity(intent);
            }
        });
        permissionsDialog.show();
    }

    private void checkPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // A request for several permissions emits one combined Boolean that is true only if all
        // are granted; onNext moves on to checkUserKey either way, so a denial does not stop the
        // flow.
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean value) {
                        checkUserKey();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pass-through step that goes straight on to the ad check.
     */
    private void checkUserKey() {
        checkAdKey();
    }

    /**
     * Pass-through step that goes straight on to loading the ad.
     */
    private void checkAdKey() {
        toAd();
    }

    //Ads
    public void toAd(){
        // The flow continues only when the ad library calls jumpToMainScene, which leads to
        // toNext.
        AdShowUtils.getInstance().loadSplashAd(this, layoutAd, new AdShowUtils.SplashAdListener() {
            @Override
            public void jumpToMainScene() {
                toNext();
            }
        });
    }

    /**
     * finish takes the splash screen off the back stack, so Back from MainActivity does not return
     * here.
     */
    public void toMain() {
        Log.d(TAG, "onCreate toMain");
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void toNext() {
        // When files/myljb/sucai is missing or is not a directory, files/myljb is created and the
        // asset path myljb/sucai is copied into it. This runs on the main thread before leaving
        // the screen.
        File file = new File(getFilesDir().getAbsolutePath() + "/myljb/sucai");
        if (!file.exists() || !file.isDirectory()) {
            file = new File(getFilesDir(), "myljb");
            file.mkdirs();
            FileUtil.copyFile2DirFromAssets(this, "myljb/sucai", file);
        }
        // Both branches open MainActivity; the first launch also sets the guide flag to true, so
        // later launches take the first branch.
        if (SPHelper.getInstance(this).getAlreadyGuide()) {
            toMain();
        } else {
            SPHelper.getInstance(this).setAlreadyGuide(true);
            toMain();
        }
    }
}
