/*
 * Builds the settings screen. initView titles the top bar and sets the personalized-recommendation
 * icon from AdConfig2's stored flag. viewClick sends each of the four tappable views, by id, to
 * the feedback screen, to one of two PrivacyActivity pages, or to a toggle of that flag.
 */
package com.norrenor.eliloi.eywhc.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.ad.AdConfig2;
import com.norrenor.eliloi.eywhc.activity.FeedbackActivity;
import com.norrenor.eliloi.eywhc.activity.PrivacyActivity;
import com.norrenor.eliloi.eywhc.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;


    @OnClick({R.id.qib_user_notice, R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view) {
        int id = view.getId();
        // feedback is handled in the else branch, and the switch covers the other three ids; any
        // other id does nothing.
        if (id != R.id.feedback) {
            switch (id) {
                case R.id.layoutPrivacy:
                    // The int selects which page PrivacyActivity shows: 0 for layoutPrivacy and 1
                    // for policy.
                    PrivacyActivity.start(getContext(), 0);
                    break;
                case R.id.policy:
                    PrivacyActivity.start(getContext(), 1);
                    break;
                case R.id.qib_user_notice:
                    // The flag is read and flipped in the same step as the icon update, so the
                    // icon and the stored value stay in step; the toast reports the new state.
                    if (AdConfig2.isPersonalizedEnabled()) {
                        qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                        AdConfig2.setPersonalizedEnabled(false);
                        Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                    } else {
                        this.qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                        AdConfig2.setPersonalizedEnabled(true);
                        Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        } else {
            startActivity(new Intent(getActivity(), FeedbackActivity.class));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的");
        // The open icon means the flag is enabled, matching what viewClick sets after a toggle.
        if (AdConfig2.isPersonalizedEnabled()) {
            this.qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            this.qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The toggle is shown only when the channel string resource equals one fixed value. GONE,
        // unlike INVISIBLE, also removes the space it takes in the layout.
        if ("vivo".equals(getString(R.string.channel))) {
            this.qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            this.qib_user_notice.setVisibility(View.GONE);
        }
    }
}
