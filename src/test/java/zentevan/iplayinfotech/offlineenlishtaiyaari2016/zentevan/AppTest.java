/*
 * Robolectric tests for the parts of the app outside the quizzes: the launch screen, its rating
 * dialog on back, the menu buttons, the tricks screen and DataBaseHelper's copy. The static
 * helpers and STORE_PAGE are shared with QuizScreenTest, which imports them. Each test builds its
 * activity with buildActivity(...).setup(), which takes it to resumed. It then drives views and
 * reads back, from the activity's shadow, the intents the activity tried to start.
 */
package zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** The start screen, the menu, the tricks screen and the database copy. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Tests append the package name to this and compare the result with an intent's data string
     * exactly.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    /** Finds the view under root that shows exactly this text. */
    static View withText(View root, String text) {
        // Depth-first in child order, so when two views show the same text the one earlier in the
        // tree is returned; toString lets styled text compare too.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when nothing matches, including when root is neither a TextView nor a ViewGroup.
        return null;
    }

    /** Taps a view as a user would: it must be shown and enabled. */
    static void click(View view) {
        // Unlike a plain performClick, this fails the test when the view is hidden or disabled.
        shadowOf(view).checkedPerformClick();
    }

    /** The class name of the activity that this one started last. */
    static String startedActivity(Activity activity) {
        // Each call consumes the intent it returns, so one click is matched to one start. If
        // nothing was started the shadow gives null and this line throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static View content(Activity activity) {
        // The frame holding the inflated layout, so its first child is the layout's root view.
        return activity.findViewById(android.R.id.content);
    }

    /** README's start command runs this test. */
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Takes the launcher activity from the manifest rather than naming it, so the test also
        // checks which screen the app starts on.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity start = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        assertTrue(start instanceof EnglishPreparartion);
        Typeface title = ((TextView) start.findViewById(R.id.englishtext)).getTypeface();
        assertNotNull(title);
        // A typeface other than the default shows the screen set its own font on the title.
        assertNotEquals(Typeface.DEFAULT, title);
        // The button is found by its label, so changing the "Start" text breaks this test.
        click(withText(content(start), "Start"));
        assertEquals(MainActivity.class.getName(), startedActivity(start));
    }

    @Test
    public void backOnStartScreenAsksForRating() {
        EnglishPreparartion start = Robolectric.buildActivity(EnglishPreparartion.class).setup().get();
        // Back must raise the dialog rather than close the screen; the isFinishing check below
        // confirms it.
        start.onBackPressed();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(start.getString(R.string.like),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(start.isFinishing());
        // The positive button must open the store page for this very package.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent rate = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE + start.getPackageName(), rate.getDataString());
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Order must follow the button order in the menu layout: button i must open screens[i].
        Class<?>[] screens = {Antonyms.class, Synonyms.class, Orderofsentence.class,
                Fillintheblanks.class, IdiomsPhrases.class, Oneword.class, Sentencecorrection.class,
                SpottingError.class, SpellCheck.class, PracticeA.class, PracticeB.class, Tricks.class};
        // Assumes the nesting content frame, then scroll container, then the group holding the
        // buttons; a change to that nesting breaks the lookup.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) content(menu)).getChildAt(0);
        ViewGroup buttons = (ViewGroup) scroll.getChildAt(0);
        String[] opened = new String[screens.length];
        String[] expected = new String[screens.length];
        // Both arrays are compared only after the loop, so a failure lists every mismatched
        // button, not just the first.
        for (int i = 0; i < screens.length; i++) {
            click(buttons.getChildAt(i));
            opened[i] = startedActivity(menu);
            expected[i] = screens[i].getName();
        }
        assertArrayEquals(expected, opened);

        // The button right after the twelve screen buttons opens the store through a market: link,
        // checked only by its prefix.
        click(buttons.getChildAt(screens.length));
        Intent more = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("market://details?id="));
    }

    @Test
    public void tricksShowsTips() {
        Tricks tricks = Robolectric.buildActivity(Tricks.class).setup().get();
        // Passes only if some TextView shows the R.string.tricks text exactly.
        assertNotNull(withText(content(tricks), tricks.getString(R.string.tricks)));
    }

    @Test
    public void dataBaseHelperCopiesTheAssetOnceAndKeepsAnExistingCopy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File db = app.getDatabasePath("Verbal_Ability.db");
        // The check below relies on the database not having been copied yet.
        assertFalse(db.exists());
        new DataBaseHelper(app).createDataBase();
        SQLiteDatabase copy = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // A non-empty Antonyms table shows the real asset was copied, not an empty database.
        assertTrue(DatabaseUtils.queryNumEntries(copy, "Antonyms") > 0);
        copy.close();

        // Overwrites the copy with bytes that are not a database. The second call must leave them
        // as they are, since it only checks that the file exists.
        try (FileOutputStream out = new FileOutputStream(db)) {
            out.write("kept".getBytes());
        }
        new DataBaseHelper(app).createDataBase();
        assertArrayEquals("kept".getBytes(), Files.readAllBytes(db.toPath()));
    }
}
