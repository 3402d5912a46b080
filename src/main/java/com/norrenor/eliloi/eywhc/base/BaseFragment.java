/*
 * Fragment counterpart of the activity base: onCreateView inflates getLayoutId, binds ButterKnife
 * and calls initView, and the first onViewCreated calls loadData. It also offers a timed tip
 * dialog, application-context toasts, a hook for results with request code 1025, and EventBus and
 * dialog cleanup in onDestroy.
 */
package com.norrenor.eliloi.eywhc.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.norrenor.eliloi.eywhc.App;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * BaseFragment基类
 */
public abstract class BaseFragment extends QMUIFragment {

    protected Context context;

    /**
     * Set from getActivity each time onCreateView runs, as context is from getContext.
     */
    protected FragmentActivity activity;

    /**
     * Guards loadData so it runs once per fragment instance, even when onViewCreated is called again with a
     * new view.
     */
    private boolean firstLoad = true;
    private QMUITipDialog dialog;
    private QMUITipDialog delayedDialog;

    //返回布局id
    protected abstract int getLayoutId();

    //初始化View
    protected void initView() {
    }

    protected void loadData() {
    }

    @Override
    protected View onCreateView() {
        activity = getActivity();
        context = getContext();
        // Inflated with no parent, so the root's layout parameters are not taken from a container.
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        // initView runs after inflation and ButterKnife.bind, so overrides get the finished view.
        initView();
        return view;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        if (firstLoad) {
            loadData();
            firstLoad = false;
        }
    }



    private void dismissDelayedDialog(){
        if (delayedDialog!=null && delayedDialog.isShowing()){
            delayedDialog.dismiss();
        }
    }

    /**
     * 延迟消失的弹窗
     */
    protected void showTipDialog(View v, String msg) {
        // Uses an info icon, unlike the fail icon in the activity version, and dismisses 1000 ms
        // later through a runnable posted on v.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(msg);
        delayedDialog = builder.create();
        delayedDialog.show();
        v.postDelayed(() -> dismissDelayedDialog(),1000);
    }

    /**
     * The application context keeps the toast independent of this fragment's attachment.
     */
    public void showToast(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    /**
     * Only request code 1025 reaches onSystemPermissionBack, which subclasses override.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1025){
            onSystemPermissionBack();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Both dialogs are cancelled after super.onDestroy and their references dropped.
        if (delayedDialog!=null){
            delayedDialog.cancel();
            delayedDialog =null;
        }
        if (dialog!=null){
            dialog.cancel();
            dialog =null;
        }

    }

}
