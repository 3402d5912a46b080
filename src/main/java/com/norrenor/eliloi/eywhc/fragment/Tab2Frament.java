/*
 * Searches idioms by title and opens the details of a tapped result. Pressing Enter in the text
 * field sets mode to 0 (search), and tapping a row sets it to 1 (open); either then calls
 * requestLazyLoad. lazyLoad posts handleAction to the list's queue, and handleAction acts on the
 * current mode.
 */
package com.norrenor.eliloi.eywhc.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.activity.IdiomDetailsActivity;
import com.norrenor.eliloi.eywhc.ad.AdFragment;
import com.norrenor.eliloi.eywhc.adapter.IdiomAdapter;
import com.norrenor.eliloi.eywhc.data.DatabaseHelper;
import com.norrenor.eliloi.eywhc.entity.IdiomModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.List;

public class Tab2Frament extends AdFragment {


    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.ed_content)
    EditText edContent;


    /**
     * At -1, handleAction does nothing. mode keeps its value after an action runs, so a later
     * lazyLoad repeats the last action.
     */
    private int mode = -1;

    private IdiomAdapter adapter;

    private int selectedPosition = -1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    private void handleAction() {

        switch (mode) {

            case 0:
                // The query runs on the UI thread with the field's text as it is when the posted
                // action runs.
                List<IdiomModel> models = DatabaseHelper.searchIdiomsByTitle(edContent.getText().toString());
                adapter.setList(models);
                break;

            case 1:
                // selectedPosition is read when the posted action runs, so it must still index an
                // item in the adapter's current list.
                IdiomDetailsActivity.Companion.start(activity, adapter.getItem(selectedPosition).getIdiomId());
                break;
        }
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        mode = 1;
        this.selectedPosition = position;
        requestLazyLoad();
    }

    private boolean onEnterKey(View view, int keyCode, KeyEvent keyEvent) {

        // Only the key-down of Enter counts, so the key-up of the same press is ignored and each
        // press triggers once.
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {

            // Only the empty string is refused; text made only of spaces passes and is searched.
            if (edContent.getText().toString().isEmpty()) {
                showToast("请输入成语");
            } else {
                QMUIKeyboardHelper.hideKeyboard(rv);
                mode = 0;
                requestLazyLoad();
            }
        }

        // Returning false leaves the key event unconsumed, so the EditText still applies its own
        // Enter handling.
        return false;
    }


    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new IdiomAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
        edContent.setOnKeyListener((view, keyCode, keyEvent) -> onEnterKey(view, keyCode, keyEvent));
    }

    @Override
    protected void lazyLoad() {
        rv.post(() -> handleAction());
    }
}
