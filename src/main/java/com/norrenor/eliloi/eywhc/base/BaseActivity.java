/*
 * Gives every screen shared setup and teardown: status bar mode, slide transitions on open and
 * finish, layout binding, a timed tip dialog, a loading dialog, application-context toasts and a
 * hook for results with request code 1025. onDestroy drops any EventBus registration a subclass
 * made and cancels both dialogs.
 */
package com.norrenor.eliloi.eywhc.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.norrenor.eliloi.eywhc.App;
import com.norrenor.eliloi.eywhc.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for screens: subclasses supply getLayoutId and override the initView and init hooks, which
 * onCreate calls in that order; they may also override beforeSetContentView and isLightStatusBar.
 */
public abstract class BaseActivity extends QMUIActivity {

    /**
     * context and activity both point at this instance once onCreate has run; before that they are
     * null.
     */
    protected Context context;
    protected BaseActivity activity;
    private QMUITipDialog dialog;
    /**
     * Tip dialog from showTipDialog, kept so the delayed dismiss and onDestroy can reach it.
     */
    private QMUITipDialog delayedDialog;

    protected void beforeSetContentView(){

    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void init() {
    }

    protected boolean isLightStatusBar() {
        return false;
    }

    protected void dismissDialog(){
        if (dialog!=null){
            dialog.dismiss();
        }
    }

    private void dismissDelayedDialog(){
        if (delayedDialog!=null && delayedDialog.isShowing()){
            delayedDialog.dismiss();
        }
    }

    /**
     * Shows a fail-icon tip and closes it 1000 ms later by posting to v's message queue; the
     * dismiss is skipped if the dialog is no longer showing.
     */
    protected void showTipDialog(View v,String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(msg);
        delayedDialog = builder.create();
        delayedDialog.show();
        v.postDelayed(() -> dismissDelayedDialog(),1000);
    }

    /**
     * Only the latest loading dialog is kept in dialog, which dismissDialog and onDestroy close.
     */
    protected void showLoadingDialog(String msg) {
        dialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Uses the application context, so the toast does not depend on this activity.
     */
    public void showToast(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }



    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    /**
     * Plays the back_enter and back_exit animations when the screen closes, the reverse of the
     * push_left pair set in onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.back_enter,R.anim.back_exit);
    }

    /**
     * Request code 1025 is routed to onSystemPermissionBack; other codes only reach the
     * superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1025){
            onSystemPermissionBack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default false picks setStatusBarDarkMode; subclasses return true to get setStatusBarLightMode.
        if (isLightStatusBar()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);

        // Order matters: the hook, then the layout, then ButterKnife.bind, then initView and init,
        // so both see the set content.
        beforeSetContentView();
        setContentView(getLayoutId());
        ButterKnife.bind(this);


        initView();
        init();
    }



    @Override
    protected void onDestroy() {
        // Unregistering here means subclasses that register with EventBus need not do it
        // themselves.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Dialogs are cancelled and the fields cleared so none outlives the screen.
        if (delayedDialog != null) {
            delayedDialog.cancel();
            delayedDialog = null;
        }

        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }
}
