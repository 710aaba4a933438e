/*
 * Shows one fill-in-the-blanks multiple-choice question at a time from the Fillintheblanks table
 * of Verbal_Ability.db, along with its four options and its answer letter. Prev, Next and Search
 * each open the database, read the row with the Ques_id they want, copy its columns into the views
 * and close the database again. This makes the number shown in Questionno the only record of the
 * current position. Tapping an option marks it wrong; check then reads the answer view, highlights
 * the right option and locks all four until the next navigation. An interstitial ad is loaded at
 * start, shown on back press and on some Prev or Next presses, and then reloaded.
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

public class Fillintheblanks extends AppCompatActivity{
/**
 * Used only to run createDataBase in onCreate; every query opens the database file by name through
 * openOrCreateDatabase instead of through this helper.
 */
DataBaseHelper dataBaseHelper;
    /**
     * Each handler looks these views up again with findViewById before using them, so they hold no
     * state of their own. Answer carries the current row's answer text, which check and solution
     * read back.
     */
    TextView Question, Option1, Option2, Option3, Option4, Answer,Questionno;
    Button Next,Prev,Solutionn,Go,home;
    TextView Solution;
    InterstitialAd interstitial;
    /**
     * Builds the store links used by the solution dialog, rate and share.
     */
    final String appPackageName = "zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan";
    /**
     * Each counter grows by one on every press of its own button, before the query runs. For
     * example, the seventh Next press makes nextCount 7, so 7 % 7 == 0 and the ad is shown, but
     * only if that press also finds a row.
     */
    int prevCount=0;
    int nextCount=0;

@Override
protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before setContentView adds the content, or the
        // framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);
        // Runs before any handler can fire, so interstitial is set by the time onBackPressed, Prev
        // or Next call show on it.
        loadAdnow();
        setContentView(R.layout.fillintheblanks);

        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.loadAd(adRequest);

        dataBaseHelper=new DataBaseHelper(this);
        try {
        // An IOException here is only printed; the screen still opens and goes on to query the
        // database.
        dataBaseHelper.createDataBase();
        } catch (IOException e) {
        e.printStackTrace();
        }
        // Open DB

        SQLiteDatabase MyDB = openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);
        Question = (  TextView) findViewById(R.id.question);
        Questionno = (  TextView) findViewById(R.id.Questionno);
        Option1 = (  TextView) findViewById(R.id.optiona);
        Option2 = (  TextView) findViewById(R.id.optionb);
        Option3 = (  TextView) findViewById(R.id.optionc);
        Option4 = (  TextView) findViewById(R.id.optiond);
        Answer = (  TextView) findViewById(R.id.answer);

        Next = (Button) findViewById(R.id.next);
        Prev = (Button) findViewById(R.id.prev);
        Solutionn = (Button) findViewById(R.id.Solution);
        String ansr = Answer.getText().toString();

        String Columns[] = {"rowid","Ques_id", "Question", "Option_1", "Option_2", "Option_3", "Option_4", "Answer"};

        // The first screen always asks for Ques_id 1. If several rows match, the loop leaves the
        // last one on screen; if none match, the views keep their layout text.
        Cursor c = MyDB.query("Fillintheblanks", Columns, "Ques_id=1", null, null, null, null);
        while (c.moveToNext()) {
        String id = c.getString(0);
        String Questions_id = c.getString(1);
        String ques = c.getString(2);
        String A = c.getString(3);
        String B = c.getString(4);
        String C = c.getString(5);
        String D = c.getString(6);
        String ans = c.getString(7);



        Question.setText(ques);
        Questionno.setText(Questions_id);
        Option1.setText(A);
        Option2.setText(B);
        Option3.setText(C);
        Option4.setText(D);
        Answer.setText(ans);
        }
        // The cursor is closed before its database, and each handler opens its own connection, so
        // nothing stays open between taps.
        c.close();
        MyDB.close();
        }


    /**
     * Each call builds a new InterstitialAd, replaces the field with it and starts loading it; the
     * listener does nothing when the ad loads.
     */
    private void loadAdnow() {

        interstitial = new InterstitialAd(this);

        // Defined in res/values/strings.xml
        interstitial.setAdUnitId( getResources().getString(R.string.ad_unit_Full));
        AdRequest adRequest = new AdRequest.Builder().build();


        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
        public void onAdLoaded() {

        }});
        }




    @Override
    public void onBackPressed() {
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
     * Steps back one question, starting from the number currently shown. The four options get
     * their plain background back and are enabled before the query runs, so the marks from check
     * are cleared even when no row is found.
     */
    public void Prev(View view) {
        prevCount++;

        // Open DB

        SQLiteDatabase MyDB = openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);

        Question = (  TextView) findViewById(R.id.question);
        Questionno = (  TextView) findViewById(R.id.Questionno);
        Option1 = (  TextView) findViewById(R.id.optiona);
        Option1.setBackgroundResource(R.drawable.buttonbg);
        Option1.setEnabled(true);
        Option2 = (  TextView) findViewById(R.id.optionb);
        Option2.setBackgroundResource(R.drawable.buttonbg);
        Option2.setEnabled(true);
        Option3 = (  TextView) findViewById(R.id.optionc);
        Option3.setBackgroundResource(R.drawable.buttonbg);
        Option3.setEnabled(true);
        Option4 = (  TextView) findViewById(R.id.optiond);
        Option4.setBackgroundResource(R.drawable.buttonbg);
        Option4.setEnabled(true);
        Answer = (  TextView) findViewById(R.id.answer);
        String ansr = Answer.getText().toString();

        // parseInt throws NumberFormatException if Questionno does not hold an integer, for
        // example before any row has been shown.
        String ques_No = Questionno.getText().toString();

        // With "5" shown this asks for Ques_id 4; with "1" shown it asks for 0, and if no such row
        // exists the question stays but prevCount still grows.
        int newNo = Integer.parseInt(ques_No) - 1;

        String Columns[] = {"rowid","Ques_id", "Question", "Option_1", "Option_2", "Option_3", "Option_4", "Answer" };

        // Only an int is joined into the selection, so no raw user text reaches the SQL here.
        Cursor c = MyDB.query("Fillintheblanks", Columns, "Ques_id="+newNo, null, null, null, null);

        while (c.moveToNext()) {
        String id = c.getString(0);
        String Questions_id = c.getString(1);
        String ques = c.getString(2);

        String A = c.getString(3);
        String B = c.getString(4);
        String C = c.getString(5);
        String D = c.getString(6);
        String ans = c.getString(7);

        Question.setText(ques);
        Questionno.setText(Questions_id);
        Option1.setText(A);
        Option2.setText(B);
        Option3.setText(C);
        Option4.setText(D);
        Answer.setText(ans);
            // The check sits inside the row loop, so a press that matches no row never shows the
            // ad, even when prevCount is a multiple of seven.
            if (prevCount % 7 == 0) {

                interstitial.show();
                // Loading a fresh interstitial right after showing means the next show has an ad
                // that has not already been used.
                loadAdnow();
            }
        }
        c.close();
        MyDB.close();

        }
@SuppressLint("NewApi")
public void solution(View view){
        TextView sol=(TextView)findViewById(R.id.answer);
        String s=sol.getText().toString();
        AlertDialog.Builder alertdialogbuilder=new AlertDialog.Builder(this);
        alertdialogbuilder.setTitle(R.string.app_name).setIcon(R.drawable.ic_launcher).setMessage(s)
        .setCancelable(true)
        .setPositiveButton("Rate Us",new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog,int id) {
        Intent intent=new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+appPackageName));
        if (MyStartActivity(intent  ) == false){
        intent.setData(Uri.parse("market://details?id=" + appPackageName));
        if (MyStartActivity(intent)  == false) {
        Toast.makeText(Fillintheblanks.this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
        }
        } }})
        .setNegativeButton("Remind me", new DialogInterface.OnClickListener() {
public void onClick(DialogInterface dialog, int which) {


        }});
        AlertDialog alertdialog=alertdialogbuilder.create();
        alertdialog.show();

        }

/**
 * Returns false only when no activity can take the intent, which lets the caller try the next
 * link; any other exception still propagates.
 */
private boolean MyStartActivity(Intent aIntent) {
        try
        {
startActivity(aIntent);
        return true;
        }
        catch (ActivityNotFoundException e)
        {
        return false;
        }
        }
/**
 * Works the same way as Prev but adds one: with "5" shown it asks for Ques_id 6. Past the last
 * question no row matches, so the screen stays the same while nextCount still grows.
 */
public void Next(View view) {
        nextCount++;

        // Open DB

        SQLiteDatabase MyDB = openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);
        Question = (  TextView) findViewById(R.id.question);
        Questionno = (  TextView) findViewById(R.id.Questionno);
        Option1 = (  TextView) findViewById(R.id.optiona);
        Option1.setBackgroundResource(R.drawable.buttonbg);
        Option1.setEnabled(true);
        Option2 = (  TextView) findViewById(R.id.optionb);
        Option2.setBackgroundResource(R.drawable.buttonbg);
        Option2.setEnabled(true);
        Option3 = (  TextView) findViewById(R.id.optionc);
        Option3.setBackgroundResource(R.drawable.buttonbg);
        Option3.setEnabled(true);
        Option4 = (  TextView) findViewById(R.id.optiond);
        Option4.setBackgroundResource(R.drawable.buttonbg);
        Option4.setEnabled(true);
        Answer = (  TextView) findViewById(R.id.answer);
        String ansr = Answer.getText().toString();

        String ques_No = Questionno.getText().toString();

        int newNo = Integer.parseInt(ques_No) + 1;

        String Columns[] = {"rowid","Ques_id", "Question", "Option_1", "Option_2", "Option_3", "Option_4", "Answer" };

        Cursor c = MyDB.query("Fillintheblanks", Columns, "Ques_id="+newNo, null, null, null, null);

        while (c.moveToNext()) {
        String id = c.getString(0);
        String Questions_id = c.getString(1);
        String ques = c.getString(2);

        String A = c.getString(3);
        String B = c.getString(4);
        String C = c.getString(5);
        String D = c.getString(6);
        String ans = c.getString(7);

        Question.setText(ques);
        Questionno.setText(Questions_id);
        Option1.setText(A);
        Option2.setText(B);
        Option3.setText(C);
        Option4.setText(D);
        Answer.setText(ans);
            if (nextCount % 7 == 0) {

                interstitial.show();
                loadAdnow();
            }
        }
        c.close();
        MyDB.close();

        }
        /**
         * Looks up the question number typed in the search box. Unlike Prev and Next, it does not
         * parse the text and does not touch either counter, so it never throws on bad input and
         * never shows the ad.
         */
        public void Search(View view) {
        EditText ques_No=(EditText)findViewById(R.id.search_edittext);
        // Resets the search box background along with the four options, and re-enables the options
        // as Prev and Next do.
        ques_No.setBackgroundResource(R.drawable.buttonbg);
        String num=ques_No.getText().toString();
        Question = (  TextView) findViewById(R.id.question);
        Questionno = (  TextView) findViewById(R.id.Questionno);
        Option1 = (  TextView) findViewById(R.id.optiona);
        Option1.setBackgroundResource(R.drawable.buttonbg);
        Option1.setEnabled(true);
        Option2 = (  TextView) findViewById(R.id.optionb);
        Option2.setBackgroundResource(R.drawable.buttonbg);
        Option2.setEnabled(true);
        Option3 = (  TextView) findViewById(R.id.optionc);
        Option3.setBackgroundResource(R.drawable.buttonbg);
        Option3.setEnabled(true);
        Option4 = (  TextView) findViewById(R.id.optiond);
        Option4.setBackgroundResource(R.drawable.buttonbg);
        Option4.setEnabled(true);
        Answer = (  TextView) findViewById(R.id.answer);
        SQLiteDatabase MyDB1 = openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);
        String Columns[] = {"rowid","Ques_id", "Question", "Option_1", "Option_2", "Option_3", "Option_4", "Answer" };

        // The typed text is bound as a parameter rather than joined into the SQL. Empty or
        // unmatched text leaves the current question in place, although the options have already
        // been reset and enabled.
        Cursor c = MyDB1.query("Fillintheblanks", Columns, "Ques_id=?", new String[]{num}, null, null, null,null);
        while (c.moveToNext()) {
        String id = c.getString(0);
        String Questions_id = c.getString(1);
        String ques = c.getString(2);
        String A = c.getString(3);
        String B = c.getString(4);
        String C = c.getString(5);
        String D = c.getString(6);
        String ans = c.getString(7);


        Question.setText(ques);
        Questionno.setText(Questions_id);
        Option1.setText(A);
        Option2.setText(B);
        Option3.setText(C);
        Option4.setText(D);
        Answer.setText(ans);
        }
        c.close();
        MyDB1.close();
        }
/**
 * Starts MainActivity, just as home does.
 */
public void tv81(View view) {
        Intent openIntent = new Intent(this, MainActivity.class);
        startActivity(openIntent);
        }

/**
 * Disables all four options so no second answer can be picked until Prev, Next or Search re-enables
 * them.
 * Only the exact letters "A" to "D" highlight an option; any other answer text leaves all four
 * disabled with none marked right.
 */
public void check(){

        TextView a =(TextView)findViewById(R.id.optiona);
        a.setEnabled(false);
        TextView b=(TextView)findViewById(R.id.optionb);
        b.setEnabled(false);
        TextView c=(TextView)findViewById(R.id.optionc);
        c.setEnabled(false);
        TextView d=(TextView)findViewById(R.id.optiond);
        d.setEnabled(false);
        TextView an=(TextView)findViewById(R.id.answer);
        String s=an.getText().toString();
        // The comparison is exact and case-sensitive, so "a" or "A " matches no branch.
        if(s.equals("A"))
        {
        a.setBackgroundResource(R.drawable.buttonright);
        // A new blink animation is loaded on every call and started on the correct option at once.
        final Animation anim = AnimationUtils.loadAnimation(this,R.anim.blink);
        a.setAnimation(anim);
        a.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
public void onAnimationStart(Animation arg0) {
        // anim start
        }
public void onAnimationRepeat(Animation arg0) {
        // anim repeated
        }
public void onAnimationEnd(Animation arg0) {
overridePendingTransition(R.anim.blink);
        }

private void overridePendingTransition(int fade) {

        }
        });
        }
        else if(s.equals("B"))
        {
        b.setBackgroundResource(R.drawable.buttonright);
        final Animation anim = AnimationUtils.loadAnimation(this,R.anim.blink);
        b.setAnimation(anim);
        b.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {

public void onAnimationStart(Animation arg0) {
        // anim start
        }
public void onAnimationRepeat(Animation arg0) {
        // anim repeated
        }
public void onAnimationEnd(Animation arg0) {
overridePendingTransition(R.anim.blink);
        }

private void overridePendingTransition(int fade) {

        }
        });
        }
        else if(s.equals("C"))
        {
        c.setBackgroundResource(R.drawable.buttonright);
        final Animation anim = AnimationUtils.loadAnimation(this,R.anim.blink);
        c.setAnimation(anim);
        c.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {

public void onAnimationStart(Animation arg0) {
        // anim start
        }
public void onAnimationRepeat(Animation arg0) {
        // anim repeated
        }
public void onAnimationEnd(Animation arg0) {
overridePendingTransition(R.anim.blink);
        }

private void overridePendingTransition(int fade) {

        }
        });

        }
        else if(s.equals("D"))
        {
        d.setBackgroundResource(R.drawable.buttonright);
        final Animation anim = AnimationUtils.loadAnimation(this,R.anim.blink);
        d.setAnimation(anim);
        d.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {

public void onAnimationStart(Animation arg0) {
        // anim start
        }
public void onAnimationRepeat(Animation arg0) {
        // anim repeated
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
 * The tapped option is painted wrong before check runs. If A is the answer, check then paints it
 * right, so the right background replaces the wrong one; reversing the two steps would leave a
 * correct choice shown as wrong.
 */
public void a(View v)
        {
        TextView active=(TextView)findViewById(R.id.optiona);
        active.setBackgroundResource(R.drawable.buttonwrong);
check();
        }
/**
 * Same as a for the second option: mark it wrong, then let check show the answer.
 */
public void b(View v)
        {
        TextView active=(TextView)findViewById(R.id.optionb);
        active.setBackgroundResource(R.drawable.buttonwrong);
check();
        }
/**
 * Same as a for the third option.
 */
public void c(View v)
        {
        TextView active=(TextView)findViewById(R.id.optionc);
        active.setBackgroundResource(R.drawable.buttonwrong);
check();
        }
/**
 * Same as a for the fourth option.
 */
public void d(View v)
        {
        TextView active=(TextView)findViewById(R.id.optiond);
        active.setBackgroundResource(R.drawable.buttonwrong);
check();
        }
/**
 * Starts MainActivity on top of this screen; this screen is not finished.
 */
public void home(View view){
        Intent openIntent = new Intent(this, MainActivity.class);
        startActivity(openIntent);
        }
/**
 * Opens the app's store page, trying the https link first and then the market scheme, with a toast
 * if neither can be opened.
 */
public void rate(View view){
        Intent intent=new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+appPackageName));

        if (MyStartActivity1(intent) == false) {
        intent.setData(Uri.parse("market://details?id="+appPackageName));
        if (MyStartActivity1(intent) == false) {
        Toast.makeText(Fillintheblanks.this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
        }}
        }
/**
 * Same as MyStartActivity: true when the activity starts, false only on ActivityNotFoundException.
 */
private boolean MyStartActivity1(Intent aIntent) {
        try
        {
        startActivity(aIntent);
        return true;
        }
        catch (ActivityNotFoundException e)
        {
        return false;
        }
        }

/**
 * Sends a plain-text message made of a fixed subject plus the store link. createChooser makes the
 * system show the app picker on every share.
 */
public void share(View view){
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = " Free  English 2016 For All Exams  https://play.google.com/store/apps/details?id="+appPackageName;
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, " Free  English 2016 For All Exams   " );
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
        }}
