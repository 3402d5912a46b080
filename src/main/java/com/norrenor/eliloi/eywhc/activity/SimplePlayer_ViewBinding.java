/*
 * Binds SimplePlayer's banner container, top bar and video player fields to views found by id
 * under the given root, and clears those fields again on unbind.
 */
package com.norrenor.eliloi.eywhc.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrenor.eliloi.eywhc.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class SimplePlayer_ViewBinding implements Unbinder {
    private SimplePlayer target;

    public SimplePlayer_ViewBinding(SimplePlayer simplePlayer, View view) {
        this.target = simplePlayer;
        // ButterKnife's findRequiredViewAsType fails at once if the id is missing or the view has
        // another type, and names the field in its message.
        simplePlayer.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
        simplePlayer.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        simplePlayer.videoPlayer = Utils.findRequiredViewAsType(view, R.id.videoPlayer, "field 'videoPlayer'", NiceVideoPlayer.class);
    }

    @Override
    public void unbind() {
        target.bannerView = null;
        target.topBar = null;
        target.videoPlayer = null;
        // The target is dropped last, so unbind relies on being called once, after the constructor
        // has set it.
        target = null;
    }
}
