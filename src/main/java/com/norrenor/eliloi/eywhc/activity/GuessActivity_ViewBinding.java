package com.norrenor.eliloi.eywhc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.norrenor.eliloi.eywhc.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds the five plain fields. For hint, up and tvnext, it both fills the field and sends the
 * click to onClick.
 */
public class GuessActivity_ViewBinding implements Unbinder {
    public GuessActivity_ViewBinding(GuessActivity target, View source) {
        target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.img = c.c(source, R.id.img, "field 'img'", ImageView.class);
        target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
        target.tvtip = c.c(source, R.id.tvtip, "field 'tvtip'", TextView.class);
        target.list2 = c.c(source, R.id.list2, "field 'list2'", RecyclerView.class);
        // Each button's view is fetched once and used for both its field and its click listener.
        // All three buttons share onClick, which tells them apart by view id.
        View hintView = c.b(source, R.id.hint, "field 'hint' and method 'onClick'");
        target.hint = c.a(hintView, R.id.hint, "field 'hint'", QMUIAlphaImageButton.class);
        hintView.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.onClick(clicked);
            }
        });
        View upView = c.b(source, R.id.up, "field 'up' and method 'onClick'");
        target.up = c.a(upView, R.id.up, "field 'up'", QMUIAlphaImageButton.class);
        upView.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.onClick(clicked);
            }
        });
        View nextView = c.b(source, R.id.tvnext, "field 'tvnext' and method 'onClick'");
        target.tvnext = c.a(nextView, R.id.tvnext, "field 'tvnext'", QMUIAlphaImageButton.class);
        nextView.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.onClick(clicked);
            }
        });
    }
}
