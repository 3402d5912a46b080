/*
 * Launches MainActivity and checks its tab bar: there are four tabs with the given labels in
 * order. It then moves to tabs 2 and 3 through showTab and checks that the ViewPager's current
 * page and the fragment's view follow.
 */
package com.norrenor.eliloi.eywhc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.norrenor.eliloi.eywhc.fragment.SettingFragment;
import com.norrenor.eliloi.eywhc.fragment.Tab3Frament;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainTest extends AppTestBase {

    @Test
    public void fourTabsEachShowTheirPage() {
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        // Labels are listed by tab index.
        String[] labels = {"首页", "成语搜索", "成语大全", "我的"};
        assertEquals(labels.length, tabs.getTabCount());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], tabs.getTab(i).getText().toString());
        }
        Tab3Frament tab3 = showTab(main, 2, Tab3Frament.class);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        // isShown is true only when the view and all its ancestors are visible and attached to a
        // window.
        assertTrue(tab3.getView().isShown());
        // Tab 2's own top bar carries the same title as its tab.
        assertEquals("成语大全", ((QMUITopBarLayout) tab3.getView().findViewById(R.id.topBar)).getTitleView().getText().toString());
        SettingFragment setting = showTab(main, 3, SettingFragment.class);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        assertTrue(setting.getView().isShown());
    }
}
