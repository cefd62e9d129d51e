/*
 * Shows the title and four entries, and on a tap starts the matching editor or the settings screen
 * with a plain Intent. The presenter is created in onCreate and then follows the activity's
 * lifecycle through takeView, resumeView, pauseView, onActivityResult and dropView, though the
 * shown presenter only keeps or clears the view reference. Navigation happens only here in
 * onViewClicked and never goes through the presenter.
 */
package com.dorrorex.widget.view.page.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrorex.widget.R;
import com.dorrorex.widget.view.page.BaseActivity;
import com.dorrorex.widget.view.page.setting.SettingActivity;
import com.dorrorex.widget.view.page.widget.bushu.BushuActivity;
import com.dorrorex.widget.view.page.widget.shizhong.ShizhongActivity;
import com.dorrorex.widget.view.page.widget.zhaopian.ZhaopianActivity;

/**
 * Main screen: opens the three widget editors and the settings.
 */
public class MainActivity extends BaseActivity implements MainActivityContract.View {

    /**
     * Filled by ButterKnife.bind in onCreate; it is null before that call and after the binding is
     * released.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;

    private MainActivityContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, since binding looks the views up in the layout just set;
        // calling it earlier would fail to find tv_title.
        ButterKnife.bind(this);
        presenter = new MainActivityPresenter(this);
        setTextViewFontType(tv_title);
        // The extras are null when the launching Intent carried none; the shown presenter ignores
        // them.
        presenter.takeView(this, getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        // Drops the view before the activity is torn down, so the presenter keeps no reference to
        // a destroyed screen.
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
    }

    @OnClick({R.id.tv_bushu, R.id.tv_zhaopian, R.id.tv_shizhong, R.id.iv_setting})
    public void onViewClicked(View view) {
        // An id outside the four bound ones matches no case and does nothing.
        switch (view.getId()) {
            case R.id.tv_bushu:
                startActivity(new Intent(this, BushuActivity.class));
                break;
            case R.id.tv_zhaopian:
                startActivity(new Intent(this, ZhaopianActivity.class));
                break;
            case R.id.tv_shizhong:
                startActivity(new Intent(this, ShizhongActivity.class));
                break;
            case R.id.iv_setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
        }
    }
}
