/*
 * Stand-in for LitePal (org.litepal), which no registry here serves. The app only initialises it;
 * it keeps the context.
 */
package org.litepal;

import android.content.Context;

public class LitePal {
    static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }
}
