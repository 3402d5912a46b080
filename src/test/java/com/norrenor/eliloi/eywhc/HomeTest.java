/*
 * Checks the home screen and the article screen. Story rows open ArticleDetailActivity. Article
 * HTML is rewritten so that images fill the width and anchors lose their href. An asset article
 * loads its bundled file. The four game buttons start GuessActivity with ads off and with ads on.
 * loadedHtml reads, through the Robolectric WebView shadow, the last HTML the article screen
 * passed to loadDataWithBaseURL.
 */
package com.norrenor.eliloi.eywhc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrenor.eliloi.eywhc.activity.ArticleDetailActivity;
import com.norrenor.eliloi.eywhc.activity.GuessActivity;
import com.norrenor.eliloi.eywhc.ad.AdConfig;
import com.norrenor.eliloi.eywhc.data.DatabaseHelper;
import com.norrenor.eliloi.eywhc.entity.ArticleModel;
import com.norrenor.eliloi.eywhc.entity.DataModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeTest extends AppTestBase {

    private static MainActivity main() {
        return launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private static String loadedHtml(ArticleDetailActivity detail) {
        return shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void storyRowOpensItsArticle() {
        MainActivity main = main();
        RecyclerView list = main.findViewById(R.id.list1);
        // The list shows one row per story from DatabaseHelper.getAllStories().
        assertEquals(DatabaseHelper.getAllStories().size(), list.getAdapter().getItemCount());
        // The row's model is read before tapping, so its title can be looked for in the article
        // page.
        DataModel story = (DataModel) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(1);
        tapRow(list, 1);
        Intent next = nextStarted();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        ArticleDetailActivity detail = launch(ArticleDetailActivity.class, next);
        String html = loadedHtml(detail);
        assertTrue(html.contains(story.getTitle()));
        // Besides the title, the rendered page contains the "出处" heading text.
        assertTrue(html.contains("出处"));
    }

    @Test
    public void articleImagesFillTheWidthAndLinksAreRemoved() {
        DataModel model = new DataModel();
        model.setTitle("故事");
        // The image carries an inline style width and sits next to an anchor, so both rewrites are
        // exercised.
        model.setContent("<p><img src=\"a.png\" style=\"width:20px\"><a href=\"http://example.invalid/\">链接</a></p>");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("model", model);
        String html = loadedHtml(launch(ArticleDetailActivity.class, intent));
        // The inline style is replaced by width="100%" height="auto".
        assertTrue(html.contains("<img src=\"a.png\" width=\"100%\" height=\"auto\">"));
        assertFalse(html.contains("href"));
        // Only the link is dropped: the anchor's text "链接" stays in the page.
        assertTrue(html.contains("链接"));
    }

    @Test
    public void assetArticleShowsItsFile() {
        // The fifth constructor argument names an asset file, which the screen loads instead of a
        // model's content.
        ArticleModel article = new ArticleModel("", "隐私", "", "", "privacy_policy.html");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("articleModel", article);
        assertTrue(loadedHtml(launch(ArticleDetailActivity.class, intent)).contains("function setCompany"));
    }

    @Test
    public void eachButtonOpensTheGuessingGame() {
        MainActivity main = main();
        // Every one of the four buttons must start GuessActivity. Each iteration consumes the
        // started intent.
        for (int id : new int[]{R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4}) {
            main.findViewById(id).performClick();
            assertEquals(GuessActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void tapOnlyRecordsItsChoiceAndLazyLoadOpensTheScreen() {
        // Ads on: the interstitial is asked for first and, with no fill, lazyLoad runs.
        AdConfig.adMode = 1;
        MainActivity main = main();
        main.findViewById(R.id.qib1).performClick();
        // Right after the click nothing has been started yet, because the click only records the
        // choice. The GuessActivity intent turns up only through nextStarted.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(GuessActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
