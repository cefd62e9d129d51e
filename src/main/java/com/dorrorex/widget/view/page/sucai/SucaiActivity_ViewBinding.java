/*
 * Connects SucaiActivity to its layout: it fills the rv field and sends back-button clicks to
 * onViewClicked. unbind undoes both and may be called only once.
 */
package com.dorrorex.widget.view.page.sucai;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrorex.widget.R;

public class SucaiActivity_ViewBinding implements Unbinder {
  private SucaiActivity target;

  private View ivBackView;

  @UiThread
  public SucaiActivity_ViewBinding(SucaiActivity target) {
    // Looks up the views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SucaiActivity_ViewBinding(final SucaiActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // ButterKnife's debouncing listener drops a second click that arrives in the same frame, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SucaiActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
