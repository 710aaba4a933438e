/*
 * An Android screen that shows one multiple-choice question at a time from the "Synonyms" table of
 * the local Verbal_Ability.db SQLite file, looked up by Ques_id. onCreate asks the helper to
 * prepare the database and then shows question 1. Next, Prev and Search each open the database,
 * query one row by id, copy its question, four options and answer letter into the views, and close
 * it again. The Questionno view holds the current position: Next and Prev parse it, add or
 * subtract one, and query that id. Tapping an option marks it wrong, then check() disables all
 * four and marks the option named by the answer view's letter; an interstitial ad is loaded up
 * front and requested again after Next or Prev shows it.
 */
package zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
import android.view.animation.Animation.AnimationListener;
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

public class Synonyms extends AppCompatActivity
{



    /**
     * Replaced with a newly requested ad on every loadAdnow call, which Next and Prev make right
     * after showing one.
     */
    InterstitialAd interstitial;



    /**
     * Appended to the store URLs used by the rate dialog, rate() and share(), so those links point
     * at this application's id.
     */
    final  String appPackageName = "zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan";
    /**
     * Taps of Prev and of Next since the activity was created; each counter on its own shows an ad
     * when it reaches a multiple of 7, such as the 7th or 14th Next tap.
     */
    int prevCount =0;
    int nextCount = 0;

    /**
     * Its createDataBase is called once in onCreate, before the first query opens
     * Verbal_Ability.db by name.
     */
    DataBaseHelper dataBaseHelper;

    /**
     * These view fields are looked up again with findViewById inside each handler before use.
     */
    TextView Question,Questionno,Option1,Option2,Option3,Option4,Answer,Solution;
    Button Go,Solutionn,Next,Prev,home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, so it comes first in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);

        // Starts the interstitial request before the layout is built, so it can load while the
        // user reads.
        loadAdnow();

        setContentView(R.layout.synonyms);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.loadAd(adRequest);


        // The database is prepared before the first openOrCreateDatabase call so the query below
        // can find the Synonyms table; an IOException is only printed and startup goes on.
        dataBaseHelper = new DataBaseHelper(this);
        try {
            dataBaseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Opened by file name in the app's private database directory, and closed at the end of
        // onCreate.
        SQLiteDatabase db= openOrCreateDatabase("Verbal_Ability.db", Context.MODE_PRIVATE, null);

        Question=(TextView)findViewById(R.id.question);
        Questionno =(TextView)findViewById(R.id.Questionno);
        Option1 = (TextView)findViewById(R.id.optiona);
        Option2=(TextView)findViewById(R.id.optionb);
        Option3=(TextView)findViewById(R.id.optionc);
        Option4 =(TextView)findViewById(R.id.optiond);
        Answer =(TextView)findViewById(R.id.answer);
        Next= (Button)findViewById(R.id.next);
        Prev= (Button)findViewById(R.id.prev);
        Solutionn = (Button)findViewById(R.id.Solution);
        String Answ = Answer.getText().toString();


        // The order of this array fixes the getString indexes below: 0 rowid, 1 Ques_id, 2
        // Question, 3 to 6 the options, 7 the Answer letter.
        String[] columns = {"rowid","Ques_id","Question", "Option_1", "Option_2","Option_3","Option_4","Answer"};

        // The first screen always asks for Ques_id 1; if no row matches, the views keep the text
        // set in the layout.
        Cursor cr= db.query("Synonyms", columns, "Ques_id=1", null, null, null, null);

        // Should several rows share an id, the last one read is what stays on screen.
        while(cr.moveToNext())
        {
            String id=cr.getString(0);
            String Quesid=cr.getString(1);
            String question =cr.getString(2);
            String option1=cr.getString(3);
            String option2=cr.getString(4);
            String option3=cr.getString(5);
            String option4=cr.getString(6);
            String answer=cr.getString(7);



            Question.setText(question);
            // Questionno gets the Ques_id text, which Next and Prev later parse to work out the
            // neighbouring id.
            Questionno.setText(Quesid);
            Option1.setText(option1);
            Option2.setText(option2);
            Option3.setText(option3);
            Option4.setText(option4);
            Answer.setText(answer);
        }
        cr.close();
        db.close();




    }
    /**
     * Each call builds a new InterstitialAd with the ad unit id from string resources and starts
     * loading it; the listener does nothing when the ad arrives.
     */
    private void loadAdnow() {


        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_Full));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                // Ad loaded.

            }
        });
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        // Shows the current interstitial after the default back handling; no new ad is requested
        // here.
        interstitial.show();
    }
    private void prev() {

    }

    private void solution() {


    }

    private void next() {

    }
    /**
     * Click handler for going back one question; the counter is raised before the query, so it
     * counts taps even when no row is found.
     */
    public void Prev(View v){


        prevCount++;

        SQLiteDatabase db= openOrCreateDatabase("Verbal_Ability.db", Context.MODE_PRIVATE, null);

        Question=(TextView)findViewById(R.id.question);
        Questionno =(TextView)findViewById(R.id.Questionno);
        Option1 =(TextView)findViewById(R.id.optiona);
        // Resets the background and enabled state that check() changed on the previous question,
        // so the new question starts untouched.
        Option1.setBackgroundResource(R.drawable.buttonbg);
        Option1.setEnabled(true);
        Option2=(TextView)findViewById(R.id.optionb);
        Option2.setBackgroundResource(R.drawable.buttonbg);
        Option2.setEnabled(true);
        Option3 =(TextView)findViewById(R.id.optionc);
        Option3.setBackgroundResource(R.drawable.buttonbg);
        Option3.setEnabled(true);
        Option4 =(TextView)findViewById(R.id.optiond);
        Option4.setBackgroundResource(R.drawable.buttonbg);
        Option4.setEnabled(true);
        Answer =(TextView)findViewById(R.id.answer);
        String Answ = Answer.getText().toString();

        String Q = Questionno.getText().toString();

        // For example, Questionno "5" gives Qn 4. From question 1 this asks for id 0; if no such
        // row exists, the loop body never runs, so the views stay put and no ad is shown, though
        // prevCount has still gone up. Non-numeric text makes parseInt throw
        // NumberFormatException.
        int Qn = Integer.parseInt(Q)-1;
        String[] columns = {"rowid","Ques_id","Question", "Option_1", "Option_2","Option_3","Option_4","Answer"};

        // Qn is an int, so the text joined into the selection is always a plain number.
        Cursor cr= db.query("Synonyms", columns, "Ques_id="+Qn, null, null, null, null);

        while(cr.moveToNext())
        {
            String id=cr.getString(0);
            String Quesid=cr.getString(1);
            String question =cr.getString(2);
            String option1=cr.getString(3);
            String option2=cr.getString(4);
            String option3=cr.getString(5);
            String option4=cr.getString(6);
            String answer=cr.getString(7);

            Question.setText(question);
            Questionno.setText(Quesid);
            Option1.setText(option1);
            Option2.setText(option2);
            Option3.setText(option3);
            Option4.setText(option4);
            Answer.setText(answer);

            // Show an interstitial on every seventh step back
            if(prevCount % 7== 0) {
                interstitial.show();
                loadAdnow();
            }
        }
        cr.close();
        db.close();


    }
    /**
     * Click handler that puts the answer view's text in a dialog, with buttons to rate the app or
     * close.
     */
    @SuppressLint("NewApi")
    public void solution(View view) {

        // Step 1: Initialize alert Dialog
        TextView answer = (TextView) findViewById(R.id.answer);
        String s = answer.getText().toString();
        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this);
        alertdialogbuilder.setTitle(R.string.app_name)
                .setIcon(R.drawable.ic_launcher)
                .setMessage(s)
                .setCancelable(true)
                .setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                        rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+appPackageName));
                        boolean marketFound = MyStartActivity(rateIntent);

                        if (!marketFound) {
                            rateIntent.setData(Uri.parse("market://details?id="+ appPackageName));
                            boolean otherMarketFound = MyStartActivity(rateIntent);

                            if (!otherMarketFound) {
                                Toast.makeText(Synonyms.this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                })
                .setNegativeButton("Remind me", new DialogInterface.OnClickListener() {
                    // Has no body, so this button only closes the dialog.
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        // Step 2: Create the alert dialog object and assign the alertdialogbuilder object to it
        AlertDialog alertDialog = alertdialogbuilder.create();


        // Step 3: Use show() to display the alert dialog on screen.
        alertDialog.show();

    }

    /**
     * Returns true when startActivity succeeds and false when no installed activity can handle the
     * intent, which lets callers try a second URI.
     */
    private boolean MyStartActivity(Intent aIntent) {
        boolean started = false;
        try {
            startActivity(aIntent);
            started = true;
        } catch (ActivityNotFoundException e) {

        }
        return started;
    }

    /**
     * Click handler for moving forward one question, built the same way as Prev but with nextCount
     * and Ques_id plus one.
     */
    public void Next(View v){

        nextCount++;

        SQLiteDatabase db= openOrCreateDatabase("Verbal_Ability.db", Context.MODE_PRIVATE, null);

        Question=(TextView)findViewById(R.id.question);
        Questionno =(TextView)findViewById(R.id.Questionno);
        Option1 =(TextView)findViewById(R.id.optiona);
        // Clears the marks and disabled state that check() left on the options of the previous
        // question.
        Option1.setBackgroundResource(R.drawable.buttonbg);
        Option1.setEnabled(true);
        Option2=(TextView)findViewById(R.id.optionb);
        Option2.setBackgroundResource(R.drawable.buttonbg);
        Option2.setEnabled(true);
        Option3 =(TextView)findViewById(R.id.optionc);
        Option3.setBackgroundResource(R.drawable.buttonbg);
        Option3.setEnabled(true);
        Option4 =(TextView)findViewById(R.id.optiond);
        Option4.setBackgroundResource(R.drawable.buttonbg);
        Option4.setEnabled(true);
        Answer =(TextView)findViewById(R.id.answer);
        String Answ = Answer.getText().toString();

        String Q = Questionno.getText().toString();

        // For example, Questionno "5" gives Qn 6; past the last id the query returns nothing and
        // the screen stays the same.
        int Qn = Integer.parseInt(Q)+1;
        String[] columns = {"rowid","Ques_id","Question", "Option_1", "Option_2","Option_3","Option_4","Answer"};

        // Qn is an int, so only a number can end up in this selection text.
        Cursor cr= db.query("Synonyms", columns, "Ques_id="+Qn, null, null, null, null);

        while(cr.moveToNext())
        {
            String id=cr.getString(0);
            String Quesid=cr.getString(1);
            String question =cr.getString(2);
            String option1=cr.getString(3);
            String option2=cr.getString(4);
            String option3=cr.getString(5);
            String option4=cr.getString(6);
            String answer=cr.getString(7);

            Question.setText(question);
            Questionno.setText(Quesid);
            Option1.setText(option1);
            Option2.setText(option2);
            Option3.setText(option3);
            Option4.setText(option4);
            Answer.setText(answer);

            // Show an interstitial on every seventh step forward
            if(nextCount % 7== 0) {
                interstitial.show();
                loadAdnow();
            }
        }
        cr.close();
        db.close();
    }

    /**
     * Click handler that jumps to the question whose Ques_id is typed in the search box; it
     * changes no counter, so it never shows an ad.
     */
    public void Search(View v)
    {
        EditText edit = (EditText)findViewById(R.id.search_edittext);
        edit.setBackgroundResource(R.drawable.buttonbg);
        String Q = edit.getText().toString();

        Question=(TextView)findViewById(R.id.question);
        Questionno =(TextView)findViewById(R.id.Questionno);
        Option1 =(TextView)findViewById(R.id.optiona);
        Option1.setBackgroundResource(R.drawable.buttonbg);
        Option1.setEnabled(true);
        Option2=(TextView)findViewById(R.id.optionb);
        Option2.setBackgroundResource(R.drawable.buttonbg);
        Option2.setEnabled(true);
        Option3 =(TextView)findViewById(R.id.optionc);
        Option3.setBackgroundResource(R.drawable.buttonbg);
        Option3.setEnabled(true);
        Option4 =(TextView)findViewById(R.id.optiond);
        Option4.setBackgroundResource(R.drawable.buttonbg);
        Option4.setEnabled(true);
        Answer =(TextView)findViewById(R.id.answer);

        SQLiteDatabase db= openOrCreateDatabase("Verbal_Ability.db", Context.MODE_PRIVATE, null);

        String[] columns = {"rowid","Ques_id","Question", "Option_1", "Option_2","Option_3","Option_4","Answer"};

        // The typed text is passed as a bound argument instead of being joined into the SQL; empty
        // or unmatched input returns no row, so the view texts stay as they were.
        Cursor cr= db.query("Synonyms", columns, "Ques_id=?", new String[]{Q},null, null, null, null);

        while(cr.moveToNext())
        {
            String id=cr.getString(0);
            String Quesid=cr.getString(1);
            String question =cr.getString(2);
            String option1=cr.getString(3);
            String option2=cr.getString(4);
            String option3=cr.getString(5);
            String option4=cr.getString(6);
            String answer=cr.getString(7);

            Question.setText(question);
            Questionno.setText(Quesid);
            Option1.setText(option1);
            Option2.setText(option2);
            Option3.setText(option3);
            Option4.setText(option4);
            Answer.setText(answer);

        }
        cr.close();
        db.close();



    }
    /**
     * Starts MainActivity without finishing this activity, the same as home().
     */
    public void tv81(View v)
    {
        Intent i = new Intent(this,MainActivity.class);
        startActivity(i);

    }
    /**
     * Disables all four options so that only the first tap on a question counts, then marks the
     * option named by the answer letter with the right-answer background and a blink.
     */
    public void check()
    {
        TextView o1 = (TextView)findViewById(R.id.optiona);
        o1.setEnabled(false);
        TextView o2 = (TextView)findViewById(R.id.optionb);
        o2.setEnabled(false);
        TextView o3 = (TextView)findViewById(R.id.optionc);
        o3.setEnabled(false);
        TextView o4 = (TextView)findViewById(R.id.optiond);
        o4.setEnabled(false);
        TextView antxt = (TextView)findViewById(R.id.answer);
        // The answer column is expected to hold one of A, B, C or D; any other value leaves the
        // options disabled, with only the tapped one marked.
        String an = antxt.getText().toString();
        if (an.equals("A"))
        {
            // If option A was the one tapped, this replaces the wrong-answer background that a()
            // just set.
            o1.setBackgroundResource(R.drawable.buttonright);

            // Loads the blink animation from resources and starts it on the correct option.
            Animation animBlink = AnimationUtils.loadAnimation(this,
                    R.anim.blink);
            o1.setAnimation(animBlink);
            o1.startAnimation(animBlink);
            animBlink.setAnimationListener(new AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    // Calls the empty private method declared in this listener, not the activity
                    // method of the same name, so nothing more happens when the blink ends.
                    overridePendingTransition(R.anim.blink);
                }

                private void overridePendingTransition(int fade) {
                }
            });
        }
        else if (an.equals("B"))
        {
            // Same steps as case A, applied to option B.
            o2.setBackgroundResource(R.drawable.buttonright);
            Animation animBlink = AnimationUtils.loadAnimation(this,
                    R.anim.blink);
            o2.setAnimation(animBlink);
            o2.startAnimation(animBlink);
            animBlink.setAnimationListener(new AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    overridePendingTransition(R.anim.blink);
                }

                private void overridePendingTransition(int fade) {
                }
            });
        }
        else if (an.equals("C"))
        {
            // Same steps as case A, applied to option C.
            o3.setBackgroundResource(R.drawable.buttonright);
            Animation animBlink = AnimationUtils.loadAnimation(this,
                    R.anim.blink);
            o3.setAnimation(animBlink);
            o3.startAnimation(animBlink);
            animBlink.setAnimationListener(new AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    overridePendingTransition(R.anim.blink);
                }

                private void overridePendingTransition(int fade) {
                }
            });
        }
        else if (an.equals("D"))
        {
            // Same steps as case A, applied to option D.
            o4.setBackgroundResource(R.drawable.buttonright);
            Animation animBlink = AnimationUtils.loadAnimation(this,
                    R.anim.blink);
            o4.setAnimation(animBlink);
            o4.startAnimation(animBlink);
            animBlink.setAnimationListener(new AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    overridePendingTransition(R.anim.blink);
                }

                private void overridePendingTransition(int fade) {
                }
            });
        }
    }

    // Click handlers for the four options, bound by name from the layout
    public void a(View view){

        // The tapped option is marked wrong before check() runs, so check() can replace that mark
        // when this option is in fact the correct one.
        TextView txt = (TextView) findViewById(R.id.optiona);

        txt.setBackgroundResource(R.drawable.buttonwrong);
        check();
    }

    public void b(View view){

        // Same pattern as a(), for option B.
        TextView txt = (TextView) findViewById(R.id.optionb);

        txt.setBackgroundResource(R.drawable.buttonwrong);
        check();
    }

    public void c(View view){

        // Same pattern as a(), for option C.
        TextView txt = (TextView) findViewById(R.id.optionc);

        txt.setBackgroundResource(R.drawable.buttonwrong);
        check();
    }

    public void d(View view){

        // Same pattern as a(), for option D.
        TextView txt = (TextView) findViewById(R.id.optiond);

        txt.setBackgroundResource(R.drawable.buttonwrong);
        check();
    }
    /**
     * Opens MainActivity on top of this screen; the current question is not saved anywhere.
     */
    public void home(View v)
    {
        Intent i = new Intent(this,MainActivity.class);
        startActivity(i);
    }
    /**
     * Click handler with the same fallback as the dialog's Rate Us: the HTTPS store page first,
     * then the market: scheme, then a toast if neither intent can be handled.
     */
    public void rate(View v) {

        Intent rateIntent = new Intent(Intent.ACTION_VIEW);
        rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
        boolean marketFound = MyStartActivity1(rateIntent);

        if (!marketFound) {
            rateIntent.setData(Uri.parse("market://details?id=" + appPackageName));
            boolean otherMarketFound = MyStartActivity1(rateIntent);

            if (!otherMarketFound) {
                Toast.makeText(this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
            }

        }

    }
    /**
     * Works the same as MyStartActivity: true if an activity was started, false on
     * ActivityNotFoundException.
     */
    private boolean MyStartActivity1(Intent aIntent) {
        boolean started = false;
        try {
            startActivity(aIntent);
            started = true;
        } catch (ActivityNotFoundException e) {

        }
        return started;
    }

    /**
     * Click handler that opens the system chooser to share a plain-text message.
     */
    public void share(View v)
    {

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The body is the subject text followed by the store link built from appPackageName.
        String shareBody =" Free  English 2016 For All Exams "+" https://play.google.com/store/apps/details?id="+ appPackageName;
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, " Free  English 2016 For All Exams   ");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }
}
