/*
 * Settings screen that shows the account area (avatar, name, membership entry) only when payment
 * is enabled, and routes taps to the account, membership, feedback, about and privacy screens.
 * Lifecycle callbacks go to a SettingActivityPresenter created in onCreate, with takeView and
 * dropView bracketing its use, and the clear action is handed to it. The account area is refreshed
 * in every onResume, so coming back from another screen shows the current name and avatar.
 */
package com.dorrorex.widget.view.page.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.shangyi.userlib.UlUserManager;
import com.viterbibi.module_common.activity.AboutActivity;
import com.viterbibi.module_common.activity.FeedbackActivity;
import com.viterbibi.module_common.activity.UserPrivacyOrAgreementActivity;
import com.dorrorex.widget.R;
import com.dorrorex.widget.view.page.BaseActivity;

/**
 * Implements the contract's View so the presenter can call back into this screen, for example to
 * show the message after clear.
 */
public class SettingActivity extends BaseActivity implements SettingActivityContract.View {
    private static final String TAG = SettingActivity.class.getSimpleName();
    /**
     * These fields are filled by ButterKnife.bind in onCreate; they are null before that call and
     * after the binding is unbound.
     */
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.iv_vip_2)
    ImageView ivVip2;
    @BindView(R.id.v_vip)
    View vVip;
    @BindView(R.id.layout_ad)
    FrameLayout layoutAd;

    private SettingActivityContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must come after setContentView, because the bound views are looked up in the inflated
        // layout and the first missing required view would throw.
        ButterKnife.bind(this);

        // The presenter is created here, before any other lifecycle callback runs, so onResume,
        // onPause and onDestroy never see it null; getExtras may be null when the intent carries
        // no extras.
        presenter = new SettingActivityPresenter(this);
        presenter.takeView(this, getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        // dropView runs before super.onDestroy so the presenter lets go of this activity; after
        // it, clear shows no message.
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resumeView();

        // The five account views are shown or hidden together, checked again on each resume.
        if(UlUserManager.getInstance().isPayOpen()){
            tvVip.setVisibility(View.VISIBLE);
            ivVip2.setVisibility(View.VISIBLE);
            vVip.setVisibility(View.VISIBLE);
            ivHeader.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            // A signed-in user sees their user name; otherwise the name view shows a fixed
            // not-signed-in label.
            if(UlUserManager.getInstance().isSignIn()){
                tvName.setText(UlUserManager.getInstance().getUserName());
            }else{
                tvName.setText("未登录");
            }
        }else{
            tvVip.setVisibility(View.GONE);
            ivVip2.setVisibility(View.GONE);
            vVip.setVisibility(View.GONE);
            ivHeader.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
        }

        // The avatar loads even when the account area is hidden; the default header image shows
        // while loading and again if the load fails, and CircleCrop crops the result to a circle.
        Glide
                .with(this)
                .load(UlUserManager.getInstance().getHeader())
                .placeholder(R.mipmap.ul_all_header_default)
                .error(R.mipmap.ul_all_header_default)
                .transform(new CircleCrop())
                .into(ivHeader);
    }

    @Override
    protected void onPause() {
        presenter.pauseView();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on after super has handled them; this presenter does nothing with
        // them.
        presenter.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * One handler for all eight clickable views, chosen by view id; the avatar and the name both
     * open the account screen.
     */
    @OnClick({R.id.iv_back, R.id.iv_header, R.id.tv_name, R.id.tv_vip, R.id.tv_feedback, R.id.tv_clear, R.id.tv_about, R.id.tv_yinsi})
    public void onViewClicked(View view) {
        // Shared by the branches that start an activity; it stays null for the others.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_header:
            case R.id.tv_name:
                UlUserManager.getInstance().toUser(this);
                break;
            case R.id.tv_vip: {
                UlUserManager.getInstance().toVip(this);
                break;
            }
            case R.id.tv_feedback: {
                intent = new Intent(this, FeedbackActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.tv_about: {
                intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.tv_yinsi: {
                intent = new Intent(this, UserPrivacyOrAgreementActivity.class);
                // The privacy screen gets the privacy type's enum name plus fixed company and app
                // name strings as extras.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Company Ltd.");
                intent.putExtra("replayAppName", "Panda桌面组件");
                startActivity(intent);
                break;
            }
            case R.id.tv_clear: {
                // In this presenter, clear only shows a confirmation message while a view is
                // attached.
                presenter.clear();
                break;
            }
            // Only the ids listed in @OnClick have listeners, so this branch is not reached
            // through the binding.
            default:
                break;
        }
    }
}
