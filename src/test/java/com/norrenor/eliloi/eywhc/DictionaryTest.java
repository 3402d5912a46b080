/*
 * Drives the dictionary tabs of the main screen: a search on the second tab, and the category
 * buttons and letter rows on the third. Each test launches MainActivity, picks a tab with showTab,
 * waits with idleUntil for lists that fill later, taps rows, and checks the next started intent
 * against DatabaseHelper's own queries. Tab indexes 1 and 2 and button position 5 tie these tests
 * to the layout and to the data order.
 */
package com.norrenor.eliloi.eywhc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrenor.eliloi.eywhc.activity.IdiomDetailsActivity;
import com.norrenor.eliloi.eywhc.activity.ShowActivity;
import com.norrenor.eliloi.eywhc.activity.WordDetailsActivity;
import com.norrenor.eliloi.eywhc.data.DatabaseHelper;
import com.norrenor.eliloi.eywhc.entity.IdiomModel;
import com.norrenor.eliloi.eywhc.entity.WordModel;
import com.norrenor.eliloi.eywhc.fragment.Tab2Frament;
import com.norrenor.eliloi.eywhc.fragment.Tab3Frament;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DictionaryTest extends AppTestBase {

    private static MainActivity main() {
        return launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(RecyclerView list) {
        // Returns the adapter's own data list; the cast is unchecked, so a wrong T fails only when
        // an element is used.
        return (List<T>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static void search(View page, String text) {
        EditText field = page.findViewById(R.id.ed_content);
        field.setText(text);
        // Sends a full Enter press, down then up, so the search goes through the field's own key
        // handling instead of calling it directly.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void searchListsMatchingIdiomsAndOpensDetails() {
        MainActivity main = main();
        View page = showTab(main, 1, Tab2Frament.class).getView();
        RecyclerView results = page.findViewById(R.id.rv);
        search(page, "一心");
        // The results may come after later looper turns, so the test waits for the first row
        // before reading them.
        idleUntil(() -> results.getAdapter().getItemCount() > 0);
        List<IdiomModel> found = rows(results);
        // Equal size to the direct query, together with every title containing the text, checks
        // that the list holds exactly the query's count and only matching titles.
        assertEquals(DatabaseHelper.searchIdiomsByTitle("一心").size(), found.size());
        for (IdiomModel idiom : found) {
            assertTrue(idiom.getTitle().contains("一心"));
        }
        tapRow(results, 0);
        Intent next = nextStarted();
        assertEquals(IdiomDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The extra is read as a long with -1 as default, so a missing extra, or one put as an
        // int, fails this check.
        assertEquals(found.get(0).getIdiomId(), next.getLongExtra("IdiomModelid", -1));
    }

    @Test
    public void emptySearchAsksForAnIdiom() {
        View page = showTab(main(), 1, Tab2Frament.class).getView();
        search(page, "");
        // The toast is checked at once; the looper is then drained so that any list update the
        // empty search queued has run before the row count is read.
        assertEquals("请输入成语", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void categoryButtonShowsItsWordsAndOpensOne() {
        MainActivity main = main();
        RecyclerView buttons = showTab(main, 2, Tab3Frament.class).getView().findViewById(R.id.btnList);
        // Button 5 of the category grid is the one whose tap sends "生肖" as the type extra.
        tapRow(buttons, 5);
        Intent next = nextStarted();
        assertEquals("生肖", next.getStringExtra("type"));
        ShowActivity show = launch(ShowActivity.class, next);
        RecyclerView words = show.findViewById(R.id.list1);
        List<WordModel> shown = rows(words);
        assertEquals(DatabaseHelper.getWordsByType("生肖").size(), shown.size());
        tapRow(words, 0);
        Intent detail = nextStarted();
        assertEquals(WordDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(shown.get(0).getTitle(), detail.getStringExtra("title"));

        // The "全部" type lists every word, so the count must equal getAllWords.
        ShowActivity all = launch(ShowActivity.class, new Intent(main, ShowActivity.class).putExtra("type", "全部"));
        RecyclerView every = all.findViewById(R.id.list1);
        assertEquals(DatabaseHelper.getAllWords().size(), every.getAdapter().getItemCount());
    }

    @Test
    public void letterRowListsIdiomsByAbbreviationAndOpensOne() {
        MainActivity main = main();
        RecyclerView letters = showTab(main, 2, Tab3Frament.class).getView().findViewById(R.id.rv);
        // Each letter row holds its own nested list, rv_item, which fills only after the row is
        // bound, hence the two waits.
        idleUntil(() -> letters.findViewHolderForAdapterPosition(1) != null);
        RecyclerView row = letters.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_item);
        idleUntil(() -> row.getAdapter().getItemCount() > 0);
        List<WordModel> words = rows(row);
        assertFalse(words.isEmpty());
        for (WordModel word : words) {
            // Upper-casing lets lower-case abbreviations pass the check for the letter B.
            assertTrue(word.getAbbreviation().toUpperCase().startsWith("B"));
        }
        tapRow(row, 0);
        Intent next = nextStarted();
        assertEquals(WordDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(words.get(0).getTitle(), next.getStringExtra("title"));
    }
}
