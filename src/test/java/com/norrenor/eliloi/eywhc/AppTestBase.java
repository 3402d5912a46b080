package com.norrenor.eliloi.eywhc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.norrenor.eliloi.eywhc.activity.ArticleDetailActivity;
import com.norrenor.eliloi.eywhc.activity.ShowActivity;
import com.norrenor.eliloi.eywhc.ad.AdBaseActivity;
import com.norrenor.eliloi.eywhc.ad.AdConfig;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import configserver.ConfigServer;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app under Robolectric against the config server stand-in on this machine. The server's
 * port is taken once per JVM, since ApiConfig.baseUrl reads the setting once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static final int PORT;

    static {
        String port = System.getProperty("eywhc.test.port");
        if (port == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = String.valueOf(socket.getLocalPort());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("eywhc.test.port", port);
            System.setProperty("eywhc.baseUrl", "http://127.0.0.1:" + port + "/m/");
        }
        PORT = Integer.parseInt(port);
    }

    private ConfigServer server;

    /** The ad switches are static: each test starts with ads open and no ad shown yet. */
    @Before
    public void resetAdState() {
        AdConfig.adClosed = false;
        AdConfig.adMode = 0;
        AdBaseActivity.adDelayMillis = 0;
        AdBaseActivity.lastAdShowTime = 0;
    }

    /** Starts the config server with a data file of stubs/ or of the test resources. */
    protected void startServer(String dataFile) throws IOException {
        server = new ConfigServer(PORT, new File(dataFile));
    }

    /**
     * Runs what the test left queued, such as ButterKnife's re-enabling of clicks, and drops
     * Glide's singleton, which would outlive this test's application.
     */
    @After
    public void cleanUp() {
        shadowOf(Looper.getMainLooper()).idle();
        Glide.tearDown();
        if (server != null) {
            server.stop();
        }
    }

    /** Runs the main looper until the condition holds, waiting for background threads too. */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Starts a screen and, where it loads on a thread of its own (the home list, the words, the
     * HTML), waits until that load has arrived, so that no load lands in the next test.
     */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        if (activity instanceof MainActivity || activity instanceof ShowActivity) {
            idleUntil(() -> {
                RecyclerView list = activity.findViewById(R.id.list1);
                return list != null && list.getAdapter().getItemCount() > 0;
            });
        } else if (activity instanceof ArticleDetailActivity && intent.getExtras() != null) {
            WebView webView = activity.findViewById(R.id.webView);
            idleUntil(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        }
        return activity;
    }

    /** Waits for the next activity that the app starts. */
    protected static Intent nextStarted() {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Chooses a tab of the main screen and waits for its page. */
    protected static <F extends Fragment> F showTab(MainActivity main, int index, Class<F> type) {
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(index);
        Object[] page = new Object[1];
        idleUntil(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    page[0] = fragment;
                }
            }
            return page[0] != null && ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem() == index;
        });
        return type.cast(page[0]);
    }

    /** Taps the row at a position of a list, once the list shows it. */
    protected static void tapRow(RecyclerView list, int position) {
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    protected static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
