/*
 * Shows a static about screen: a titled top bar whose back button finishes the activity, and a
 * fixed version label set in initView.
 */
package com.norrenor.eliloi.eywhc.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));
        // The version text is a literal, not read from package information.
        version.setText("V1.1");
    }

    private void onBackClick(View view) {
        finish();
    }
}
