package com.norrenor.eliloi.eywhc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norrenor.eliloi.eywhc.activity.LauncherActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LaunchTest extends AppTestBase {

    @Test
    public void launchAsksConfigByPackageNameAndOpensMain() throws Exception {
        startServer("stubs/config-server.json");
        LauncherActivity launcher = launch(LauncherActivity.class, new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        Intent next = nextStarted(launcher);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }
}
