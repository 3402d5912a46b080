/*
 * ButterKnife binding for LauncherActivity: the constructor assigns mSplashContainer from the root
 * view and fails if the id is missing or has the wrong type, and unbind clears the field and the
 * target reference.
 */
package com.norrenor.eliloi.eywhc.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrenor.eliloi.eywhc.R;

public class LauncherActivity_ViewBinding implements Unbinder
{
    private LauncherActivity target;

    public LauncherActivity_ViewBinding(LauncherActivity launcherActivity, View view) {
        this.target = launcherActivity;
        launcherActivity.mSplashContainer = Utils.findRequiredViewAsType(view, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        target.mSplashContainer = null;
        target = null;
    }
}
