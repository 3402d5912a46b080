/*
 * Shows an index screen: a four-column grid of buttons from BtnModel.getData and a list of letter
 * groups from LetterModel.getModels. Tapping a button or a word only stores the selection and
 * calls requestLazyLoad. lazyLoad posts openSelection to the top bar's queue, and openSelection
 * opens the matching screen and clears both selections.
 */
package com.norrenor.eliloi.eywhc.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.activity.ShowActivity;
import com.norrenor.eliloi.eywhc.activity.WordDetailsActivity;
import com.norrenor.eliloi.eywhc.ad.AdFragment;
import com.norrenor.eliloi.eywhc.adapter.ButtonAdapter;
import com.norrenor.eliloi.eywhc.adapter.LetterAdapter;
import com.norrenor.eliloi.eywhc.entity.BtnModel;
import com.norrenor.eliloi.eywhc.entity.LetterModel;
import com.norrenor.eliloi.eywhc.entity.WordModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class Tab3Frament extends AdFragment {


    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.btnList)
    RecyclerView btnList;

    private LetterAdapter letterAdapter;

    private BtnModel selectedBtn;

    private ButtonAdapter btnAdapter;

    private WordModel selectedWord;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    private void openSelection() {

        // A selected button wins over a selected word. The button's title goes to ShowActivity,
        // and the word's title goes to WordDetailsActivity.
        if (selectedBtn != null) {

            ShowActivity.start(context, selectedBtn.title);

        } else if (selectedWord != null) {
            WordDetailsActivity.Companion.start(context, selectedWord.getTitle());
        }

        // Both are cleared after either branch, so a later lazyLoad with nothing newly selected
        // opens nothing.
        selectedBtn = null;
        selectedWord = null;

    }

    private void onBtnClicked(BaseQuickAdapter adapter, View view, int position) {
        selectedBtn = btnAdapter.getItem(position);
        requestLazyLoad();
    }


    private void onWordSelected(WordModel model) {
        selectedWord = model;
        requestLazyLoad();
    }


    @Override
    protected void initView() {

        topBar.setTitle("成语大全");

        btnList.setLayoutManager(new GridLayoutManager(context, 4));
        btnAdapter = new ButtonAdapter(BtnModel.getData());
        btnList.setAdapter(btnAdapter);
        btnAdapter.setOnItemClickListener((adapter, view, position) -> onBtnClicked(adapter, view, position));


        rv.setLayoutManager(new LinearLayoutManager(context));
        // LetterAdapter receives 23 letter models. Each model's getData queries the database on
        // every call, and nothing caches the result.
        letterAdapter = new LetterAdapter(LetterModel.getModels());
        rv.setAdapter(letterAdapter);
        letterAdapter.setOnWordClickListener(model -> {
            onWordSelected(model);
        });
    }

    @Override
    protected void lazyLoad() {
        topBar.post(() -> openSelection());
    }
}
