/*
 * Stand-in for QMUIActivity of QMUI's arch module (com.qmuiteam:arch), which no registry here
 * serves: an AppCompatActivity whose back press goes through doOnBackPressed().
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    @Override
    public final void onBackPressed() {
        doOnBackPressed();
    }

    /** The normal back action; subclasses override it to handle back first. */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
