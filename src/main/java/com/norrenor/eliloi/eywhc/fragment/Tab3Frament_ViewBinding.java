/*
 * Binds Tab3Frament's top bar, button grid and letter list by id, throwing if any id is absent. It
 * adds no click listeners, since the fragment sets the adapter listeners in initView, and unbind
 * nulls all three fields.
 */
package com.norrenor.eliloi.eywhc.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrenor.eliloi.eywhc.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Frament_ViewBinding implements Unbinder {
  private Tab3Frament target;

  public Tab3Frament_ViewBinding(Tab3Frament target, View view) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.btnList = Utils.findRequiredViewAsType(view, R.id.btnList, "field 'btnList'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);

  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.btnList = null;
    target.rv = null;
    target = null;
  }
}
