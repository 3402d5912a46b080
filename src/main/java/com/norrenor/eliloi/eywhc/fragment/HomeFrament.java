/*
 * Shows a list of stories and four entry buttons. initView wires the adapter and posts a
 * background load, which reads DatabaseHelper.getAllStories on a new thread and hands the result
 * back to the UI thread. Taps only record a button choice or a selected item and then call
 * requestLazyLoad. Navigation happens in openChoice, which lazyLoad posts to the list's message
 * queue.
 */
package com.norrenor.eliloi.eywhc.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.activity.ArticleDetailActivity;
import com.norrenor.eliloi.eywhc.activity.GuessActivity;
import com.norrenor.eliloi.eywhc.ad.AdFragment;
import com.norrenor.eliloi.eywhc.adapter.ArticleAdapter;
import com.norrenor.eliloi.eywhc.data.DatabaseHelper;
import com.norrenor.eliloi.eywhc.entity.DataModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class HomeFrament extends AdFragment {


    @BindView(R.id.list1)
    RecyclerView list1;

    private DataModel selectedModel;

    /**
     * -1 means no button is pending; qib1 to qib4 set it to 0 through 3.
     */
    private int choice = -1;

    private ArticleAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    private void scheduleLoad() {
        list1.post(this::loadInBackground);
    }

    private void openChoice() {

        // A pending button choice wins over a selected item. Any value other than -1, whether 0 or
        // 3, opens GuessActivity the same way, and the selected item is ignored.
        if (choice != -1) {
            startActivity(new Intent(activity, GuessActivity.class));
        } else if (selectedModel != null) {
            ArticleDetailActivity.start(context, selectedModel);
        }
        // Both are cleared whichever branch ran, so each tap leads to at most one navigation.
        selectedModel = null;
        choice = -1;
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        selectedModel = this.adapter.getItem(position);
        requestLazyLoad();
    }

    private void showData(List data) {
        adapter.setList(data);
    }

    private void fetchData() {
        final List list = DatabaseHelper.getAllStories();

        // The list is read on the worker thread, but the adapter is updated only on the UI thread,
        // because RecyclerView views must be touched from the main thread.
        activity.runOnUiThread(() -> showData(list));
    }

    private void loadInBackground() {
        new Thread(this::fetchData).start();
    }

    @Override
    protected void initView() {
        list1.setLayoutManager(new LinearLayoutManager(context));
        adapter=new ArticleAdapter();
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter,view,position));
        scheduleLoad();
    }

    @Override
    protected void lazyLoad() {
        list1.post(() -> openChoice());
    }

    @OnClick({R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib1:
                choice = 0;
                break;
            case R.id.qib2:
                choice = 1;
                break;
            case R.id.qib3:
                choice = 2;
                break;
            case R.id.qib4:
                choice = 3;
                break;
            default:
                break;
        }
        requestLazyLoad();
    }
}
