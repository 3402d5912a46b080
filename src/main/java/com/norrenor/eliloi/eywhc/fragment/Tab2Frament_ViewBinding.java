/*
 * Binds Tab2Frament's text field and result list by id, throwing if either id is absent. It adds
 * no listeners, since the fragment sets them in initView, and unbind clears both fields.
 */
package com.norrenor.eliloi.eywhc.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrenor.eliloi.eywhc.R;

public class Tab2Frament_ViewBinding implements Unbinder {
  private Tab2Frament target;

  public Tab2Frament_ViewBinding(Tab2Frament target, View view) {
    this.target = target;
    target.edContent = Utils.findRequiredViewAsType(view, R.id.ed_content, "field 'edContent'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);

  }

  @Override
  public void unbind() {
    target.edContent = null;
    target.rv = null;
    target = null;
  }
}
