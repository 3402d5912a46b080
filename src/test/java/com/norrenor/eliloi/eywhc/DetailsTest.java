/*
 * Checks that the two detail screens show database rows: the idiom screen looked up by an id
 * extra, and the word screen by a title extra, including the "无" placeholder. Expected values are
 * read straight from DatabaseHelper, so the tests follow whatever the bundled data holds rather
 * than fixed strings.
 */
package com.norrenor.eliloi.eywhc;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.norrenor.eliloi.eywhc.activity.IdiomDetailsActivity;
import com.norrenor.eliloi.eywhc.activity.WordDetailsActivity;
import com.norrenor.eliloi.eywhc.data.DatabaseHelper;
import com.norrenor.eliloi.eywhc.entity.IdiomDetailsModel;
import com.norrenor.eliloi.eywhc.entity.IdiomModel;
import com.norrenor.eliloi.eywhc.entity.WordModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DetailsTest extends AppTestBase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void idiomDetailsShowTheIdiom() {
        // The first title match is the idiom under test; its id feeds both the detail lookup and
        // the "IdiomModelid" extra, which is put as a long.
        IdiomModel idiom = DatabaseHelper.searchIdiomsByTitle("一心一意").get(0);
        IdiomDetailsModel details = DatabaseHelper.getIdiomDetails((long) idiom.getIdiomId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdiomDetailsActivity.class)
                .putExtra("IdiomModelid", (long) idiom.getIdiomId());
        IdiomDetailsActivity activity = launch(IdiomDetailsActivity.class, intent);
        assertEquals("一心一意", text(activity, ViewIds.tvTitle));
        assertEquals(idiom.getPronounce(), text(activity, ViewIds.tvPronounce));
        assertEquals(idiom.getSummary(), text(activity, ViewIds.tvMeaning));
        // Example and provenance come from the separate details row, not from the idiom row.
        assertEquals(details.getExample(), text(activity, ViewIds.tvExample));
        assertEquals(details.getProvenance(), text(activity, ViewIds.tvProvenance));
    }

    @Test
    public void wordDetailsShowTheWordAndNoneForAnEmptyField() {
        WordModel word = DatabaseHelper.getWordByTitle("一心一意");
        WordDetailsActivity activity = launch(WordDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WordDetailsActivity.class).putExtra("title", "一心一意"));
        // The top bar title is set in init, so it is already shown once launch returns.
        assertEquals("详情", ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTitleView().getText().toString());
        assertEquals("一心一意", text(activity, R.id.tv_title));
        assertEquals(word.getPinyin(), text(activity, R.id.tv_pinyin));
        assertEquals(word.getExplanation(), text(activity, R.id.tv_explanation));
        assertEquals(word.getDerivation(), text(activity, R.id.tv_derivation));

        // A title absent from the data still opens the screen, and the derivation falls back to
        // "无".
        WordDetailsActivity unknown = launch(WordDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WordDetailsActivity.class).putExtra("title", "无此成语"));
        assertEquals("无", text(unknown, R.id.tv_derivation));
    }
}
