/*
 * Spaces items in a grid RecyclerView. Each column's horizontal inset is split so that items keep
 * equal widths, and every row after the first gets a fixed top gap.
 */
package com.norrenor.eliloi.eywhc.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;//item横向间距
    private int topSpacing;//顶部间距

    public GridSpacingDecoration(int spanCount, int topSpacing, int spacing)
    {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount;// item column
        // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left insets of 0, 10 and 20 and
        // right insets of 20, 10 and 0. Each item loses 20 in total, and neighbours end up 30
        // apart.
        outRect.left = column * spacing / spanCount;  //左边距
        outRect.right = spacing - (column + 1) * spacing / spanCount; // 右边距
        if (position >= spanCount) {
            outRect.top = topSpacing; // item top
        }
    }
}
