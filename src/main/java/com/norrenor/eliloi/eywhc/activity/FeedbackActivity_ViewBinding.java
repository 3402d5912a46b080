/*
 * Wires FeedbackActivity's views and its submit handler. Three fields are looked up by id and
 * type, and the submit button's clicks go through a DebouncingOnClickListener to onViewClick.
 */
package com.norrenor.eliloi.eywhc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenor.eliloi.eywhc.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        View view;
        // The button is found but not stored in a field, so unbind has nothing to clear for it.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'");
        // The debouncing listener drops a second click that arrives before the main thread
        // re-enables clicks, so a fast double tap runs onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // target here is the constructor parameter, not the field, so clicks still reach
                // the activity after unbind.
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        target.etContent = null;
        target.topBar = null;
        target.bannerView = null;
        target = null;
    }
}
