/*
 * Runs a sentence-correction quiz screen that reads multiple-choice questions from the
 * SentenceCorrection table of a local SQLite file and steps through them by question id. onCreate
 * shows question 1. Prev, Next and Search each open the database, look up one Ques_id, copy the
 * row into the question, option and answer views, and close it again, so the question-number view
 * is the only record of which question is on screen. Tapping an option goes through a, b, c or d
 * into check, which locks the options and highlights the stored answer. A banner ad and an
 * interstitial ad are loaded, and the interstitial is shown on back press and on some Prev and
 * Next steps.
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

/**
 * Several public methods taking a View (Prev, Next, Search, solution, a–d, home, rate, share,
 * tv81) are never called from Java here, so they are reached from outside this class by name, and
 * renaming them breaks that link.
 */
public class Sentencecorrection extends AppCompatActivity {
    TextView Question,Questionno;
    TextView Option1,Option2,Option3,Option4;
    TextView Answer;
    TextView Solution;
    DataBaseHelper dataBaseHelper;
    Button home,Next,Prev,Solutionn,Go;
    private InterstitialAd interstitial;
    /**
     * Appended to both store URIs built in solution and rate, so it must match the id the app is
     * published under.
     */
    final String appPackageName = "zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan";
    /**
     * Every view lookup and the first query happen here, before any button handler can run. This
     * sets the invariant that Questionno holds a numeric Ques_id, which Prev and Next parse.
     */
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView adds content, which is why the
        // title bar is dropped ahead of the layout being set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);
        loadAdnow();
        setContentView(R.layout.sentencecorrection);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.loadAd(adRequest);
        // DataBaseHelper.createDataBase runs before the file is opened by name below. An
        // IOException from it is only printed, and the screen still goes on to open and query the
        // database.
        dataBaseHelper = new DataBaseHelper(this);
        try {
            dataBaseHelper.createDataBase();}
        catch (IOException e) {
            e.printStackTrace();
         }
        // MODE_PRIVATE opens the app-private file of this name and creates it if it does not
        // exist. Every handler opens its own handle this way and closes it before returning.
        SQLiteDatabase db = openOrCreateDatabase("Verbal_Ability.db", Context.MODE_PRIVATE, null);
        Question=(TextView)findViewById(R.id.question);
        Questionno=(TextView)findViewById(R.id.Questionno);
        Option1=(TextView)findViewById(R.id.optiona);
        Option2=(TextView)findViewById(R.id.optionb);
        Option3=(TextView)findViewById(R.id.optionc);
        Option4=(TextView)findViewById(R.id.optiond);
        Answer=(TextView)findViewById(R.id.answer);
        Next=(Button)findViewById(R.id.next);
        Prev=(Button)findViewById(R.id.prev);
        Solutionn=(Button)findViewById(R.id.Solution);
        String str_answer=Answer.getText().toString();
        // Column order matters: the loop reads by index, so 0 is rowid, 1 is Ques_id, 2 the
        // question text, 3–6 the four options and 7 the answer letter.
        String[] values={"rowid","Ques_id","Question","Option_1","Option_2","Option_3","Option_4","Answer"};
        // The first screen is fixed to Ques_id 1. If no row has that id, the loop below never runs
        // and the views keep their layout text.
        String where="Ques_id=1";
        String TABLE_NAME="SentenceCorrection";
        Cursor c1 = db.query(TABLE_NAME, values, where, null, null, null, null);
        // Ques_id is expected to be unique. If several rows matched, each would overwrite the
        // views in turn and the last one would stay shown.
        while(c1.moveToNext()) {
            String rowid = c1.getString(0);
            String ques_id = c1.getString(1);
            String question = c1.getString(2);
            String option_1 = c1.getString(3);
            String option_2 = c1.getString(4);
            String option_3 = c1.getString(5);
            String option_4 = c1.getString(6);
            String answer = c1.getString(7);
            Question.setText(question);
            Questionno.setText(ques_id);
            Option1.setText(option_1);
            Option2.setText(option_2);
            Option3.setText(option_3);
            Option4.setText(option_4);
            Answer.setText(answer);
        }
        c1.close();
        db.close();}
    // counters for showing an interstitial every 7th navigation
    int prevCount=0;
    /**
     * Kept apart from prevCount, so Prev and Next taps are counted separately. Neither counter is
     * reset, so the interstitial comes up on the 7th, 14th, 21st… tap of the same button.
     */
    int  nextCount=0;
    /**
     * Builds a fresh InterstitialAd and replaces the field each time. It is called once at start
     * and again after each show, so the next show uses a newly requested ad.
     */
    private void loadAdnow() {interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_Full));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest1);
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }
        });
    }
    /**
     * The interstitial is shown after the default back handling has already run for this activity.
     */
    public void onBackPressed() {
        super.onBackPressed();
        interstitial.show();}
    private void prev(){}
    private void solution(){}
    private void next(){}
    /**
     * Goes one question back: it reads the number shown, subtracts one and loads that row. It also
     * resets all four options to the neutral background and re-enables them, undoing what check
     * did.
     */
    public void Prev(View view) {
        ++prevCount;
        SQLiteDatabase db = openOrCreateDatabase("Verbal_Ability.db", Context.MODE_PRIVATE, null);
        Question=(TextView)findViewById(R.id.question);
        Questionno=(TextView)findViewById(R.id.Questionno);
        Option1=(TextView)findViewById(R.id.optiona);
        // The reset runs before the query, so the options are unlocked and cleared even when no
        // earlier question exists.
        Option1.setBackgroundResource(R.drawable.buttonbg);
        Option1.setEnabled(true);
        Option2=(TextView)findViewById(R.id.optionb);
        Option2.setBackgroundResource(R.drawable.buttonbg);
        Option2.setEnabled(true);
        Option3=(TextView)findViewById(R.id.optionc);
        Option3.setBackgroundResource(R.drawable.buttonbg);
        Option3.setEnabled(true);
        Option4=(TextView)findViewById(R.id.optiond);
        Option4.setBackgroundResource(R.drawable.buttonbg);
        Option4.setEnabled(true);
        Answer=(TextView)findViewById(R.id.answer);
        String str_answer=Answer.getText().toString();
        String qno=Questionno.getText().toString();
        // Integer.parseInt throws NumberFormatException if the view does not hold a plain integer,
        // so this relies on onCreate having loaded a row.
        int id1=Integer.parseInt(qno);
        id1=id1-1;
        String[] values={"rowid","Ques_id","Question","Option_1","Option_2","Option_3","Option_4","Answer"};
        // The id is joined straight into the SQL. From question 1 this asks for Ques_id=0, which
        // normally matches nothing, so the screen stays on question 1 with its options unlocked.
        String where="Ques_id="+id1;
        String TABLE_NAME="SentenceCorrection";
        Cursor c1 = db.query(TABLE_NAME, values, where, null, null, null, null);
        while(c1.moveToNext()) {
            String rowid = c1.getString(0);
            String ques_id = c1.getString(1);
            String question = c1.getString(2);
            String option_1 = c1.getString(3);
            String option_2 = c1.getString(4);
            String option_3 = c1.getString(5);
            String option_4 = c1.getString(6);
            String answer = c1.getString(7);
            Question.setText(question);
            Questionno.setText(ques_id);
            Option1.setText(option_1);
            Option2.setText(option_2);
            Option3.setText(option_3);
            Option4.setText(option_4);
            Answer.setText(answer);
            // The test sits inside the loop, so the ad only shows when a row was found. Worked
            // example: on the 7th Prev tap, going from 5 to 4 shows it; on the 7th tap from
            // question 1, no row is found and no ad appears, and the next chance is tap 14.
            if (prevCount%7 == 0){
                interstitial.show();
                // Reloading right after show queues the next ad for the 14th, 21st… tap.
                loadAdnow();}}
        c1.close();
        db.close();}
    /**
     * Shows the current Answer text, which is the stored answer letter, as the dialog message.
     * Only the positive button does anything: it sends the user to the app's store listing.
     */
    @SuppressLint("NewApi")
    public void solution(View view) {
        TextView Solution= (TextView)findViewById(R.id.answer);
        String solution=Solution.getText().toString();
        AlertDialog.Builder alertdialogbuilder= new AlertDialog.Builder(this);
        alertdialogbuilder.setTitle(R.string.app_name)
                .setIcon(R.drawable.ic_launcher)
                .setMessage(solution)
                .setCancelable(true)
                .setPositiveButton("Rate Us",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // Tries the web listing first and falls back to the market: scheme. A
                        // Toast is shown only if neither intent finds an activity.
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id="+appPackageName));
                        boolean isIntentSafe = MyStartActivity(goToMarket);
                        if(!isIntentSafe) {
                            goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+appPackageName));
                            isIntentSafe = MyStartActivity(goToMarket);

                            if(!isIntentSafe) {
                                Toast.makeText(Sentencecorrection.this, "Could not open Android market, please install the market app.",
                                        Toast.LENGTH_SHORT).show();}}}})
                .setNegativeButton("Remind me",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                    }});
        AlertDialog alertDialog = alertdialogbuilder.create();
        alertDialog.show();}
    /**
     * startActivity throws ActivityNotFoundException when no installed app handles the intent.
     * That failure becomes false, so callers can try the next URI.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try
        {startActivity(aIntent);return true;}
        catch (ActivityNotFoundException e)
        {return false;}}
    /**
     * Mirror of Prev: it adds one to the shown number, resets and re-enables the options, loads
     * that row and counts nextCount for the ad.
     */
    public void Next(View view) {
        ++nextCount;
        SQLiteDatabase db = openOrCreateDatabase("Verbal_Ability.db", Context.MODE_PRIVATE, null);
        Question=(TextView)findViewById(R.id.question);
        Questionno=(TextView)findViewById(R.id.Questionno);
        Option1=(TextView)findViewById(R.id.optiona);
        Option1.setBackgroundResource(R.drawable.buttonbg);
        Option1.setEnabled(true);
        Option2=(TextView)findViewById(R.id.optionb);
        Option2.setBackgroundResource(R.drawable.buttonbg);
        Option2.setEnabled(true);
        Option3=(TextView)findViewById(R.id.optionc);
        Option3.setBackgroundResource(R.drawable.buttonbg);
        Option3.setEnabled(true);
        Option4=(TextView)findViewById(R.id.optiond);
        Option4.setBackgroundResource(R.drawable.buttonbg);
        Option4.setEnabled(true);
        Answer=(TextView)findViewById(R.id.answer);
        String str_answer=Answer.getText().toString();
        String qno=Questionno.getText().toString();
        // Past the last question, the query finds no row and the current question stays on screen.
        int id1=Integer.parseInt(qno);
        id1=id1+1;
        String[] values={"rowid","Ques_id","Question","Option_1","Option_2","Option_3","Option_4","Answer"};
        String where="Ques_id="+id1;
        String TABLE_NAME="SentenceCorrection";
        Cursor c1 = db.query(TABLE_NAME, values, where, null, null, null, null);
        while(c1.moveToNext()) {
            String rowid = c1.getString(0);
            String ques_id = c1.getString(1);
            String question = c1.getString(2);
            String option_1 = c1.getString(3);
            String option_2 = c1.getString(4);
            String option_3 = c1.getString(5);
            String option_4 = c1.getString(6);
            String answer = c1.getString(7);
            Question.setText(question);
            Questionno.setText(ques_id);
            Option1.setText(option_1);
            Option2.setText(option_2);
            Option3.setText(option_3);
            Option4.setText(option_4);
            Answer.setText(answer);
            // Same rule as Prev, but on nextCount. Worked example: Next taps 1–6 show no ad, tap 7
            // shows one if question n+1 exists, then a new ad is requested.
            if (nextCount%7 == 0){
                interstitial.show();
                loadAdnow();    }}
        c1.close();
        db.close();}
    /**
     * Jumps straight to the question whose Ques_id equals the typed text. The options are reset
     * the same way as in Prev and Next, but no ad counter changes.
     */
    public void Search(View view) {
        EditText Tosearch = (EditText) findViewById(R.id.search_edittext);
        Tosearch.setBackgroundResource(R.drawable.buttonbg);
        String st = Tosearch.getText().toString();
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
        SQLiteDatabase db = openOrCreateDatabase("Verbal_Ability.db", Context.MODE_PRIVATE, null);
        String[] values = {"rowid", "Ques_id", "Question", "Option_1", "Option_2", "Option_3", "Option_4", "Answer"};
        // A bound ? argument is used here, so the typed text is passed as a value and not parsed
        // as SQL. Empty or non-matching text returns no row and leaves the current question shown.
        String where = "Ques_id=?";
        String TABLE_NAME = "SentenceCorrection";
        Cursor c1 = db.query(TABLE_NAME, values, where, new String[]{st}, null, null, null, null);
        while (c1.moveToNext()) {
            String rowid = c1.getString(0);
            String ques_id = c1.getString(1);
            String question = c1.getString(2);
            String option_1 = c1.getString(3);
            String option_2 = c1.getString(4);
            String option_3 = c1.getString(5);
            String option_4 = c1.getString(6);
            String answer = c1.getString(7);
            Question.setText(question);
            Questionno.setText(ques_id);
            Option1.setText(option_1);
            Option2.setText(option_2);
            Option3.setText(option_3);
            Option4.setText(option_4);
            Answer.setText(answer);

        }
        c1.close();
        db.close();}
    /**
     * Opens MainActivity on top of this screen, the same as home.
     */
    public void tv81(View view) {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);}
    /**
     * Disables all four options so only one pick counts per question, then marks the correct one.
     * Prev, Next and Search enable them again.
     */
    public void check(){

        // disable all options once one has been clicked
        TextView Option1=(TextView)findViewById(R.id.optiona);
        Option1.setEnabled(false);
        TextView Option2=(TextView)findViewById(R.id.optionb);
        Option2.setEnabled(false);
        TextView Option3=(TextView)findViewById(R.id.optionc);
        Option3.setEnabled(false);
        TextView Option4=(TextView)findViewById(R.id.optiond);
        Option4.setEnabled(false);
        //check answer
        TextView Answer=(TextView)findViewById(R.id.answer);
        final String str_answer=Answer.getText().toString();
        // The stored letter A, B, C or D maps to optiona to optiond. Any other value, including an
        // empty Answer view, leaves all four options disabled with none marked right.
        if(str_answer.equals("A")){
            Option1.setBackgroundResource(R.drawable.buttonright);
            Animation anim= AnimationUtils.loadAnimation(this, R.anim.blink);
            // The blink animation draws attention to the correct option. The listener below only
            // reacts when it ends.
            Option1.setAnimation(anim);
            Option1.startAnimation(anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // This call goes to the empty private method declared in the listener below,
                    // so the end of the blink changes nothing on screen.
                    overridePendingTransition(R.anim.blink);
                }
                private void overridePendingTransition(int blink) {
                }
            });
        }
        else if(str_answer.equals("B")){
            Option2.setBackgroundResource(R.drawable.buttonright);
            Animation anim= android.view.animation.AnimationUtils.loadAnimation(this, R.anim.blink);
            Option2.setAnimation(anim);
            Option2.startAnimation(anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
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
        else if(str_answer.equals("C")){
            Option3.setBackgroundResource(R.drawable.buttonright);
            Animation anim= android.view.animation.AnimationUtils.loadAnimation(this, R.anim.blink);
            Option3.setAnimation(anim);
            Option3.startAnimation(anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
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
        else if(str_answer.equals("D")){
            Option4.setBackgroundResource(R.drawable.buttonright);
            Animation anim= AnimationUtils.loadAnimation(this, R.anim.blink);
            Option4.setAnimation(anim);
            Option4.startAnimation(anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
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
     * The order matters: the tapped option is first painted wrong, then check paints the correct
     * one right. Worked example: tapping A when the answer is A ends with A right; tapping A when
     * the answer is C leaves A wrong and C right.
     */
    public void a(View view) {
        TextView OptionA=(TextView)findViewById(R.id.optiona);
        OptionA.setBackgroundResource(R.drawable.buttonwrong);
        check();
    }
    /**
     * Same as a for option B. A tap when B is correct ends with B shown right, because check runs
     * after the wrong background is set.
     */
    public void b(View view) {
        TextView OptionB=(TextView)findViewById(R.id.optionb);
        OptionB.setBackgroundResource(R.drawable.buttonwrong);
        check();
    }
    /**
     * Same as a for option C.
     */
    public void c(View view) {
        TextView OptionC=(TextView)findViewById(R.id.optionc);
        OptionC.setBackgroundResource(R.drawable.buttonwrong);
        check();
    }
    /**
     * Same as a for option D. The tap is only accepted while optiond is enabled, that is, before
     * check has locked it.
     */
    public void d(View view) {
        TextView OptionD=(TextView)findViewById(R.id.optiond);
        OptionD.setBackgroundResource(R.drawable.buttonwrong);
        check();
    }
    /**
     * Starts a new MainActivity on top of the back stack and does not finish this screen, so back
     * returns here.
     */
    public void home(View view) {
        Intent i=new Intent(this,MainActivity.class);
        startActivity(i);
    }
    //rate
    public void rate(View view){
        // Same two-step fallback as the dialog's Rate Us button, but through MyStartActivity1 and
        // with this activity as the Toast context.
        Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id="+appPackageName));
        boolean isIntentSafe = MyStartActivity1(goToMarket);
        if(!isIntentSafe) {
            goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+appPackageName));
            isIntentSafe = MyStartActivity1(goToMarket);
            if(!isIntentSafe) {Toast.makeText(this, "Could not open Android market, please install the market app.",
                    Toast.LENGTH_SHORT).show(); } } }
    /**
     * Same behaviour as MyStartActivity: it reports false instead of letting
     * ActivityNotFoundException escape.
     */
    private boolean MyStartActivity1(Intent aIntent) {
        try {startActivity(aIntent);return true;}
        catch (ActivityNotFoundException e)
        {return false;}}

    //share
    public void share(View view)
    {   Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        // A plain-text ACTION_SEND wrapped in a chooser lets the user pick any app that can share
        // text. The subject and body are fixed strings that include the store link.
        sharingIntent.setType("text/plain");
        String shareBody = " Free  English 2016 For All Exams  https://play.google.com/store/apps/details?id=zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, " Free  English 2016 For All Exams   ");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }
}
