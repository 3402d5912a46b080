/*
 * Application subclass that initializes libraries once per process and publishes itself through a
 * static accessor. onCreate stores the instance first, because the database setup further down
 * reads it back through getInstance.
 */
package com.norrenor.eliloi.eywhc;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.norrenor.eliloi.eywhc.ad.AdConfig;
import com.norrenor.eliloi.eywhc.data.DatabaseHelper;
import com.norrenor.eliloi.eywhc.data.HttpConfigurator;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class App extends Application {

    private static App instance;

    /**
     * Returns null until onCreate has run.
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex here, before onCreate, so classes in secondary dex files can load when
        // library setup runs.
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        g.c.a.a.a(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);

        HttpConfigurator.init(this);
        DatabaseHelper databaseHelper = new DatabaseHelper();
        databaseHelper.openDatabase(App.getInstance());
        //友盟信息
        UMConfigure.preInit(this, AdConfig.appKey, getString(R.string.channel));
    }
}
