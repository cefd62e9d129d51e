/*
 * Binds ShizhongActivity's layout views to the activity and routes its clicks back to it. The
 * constructor looks up seven required views and stores them in the activity's fields. It then
 * attaches a debouncing listener to five clickable views, each of which forwards to onViewClicked,
 * and keeps each of those views in a field of its own. unbind undoes all of this, and because it
 * clears target first, a second call throws.
 */
package com.dorrorex.widget.view.page.widget.shizhong;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorrorex.widget.R;

public class ShizhongActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, so a non-null value means the bindings are
   * still live.
   */
  private ShizhongActivity target;

  /**
   * The clickable views are held only so that unbind can detach their listeners later.
   */
  private View ivBackView;

  private View tvMoreImageView;

  private View tvXiangceView;

  private View ivColorDefaultView;

  private View tvCommitView;

  public ShizhongActivity_ViewBinding(ShizhongActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ShizhongActivity_ViewBinding(final ShizhongActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing or has the wrong type, so a layout change
    // fails here rather than later with a null field.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tlSize = Utils.findRequiredViewAsType(source, R.id.tl_size, "field 'tlSize'", TabLayout.class);
    target.rvBg = Utils.findRequiredViewAsType(source, R.id.rv_bg, "field 'rvBg'", RecyclerView.class);
    target.rvColor = Utils.findRequiredViewAsType(source, R.id.rv_color, "field 'rvColor'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_image, "method 'onViewClicked'");
    tvMoreImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiangce, "method 'onViewClicked'");
    tvXiangceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_color_default, "method 'onViewClicked'");
    ivColorDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShizhongActivity target = this.target;
    // Guards against double unbinding, which would otherwise fail on the listener views already
    // nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tlSize = null;
    target.rvBg = null;
    target.rvColor = null;
    target.tv_title = null;
    target.tv_1 = null;
    target.tv_2 = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMoreImageView.setOnClickListener(null);
    tvMoreImageView = null;
    tvXiangceView.setOnClickListener(null);
    tvXiangceView = null;
    ivColorDefaultView.setOnClickListener(null);
    ivColorDefaultView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
