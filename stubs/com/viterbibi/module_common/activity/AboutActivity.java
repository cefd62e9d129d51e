// Stand-in for module_common's AboutActivity: shows the app's name and version.
package com.viterbibi.module_common.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageInfo info;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }

        LinearLayout root = Page.create(this, "关于我们");
        TextView name = new TextView(this);
        name.setText(info.applicationInfo.loadLabel(getPackageManager()));
        name.setTextSize(20);
        name.setGravity(Gravity.CENTER);
        name.setPadding(0, Page.dp(this, 32), 0, Page.dp(this, 8));
        root.addView(name);
        TextView version = new TextView(this);
        version.setText("版本 " + info.versionName);
        version.setGravity(Gravity.CENTER);
        root.addView(version);
        setContentView(root);
    }
}
