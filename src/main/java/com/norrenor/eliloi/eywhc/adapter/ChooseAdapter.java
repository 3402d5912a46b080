/*
 * Shows strings in R.layout.item_choose cells and tracks two lists of layout positions: selected
 * cells get the ic_2 background, and hidden cells get ic_3 with the text view set not visible.
 * Callers add positions through addSelectedPosition and addHiddenPositions, and both redraw the
 * whole list.
 */
package com.norrenor.eliloi.eywhc.adapter;

import android.util.Log;

import com.norrenor.eliloi.eywhc.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    List<Integer> selectedPositions = new ArrayList<>();

    List<Integer> hiddenPositions = new ArrayList<>();


    public ChooseAdapter() {
        super(R.layout.item_choose);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Every bind first resets the cell to the plain ic_1 state because holders are recycled.
        // The hidden check runs last, so a position in both lists ends up hidden.
        holder.setText(R.id.tv,item);
        holder.setVisible(R.id.tv, true);
        holder.setBackgroundResource(R.id.tv, R.mipmap.ic_1);
        getItemPosition(item);
        if (selectedPositions.contains(holder.getLayoutPosition())) {
            holder.setBackgroundResource(R.id.tv, R.mipmap.ic_2);
            holder.setVisible(R.id.tv, true);
        }

        if (hiddenPositions.contains(holder.getLayoutPosition())) {
            Log.i("8989", "convert: "+item);
            holder.setBackgroundResource(R.id.tv, R.mipmap.ic_3);
            holder.setVisible(R.id.tv, false);
        }
    }

    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public List<Integer> getHiddenPositions() {
        return hiddenPositions;
    }

    public void addHiddenPositions(List<Integer> list) {
        this.hiddenPositions.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Swaps in the caller's list without a redraw, so the change shows on the next bind.
     */
    public void setSelectedPositions(List<Integer> selectedPositions) {
        this.selectedPositions = selectedPositions;
    }

    public void addSelectedPosition(int position) {
        this.selectedPositions.add(position);
        notifyDataSetChanged();
    }
}
