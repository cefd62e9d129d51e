/*
 * Ties a ZhaopianActivity to its layout in the ButterKnife style. The constructor looks up each
 * view by resource id and writes the typed ones straight into the activity's fields. For the
 * clickable views it adds listeners that forward to the activity, and it keeps those views in its
 * own fields because unbind() must reach them to detach the listeners. Construction has to come
 * after the activity's content view is set, since every lookup is required and fails if the id is
 * absent. unbind() works once; a second call throws.
 */
package com.dorrorex.widget.view.page.widget.zhaopian;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorrorex.widget.R;

/**
 * Binds ZhaopianActivity's thirteen views and sends seven clicks to onViewClicked. Everything set
 * here is released in unbind().
 */
public class ZhaopianActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null is how a repeated unbind() is detected.
   */
  private ZhaopianActivity target;

  /**
   * Kept only so unbind() can remove this view's listener; the other six view fields below serve
   * the same purpose.
   */
  private View ivBackView;

  private View tvMoreImageView;

  private View tvXiangceView;

  private View ivColorDefaultView;

  private View ivFontDefaultView;

  private View tvInputCommitView;

  private View tvCommitView;

  public ZhaopianActivity_ViewBinding(ZhaopianActivity target) {
    // Searches from the window's decor view, so an id can sit anywhere in the activity's view
    // tree, including the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ZhaopianActivity_ViewBinding(final ZhaopianActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, so each one is copied into its own field before the
    // variable is overwritten.
    View view;
    // Throws if the id is not found or the view is not of the given class; the quoted text names
    // the field in that error message.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tlSize = Utils.findRequiredViewAsType(source, R.id.tl_size, "field 'tlSize'", TabLayout.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.rvColor = Utils.findRequiredViewAsType(source, R.id.rv_color, "field 'rvColor'", RecyclerView.class);
    target.rbLefttop = Utils.findRequiredViewAsType(source, R.id.rb_lefttop, "field 'rbLefttop'", RadioButton.class);
    target.rbLeftbottom = Utils.findRequiredViewAsType(source, R.id.rb_leftbottom, "field 'rbLeftbottom'", RadioButton.class);
    target.rbCenter = Utils.findRequiredViewAsType(source, R.id.rb_center, "field 'rbCenter'", RadioButton.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.rvFont = Utils.findRequiredViewAsType(source, R.id.rv_font, "field 'rvFont'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    // Only checks that the view exists, not its type, because the listener goes on a plain View;
    // the message names the method being bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // A DebouncingOnClickListener ignores further clicks on any such listener until the current
    // click has been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each of the seven listeners passes the clicked view itself, so onViewClicked can branch
        // on its id.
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
    view = Utils.findRequiredView(source, R.id.iv_font_default, "method 'onViewClicked'");
    ivFontDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_commit, "method 'onViewClicked'");
    tvInputCommitView = view;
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
    ZhaopianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call fails the check above.
    this.target = null;

    // Dropping the activity's references lets these views be collected while the activity object
    // still exists; code that reads these fields after unbind() gets null.
    target.vp = null;
    target.tlSize = null;
    target.rvImage = null;
    target.rvColor = null;
    target.rbLefttop = null;
    target.rbLeftbottom = null;
    target.rbCenter = null;
    target.etInput = null;
    target.rvFont = null;
    target.tv_title = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;

    // Each listener is removed before the reference is dropped, because the anonymous listener
    // holds the activity, and while attached it would keep the activity reachable from the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMoreImageView.setOnClickListener(null);
    tvMoreImageView = null;
    tvXiangceView.setOnClickListener(null);
    tvXiangceView = null;
    ivColorDefaultView.setOnClickListener(null);
    ivColorDefaultView = null;
    ivFontDefaultView.setOnClickListener(null);
    ivFontDefaultView = null;
    tvInputCommitView.setOnClickListener(null);
    tvInputCommitView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
