package com.norrenor.eliloi.eywhc.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.b.c;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Fills topBar, webView and bannerView from the source view. bannerView is bound as a ViewGroup to
 * match its field type.
 */
public class ArticleDetailActivity_ViewBinding implements Unbinder {
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = c.c(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }
}
