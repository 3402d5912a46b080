package com.norrenor.eliloi.eywhc.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.norrenor.eliloi.eywhc.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShowActivity_ViewBinding implements Unbinder {
    public ShowActivity_ViewBinding(ShowActivity showActivity, View view) {
        showActivity.topBar = c.c(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        showActivity.list1 = c.c(view, R.id.list1, "field 'list1'", RecyclerView.class);
        showActivity.bannerView = c.c(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }
}
