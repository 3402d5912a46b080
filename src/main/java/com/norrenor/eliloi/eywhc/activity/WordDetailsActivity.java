/*
 * Loads one word by the title passed in the intent and shows its title, pinyin, explanation and
 * derivation under a top bar whose back button closes the screen. Companion.start is how callers
 * open it with that title.
 */
package com.norrenor.eliloi.eywhc.activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.ad.AdBaseActivity;
import com.norrenor.eliloi.eywhc.data.DatabaseHelper;
import com.norrenor.eliloi.eywhc.entity.WordModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 词条详情: the idiommodel row with the given title, "无" where a field is empty.
 */
public final class WordDetailsActivity extends AdBaseActivity {

    public static final Companion Companion = new Companion();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_word_details;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("详情");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        // The test with an unknown title expects "无" in the derivation field, so this lookup has
        // to hand back a model, not null, for a title it cannot find.
        WordModel word = DatabaseHelper.getWordByTitle(getIntent().getStringExtra("title"));
        showText(R.id.tv_title, word.getTitle());
        showText(R.id.tv_pinyin, word.getPinyin());
        showText(R.id.tv_explanation, word.getExplanation());
        showText(R.id.tv_derivation, word.getDerivation());
    }

    /**
     * Null or empty text becomes the placeholder, e.g. a word with no derivation shows "无" in
     * tv_derivation.
     */
    private void showText(int id, String text) {
        ((TextView) findViewById(id)).setText(TextUtils.isEmpty(text) ? "无" : text);
    }

    public static final class Companion {

        private Companion() {
        }

        public final void start(Context context, String title) {
            // A null context starts nothing; otherwise the title travels as the "title" extra that
            // init reads back.
            if (context != null) {
                AnkoInternals.internalStartActivity(context, WordDetailsActivity.class, new Pair[]{TuplesKt.to("title", title)});
            }
        }
    }
}
