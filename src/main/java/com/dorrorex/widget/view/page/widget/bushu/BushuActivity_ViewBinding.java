/*
 * Connects BushuActivity to its layout: the constructor assigns the activity's view fields from
 * the window's views and gives six clickable views a listener that forwards the clicked view to
 * onViewClicked, where the activity tells them apart by id. The clickable views are kept here and
 * not on the activity, because unbind needs them to remove those listeners. Construction must
 * happen after setContentView, and unbind may run only once.
 */
package com.dorrorex.widget.view.page.widget.bushu;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorrorex.widget.R;

/**
 * Binds BushuActivity's nine views and sends six clicks to onViewClicked. Everything set here is
 * released in unbind().
 */
public class BushuActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it first so that a repeated call throws.
   */
  private BushuActivity target;

  /**
   * The six views whose clicks are forwarded; none of them is also assigned to an activity field
   * here.
   */
  private View ivBackView;

  private View tvCommitView;

  private View tvXiangceView;

  private View ivColorDefaultView;

  private View tvMoreImageView;

  private View tvCountCommitView;

  public BushuActivity_ViewBinding(BushuActivity target) {
    // Searches from the decor view, so every id below has to exist in the content layout already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BushuActivity_ViewBinding(final BushuActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message, so a layout edit that drops or retypes one of these views fails as soon as the
    // screen is bound.
    target.tlSize = Utils.findRequiredViewAsType(source, R.id.tl_size, "field 'tlSize'", TabLayout.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.rvColor = Utils.findRequiredViewAsType(source, R.id.rv_color, "field 'rvColor'", RecyclerView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Looked up by id alone, with no type, since the view is needed only to attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // All six listeners call the same method with the clicked view; adding a clickable view means
    // a new lookup, a stored field and a matching release in unbind.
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
    view = Utils.findRequiredView(source, R.id.tv_more_image, "method 'onViewClicked'");
    tvMoreImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_commit, "method 'onViewClicked'");
    tvCountCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BushuActivity target = this.target;
    // Throws on a second call because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's nine view fields are null, so its code may read them only between
    // binding and unbinding.
    target.tlSize = null;
    target.rvImage = null;
    target.rvColor = null;
    target.etCount = null;
    target.vp = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_title = null;

    // Removing each listener drops the anonymous class that captured target, so the views stop
    // keeping the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvXiangceView.setOnClickListener(null);
    tvXiangceView = null;
    ivColorDefaultView.setOnClickListener(null);
    ivColorDefaultView = null;
    tvMoreImageView.setOnClickListener(null);
    tvMoreImageView = null;
    tvCountCommitView.setOnClickListener(null);
    tvCountCommitView = null;
  }
}
