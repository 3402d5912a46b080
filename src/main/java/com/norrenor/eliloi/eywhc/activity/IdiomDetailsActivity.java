/*
 * Shows the detail screen for one idiom. init reads an id extra, loads the idiom and its detail
 * record from DatabaseHelper, and fills five text views; example and provenance fall back to a
 * fixed placeholder text when absent. View lookups go through findViewCached, which keeps
 * findViewById results in a lazily built map. Companion.start writes the id under the same
 * "IdiomModelid" key that init reads, so the two keys must stay identical.
 */
package com.norrenor.eliloi.eywhc.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.ViewIds;
import com.norrenor.eliloi.eywhc.ad.AdBaseActivity;
import com.norrenor.eliloi.eywhc.data.DatabaseHelper;
import com.norrenor.eliloi.eywhc.entity.IdiomDetailsModel;
import com.norrenor.eliloi.eywhc.entity.IdiomModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

/**
 * 成语详情
 */
public final class IdiomDetailsActivity extends AdBaseActivity {

    /**
     * Static holder for the launch helper; callers reach start through
     * IdiomDetailsActivity.Companion.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Created on the first findViewCached call; maps a view id to the view found for it.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_idiom_details;
    }

    @Override
    protected void init() {
        // A missing extra yields 0, which is still passed to both database lookups below.
        long idiomModelid = getIntent().getLongExtra("IdiomModelid", 0L);
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).setTitle("\u8be6\u60c5");
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public final void onClick(View view) 
            {
                IdiomDetailsActivity.this.finish();
            }
        });
        // Either lookup may return null; the setText calls below guard each field instead of
        // failing.
        IdiomModel idiom = DatabaseHelper.getIdiomById(idiomModelid);
        IdiomDetailsModel idiomDetails = DatabaseHelper.getIdiomDetails(idiomModelid);
        TextView tv_pronounce = (TextView) findViewCached(ViewIds.tvPronounce);
        // Throws a NullPointerException naming the view if the layout has no view with this id, so
        // a layout change surfaces here first.
        Intrinsics.checkNotNullExpressionValue(tv_pronounce, "tv_pronounce");
        // A null idiom leaves the view empty through setText(null).
        tv_pronounce.setText(idiom != null ? idiom.getPronounce() : null);
        TextView tv_title = (TextView) findViewCached(ViewIds.tvTitle);
        Intrinsics.checkNotNullExpressionValue(tv_title, "tv_title");
        tv_title.setText(idiom != null ? idiom.getTitle() : null);
        TextView tv_meaning = (TextView) findViewCached(ViewIds.tvMeaning);
        Intrinsics.checkNotNullExpressionValue(tv_meaning, "tv_meaning");
        tv_meaning.setText(idiom != null ? idiom.getSummary() : null);
        TextView tv_example = (TextView) findViewCached(ViewIds.tvExample);
        Intrinsics.checkNotNullExpressionValue(tv_example, "tv_example");
        String example = null;
        if (idiomDetails != null) {
            example = idiomDetails.getExample();
        }
        // Used when there is no detail record or its example is null; an empty string is kept and
        // shows as empty.
        if (example == null) {
            example = "\u65e0";
        }
        tv_example.setText(example);
        TextView tv_provenance = (TextView) findViewCached(ViewIds.tvProvenance);
        Intrinsics.checkNotNullExpressionValue(tv_provenance, "tv_provenance");
        String provenance = null;
        if (idiomDetails != null) {
            provenance = idiomDetails.getProvenance();
        }
        // Same fallback as the example: no record or a null provenance gives the placeholder text.
        if (provenance == null) {
            provenance = "\u65e0";
        }
        tv_provenance.setText(provenance);
    }

    /**
     * Returns the cached view for the id and calls findViewById only on a miss. A null result is
     * stored too, but get returns null for it, so the next call simply looks it up again.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null context is ignored silently; otherwise the id travels as a long extra under
         * "IdiomModelid".
         */
        public final void start(Context context, long idiomId) {
            if (context != null) {
                AnkoInternals.internalStartActivity(context, IdiomDetailsActivity.class, new Pair[]{TuplesKt.to("IdiomModelid", Long.valueOf(idiomId))});
            }
        }
    }
}
