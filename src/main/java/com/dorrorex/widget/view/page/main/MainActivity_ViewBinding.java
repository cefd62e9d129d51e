/*
 * Connects MainActivity to its layout: the constructor assigns the title and stores the four
 * clickable entries, giving each a listener that forwards the clicked view to onViewClicked.
 * unbind then undoes both steps. The constructor must run after the content view is set, and
 * unbind may run once.
 */
package com.dorrorex.widget.view.page.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrorex.widget.R;

/**
 * Binds the title and routes the four entries to onViewClicked. unbind reverses both.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, which is how a second unbind call is detected.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the listeners set here; the activity's own fields hold none of
   * these four views.
   */
  private View tvBushuView;

  private View tvZhaopianView;

  private View tvShizhongView;

  private View ivSettingView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or the view is not a TextView; the quoted text
    // names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bushu, "method 'onViewClicked'");
    tvBushuView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap does
    // not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhaopian, "method 'onViewClicked'");
    tvZhaopianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shizhong, "method 'onViewClicked'");
    tvShizhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws here instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    tvBushuView.setOnClickListener(null);
    tvBushuView = null;
    tvZhaopianView.setOnClickListener(null);
    tvZhaopianView = null;
    tvShizhongView.setOnClickListener(null);
    tvShizhongView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
  }
}
