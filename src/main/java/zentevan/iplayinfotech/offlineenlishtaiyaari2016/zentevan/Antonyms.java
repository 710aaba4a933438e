/*
 * Shows one antonym multiple-choice question at a time, read from the "Antonyms" table of the
 * local SQLite file Verbal_Ability.db, starting with question 1. Next and Prev read the question
 * number on screen, step it by one and load that row, and Search jumps to a typed number. Tapping
 * an option marks it wrong, then check disables all four options and highlights the one named by
 * the Answer view. Answer therefore carries the loaded row's answer from loading to checking and
 * to solution. A full-screen ad is loaded on create, shown on back press and on every seventh Prev
 * or Next tap, then reloaded.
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

public class Antonyms extends AppCompatActivity {
    TextView Question, Questionno, Option1, Option2, Option3, Option4, Answer, Solution;
    Button Next, Prev, home, Go, Solutionn;
    DataBaseHelper dataBaseHelper;
    /**
     * Prev and Next keep separate tallies, so each button triggers ads on its own count: seven
     * Next taps show an ad, but four Next plus three Prev taps do not.
     */
    int prevCount = 0;
    int nextCount = 0;
    InterstitialAd interstitial;
    /**
     * Builds the store and share links in rate and share.
     */
    final String appPackageName = "zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan";

    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before setContentView, so this call has to stay above
        // it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);
        // Sets the interstitial field before any handler that shows it can run.
        loadAdnow();
        setContentView(R.layout.antonyms);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.loadAd(adRequest);
        dataBaseHelper = new DataBaseHelper(this);

        try {
            // A failed copy or creation is only printed; onCreate still goes on to open the
            // database file by name.
            dataBaseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase sq = openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);
        Question = (TextView) findViewById(R.id.question);
        Questionno = (TextView) findViewById(R.id.Questionno);

        Option1 = (TextView) findViewById(R.id.optiona);
        Option2 = (TextView) findViewById(R.id.optionb);
        Option3 = (TextView) findViewById(R.id.optionc);
        Option4 = (TextView) findViewById(R.id.optiond);
        Answer = (TextView) findViewById(R.id.answer);
        Next = (Button) findViewById(R.id.next);
        Prev = (Button) findViewById(R.id.prev);

        Solutionn = (Button) findViewById(R.id.Solution);


        String ans = Answer.getText().toString();
        // The getString indices in the loop depend on this order: 1 is Ques_id, 2 the question, 3
        // to 6 the four options and 7 the answer letter.
        String[] z1 = {"rowid", "Ques_id", "Question", "Option_1", "Option_2",
                "Option_3", "Option_4", "Answer"};


        // The first screen always loads Ques_id 1; if no row matches, the loop body never runs and
        // the layout's own text stays.
        Cursor c1 = sq.query("Antonyms", z1, "Ques_id=1", null, null, null, null);
        // Each matching row overwrites the views, so if several rows shared an id the last one
        // would be shown.
        while (c1.moveToNext()) {
            String x = c1.getString(0);
            String y = c1.getString(1);
            String z = c1.getString(2);
            String option1 = c1.getString(3);
            String option2 = c1.getString(4);
            String option3 = c1.getString(5);
            String option4 = c1.getString(6);
            String t = c1.getString(7);


            Question.setText(z);
            Questionno.setText(y);
            Option1.setText(option1);
            Option2.setText(option2);
            Option3.setText(option3);
            Option4.setText(option4);
            Answer.setText(t);
        }
        c1.close();
        // The database is closed here and each handler opens its own handle again.
        sq.close();
    }

    /**
     * Builds a new interstitial each call and replaces the field, so the object shown next is
     * always the most recently requested one.
     */
    private void loadAdnow() {
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(this.getResources().getString(R.string.ad_unit_Full));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed has begun finishing the activity.
        interstitial.show();
    }

    private void prev() {

    }

    private void solution() {

    }

    private void next() {

    }

    /**
     * Steps back by one from the number currently displayed; Questionno must hold plain integer
     * text or parseInt throws NumberFormatException.
     */
    public void Prev(View v1) {
        prevCount++;
        SQLiteDatabase sq = openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);
        Question = (TextView) findViewById(R.id.question);
        Questionno = (TextView) findViewById(R.id.Questionno);

        Option1 = (TextView) findViewById(R.id.optiona);
        // check disables the options and paints them, so every navigation restores the normal
        // background and re-enables them.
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


        String ans = Answer.getText().toString();
        String x = Questionno.getText().toString();
        // For example, with "5" on screen this queries Ques_id=4; on question 1 it queries 0,
        // finds no row and leaves the screen unchanged.
        int y = (Integer.parseInt(x)) - 1;
        String[] z1 = {"rowid", "Ques_id", "Question", "Option_1", "Option_2",
                "Option_3", "Option_4", "Answer"};


        Cursor c1 = sq.query("Antonyms", z1, "Ques_id=" + y, null, null, null, null);
        while (c1.moveToNext()) {
            String x1 = c1.getString(0);
            String y1 = c1.getString(1);
            String z = c1.getString(2);
            String option1 = c1.getString(3);
            String option2 = c1.getString(4);
            String option3 = c1.getString(5);
            String option4 = c1.getString(6);
            String t = c1.getString(7);


            Question.setText(z);
            // The number comes back from the row itself, so the next step starts from what the
            // database returned.
            Questionno.setText(y1);
            Option1.setText(option1);
            Option2.setText(option2);
            Option3.setText(option3);
            Option4.setText(option4);
            Answer.setText(t);
            // Only tested when a row was found, while prevCount rises on every tap; a seventh tap
            // on question 1 therefore shows no ad.
            if (prevCount % 7 == 0) {

                interstitial.show();
                // Requests a fresh ad right after showing, ready for the next seventh tap or back
                // press.
                loadAdnow();
            }
        }
        c1.close();
        sq.close();
    }

    @SuppressLint("NewApi")
    public void solution(View v2) {
        TextView tv8 = (TextView) findViewById(R.id.answer);
        String s7 = tv8.getText().toString();
        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this);
        alertdialogbuilder.setTitle(R.string.app_name)
                .setIcon(R.drawable.ic_launcher)
                .setMessage(s7)
                .setCancelable(true)
                .setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan"));
                        // Tries the web store page first, then the market: scheme, and shows a
                        // toast only when neither can be opened.
                        if (!MyStartActivity(intent)) {
                            intent.setData(Uri.parse("market://details?id=zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan"));
                            if (!MyStartActivity(intent)) {
                                Toast.makeText(Antonyms.this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
                            }


                        }

                    }

                }).setNegativeButton("Remind me", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {


            }
        });
        AlertDialog alertDialog = alertdialogbuilder.create();
        alertDialog.show();

    }

    /**
     * Returns false instead of letting ActivityNotFoundException end the app when no installed app
     * handles the intent.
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
     * Mirrors Prev with +1: from "5" it loads Ques_id=6, and past the last stored question no row
     * matches and the screen stays as it was.
     */
    public void Next(View v3) {
        nextCount++;
        SQLiteDatabase sq = openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);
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


        String ans = Answer.getText().toString();
        String x = Questionno.getText().toString();
        // As in Prev, a non-integer question number makes parseInt throw.
        int y = (Integer.parseInt(x)) + 1;
        String[] z1 = {"rowid", "Ques_id", "Question", "Option_1", "Option_2",
                "Option_3", "Option_4", "Answer"};


        Cursor c1 = sq.query("Antonyms", z1, "Ques_id=" + y, null, null, null, null);
        while (c1.moveToNext()) {
            String x1 = c1.getString(0);
            String y1 = c1.getString(1);
            String z = c1.getString(2);
            String option1 = c1.getString(3);
            String option2 = c1.getString(4);
            String option3 = c1.getString(5);
            String option4 = c1.getString(6);
            String t = c1.getString(7);


            Question.setText(z);
            Questionno.setText(y1);
            Option1.setText(option1);
            Option2.setText(option2);
            Option3.setText(option3);
            Option4.setText(option4);
            Answer.setText(t);
            // As in Prev, the ad only shows on a seventh tap that found a row.
            if (nextCount % 7 == 0) {
                interstitial.show();
                loadAdnow();
            }
        }
        c1.close();
        sq.close();
    }

    /**
     * Loads the question whose number was typed; options are reset even when nothing is found.
     */
    public void Search(View v22) {
        EditText eid = (EditText) findViewById(R.id.search_edittext);
        eid.setBackgroundResource(R.drawable.buttonbg);

        String number = eid.getText().toString();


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
        SQLiteDatabase db1 = openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);

        String[] data = {"rowid", "Ques_id", "Question", "Option_1", "Option_2",
                "Option_3", "Option_4", "Answer"};
        // The typed text is passed as a bound argument, so empty or non-numeric input just matches
        // no row and leaves the current question on screen, with no parse error.
        Cursor c1 = db1.query("Antonyms", data, "Ques_id=?", new String[]{number}, null, null, null, null);


        while (c1.moveToNext()) {
            String x = c1.getString(0);
            String y = c1.getString(1);
            String z = c1.getString(2);
            String option1 = c1.getString(3);
            String option2 = c1.getString(4);
            String option3 = c1.getString(5);
            String option4 = c1.getString(6);
            String t = c1.getString(7);


            Question.setText(z);
            Questionno.setText(y);
            Option1.setText(option1);
            Option2.setText(option2);
            Option3.setText(option3);
            Option4.setText(option4);
            Answer.setText(t);

        }
        c1.close();
        db1.close();


    }

    /**
     * Opens MainActivity on top of this screen without finishing it, the same as home.
     */
    public void tv81(View v7) {

        Intent i = new Intent(Antonyms.this, MainActivity.class);
        startActivity(i);
    }

    /**
     * Disables all four options so a second tap cannot change the result, then compares the Answer
     * text exactly with "A", "B", "C" or "D"; any other value highlights nothing.
     */
    public void check() {
        TextView textView1 = (TextView) findViewById(R.id.optiona);
        textView1.setEnabled(false);
        TextView textView2 = (TextView) findViewById(R.id.optionb);
        textView2.setEnabled(false);
        TextView textView3 = (TextView) findViewById(R.id.optionc);
        textView3.setEnabled(false);
        TextView textView4 = (TextView) findViewById(R.id.optiond);
        textView4.setEnabled(false);
        TextView textView5 = (TextView) findViewById(R.id.answer);

        String correctAnswer = textView5.getText().toString();
        // For answer "B": tapping A leaves A marked wrong and B blinking right, while tapping B
        // first marks it wrong and this branch then repaints it right.
        if (correctAnswer.equals("A")) {
            textView1.setBackgroundResource(R.drawable.buttonright);
            // A new blink animation is loaded for each check and started straight away on the
            // correct option.
            Animation animBlink = AnimationUtils.loadAnimation(this, R.anim.blink);
            textView1
                    .setAnimation(animBlink);
            textView1.startAnimation(animBlink);
            animBlink.setAnimationListener(new Animation.AnimationListener() {

                public void onAnimationStart(Animation arg0) {

                }

                public void onAnimationRepeat(Animation arg0) {

                }

                public void onAnimationEnd(Animation arg0) {
                    overridePendingTransition(R.anim.blink);

                }

                private void overridePendingTransition(int fade) {
                }

            });

        } else if (correctAnswer.equals("B")) {
            textView2.setBackgroundResource(R.drawable.buttonright);
            Animation animBlink = AnimationUtils.loadAnimation(this, R.anim.blink);
            textView2
                    .setAnimation(animBlink);
            textView2.startAnimation(animBlink);
            animBlink.setAnimationListener(new Animation.AnimationListener() {

                public void onAnimationStart(Animation arg0) {
                }

                public void onAnimationRepeat(Animation arg0) {

                }

                public void onAnimationEnd(Animation arg0) {
                    overridePendingTransition(R.anim.blink);

                }

                private void overridePendingTransition(int fade) {
                }

            });
        } else if (correctAnswer.equals("C")) {
            textView3.setBackgroundResource(R.drawable.buttonright);
            Animation animBlink = AnimationUtils.loadAnimation(this, R.anim.blink);
            textView3
                    .setAnimation(animBlink);
            textView3.startAnimation(animBlink);
            animBlink.setAnimationListener(new Animation.AnimationListener() {

                public void onAnimationStart(Animation arg0) {

                }

                public void onAnimationRepeat(Animation arg0) {

                }

                public void onAnimationEnd(Animation arg0) {
                    overridePendingTransition(R.anim.blink);

                }

                private void overridePendingTransition(int fade) {
                }

            });
        } else if (correctAnswer.equals("D")) {
            textView4.setBackgroundResource(R.drawable.buttonright);
            Animation animBlink = AnimationUtils.loadAnimation(this, R.anim.blink);
            textView4
                    .setAnimation(animBlink);
            textView4.startAnimation(animBlink);
            animBlink.setAnimationListener(new Animation.AnimationListener() {

                public void onAnimationStart(Animation arg0) {

                }

                public void onAnimationRepeat(Animation arg0) {

                }

                public void onAnimationEnd(Animation arg0) {
                    overridePendingTransition(R.anim.blink);

                }

                private void overridePendingTransition(int fade) {
                }

            });
        }
    }

    /**
     * The wrong background must be set before check, so that check can replace it when this option
     * is the correct one.
     */
    public void a(View view) {

        TextView textView = (TextView) findViewById(R.id.optiona);
        textView.setBackgroundResource(R.drawable.buttonwrong);
        check();
    }

    public void b(View view) {
        TextView textView = (TextView) findViewById(R.id.optionb);
        textView.setBackgroundResource(R.drawable.buttonwrong);
        check();
    }

    public void c(View view) {
        TextView textView = (TextView) findViewById(R.id.optionc);
        textView.setBackgroundResource(R.drawable.buttonwrong);
        check();
    }

    public void d(View view) {
        TextView textView = (TextView) findViewById(R.id.optiond);
        textView.setBackgroundResource(R.drawable.buttonwrong);
        check();
    }

    public void home(View view) {

        Intent i = new Intent(Antonyms.this, MainActivity.class);
        startActivity(i);

    }

    /**
     * Same two-step store fallback as the solution dialog, with the link built from
     * appPackageName.
     */
    public void rate(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
        if (!MyStartActivity1(intent)) {
            intent.setData(Uri.parse("market://details?id=" + appPackageName));
            if (!MyStartActivity1(intent)) {
                Toast.makeText(this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same catch-and-report behaviour as MyStartActivity.
     */
    private boolean MyStartActivity1(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the system chooser with a plain-text message holding the app's store link, so the user
     * picks the app to share with.
     */
    public void share(View v) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = " Free  English 2016 For All Exams  https://play.google.com/store/apps/details?id=" + appPackageName;
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, " Free  English 2016 For All Exams   ");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }


}
