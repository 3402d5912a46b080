/*
 * Drives the idiom-guessing screen under Robolectric. start() launches GuessActivity and returns
 * the idioms shown in the upper list (R.id.list), and keeps the lower list (R.id.list2), whose
 * ChooseAdapter holds the character options. tapCharacters spells a word by tapping free options
 * one at a time and idles the main looper after each tap, so the activity's queued work finishes
 * before the next tap. The tests cover a full win, a wrong guess that resets the picks, and the
 * hint button.
 */
package com.norrenor.eliloi.eywhc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrenor.eliloi.eywhc.activity.GuessActivity;
import com.norrenor.eliloi.eywhc.activity.IdiomDetailsActivity;
import com.norrenor.eliloi.eywhc.adapter.ChooseAdapter;
import com.norrenor.eliloi.eywhc.adapter.SelectableIdiomAdapter;
import com.norrenor.eliloi.eywhc.entity.IdiomModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs on a 1200dp-high screen, because a RecyclerView only creates views for the rows that fit
 * its height.
 */
@Config(qualifiers = "h1200dp")
public class GuessTest extends AppTestBase {
    private GuessActivity game;
    private RecyclerView options;

    private List<IdiomModel> start() {
        game = launch(GuessActivity.class, new Intent(RuntimeEnvironment.getApplication(), GuessActivity.class));
        options = game.findViewById(R.id.list2);
        return ((SelectableIdiomAdapter) ((RecyclerView) game.findViewById(R.id.list)).getAdapter()).getData();
    }

    private ChooseAdapter choices() {
        return (ChooseAdapter) options.getAdapter();
    }

    /** Taps, in order, a free option of each character of the word. */
    private void tapCharacters(String word) {
        // Starts from the hidden positions, so options already placed in guessed idioms are never
        // tapped again. After the first correct guess, this list holds 4 positions.
        List<Integer> used = new ArrayList<>(choices().getHiddenPositions());
        // split("") yields one-character strings, so "画蛇添足" gives four taps.
        for (String c : word.split("")) {
            int position = 0;
            // Takes the first matching option that is not yet used, so a character that appears
            // twice in the word gets two different positions. If nothing matches, position runs
            // past the data and get throws, which fails the test.
            while (!choices().getData().get(position).equals(c) || used.contains(position)) {
                position++;
            }
            used.add(position);
            tapRow(options, position);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void guessingAllFourIdiomsWinsTheGame() {
        List<IdiomModel> idioms = start();
        // Four idioms of four characters each give the 16 options checked next.
        assertEquals(4, idioms.size());
        assertEquals(16, choices().getItemCount());
        TextView tip = game.findViewById(R.id.tvtip);
        for (int i = 0; i < 4; i++) {
            // The tip always shows the summary of the idiom currently being guessed, so it
            // advances after each correct guess.
            assertEquals(idioms.get(i).getSummary(), tip.getText().toString());
            tapCharacters(idioms.get(i).getTitle());
            // After the fourth guess the game ends and the activity finishes, so the list and the
            // hidden count are only checked for the first three.
            if (i < 3) {
                assertTrue(showsText(game.findViewById(R.id.list), idioms.get(i).getTitle()));
                // Each guessed idiom hides its four options: 4 after the first guess, 8 after the
                // second, 12 after the third.
                assertEquals(4 * (i + 1), choices().getHiddenPositions().size());
            }
        }
        assertEquals("全部猜对", ShadowToast.getTextOfLatestToast());
        assertTrue(game.isFinishing());
    }

    @Test
    public void wrongGuessClearsThePicksAndKeepsTheCharacters() {
        List<IdiomModel> idioms = start();
        String title = idioms.get(0).getTitle();
        // Rotates the title left by one, for example ABCD becomes BCDA. This keeps the same
        // characters in the wrong order.
        String wrong = title.substring(1) + title.charAt(0);
        // A title whose characters are all the same would rotate into itself, so another idiom's
        // title is used as the wrong answer instead.
        if (wrong.equals(title)) {
            wrong = idioms.get(1).getTitle();
        }
        tapCharacters(wrong);
        assertTrue(showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "回答错误"));
        // A wrong answer clears the picks but hides nothing, so all 16 options stay tappable.
        assertTrue(choices().getSelectedPositions().isEmpty());
        assertTrue(choices().getHiddenPositions().isEmpty());
        assertEquals(16, choices().getItemCount());
        assertFalse(showsText(game.findViewById(R.id.list), title));
        // The characters stay: the right picks still win.
        tapCharacters(title);
        assertTrue(showsText(game.findViewById(R.id.list), title));
    }

    @Test
    public void hintOpensTheCurrentIdiomsDetails() {
        List<IdiomModel> idioms = start();
        game.findViewById(R.id.hint).performClick();
        Intent next = nextStarted();
        assertEquals(IdiomDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen receives the first idiom's id under the "IdiomModelid" extra. The
        // default of -1 would show up if the extra were missing.
        assertEquals(idioms.get(0).getIdiomId(), next.getLongExtra("IdiomModelid", -1));
    }
}
