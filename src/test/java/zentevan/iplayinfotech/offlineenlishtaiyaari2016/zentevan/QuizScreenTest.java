/*
 * Every test runs once for each quiz screen, pairing the activity class with the table of
 * Verbal_Ability.db that it reads. A new activity is built before each test. Expected values are
 * read from the same database file through first and row, so the tests follow the data rather than
 * fixed questions. They cover stepping, both ends of the range, search, the marking and locking
 * after a wrong answer, the solution dialog, the footer links, and that no database is left open.
 */
package zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan.AppTest.STORE_PAGE;
import static zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan.AppTest.click;
import static zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan.AppTest.content;
import static zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan.AppTest.startedActivity;
import static zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan.AppTest.withText;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/** The eleven quiz screens, each on its own table of Verbal_Ability.db. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class QuizScreenTest {
    /**
     * Buttons in A to D order, so an Answer starting with 'C' maps to index 2.
     */
    private static final int[] OPTIONS = {R.id.optiona, R.id.optionb, R.id.optionc, R.id.optiond};

    /**
     * {0} labels each run with the activity class given first in its row.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Table names must match the database exactly, since first splices them into the SQL.
        return Arrays.asList(new Object[][]{
                {Antonyms.class, "Antonyms"},
                {Synonyms.class, "Synonyms"},
                {Orderofsentence.class, "OrderingofSentences"},
                {Fillintheblanks.class, "Fillintheblanks"},
                {IdiomsPhrases.class, "IdiomsPhrases"},
                {Oneword.class, "OneWordSubstitutes"},
                {Sentencecorrection.class, "SentenceCorrection"},
                {SpottingError.class, "SpottingErrors"},
                {SpellCheck.class, "SpellCheck"},
                {PracticeA.class, "Practicea"},
                {PracticeB.class, "Practiceb"},
        });
    }

    private final Class<? extends AppCompatActivity> screen;
    private final String table;
    /**
     * Rebuilt before each test by open; one test replaces it with a second instance.
     */
    private AppCompatActivity activity;

    public QuizScreenTest(Class<? extends AppCompatActivity> screen, String table) {
        this.screen = screen;
        this.table = table;
    }

    @Before
    public void open() {
        // setup() runs create, start and resume, so question 1 is on screen when a test begins.
        activity = Robolectric.buildActivity(screen).setup().get();
    }

    /** The first row of a query on this screen's table, read straight from the app's database. */
    private String[] first(String columns, String where, String... args) {
        // Opened read-only and closed in finally, so these lookups do not change the count of open
        // databases that another test measures.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                activity.getDatabasePath("Verbal_Ability.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Only args are bound; columns, table and where are joined as they are, so where must
        // start with a space. For example, first("max(Ques_id)", "") runs SELECT max(Ques_id) FROM
        // Antonyms.
        try (Cursor c = db.rawQuery("SELECT " + columns + " FROM " + table + where, args)) {
            // A missing row fails the test here instead of returning null.
            assertTrue(c.moveToFirst());
            // First and last column: for "Question, Answer" these are the question and the answer;
            // with one column both are that same value.
            return new String[]{c.getString(0), c.getString(c.getColumnCount() - 1)};
        } finally {
            db.close();
        }
    }

    /** The stored Question and Answer of one question. */
    private String[] row(String quesId) {
        return first("Question, Answer", " WHERE Ques_id = ?", quesId);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertShows(String quesId) {
        // The number shown must be the Ques_id itself, and the question text must match its row.
        assertEquals(quesId, text(R.id.Questionno));
        assertEquals(row(quesId)[0], text(R.id.question));
    }

    private void search(String number) {
        ((EditText) activity.findViewById(R.id.search_edittext)).setText(number);
        // The button is found by its label; the field is set first, so the screen reads the new
        // number when the click arrives.
        click(withText(content(activity), "Search"));
    }

    private boolean hasBackground(int option, int drawable) {
        Drawable background = activity.findViewById(option).getBackground();
        // Each getDrawable call returns a new Drawable, so the constant states are compared; the
        // same resource gives the same state.
        return background.getConstantState() == activity.getDrawable(drawable).getConstantState();
    }

    @Test
    public void opensOnQuestionOneAndSteps() {
        assertShows("1");
        click(activity.findViewById(R.id.next));
        assertShows("2");
        click(activity.findViewById(R.id.prev));
        assertShows("1");
    }

    @Test
    public void openingSteppingAndSearchingCloseTheDatabase() {
        // Counted after open() has already built one instance, so only what the second instance
        // leaves open shows up in the difference.
        int open = openDatabases();
        activity = Robolectric.buildActivity(screen).setup().get();
        click(activity.findViewById(R.id.next));
        click(activity.findViewById(R.id.prev));
        search("3");
        // Equal counts mean that building, stepping and searching each close every database they
        // open.
        assertEquals(open, openDatabases());
    }

    private static int openDatabases() {
        // getActiveDatabases is not public, so it is reached through reflection; it lists the
        // databases still open.
        List<SQLiteDatabase> databases = ReflectionHelpers.callStaticMethod(SQLiteDatabase.class, "getActiveDatabases");
        return databases.size();
    }

    @Test
    public void prevAndNextStayPutAtEitherEnd() {
        // At question 1, prev must leave it showing.
        click(activity.findViewById(R.id.prev));
        assertShows("1");
        // The highest Ques_id is the last question; searching for it avoids stepping through the
        // whole table.
        String last = first("max(Ques_id)", "")[0];
        search(last);
        click(activity.findViewById(R.id.next));
        assertShows(last);
    }

    @Test
    public void searchJumpsToTheNumberAndIgnoresEmptyInput() {
        search("3");
        assertShows("3");
        // Empty input must leave question 3 showing, neither jumping elsewhere nor failing.
        search("");
        assertShows("3");
    }

    @Test
    public void tappingAWrongOptionMarksBothAndLocksUntilSearch() {
        // The first round ends with search("2"), which lands on question 2, so the second round
        // checks that the unlocked screen can be answered and locked again.
        for (String quesId : new String[]{"1", "2"}) {
            // The first letter of the Answer picks the right option: "B" gives 'B' - 'A' = 1, so
            // optionb.
            int right = row(quesId)[1].charAt(0) - 'A';
            // Always a different option: right 3 (D) gives (3 + 1) % 4 = 0 (A).
            int wrong = (right + 1) % 4;
            View tapped = activity.findViewById(OPTIONS[wrong]);
            assertTrue(tapped.isEnabled());
            // not click(): its idling would run the blink to its end before it can be seen
            tapped.performClick();
            assertTrue(hasBackground(OPTIONS[wrong], R.drawable.buttonwrong));
            assertTrue(hasBackground(OPTIONS[right], R.drawable.buttonright));
            // The blink on the right option shows up here as the animation set on it.
            assertNotNull(activity.findViewById(OPTIONS[right]).getAnimation());
            // After one answer all four options are disabled, not only the tapped one.
            for (int option : OPTIONS) {
                assertFalse(activity.findViewById(option).isEnabled());
            }
            // Search must re-enable every option and put each back on buttonbg.
            search("2");
            for (int option : OPTIONS) {
                assertTrue(activity.findViewById(option).isEnabled());
                assertTrue(hasBackground(option, R.drawable.buttonbg));
            }
        }
    }

    @Test
    public void solutionShowsTheStoredAnswerAndRatesThisApp() {
        // On question 1 the dialog message must be that row's stored Answer.
        click(activity.findViewById(R.id.Solution));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(row("1")[1], ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button opens the store page for this package.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(STORE_PAGE + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void linksOpenTheMenuTheStorePageAndTheShareChooser() {
        // Home and All sections both open the menu; each startedActivity call consumes one intent.
        click(withText(content(activity), "Home"));
        assertEquals(MainActivity.class.getName(), startedActivity(activity));
        click(withText(content(activity), "All sections"));
        assertEquals(MainActivity.class.getName(), startedActivity(activity));

        click(withText(content(activity), "Rate"));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE + activity.getPackageName(), rate.getDataString());

        // Share wraps its intent in a chooser; the inner intent's text must end with the store URL
        // for this package.
        click(withText(content(activity), "Share"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_PAGE + activity.getPackageName()));
    }
}
