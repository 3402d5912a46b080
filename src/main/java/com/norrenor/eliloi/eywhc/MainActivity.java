/*
 * Hosts the four-page main screen: a pager of fragments that cannot be swiped, driven by a bottom
 * tab bar, plus a banner ad area. initView builds the tabs first and then attaches the pager,
 * whose adapter serves the fragment list by index, so tab N selects fragment N. The banner is set
 * up last, and only when AdConfig does not disable ads.
 */
package com.norrenor.eliloi.eywhc;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.norrenor.eliloi.eywhc.ad.AdBaseActivity;
import com.norrenor.eliloi.eywhc.ad.AdConfig;
import com.norrenor.eliloi.eywhc.ad.AdManager;
import com.norrenor.eliloi.eywhc.base.BaseFragment;
import com.norrenor.eliloi.eywhc.fragment.HomeFrament;
import com.norrenor.eliloi.eywhc.fragment.SettingFragment;
import com.norrenor.eliloi.eywhc.fragment.Tab2Frament;
import com.norrenor.eliloi.eywhc.fragment.Tab3Frament;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AdBaseActivity {
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private HashMap<Integer, Boolean> selectHashMap = new HashMap<>();
    /**
     * Fragments in tab order, shared with PagerAdapter, which reads them by position.
     */
    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // The tabs must exist before initViewPager, because the pager is linked with adapter
        // titles turned off, so the tabs added here are the ones the segment shows.
        initTabs();
        initViewPager();
        initBanner();
    }

    private void initViewPager() {
        fragments = new ArrayList<BaseFragment>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new SettingFragment());
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, pages change only through the tab bar.
        viewPager.setSwipeable(false);
        // Passing false keeps the tabs from initTabs instead of building new ones from adapter
        // titles, so tabs and fragments are matched only by index.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {
        // One builder is reused for all four tabs: bold 11sp text in both states, and icons
        // neither tinted nor scaled when selected.
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1.0f);
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 11), QMUIDisplayHelper.sp2px(this, 11));
        tabBuilder.setDynamicChangeIconColor(false);

        // tab1
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tabBuilder.setText("首页");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        // Each build call makes a tab from the builder's current settings, so each tab sets its
        // own drawables and text just before its build call.
        QMUITab tab1 = tabBuilder.build(this);

        // tab2
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tabBuilder.setText("成语搜索");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab2 = tabBuilder.build(this);
        // tab3
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        tabBuilder.setText("成语大全");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab3 = tabBuilder.build(this);

        // tab4
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        tabBuilder.setText("我的");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab4 = tabBuilder.build(this);

        // The order of addTab calls sets each tab's index and must follow the fragment order in
        // initViewPager: HomeFrament, Tab2Frament, Tab3Frament, SettingFragment.
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);

        // Refreshes the segment so the tabs just added are laid out.
        tabSegment.notifyDataChanged();
    }

    private void initBanner() {
        // When ads are disabled, no ad code runs and both banner containers stay as inflated.
        if (AdConfig.adDisabled) {
            return;
        }
        // For ad type 2, the AdManager is bound to this activity with its own banner switched off
        // before the shared showBanner call.
        if (AdConfig.adType == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.bindActivity(this);
            adManager.setBannerEnabled(false);
        }
        // Hands both containers, bannerView and bannerView2, to the inherited showBanner.
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }


    /**
     * Serves fragments by position; the count is the list size, four here.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public PagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
