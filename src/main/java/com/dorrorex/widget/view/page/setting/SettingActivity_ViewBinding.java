/*
 * Fills SettingActivity's view fields from a root view and gives eight views click listeners that
 * all forward to onViewClicked; unbind undoes both. The one-argument constructor uses the window's
 * decor view as root, so it has to run after setContentView. Each required lookup throws if the id
 * is absent or the view has the wrong type, and the quoted description goes into that error
 * message.
 */
package com.dorrorex.widget.view.page.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrorex.widget.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private SettingActivity target;

  /**
   * Each clickable view is kept so unbind can detach its listener; ivVip2, vVip and layoutAd have
   * no listener and are not kept.
   */
  private View ivHeaderView;

  private View tvNameView;

  private View tvVipView;

  private View ivBackView;

  private View tvFeedbackView;

  private View tvClearView;

  private View tvAboutView;

  private View tvYinsiView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing, so a layout change fails here rather than as a later NullPointerException.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    ivHeaderView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap does not open a
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'onViewClicked'");
    target.tvVip = Utils.castView(view, R.id.tv_vip, "field 'tvVip'", TextView.class);
    tvVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views are only type-checked and assigned; they get no listener.
    target.ivVip2 = Utils.findRequiredViewAsType(source, R.id.iv_vip_2, "field 'ivVip2'", ImageView.class);
    target.vVip = Utils.findRequiredView(source, R.id.v_vip, "field 'vVip'");
    target.layoutAd = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layoutAd'", FrameLayout.class);
    // The back button has no field, only a click listener, and the view is kept so unbind can
    // remove it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onViewClicked'");
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding these views.
    target.ivHeader = null;
    target.tvName = null;
    target.tvVip = null;
    target.ivVip2 = null;
    target.vVip = null;
    target.layoutAd = null;

    // The anonymous listeners capture target, so removing them means the views no longer refer to
    // the activity.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvVipView.setOnClickListener(null);
    tvVipView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
  }
}
