// Stand-in for module_common's UserPrivacyOrAgreementActivity: shows a short privacy policy or user agreement built from the app and company names.
package com.viterbibi.module_common.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Extras: "type" (a PRIVACY name; anything but agreement shows the privacy policy), "replayAppName"
 * and "replayCompanyName".
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean agreement = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        String appName = getIntent().getStringExtra("replayAppName");
        String companyName = getIntent().getStringExtra("replayCompanyName");

        LinearLayout root = Page.create(this, agreement ? "用户协议" : "隐私政策");
        TextView body = new TextView(this);
        int pad = Page.dp(this, 16);
        body.setPadding(pad, 0, pad, pad);
        if (agreement) {
            body.setText("欢迎使用" + appName + "！本应用由" + companyName + "提供。\n\n"
                    + "您可以免费使用本应用制作桌面组件。请勿利用本应用从事违法活动，"
                    + "因此造成的后果由您自行承担。\n\n"
                    + "使用本应用即表示您同意本协议。");
        } else {
            body.setText(appName + "由" + companyName + "提供。我们重视您的隐私。\n\n"
                    + "您的设置、照片和素材只保存在本机，我们不收集、不上传您的个人信息。\n\n"
                    + "存储权限只用于读取和保存您选择的图片。");
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(body);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }
}
