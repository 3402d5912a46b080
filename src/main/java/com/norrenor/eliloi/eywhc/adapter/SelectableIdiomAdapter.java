/*
 * Lists IdiomModel entries in R.layout.item_text rows and reveals one once its position is passed
 * to addSelectedId, which redraws the whole list.
 */
package com.norrenor.eliloi.eywhc.adapter;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.entity.IdiomModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A row stays masked with "？？？？" and a hidden iv until getItemPosition(item) is in selectedIds.
 */
public class SelectableIdiomAdapter extends BaseQuickAdapter<IdiomModel, BaseViewHolder> {


    public SelectableIdiomAdapter() {
        super(R.layout.item_text);
    }

    /**
     * Holds positions, not model ids: convert compares them with getItemPosition(item).
     */
    List<Integer> selectedIds = new ArrayList<>();
    @Override
    protected void convert(BaseViewHolder holder, IdiomModel item) {
        boolean visible;
        if (selectedIds.contains(getItemPosition(item))) {
            holder.setText(R.id.tv,item.getTitle());
            visible = true;
        } else {
            holder.setText(R.id.tv,"？？？？");
            visible = false;
        }
        holder.setVisible(R.id.iv,visible);
    }

    /**
     * Adding the same position twice changes nothing visible, as convert only checks contains.
     */
    public void addSelectedId(Integer id) {
        selectedIds.add(id);
        notifyDataSetChanged();
    }
}
