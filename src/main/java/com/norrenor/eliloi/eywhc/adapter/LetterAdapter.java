/*
 * Shows LetterModel groups, each row with a title and a nested horizontal two-row grid of
 * WordAdapter items; a tap on a word is passed to the listener set through setOnWordClickListener.
 */
package com.norrenor.eliloi.eywhc.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.entity.LetterModel;
import com.norrenor.eliloi.eywhc.entity.WordModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class LetterAdapter extends BaseQuickAdapter<LetterModel, BaseViewHolder> {

    private OnWordClickListener listener;

    public LetterAdapter(List<LetterModel> list) {
        super(R.layout.item_letter,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LetterModel item) {
        helper.setText(R.id.title,item.getTitle());
        // Each bind builds a fresh layout manager and WordAdapter for the row's inner list, so a
        // recycled row does not keep the previous group's adapter.
        RecyclerView recyclerView = helper.getView(R.id.rv_item);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL,false));
        WordAdapter wordAdapter = new WordAdapter();
        recyclerView.setAdapter(wordAdapter);
        wordAdapter.setOnItemClickListener((adapter, view, position) -> listener.onWordClick(wordAdapter.getItem(position)));

        // The word list reaches the inner adapter only after two posted runnables have run on the
        // view's queue, not within convert itself.
        recyclerView.post(() -> {
            List<WordModel> data = item.getData();
            recyclerView.post(() -> wordAdapter.setList(data));
        });
    }

    public void setOnWordClickListener(OnWordClickListener listener) {
        this.listener = listener;
    }

    public interface OnWordClickListener {
        void onWordClick(WordModel word);
    }
}
