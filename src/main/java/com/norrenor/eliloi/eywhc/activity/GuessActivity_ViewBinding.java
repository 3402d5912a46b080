/*
 * Binds GuessActivity's eight view fields by id and sends the hint, up and next buttons to its
 * single onClick, which tells them apart by view id. Each lookup fails with the quoted description
 * if the view is missing or mistyped, and unbind nulls all eight fields and the target.
 */
package com.norrenor.eliloi.eywhc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenor.eliloi.eywhc.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class GuessActivity_ViewBinding implements Unbinder {
    private GuessActivity target;

    public GuessActivity_ViewBinding(GuessActivity target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.tvtip = Utils.findRequiredViewAsType(source, R.id.tvtip, "field 'tvtip'", TextView.class);
        target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
        // For each button, the view is found once, cast into its field, and given a debouncing
        // listener, so a rapid double tap calls onClick once.
        View hintView = Utils.findRequiredView(source, R.id.hint, "field 'hint' and method 'onClick'");
        target.hint = Utils.castView(hintView, R.id.hint, "field 'hint'", QMUIAlphaImageButton.class);
        hintView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes along the clicked view, whose id onClick switches on.
                target.onClick(clicked);
            }
        });
        View upView = Utils.findRequiredView(source, R.id.up, "field 'up' and method 'onClick'");
        target.up = Utils.castView(upView, R.id.up, "field 'up'", QMUIAlphaImageButton.class);
        upView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View nextView = Utils.findRequiredView(source, R.id.tvnext, "field 'tvnext' and method 'onClick'");
        target.tvnext = Utils.castView(nextView, R.id.tvnext, "field 'tvnext'", QMUIAlphaImageButton.class);
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        target.topbar = null;
        target.img = null;
        target.list = null;
        target.tvtip = null;
        target.list2 = null;
        target.hint = null;
        target.up = null;
        target.tvnext = null;
        // The listeners captured the constructor's target parameter, not this field, so button
        // clicks still reach the activity after unbind.
        target = null;
    }
}
