/*
 * Lists the words of one category in a four-column grid, with a banner from AdBaseActivity. init
 * reads the category from the "type" extra and sets up the grid and adapter; loading then takes
 * three hops: posted to the list's queue, run on a new thread that queries DatabaseHelper, and
 * handed back to the UI thread to fill the adapter. Tapping an item opens WordDetailsActivity with
 * that word's title.
 */
package com.norrenor.eliloi.eywhc.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.ad.AdBaseActivity;
import com.norrenor.eliloi.eywhc.adapter.WordShortAdapter;
import com.norrenor.eliloi.eywhc.data.DatabaseHelper;
import com.norrenor.eliloi.eywhc.decoration.GridSpacingDecoration;
import com.norrenor.eliloi.eywhc.entity.WordModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

/**
 * 分类列表
 */
public class ShowActivity extends AdBaseActivity
{

    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private WordShortAdapter adapter;
    private String category;
    /**
     * Last tapped word; read only inside onItemClick.
     */
    private WordModel selectedWord;
    /**
     * Written on the worker thread and read on the UI thread through runOnUiThread.
     */
    private List<WordModel> words;

    private void onBackClicked(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        this.selectedWord = this.adapter.getItem(position);
        WordDetailsActivity.Companion.start(this.context, this.selectedWord.getTitle());
    }

    private void refreshAdapter() {
        this.adapter.setList(this.words);
    }

    private void loadWords() {
        // A null category throws here, so start must be given a non-null string; the one literal
        // that is not a type loads every word instead.
        if (!this.category.equals("全部")) {
            this.words = DatabaseHelper.getWordsByType(this.category);
        } else {
            this.words = DatabaseHelper.getAllWords();
        }
        runOnUiThread(() -> refreshAdapter());
    }

    private void loadWordsAsync() {
        new Thread(() -> loadWords()).start();
    }

    private void loadWordsDeferred() {
        // post runs the load after init has returned, rather than inside it.
        list1.post(() -> loadWordsAsync());
    }

    public static void start(Context context, String str) {
        Intent intent = new Intent(context, ShowActivity.class);
        intent.putExtra("type", str);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show;
    }

    @Override
    protected void init() {
        this.category = getIntent().getStringExtra("type");
        this.topBar.setTitle(this.category);
        this.topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClicked(view));
        this.list1.setLayoutManager(new GridLayoutManager(this.activity, 4));
        // The span count 4 must match the GridLayoutManager; spacing is 1 dp in both directions.
        this.list1.addItemDecoration(new GridSpacingDecoration(4, QMUIDisplayHelper.dp2px(this.context, 1), QMUIDisplayHelper.dp2px(this.context, 1)));
        this.adapter = new WordShortAdapter();
        this.list1.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));
        // The second banner view has no bound field, so it is looked up directly.
        showBanner(this.bannerView, findViewById(R.id.bannerView2));
        loadWordsDeferred();
    }
}
