/*
 * Binds SettingFragment's top bar and notice icon by id and sends clicks on four views (the icon,
 * feedback, policy and layoutPrivacy) to viewClick. unbind clears both fields.
 */
package com.norrenor.eliloi.eywhc.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenor.eliloi.eywhc.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  public SettingFragment_ViewBinding(final SettingFragment target, View view) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // The icon is looked up once as a View and then cast to ImageView, so the field and the click
    // listener share one instance. castView throws if the view is not an ImageView.
    View view1 = Utils.findRequiredView(view, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
    target.qib_user_notice = Utils.castView(view1,R.id.qib_user_notice,"field 'qib_user_notice'", ImageView.class);
    // Debouncing listeners drop repeat clicks until the main thread runs the reset, so a quick
    // double tap toggles the setting only once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
          target.viewClick(clicked);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.feedback, "method 'viewClick'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
          target.viewClick(clicked);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.policy, "method 'viewClick'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
          target.viewClick(clicked);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.layoutPrivacy, "method 'viewClick'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
          target.viewClick(clicked);
      }
    });

  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.qib_user_notice = null;
    target = null;
  }
}
