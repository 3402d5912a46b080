/*
 * ButterKnife binding for ShowActivity: the constructor fills topBar, list1 and bannerView from
 * the root view and fails if any id is missing or has the wrong type. unbind clears all three
 * fields and the target reference, so the activity holds no bound views afterwards.
 */
package com.norrenor.eliloi.eywhc.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrenor.eliloi.eywhc.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShowActivity_ViewBinding implements Unbinder {
    private ShowActivity target;

    public ShowActivity_ViewBinding(ShowActivity showActivity, View view) {
        this.target = showActivity;
        showActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        showActivity.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        showActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.list1 = null;
        target.bannerView = null;
        target = null;
    }
}
