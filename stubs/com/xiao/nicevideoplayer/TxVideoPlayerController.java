/*
 * Plain stand-in for NiceVideoPlayer's controller (com.xiao.nicevideoplayer), which no registry
 * here serves: it shows the video's title.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TxVideoPlayerController extends FrameLayout {
    private final TextView title;

    public TxVideoPlayerController(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        addView(title);
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
