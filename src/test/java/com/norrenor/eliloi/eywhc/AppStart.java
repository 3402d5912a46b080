package com.norrenor.eliloi.eywhc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrenor.eliloi.eywhc.activity.LauncherActivity;
import com.norrenor.eliloi.eywhc.entity.DataModel;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: does the host's part as Android would. It starts the config server stand-in on a
 * free local port, launches LauncherActivity, lets it fetch its config and open MainActivity,
 * prints what the main screen shows and writes a screenshot of each screen to target/screens/.
 * Kept out of the normal test run; the README gives its command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws IOException {
        startServer("stubs/config-server.json");
        System.out.println("Config server at " + System.getProperty("eywhc.baseUrl"));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LauncherActivity.class);
        LauncherActivity launcher = launch(LauncherActivity.class, launch);
        screenshot(launcher, "launcher");
        MainActivity main = launch(MainActivity.class, nextStarted());
        RecyclerView stories = main.findViewById(R.id.list1);
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab " + (i + 1) + ": " + tabs.getTab(i).getText());
        }
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) stories.getAdapter();
        for (int i = 0; i < Math.min(5, adapter.getItemCount()); i++) {
            System.out.println("Story " + (i + 1) + ": " + ((DataModel) adapter.getItem(i)).getTitle());
        }
        screenshot(main, "main");
    }

    private static void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }
}
