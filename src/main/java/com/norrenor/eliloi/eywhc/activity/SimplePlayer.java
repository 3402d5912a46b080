/*
 * Plays one video in a NiceVideoPlayer under a title bar, taking the title and the video source
 * from the "title" and "rawId" extras. init builds the player, attaches a TxVideoPlayerController
 * with the same title and starts playback at once. onDestroy releases the player through
 * NiceVideoPlayerManager before the base teardown, and back first leaves full screen if it is
 * active.
 */
package com.norrenor.eliloi.eywhc.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.ad.AdBaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

public class SimplePlayer extends AdBaseActivity {
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.videoPlayer)
    NiceVideoPlayer videoPlayer;

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        String videoUrl = getIntent().getStringExtra("rawId");
        this.topBar.setTitle(title);
        this.topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClicked(view));
        this.videoPlayer.setPlayerType(222);
        // The "rawId" extra is the source passed to the player; it is null if the extra is
        // missing.
        this.videoPlayer.setUp(videoUrl, null);
        TxVideoPlayerController txVideoPlayerController = new TxVideoPlayerController(this);
        txVideoPlayerController.setTitle(title);
        this.videoPlayer.setController(txVideoPlayerController);
        this.videoPlayer.start();
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void init() {
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        // The shared player is released before the base class tears down.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // Back closes the screen only when the player is absent or not full screen; otherwise it
        // just leaves full screen.
        if (this.videoPlayer == null || !this.videoPlayer.isFullScreen()) {
            super.doOnBackPressed();
        } else {
            this.videoPlayer.exitFullScreen();
        }
    }
}
