/*
 * Binds HomeFrament's views by id: it sets list1 and sends clicks on the four buttons qib1 to qib4
 * to the one onClick method, which tells them apart by view id. unbind drops the references.
 */
package com.norrenor.eliloi.eywhc.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenor.eliloi.eywhc.R;

public class HomeFrament_ViewBinding implements Unbinder {
  private HomeFrament target;

  public HomeFrament_ViewBinding(final HomeFrament target, View view) {
    this.target = target;
    target.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
    // findRequiredView throws if the id is not in the inflated layout, so the layout and this
    // binding must stay in step.
    View view1 = Utils.findRequiredView(view, R.id.qib1, "method 'onClick'");
    // ButterKnife's debouncing listener ignores further clicks until a reset posted to the main
    // thread has run, so a quick double tap reaches onClick once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
          target.onClick(clicked);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.qib2, "method 'onClick'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
          target.onClick(clicked);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.qib3, "method 'onClick'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
          target.onClick(clicked);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.qib4, "method 'onClick'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
          target.onClick(clicked);
      }
    });

  }

  @Override
  public void unbind() {
    target.list1 = null;
    target = null;
  }
}
