package com.norrenor.eliloi.eywhc.entity;

import com.norrenor.eliloi.eywhc.App;
import com.norrenor.eliloi.eywhc.R;

import i.m;
import i.r.z;

import java.util.HashMap;

public final class ChannelIdConfig {

    public static final ChannelIdConfig INSTANCE;

    private static final HashMap<String, Integer> values;

    private ChannelIdConfig() {
    }

    /**
     * R.string.channel is used as an exact, case-sensitive key. A name not in the table returns
     * null, and unboxing that to int throws NullPointerException.
     */
    public static final Integer getValue() {
        HashMap<String, Integer> hashMap = ChannelIdConfig.values;
        String name = App.getInstance().getString(R.string.channel);
        return hashMap.get(name);
    }

    static {
        ChannelIdConfig instance = new ChannelIdConfig();
        INSTANCE = instance;
        // Keys match only as spelled here; the values run 8 to 17 with 10 absent.
        values = z.e(m.a("huawei", 8),
                m.a("vivo", 9),
                m.a("xiaomi", 11),
                m.a("oppo", 12),
                m.a("tecent", 13),
                m.a("wandoujia", 14),
                m.a("three", 15),
                m.a("baidu", 16),
                m.a("meizu", 17));
    }
}
