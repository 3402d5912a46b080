/*
 * Launches SimplePlayer for the first bundled video. It checks that the title shows in the top bar
 * and in the player view, and that exactly one MediaPlayer was created, given the video's raw
 * resource as its data source, and started.
 */
package com.norrenor.eliloi.eywhc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.norrenor.eliloi.eywhc.activity.SimplePlayer;
import com.norrenor.eliloi.eywhc.entity.VideoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class VideoTest extends AppTestBase {

    @Test
    public void playerSetsUpAndStartsWithTitleAndUrl() {
        VideoModel video = VideoModel.getVideos().get(0);
        // MediaInfo(1000, 0) means a 1000 ms clip with no preparation delay, so prepareAsync
        // completes as soon as the looper idles.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.rawId), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of every MediaPlayer created from here on.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayer.class)
                .putExtra("title", video.name).putExtra("rawId", video.rawId);
        SimplePlayer player = launch(SimplePlayer.class, intent);
        // Idling lets the asynchronous prepare finish and the on-prepared start run, which the
        // STARTED check below depends on.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(video.name, ((QMUITopBarLayout) player.findViewById(R.id.topBar)).getTitleView().getText().toString());
        assertTrue(showsText(player.findViewById(R.id.videoPlayer), video.name));
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource(video.rawId), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }
}
