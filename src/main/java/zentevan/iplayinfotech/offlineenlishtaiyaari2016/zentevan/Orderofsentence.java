/*
 * Runs a multiple-choice quiz screen over the OrderingofSentences table of the Verbal_Ability.db
 * database, showing one question, its four options and its stored answer letter at a time.
 * onCreate loads Ques_id 1, and Prev, Next and Search each reopen the database, look up one row by
 * Ques_id and overwrite the same TextViews, so the number shown in Questionno is the only record
 * of the current position. Tapping an option marks it wrong, then check() disables every option
 * and highlights the one named by the answer letter. A banner, interstitial ads on back press and
 * on some Prev or Next clicks, and rate, share and home actions surround the quiz.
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

public class Orderofsentence extends AppCompatActivity{

    /**
     * Views bound from the ordeingsentence layout and looked up again by Prev, Next and Search
     * before use; Answer holds the correct option letter that solution() and check() read back
     * from the screen.
     */
    TextView Question,Questionno,Option1,Option2,Option3,Option4,Answer,Solution;
    Button Next,Prev,Solutionn,home,Go;
    DataBaseHelper dataBaseHelper;

    /**
     * Replaced by a newly created, newly requested instance in loadAdnow() after every show, so
     * each display uses its own ad.
     */
    private InterstitialAd interstitial;
    final String appPackageName = "zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan";
    /**
     * Prev and Next keep separate counters, so the ad cadence of one button ignores clicks on the
     * other; both start at 0 for each activity instance.
     */
    int prevClicks = 0;
    int nextClicks=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes ahead of
        // setContentView; the hidden soft input state keeps the keyboard closed when the screen
        // opens.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);
        // Starts the interstitial request early so an ad has time to arrive before back press or a
        // navigation click asks to show it.
        loadAdnow();

        setContentView(R.layout.ordeingsentence);
        AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.loadAd(adRequest);

        // Prepares the database file through DataBaseHelper before it is opened by name below; an
        // IOException is only printed and onCreate carries on.
        dataBaseHelper = new DataBaseHelper(this);
        try {

            dataBaseHelper.createDataBase();

        } catch (IOException e) {

            e.printStackTrace();

        }
        SQLiteDatabase myDataBase = openOrCreateDatabase(
                        "Verbal_Ability.db", MODE_PRIVATE, null);
        Question = (TextView) findViewById(R.id.question);
        Questionno = (TextView) findViewById(R.id.Questionno);
        Option1 = (TextView) findViewById(R.id.optiona);
        Option2 = (TextView) findViewById(R.id.optionb);
        Option3 = (TextView) findViewById(R.id.optionc);
        Option4 = (TextView) findViewById(R.id.optiond);
        Answer = (TextView) findViewById(R.id.answer);
        Next= (Button) findViewById(R.id.next);
        Prev= (Button) findViewById(R.id.prev);
        Solutionn =(Button) findViewById(R.id.Solution);

        final String columns[] = { "rowid", "Ques_id", "Question", "Option_1", "Option_2", "Option_3", "Option_4", "Answer" };
        // The screen always opens on question 1; the loaded row's Ques_id is written into
        // Questionno, which Prev and Next later parse to find the neighbouring question.
        int ques_id=1;
        Cursor cursor = myDataBase.query("OrderingofSentences", columns, "Ques_id=" + ques_id, null, null, null, null);
        // Ques_id is expected to pick one row: if several matched, the last one read is what stays
        // on screen, and if none matched the layout's own texts remain.
        while (cursor.moveToNext()) {
            String Ques_id = cursor.getString(1);
            String Question = cursor.getString(2);
            String Opt1 = cursor.getString(3);
            String Opt2 = cursor.getString(4);
            String Opt3 = cursor.getString(5);
            String Opt4 = cursor.getString(6);
            String Answer = cursor.getString(7);
            this.Question.setText(Question);
            this.Questionno.setText(Ques_id);
            this.Option1.setText(Opt1);
            this.Option2.setText(Opt2);
            this.Option3.setText(Opt3);
            this.Option4.setText(Opt4);
            this.Answer.setText(Answer);
        }
        // Cursor and database are closed here because every later lookup opens its own connection.
        cursor.close();
        myDataBase.close();
    }

    /**
     * Creates a new interstitial, points it at the unit id from resources and starts loading; the
     * listener's onAdLoaded does nothing, so no code waits for the load to finish.
     */
    private void loadAdnow(){
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(
                R.string.ad_unit_Full));
        final AdRequest adRequest2 = new AdRequest.Builder().build();

        interstitial.loadAd(adRequest2);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
    }
    /**
     * The default back handling runs first and the interstitial is asked to show afterwards.
     */
    public void onBackPressed() {
        super.onBackPressed();
        interstitial.show();
    }

    private void prev(){}
    private void solution() {}
    private void next() {}
    /** onclick call for button "previous" */

    public void Prev(View v){


        // Counted before the lookup, so a click that finds no row still moves toward the next
        // multiple of 7.
        prevClicks++;
        SQLiteDatabase myDataBase1 = openOrCreateDatabase(
                        "Verbal_Ability.db", MODE_PRIVATE, null);

        Question = (TextView) findViewById(R.id.question);
        Questionno = (TextView) findViewById(R.id.Questionno);
        Option1 = (TextView) findViewById(R.id.optiona);
        // Restores the plain background and re-enables each option, undoing the right/wrong marks
        // and the disabling that check() applied to the previous question.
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

        // Position comes from the displayed number: with 5 shown, i becomes 4 and row Ques_id=4 is
        // loaded; the text must parse as a decimal integer or parseInt throws.
        String questionno=Questionno.getText().toString();
        int i=Integer.parseInt(questionno);
        i--;

        final String columns[] = { "rowid", "Ques_id", "Question", "Option_1", "Option_2", "Option_3", "Option_4", "Answer" };
        // On question 1 this asks for Ques_id=0; if no row has that id the loop body never runs
        // and the screen keeps question 1, still with its options re-enabled.
        Cursor cursor = myDataBase1.query("OrderingofSentences", columns, "Ques_id=" + i, null, null, null, null);
        while (cursor.moveToNext()) {
            String Ques_id = cursor.getString(1);
            String Question = cursor.getString(2);
            String Opt1 = cursor.getString(3);
            String Opt2 = cursor.getString(4);
            String Opt3 = cursor.getString(5);
            String Opt4 = cursor.getString(6);
            String Answer = cursor.getString(7);
            this.Question.setText(Question);
            this.Questionno.setText(Ques_id);
            this.Option1.setText(Opt1);
            this.Option2.setText(Opt2);
            this.Option3.setText(Opt3);
            this.Option4.setText(Opt4);
            this.Answer.setText(Answer);
            // The ad check sits inside the loop, so it fires only when a row was found: clicks 7,
            // 14 and 21 show an ad, but a seventh click that matches nothing skips it until click
            // 14.
            if (prevClicks % 7 == 0) {

                interstitial.show();
                // Loads a replacement so the next multiple of 7 has a fresh ad to show.
                loadAdnow();
            }
        }
        cursor.close();
        myDataBase1.close();

    }
    /** onclick on button "solution" */

    @SuppressLint("NewApi")
    public
    void solution(View v){
        // The dialog message is the answer letter of the current question, read from the answer
        // view that the last lookup filled.
        TextView a1=(TextView) findViewById(R.id.answer);
        String answ=a1.getText().toString();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name)
                .setIcon(R.drawable.ic_launcher)
                .setMessage(answ)
                .setCancelable(true)

                .setPositiveButton("Rate Us",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog, int id) {
                                Intent rateIntent = new Intent(
                                        Intent.ACTION_VIEW);
                                rateIntent
                                        .setData(Uri
                                                .parse("https://play.google.com/store/apps/details?id=zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan"));
                                // Tries the web store address first and falls back to the market
                                // scheme; the toast appears only when neither intent finds an
                                // activity to handle it.
                                if (!MyStartActivity(rateIntent)) {
                                    rateIntent
                                            .setData(Uri
                                                    .parse("market://details?id=zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan"));
                                    if (!MyStartActivity(rateIntent)) {
                                        Toast.makeText(Orderofsentence.this,"Could not open Android market, please install the market app.",Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                        })
                .setNegativeButton("Remind me",
                        new DialogInterface.OnClickListener() {
                            // Does nothing itself; pressing the button just dismisses the dialog.
                            public void onClick(
                                    DialogInterface dialog, int id) {
                            }

                        });
        AlertDialog diag = builder.create();
        diag.show();
    }


    /**
     * Returns true once an activity accepted the intent and false only for
     * ActivityNotFoundException; any other exception from startActivity propagates to the caller.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
    /** onclick call for button "next" */

    public void Next(View v){


        // Same flow as Prev with the step reversed; nextClicks is counted before the lookup and
        // independently of prevClicks.
        nextClicks++;

        SQLiteDatabase myDataBase1 = openOrCreateDatabase(
                        "Verbal_Ability.db", MODE_PRIVATE, null);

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

        // With 5 shown, i becomes 6 and row Ques_id=6 is loaded; parseInt throws if Questionno
        // does not hold an integer.
        String questionno=Questionno.getText().toString();
        int i=Integer.parseInt(questionno);
        i++;

        final String columns[] = { "rowid", "Ques_id", "Question", "Option_1", "Option_2", "Option_3", "Option_4", "Answer" };
        // Past the last question nothing matches, so the screen stays on the final question while
        // its options are re-enabled.
        Cursor cursor = myDataBase1.query("OrderingofSentences", columns, "Ques_id=" + i, null, null, null, null);
        while (cursor.moveToNext()) {
            String Ques_id = cursor.getString(1);
            String Question = cursor.getString(2);
            String Opt1 = cursor.getString(3);
            String Opt2 = cursor.getString(4);
            String Opt3 = cursor.getString(5);
            String Opt4 = cursor.getString(6);
            String Answer = cursor.getString(7);
            this.Question.setText(Question);
            this.Questionno.setText(Ques_id);
            this.Option1.setText(Opt1);
            this.Option2.setText(Opt2);
            this.Option3.setText(Opt3);
            this.Option4.setText(Opt4);
            this.Answer.setText(Answer);

            // Same cadence as Prev: only a click that found a row and brings nextClicks to a
            // multiple of 7 shows the ad and then requests a new one.
            if (nextClicks % 7 == 0) {

                interstitial.show();
                loadAdnow();
            }


        }
        cursor.close();
        myDataBase1.close();


    }
    /** onclick on button "search" for searching a question */

    public void Search(View v) {

        // The typed text is used as given and never parsed, so non-numeric input cannot throw
        // here; Search neither counts clicks nor shows ads.
        EditText search_edittext=(EditText) findViewById(R.id.search_edittext);
        search_edittext.setBackgroundResource(R.drawable.buttonbg);
        String ques_id=search_edittext.getText().toString();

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
        SQLiteDatabase myDataBase2 = openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);
        final String columns[] = { "rowid", "Ques_id", "Question", "Option_1", "Option_2", "Option_3", "Option_4", "Answer" };

        // The id is bound as a selection argument instead of being concatenated, so the typed text
        // reaches SQLite as a value and cannot alter the query.
        Cursor cursor = myDataBase2.query("OrderingofSentences", columns, "Ques_id=?", new String[] {ques_id}, null, null, null, null);
        while (cursor.moveToNext()) {
            String Ques_id = cursor.getString(1);
            String Question = cursor.getString(2);
            String Opt1 = cursor.getString(3);
            String Opt2 = cursor.getString(4);
            String Opt3 = cursor.getString(5);
            String Opt4 = cursor.getString(6);
            String Answer = cursor.getString(7);
            this.Question.setText(Question);
            this.Questionno.setText(Ques_id);
            this.Option1.setText(Opt1);
            this.Option2.setText(Opt2);
            this.Option3.setText(Opt3);
            this.Option4.setText(Opt4);
            this.Answer.setText(Answer);


        }
        cursor.close();
        myDataBase2.close();
    }



    /**
     * Behaves like home(): starts MainActivity on top of this screen without finishing this
     * activity.
     */
    public void tv81(View v){
        Intent i = new Intent(Orderofsentence.this,MainActivity.class);
        startActivity(i);
    }
    /**
     * Disables all four options so a question takes only one answer, until Prev, Next or Search
     * re-enables them. The stored answer must be exactly "A", "B", "C" or "D". Any other value
     * leaves every option disabled with none highlighted.
     */
    public void check(){
        // All four options are disabled before the answer is read, so the wrong background that
        // a() to d() set on the tapped option stays in place.
        TextView a=(TextView)findViewById(R.id.optiona);
        a.setEnabled(false);
        TextView b=(TextView)findViewById(R.id.optionb);
        b.setEnabled(false);
        TextView c=(TextView)findViewById(R.id.optionc);
        c.setEnabled(false);
        TextView d=(TextView)findViewById(R.id.optiond);
        d.setEnabled(false);
        TextView e=(TextView)findViewById(R.id.answer);
        String answer=e.getText().toString();
        // Comparisons are exact and case-sensitive, and at most one branch can match; for example,
        // tapping B with answer "C" leaves B wrong and turns C right, while answer "B" turns B
        // from wrong to right.
        if (answer.equals("A")){
            a.setBackgroundResource(R.drawable.buttonright);
            Animation animBlink = AnimationUtils.loadAnimation(this,
                    R.anim.blink);
            a.setAnimation(animBlink);
            a.startAnimation(animBlink);
            // Each callback is empty except onAnimationEnd, which calls the listener's own empty
            // method rather than the Activity's, so the blink simply runs and ends.
            animBlink.setAnimationListener(new Animation.AnimationListener()
            {

                @Override
                public void onAnimationStart(Animation arg0)
                {

                }

                @Override
                public void onAnimationRepeat(Animation arg0)
                {

                }

                @Override
                public void onAnimationEnd(Animation arg0)
                {
                    overridePendingTransition(R.anim.blink);

                }

                private void overridePendingTransition(int fade)
                {

                }
            });


        }
        if (answer.equals("B")){
            b.setBackgroundResource(R.drawable.buttonright);
            Animation animBlink = AnimationUtils.loadAnimation(this,
                    R.anim.blink);
            b.setAnimation(animBlink);
            b.startAnimation(animBlink);
            animBlink.setAnimationListener(new Animation.AnimationListener()
            {

                @Override
                public void onAnimationStart(Animation arg0)
                {

                }

                @Override
                public void onAnimationRepeat(Animation arg0)
                {

                }

                @Override
                public void onAnimationEnd(Animation arg0)
                {
                    overridePendingTransition(R.anim.blink);

                }

                private void overridePendingTransition(int fade)
                {

                }
            });


        }
        if (answer.equals("C")){
            c.setBackgroundResource(R.drawable.buttonright);
            Animation animBlink = AnimationUtils.loadAnimation(this,
                    R.anim.blink);
            c.setAnimation(animBlink);
            c.startAnimation(animBlink);
            animBlink.setAnimationListener(new Animation.AnimationListener()
            {

                @Override
                public void onAnimationStart(Animation arg0)
                {

                }

                @Override
                public void onAnimationRepeat(Animation arg0)
                {

                }

                @Override
                public void onAnimationEnd(Animation arg0)
                {
                    overridePendingTransition(R.anim.blink);

                }

                private void overridePendingTransition(int fade)
                {

                }
            });


        }
        if (answer.equals("D")){
            d.setBackgroundResource(R.drawable.buttonright);
            Animation animBlink = AnimationUtils.loadAnimation(this,
                    R.anim.blink);
            d.setAnimation(animBlink);
            d.startAnimation(animBlink);
            animBlink.setAnimationListener(new Animation.AnimationListener()
            {

                @Override
                public void onAnimationStart(Animation arg0)
                {

                }

                @Override
                public void onAnimationRepeat(Animation arg0)
                {

                }

                @Override
                public void onAnimationEnd(Animation arg0)
                {
                    overridePendingTransition(R.anim.blink);

                }

                private void overridePendingTransition(int fade)
                {

                }
            });


        }

    }

    /**
     * Sets the wrong background before check() runs; because check() applies the right background
     * afterwards, a correct tap ends up shown as right.
     */
    public void a(View v){
        TextView optiona=(TextView)findViewById(R.id.optiona);
        optiona.setBackgroundResource(R.drawable.buttonwrong);
        check();
    }
    public void b(View v){
        TextView optionb=(TextView)findViewById(R.id.optionb);
        optionb.setBackgroundResource(R.drawable.buttonwrong);
        check();
    }
    public void c(View v){
        TextView optionc=(TextView)findViewById(R.id.optionc);
        optionc.setBackgroundResource(R.drawable.buttonwrong);
        check();
    }
    public void d(View v){
        TextView optiond=(TextView)findViewById(R.id.optiond);
        optiond.setBackgroundResource(R.drawable.buttonwrong);
        check();
    }
    /** onclick on button "home"*/

    public void home(View v){
        Intent i = new Intent(Orderofsentence.this,MainActivity.class);
        startActivity(i);
    }
    /**
     * Same two-step fallback as the Rate Us button in solution(), but through MyStartActivity1.
     */
    public void rate(View v){
        Intent rateIntent = new Intent(Intent.ACTION_VIEW);
        rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan"));
        if (!MyStartActivity1(rateIntent))
        {
            rateIntent.setData(Uri.parse("market://details?id=zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan"));
            if (!MyStartActivity1(rateIntent)) {
                Toast.makeText(Orderofsentence.this,
                        "Could not open Android market, please install the market app.",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** method of onclick call for button "rate" */

    private boolean MyStartActivity1(Intent aIntent) {
        // Same contract as MyStartActivity: true when an activity starts, false only when no
        // activity handles the intent.
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
    public void share(View v){
        // Sends a plain-text subject and a store link through the system chooser, so the user
        // picks the receiving app.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = " Free  English 2016 For All Exams "+" https://play.google.com/store/apps/details?id=zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, " Free  English 2016 For All Exams   ");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

}
