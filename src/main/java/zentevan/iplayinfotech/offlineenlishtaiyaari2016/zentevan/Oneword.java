/*
 * Shows one-word-substitution multiple-choice questions from a bundled SQLite database, one at a
 * time, and lets the user step through them, jump to a numbered one, and answer. onCreate prepares
 * the database through DataBaseHelper and shows question 1. Each navigation handler reads the
 * number in the Questionno view, queries the OneWordSubstitutes table for a neighbouring or typed
 * Ques_id, and writes that row into the shared TextViews. The answer view holds the stored answer
 * letter, which check and solution read back, so a row must have been loaded before either is
 * useful. Tapping an option marks it wrong, then check disables all four and highlights the
 * correct one; navigation enables them again.
 */
package zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class Oneword extends AppCompatActivity {
    /**
     * Shared view references; every handler looks them up again with findViewById before use, so
     * they stay bound to the current layout's views.
     */
    TextView Option1, Option2, Option3, Option4, Question, Answer, Questionno, Solution;
    Button Next, Prev, Go, home, Solutionn;
    DataBaseHelper dataBaseHelper;
    final String appPackageName = "zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan";
    /**
     * Counts Prev taps, including taps that find no row; it is kept apart from nextCount, so each
     * direction reaches its own multiples of 7 for the interstitial.
     */
    int prevCount = 0;
    /**
     * Replaced with a new instance on each loadAdnow call; onBackPressed and the seventh-step
     * checks show whichever instance is current.
     */
    private InterstitialAd interstitial;
    int nextCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);
        // Runs before any view work, so interstitial is assigned by the time onBackPressed or a
        // navigation handler calls show on it.
        loadAdnow();
        setContentView(R.layout.oneword);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mAdView.loadAd(adRequest);
        // createDataBase prepares the database file before the openOrCreateDatabase call below; an
        // IOException is only printed, so startup still goes on to open and query.
        dataBaseHelper = new DataBaseHelper(this);
        try {
            dataBaseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //SQLiteDatabase is used to display data in array
        SQLiteDatabase db = this.openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);

        Question = (TextView) findViewById(R.id.question);

        Questionno = (TextView) findViewById(R.id.Questionno);

        Option1 = (TextView) findViewById(R.id.optiona);
        Option2 = (TextView) findViewById(R.id.optionb);
        Option3 = (TextView) findViewById(R.id.optionc);
        Option4 = (TextView) findViewById(R.id.optiond);


        Answer = (TextView) findViewById(R.id.answer);

        String ANSWER = Answer.getText().toString();

        Next = (Button) findViewById(R.id.next);

        Prev = (Button) findViewById(R.id.prev);

        Solutionn = (Button) findViewById(R.id.Solution);


        String[] columns = new String[]{"rowid", "Ques_id", "Question", "Option_1", "Option_2", "Option_3", "Option_4", "Answer"};

        // Question 1 is the starting point; every later step is relative to whatever number ends
        // up in Questionno.
        Cursor c = db.query("OneWordSubstitutes", columns, "Ques_id=1", null, null, null, null);


        // If several rows share a Ques_id, the last one read stays on screen; with no row, the
        // views keep their layout text.
        while (c.moveToNext()) {
            String quesid = c.getString(1);
            String question = c.getString(2);
            String opten1 = c.getString(3);
            String opten2 = c.getString(4);
            String opten3 = c.getString(5);
            String opten4 = c.getString(6);
            String answer = c.getString(7);

            Question.setText(question);
            Questionno.setText(quesid);
            Option1.setText(opten1);
            Option2.setText(opten2);
            Option3.setText(opten3);
            Option4.setText(opten4);
            // The answer is kept in a view, not a field, and check and solution read it back from
            // there.
            Answer.setText(answer);
        }
        // The cursor is closed before its database; each handler opens and closes its own
        // connection rather than holding one.
        c.close();
        db.close();
    }


    // Load ads into Interstitial Ads
    private void loadAdnow() {
        // A new interstitial is created and requested on every call, with its unit id taken from a
        // string resource; the listener does nothing when the ad loads.
        interstitial = new InterstitialAd(Oneword.this);
        interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_Full));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }
        });

    }


    //implements interstitial ads on back button pressed
    @Override
    public void onBackPressed() {
        // super runs first, then the current interstitial is asked to show.
        super.onBackPressed();
        interstitial.show();
    }


    private void prev() {


    }

    private void solution() {

    }

    private void next() {


    }


    /**
     * Steps one question back: the number shown in Questionno minus one is looked up, so 12
     * becomes the selection "Ques_id=11".
     */
    public void Prev(View view) {
        prevCount++;
        SQLiteDatabase db = this.openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);

        Question = (TextView) findViewById(R.id.question);


        Questionno = (TextView) findViewById(R.id.Questionno);


        Option1 = (TextView) findViewById(R.id.optiona);
        // check disabled the options and may have recoloured them; each is reset to the plain
        // drawable and enabled so the next question can be answered.
        Option1.setBackgroundResource(R.drawable.buttonbg);
        Option1.setEnabled(true);
        Option2 = (TextView) findViewById(R.id.optionb);
        Option2.setBackgroundResource(R.drawable.buttonbg);
        Option2.setEnabled(true);
        Option3 = (TextView) findViewById(R.id.optionc);
        Option3.setBackgroundResource(R.drawable.buttonbg);
        Option3.setEnabled(true);
        Option4 = (TextView) findViewById(R.id.optiond);
        Option4.setBackgroundResource(R.drawable.buttonbg);
        Option4.setEnabled(true);

        Answer = (TextView) findViewById(R.id.answer);


        String ANSWER = Answer.getText().toString();


        String number = Questionno.getText().toString();

        // parseInt throws NumberFormatException if the label is not an integer, for example if no
        // row was ever loaded and the layout text is still showing.
        int num = Integer.parseInt(number);

        int num1 = num - 1;


        String[] columns = new String[]{"rowid", "Ques_id", "Question", "Option_1", "Option_2", "Option_3", "Option_4", "Answer"};


        // Only an int is concatenated here, so the clause can contain only digits and a possible
        // minus sign.
        String selection = "Ques_id=" + num1;

        Cursor c = db.query("OneWordSubstitutes", columns, selection, null, null, null, null);


        // When no row matches, as when stepping back from 1 to 0, the loop body never runs: the
        // old question stays with its options already enabled, and no ad shows even if prevCount
        // has just reached a multiple of 7.
        while (c.moveToNext()) {
            String quesid = c.getString(1);
            String question = c.getString(2);
            String opten1 = c.getString(3);
            String opten2 = c.getString(4);
            String opten3 = c.getString(5);
            String opten4 = c.getString(6);
            String answer = c.getString(7);

            Question.setText(question);
            Questionno.setText(quesid);
            Option1.setText(opten1);
            Option2.setText(opten2);
            Option3.setText(opten3);
            Option4.setText(opten4);
            Answer.setText(answer);

            // The 7th, 14th, 21st Prev tap shows the ad only if that tap found a row; loadAdnow
            // then requests a new one for the next multiple.
            if (prevCount % 7 == 0) {
                interstitial.show();
                loadAdnow();
            }

        }
        c.close();
        db.close();
    }

    @SuppressLint("NewApi")

    public void solution(View view) {

        TextView answerView = (TextView) findViewById(R.id.answer);

        // The stored answer, filled in by the last successful query, becomes the dialog message;
        // the dialog also offers rating.
        String Answer1 = answerView.getText().toString();


        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this);


        //messages

        alertdialogbuilder.setTitle(R.string.app_name)
                .setIcon(R.drawable.ic_launcher)
                .setMessage(Answer1)

                .setCancelable(true)
                .setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                        rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan"));
                        // The second attempt asks the store app. The toast appears only if neither
                        // start succeeds.
                        if (!MyStartActivity(rateIntent)) {
                            rateIntent.setData(Uri.parse("market://details?id=zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan"));
                            if (!MyStartActivity(rateIntent)) {
                                Toast.makeText(Oneword.this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                })
                .setNegativeButton("Remind me", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertdialogbuilder.create();

        // show message
        alertDialog.show();
    }

    /**
     * Returns true if an activity accepted the intent and false on ActivityNotFoundException, so
     * callers can try another URI instead of crashing.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * The mirror image of Prev, stepping forward: 12 becomes "Ques_id=13". Past the last stored id
     * the query is empty and the screen stays as it is.
     */
    public void Next(View view) {
        nextCount++;
        SQLiteDatabase db = this.openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);

        Question = (TextView) findViewById(R.id.question);


        Questionno = (TextView) findViewById(R.id.Questionno);


        Option1 = (TextView) findViewById(R.id.optiona);
        Option1.setBackgroundResource(R.drawable.buttonbg);
        Option1.setEnabled(true);
        Option2 = (TextView) findViewById(R.id.optionb);
        Option2.setBackgroundResource(R.drawable.buttonbg);
        Option2.setEnabled(true);
        Option3 = (TextView) findViewById(R.id.optionc);
        Option3.setBackgroundResource(R.drawable.buttonbg);
        Option3.setEnabled(true);
        Option4 = (TextView) findViewById(R.id.optiond);
        Option4.setBackgroundResource(R.drawable.buttonbg);
        Option4.setEnabled(true);


        Answer = (TextView) findViewById(R.id.answer);


        String ANSWER = Answer.getText().toString();


        String number = Questionno.getText().toString();

        // The same parse rule as in Prev applies: a non-numeric label throws before any query
        // runs.
        int num = Integer.parseInt(number);

        int num1 = num + 1;


        String[] columns = new String[]{"rowid", "Ques_id", "Question", "Option_1", "Option_2", "Option_3", "Option_4", "Answer"};

        String selection = "Ques_id=" + num1;

        Cursor c = db.query("OneWordSubstitutes", columns, selection, null, null, null, null);


        while (c.moveToNext()) {
            String quesid = c.getString(1);
            String question = c.getString(2);
            String opten1 = c.getString(3);
            String opten2 = c.getString(4);
            String opten3 = c.getString(5);
            String opten4 = c.getString(6);
            String answer = c.getString(7);

            Question.setText(question);
            Questionno.setText(quesid);
            Option1.setText(opten1);
            Option2.setText(opten2);
            Option3.setText(opten3);
            Option4.setText(opten4);
            Answer.setText(answer);

            // nextCount is checked here, so seven Next taps that find rows show an ad whatever
            // Prev has counted.
            if (nextCount % 7 == 0) {
                interstitial.show();
                loadAdnow();
            }

        }
        c.close();
        db.close();
    }


    /**
     * Jumps to the question number typed in the search box, resetting the options just as the step
     * handlers do.
     */
    public void Search(View view) {
        EditText search = (EditText) findViewById(R.id.search_edittext);
        search.setBackgroundResource(R.drawable.buttonbg);
        String searchquestion = search.getText().toString();

        Question = (TextView) findViewById(R.id.question);


        Questionno = (TextView) findViewById(R.id.Questionno);


        // As in Prev and Next, the backgrounds are reset and the options enabled again after an
        // earlier answer.
        Option1 = (TextView) findViewById(R.id.optiona);
        Option1.setBackgroundResource(R.drawable.buttonbg);
        Option1.setEnabled(true);
        Option2 = (TextView) findViewById(R.id.optionb);
        Option2.setBackgroundResource(R.drawable.buttonbg);
        Option2.setEnabled(true);
        Option3 = (TextView) findViewById(R.id.optionc);
        Option3.setBackgroundResource(R.drawable.buttonbg);
        Option3.setEnabled(true);
        Option4 = (TextView) findViewById(R.id.optiond);
        Option4.setBackgroundResource(R.drawable.buttonbg);
        Option4.setEnabled(true);
        Answer = (TextView) findViewById(R.id.answer);

        //SQLiteDatabase is used to display data in array
        SQLiteDatabase db = this.openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);


        String columns[] = new String[]{"rowid", "Ques_id", "Question", "Option_1", "Option_2", "Option_3", "Option_4", "Answer"};

        // The typed text is bound as a selection argument rather than joined into the clause, so
        // any input is treated as a value.
        String selection = "Ques_id=?";

        String[] selectionArgs = {searchquestion};

        // The eight-argument overload with a null limit; an empty or unmatched entry returns no
        // rows, leaving the old question shown with its options already reset.
        Cursor c = db.query("OneWordSubstitutes", columns, selection, selectionArgs, null, null, null, null);


        while (c.moveToNext()) {
            String quesid = c.getString(1);
            String question = c.getString(2);
            String opten1 = c.getString(3);
            String opten2 = c.getString(4);
            String opten3 = c.getString(5);
            String opten4 = c.getString(6);
            String answer = c.getString(7);

            Question.setText(question);
            Questionno.setText(quesid);
            Option1.setText(opten1);
            Option2.setText(opten2);
            Option3.setText(opten3);
            Option4.setText(opten4);
            Answer.setText(answer);


        }
        c.close();
        db.close();
    }

    /**
     * Starts MainActivity on top of this activity without finishing it, just as home does.
     */
    public void tv81(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Called after an option's tap handler has painted that option; the correct answer is then
     * shown and the question locked.
     */
    public void check() {
        TextView option1 = (TextView) findViewById(R.id.optiona);
        // All four options are disabled first, so only one answer counts per question until a
        // navigation handler enables them again.
        option1.setEnabled(false);

        TextView option2 = (TextView) findViewById(R.id.optionb);
        option2.setEnabled(false);

        TextView option3 = (TextView) findViewById(R.id.optionc);
        option3.setEnabled(false);

        TextView option4 = (TextView) findViewById(R.id.optiond);
        option4.setEnabled(false);


        TextView Answer = (TextView) findViewById(R.id.answer);
        String answer = Answer.getText().toString();

        // Only "A" to "D" highlight a choice; any other stored value leaves all four disabled with
        // no highlight until the next navigation.
        if (answer.equals("A")) {

            final TextView option = (TextView) findViewById(R.id.optiona);

            option.setBackgroundResource(R.drawable.buttonright);

            // The blink animation is loaded fresh on each check, so repeated answers never share
            // one running instance.
            final Animation animBlink = AnimationUtils.loadAnimation(this, R.anim.blink);

            option.setAnimation(animBlink);

            option.startAnimation(animBlink);

            animBlink.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {


                    overridePendingTransition(R.anim.blink);
                }

                private void overridePendingTransition(int blink) {

                }
            });


        } else if (answer.equals("B")) {
            final TextView option = (TextView) findViewById(R.id.optionb);

            option.setBackgroundResource(R.drawable.buttonright);
            final Animation animBlink = AnimationUtils.loadAnimation(this, R.anim.blink);

            option.setAnimation(animBlink);
            option.startAnimation(animBlink);

            animBlink.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    overridePendingTransition(R.anim.blink);
                }

                private void overridePendingTransition(int blink) {

                }
            });

        } else if (answer.equals("C")) {
            final TextView option = (TextView) findViewById(R.id.optionc);

            option.setBackgroundResource(R.drawable.buttonright);
            final Animation animBlink = AnimationUtils.loadAnimation(this, R.anim.blink);

            option.setAnimation(animBlink);
            option.startAnimation(animBlink);

            animBlink.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    overridePendingTransition(R.anim.blink);
                }

                private void overridePendingTransition(int blink) {

                }
            });

        } else if (answer.equals("D")) {
            final TextView option = (TextView) findViewById(R.id.optiond);
            option.setBackgroundResource(R.drawable.buttonright);
            final Animation animBlink = AnimationUtils.loadAnimation(this, R.anim.blink);

            option.setAnimation(animBlink);
            option.startAnimation(animBlink);

            animBlink.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    overridePendingTransition(R.anim.blink);
                }

                private void overridePendingTransition(int blink) {

                }
            });

        }
    }

    /**
     * Marks A wrong before calling check; if A is the stored answer, check then replaces the
     * background with the right-answer drawable, so this call order decides the final colour.
     */
    public void a(View view) {
        TextView option = (TextView) findViewById(R.id.optiona);
        option.setBackgroundResource(R.drawable.buttonwrong);
        check();
    }

    /**
     * Same pattern as a: B is painted wrong first, and check overrides that only when B is the
     * stored answer.
     */
    public void b(View view) {
        TextView option = (TextView) findViewById(R.id.optionb);
        option.setBackgroundResource(R.drawable.buttonwrong);
        check();
    }

    /**
     * Same pattern for C: painted wrong, then corrected by check if C is the stored answer.
     */
    public void c(View view) {
        TextView option = (TextView) findViewById(R.id.optionc);
        option.setBackgroundResource(R.drawable.buttonwrong);
        check();

    }

    /**
     * Same pattern for D: painted wrong, then corrected by check if D is the stored answer.
     */
    public void d(View view) {
        TextView option = (TextView) findViewById(R.id.optiond);
        option.setBackgroundResource(R.drawable.buttonwrong);
        check();
    }

    public void home(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Tries the web store page first and then the market: scheme; the toast appears only if
     * neither start succeeds.
     */
    public void rate(View view) {
        Intent rateIntent = new Intent(Intent.ACTION_VIEW);
        rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan"));
        if (!MyStartActivity1(rateIntent)) {
            rateIntent.setData(Uri.parse("market://details?id=zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan"));
            if (!MyStartActivity1(rateIntent)) {
                Toast.makeText(Oneword.this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //StartActivity rate us
    private boolean MyStartActivity1(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    //share with social sites
    public void share(View view) {
        // Sends a plain-text message holding a short description and the store link, and lets the
        // user pick the receiving app through a chooser titled "Share via".
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = " Free  English 2016 For All Exams" + "  https://play.google.com/store/apps/details?id=zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan";
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, " Free  English 2016 For All Exams " + "  ");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }
}
