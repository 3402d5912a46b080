/*
 * Checks GridSpacingDecoration's offsets on a real 3-column grid of six 10×10 cells laid out in a
 * 300×300 list. Each expected entry is {left, right, top}.
 */
package com.norrenor.eliloi.eywhc;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenor.eliloi.eywhc.decoration.GridSpacingDecoration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GridSpacingDecorationTest extends AppTestBase {

    @Test
    public void offsetsSpreadTheSpacingOverColumnsAndSkipTheFirstRow() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new GridLayoutManager(RuntimeEnvironment.getApplication(), 3));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
                return new RecyclerView.ViewHolder(cell) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        // Measure and layout are needed so that getChildAt returns the six cells; before layout
        // the list has no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 300);
        GridSpacingDecoration decoration = new GridSpacingDecoration(3, 12, 30);
        // Each gap between neighbours sums to 30 (20+10, then 10+20) and each cell gets 20 in all,
        // which is 30 × 2 / 3. Only the second row gets a top offset, 12.
        int[][] expected = {{0, 20, 0}, {10, 10, 0}, {20, 0, 0}, {0, 20, 12}, {10, 10, 12}, {20, 0, 12}};
        for (int position = 0; position < 6; position++) {
            Rect offsets = new Rect();
            decoration.getItemOffsets(offsets, list.getChildAt(position), list, new RecyclerView.State());
            // Bottom is expected to stay 0 for every cell, so vertical gaps come only from the
            // next row's top offset.
            assertEquals(new Rect(expected[position][0], expected[position][2], expected[position][1], 0), offsets);
        }
    }
}
