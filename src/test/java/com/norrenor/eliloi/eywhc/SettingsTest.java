/*
 * Covers the settings page, which is SettingFragment at tab 3, and the screens it opens. It checks
 * the personalised-recommendation switch, the rows leading to FeedbackActivity and
 * PrivacyActivity, feedback validation, where the policy pages load from, and the About screen.
 * icon reads which drawable resource the switch's ImageView was built from. pageOf launches
 * PrivacyActivity with a type, waits until its WebView has loaded a URL, checks the loading dialog
 * has closed, and returns that URL.
 */
package com.norrenor.eliloi.eywhc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrenor.eliloi.eywhc.activity.AboutActivity;
import com.norrenor.eliloi.eywhc.activity.FeedbackActivity;
import com.norrenor.eliloi.eywhc.activity.PrivacyActivity;
import com.norrenor.eliloi.eywhc.ad.AdConfig2;
import com.norrenor.eliloi.eywhc.entity.ApiConfig;
import com.norrenor.eliloi.eywhc.fragment.SettingFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTestBase {

    private static View settingPage() {
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        return showTab(main, 3, SettingFragment.class).getView();
    }

    private static int icon(View page) {
        // getCreatedFromResId gives the resource id the drawable was inflated from, which shows
        // whether the open or the closed icon is set.
        return shadowOf(((ImageView) page.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    private static String pageOf(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        WebView webView = launch(PrivacyActivity.class, intent).findViewById(R.id.webView);
        // The URL is loaded asynchronously, so the main looper is idled until the shadow reports
        // one.
        idleUntil(() -> shadowOf(webView).getLastLoadedUrl() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void personalRecommendationSwitchFlipsAndIsKept() {
        View page = settingPage();
        assertEquals(View.VISIBLE, page.findViewById(R.id.qib_user_notice).getVisibility());
        // The switch starts in the open state.
        assertEquals(R.mipmap.icon_set_notice_open, icon(page));
        page.findViewById(R.id.qib_user_notice).performClick();
        assertFalse(AdConfig2.isPersonalizedEnabled());
        assertEquals(R.mipmap.icon_set_notice_close, icon(page));
        // A freshly launched MainActivity still shows the closed icon, so the choice outlives the
        // activity.
        assertEquals(R.mipmap.icon_set_notice_close, icon(settingPage()));
    }

    @Test
    public void rowsOpenFeedbackAgreementAndPolicy() {
        View page = settingPage();
        // Each row pairs a view id with its expected "type" extra. The value -1 marks feedback,
        // whose intent has no type, so getIntExtra returns its default.
        int[][] rows = {{R.id.feedback, -1}, {R.id.policy, 1}, {R.id.layoutPrivacy, 0}};
        for (int[] row : rows) {
            page.findViewById(row[0]).performClick();
            Intent next = nextStarted();
            // A negative type means FeedbackActivity. Type 1 (policy) is the agreement page and
            // type 0 (layoutPrivacy) is the privacy page, matching pageOf below.
            assertEquals(row[1] < 0 ? FeedbackActivity.class.getName() : PrivacyActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(row[1], next.getIntExtra("type", -1));
        }
    }

    @Test
    public void feedbackIsSubmittedOnlyWithText() {
        FeedbackActivity feedback = launch(FeedbackActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
        EditText content = feedback.findViewById(R.id.etContent);
        // Whitespace-only text counts as empty, just like "", and leaves the screen open.
        for (String blank : new String[]{"", "   "}) {
            content.setText(blank);
            feedback.findViewById(R.id.btnSubmit).performClick();
            assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
            assertFalse(feedback.isFinishing());
            shadowOf(Looper.getMainLooper()).idle();
        }
        content.setText("希望增加更多成语故事");
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void policyPagesComeFromTheServer() throws Exception {
        startServer("stubs/config-server.json");
        // With the server's config, both pages are URLs under ApiConfig.baseUrl.
        assertEquals(ApiConfig.baseUrl + "pages/privacy.html", pageOf(0));
        assertEquals(ApiConfig.baseUrl + "pages/agreement.html", pageOf(1));
    }

    @Test
    public void bundledPolicyPagesWhenTheServerHasNoneOrIsDown() throws Exception {
        // With no server running, the bundled asset pages are loaded.
        assertEquals("file:///android_asset/privacy_policy.html", pageOf(0));
        assertEquals("file:///android_asset/user_agreement.html", pageOf(1));
        startServer("src/test/resources/config-test.json");
        // The config in config-test.json still leads to the bundled agreement page.
        assertEquals("file:///android_asset/user_agreement.html", pageOf(1));
    }

    @Test
    public void aboutShowsTitleAndVersion() {
        AboutActivity about = launch(AboutActivity.class, new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
        assertEquals("关于我们", ((QMUITopBarLayout) about.findViewById(R.id.topbar)).getTitleView().getText().toString());
        // The version text is the letter V followed by the version name.
        assertEquals("V1.1", ((TextView) about.findViewById(R.id.version)).getText().toString());
    }
}
