/*
 * Opens weapon detail pages (page type 5) by id from the bundled data and reads every text under
 * the content view. The tests check the header line, the extra section each kind of weapon adds,
 * the colours of a horn's notes and the icons of a bow's coatings.
 */
package org.app.latou.hunternote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.app.latou.hunternote.activity.DetailActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The weapon page (type 5): the sections that each kind of weapon adds. */
@RunWith(RobolectricTestRunner.class)
public class WeaponPageTest {

    @After
    public void tearDown() {
        Ui.finish();
    }

    /** The texts of a weapon's page, which is then closed with back. */
    private List<String> page(int id) {
        // The texts are collected before back closes the page, so a test can open several pages in
        // turn.
        DetailActivity detail = Ui.openDetail(5, id);
        List<String> texts = Ui.texts(Ui.content(detail));
        detail.onBackPressed();
        Ui.idle();
        return texts;
    }

    @Test
    public void theHeaderShowsAnAwakenedElementInBracketsAndTheDeviation() {
        assertTrue(page(104).contains("Rare5 Attack672 (Ice330) Affinity-15%"));
        assertTrue(page(1201).contains("Rare2 Attack234  Deviation-Mild"));
    }

    @Test
    public void eachKindShowsItsOwnSection() {
        assertTrue(page(301).contains("Flare Shelling Lv2"));
        assertTrue(page(401).contains("Force Phial 120"));
        assertTrue(page(501).contains("Swift Wings"));

        List<String> bowgun = page(1201);
        assertTrue(bowgun.contains("Spike Shot"));
        int normal = bowgun.indexOf("Normal");
        // The ammo row is read as the four texts starting at "Normal", so the label must come
        // before its counts in view order.
        assertEquals(List.of("Normal", "3", "3", "2"), bowgun.subList(normal, normal + 4));
    }

    @Test
    public void hornNotesTakeTheColourOfTheirDigitAndBowCoatingsShowOneIconEach() {
        DetailActivity horn = Ui.openDetail(5, 201);
        List<Integer> colours = new ArrayList<>();
        // Each "♪" text is a note. Their colours are collected in view order, so the expected list
        // also fixes the order of the notes.
        for (TextView note : Ui.all(Ui.content(horn), TextView.class)) {
            if (note.getText().toString().equals("♪")) {
                colours.add(note.getCurrentTextColor());
            }
        }
        assertEquals(List.of(horn.getResources().getColor(R.color.colorNotes1),
                horn.getResources().getColor(R.color.colorNotes4),
                horn.getResources().getColor(R.color.colorNotes8)), colours);
        horn.onBackPressed();
        Ui.idle();

        DetailActivity bow = Ui.openDetail(5, 601);
        // The coating icons sit in the draw layout of the section labelled "Bow coatings", which
        // is reached as that label's parent.
        LinearLayout coatings = (LinearLayout) Ui.text(Ui.content(bow), "Bow coatings").getParent();
        LinearLayout icons = coatings.findViewById(R.id.draw);
        assertEquals(3, icons.getChildCount());
    }
}
