// Stand-in for RxPermissions: asks for runtime permissions through the activity's ActivityResultRegistry.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * This stub offers only the FragmentActivity constructor and request(), unlike RxPermissions,
 * which also accepts a Fragment and provides requestEach, ensure and isGranted.
 */
public class RxPermissions {

    private static final AtomicInteger nextKey = new AtomicInteger();

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits once whether all permissions are granted, then completes. The system is asked only
     * when some permission is missing, and only on subscribe.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(new Request(permissions));
    }

    private class Request implements ObservableOnSubscribe<Boolean>, ActivityResultCallback<Map<String, Boolean>> {

        private final String[] permissions;
        private ObservableEmitter<Boolean> emitter;
        private ActivityResultLauncher<String[]> launcher;

        Request(String[] permissions) {
            this.permissions = permissions;
        }

        @Override
        public void subscribe(ObservableEmitter<Boolean> emitter) {
            boolean granted = true;
            for (String permission : permissions) {
                granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            this.emitter = emitter;
            launcher = activity.getActivityResultRegistry().register("RxPermissions#" + nextKey.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(), this);
            launcher.launch(permissions);
        }

        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            launcher.unregister();
            boolean granted = true;
            for (String permission : permissions) {
                granted &= Boolean.TRUE.equals(result.get(permission));
            }
            emitter.onNext(granted);
            emitter.onComplete();
        }
    }
}
