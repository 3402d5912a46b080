/*
 * Maps the app's channel name, read from the string resource R.string.channel, to a numeric id. A
 * fixed lookup table is built once in the static initializer.
 */
package com.norrenor.eliloi.eywhc.entity;

import com.norrenor.eliloi.eywhc.App;
import com.norrenor.eliloi.eywhc.R;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

public final class ChannelIdConfig {

    public static final ChannelIdConfig INSTANCE;

    private static final HashMap<String, Integer> values;

    private ChannelIdConfig() {
    }

    /**
     * The lookup is exact and case-sensitive: "vivo" gives 9. Any name not in the table gives
     * null, so callers must handle a null Integer.
     */
    public static final Integer getValue() {
        return values.get(App.getInstance().getString(R.string.channel));
    }

    static {
        INSTANCE = new ChannelIdConfig();
        values = MapsKt.hashMapOf(TuplesKt.to("huawei", 8),
                TuplesKt.to("vivo", 9),
                TuplesKt.to("xiaomi", 11),
                TuplesKt.to("oppo", 12),
                TuplesKt.to("tecent", 13),
                TuplesKt.to("wandoujia", 14),
                TuplesKt.to("three", 15),
                TuplesKt.to("baidu", 16),
                TuplesKt.to("meizu", 17));
    }
}
