/*
 * Runs a four-option quiz over the IdiomsPhrases table of the Verbal_Ability.db database and shows
 * one question per screen. The text of the question-number view is the only position state. Prev
 * and Next read that number, and Search reads the search box; each queries the row with the
 * neighbouring or typed Ques_id and writes every column back into the views, including the answer
 * letter. Tapping an option paints it as wrong, and check then disables all four options and
 * paints the option named by the answer letter as right. An interstitial ad is loaded at creation
 * and shown on back. It is also shown on each seventh Prev or Next click, counted separately per
 * button, when that click finds a row.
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

public class IdiomsPhrases extends AppCompatActivity {
    /**
     * Answer holds the correct option letter read from the database; check and the solution dialog
     * read it back from this view rather than from a field.
     */
    TextView Question,Option1,Option2,Option3,Option4,Answer,Questionno,Solution;
    Button Next,Prev,home,Solutionn,Go;
    DataBaseHelper dataBaseHelper;
    /**
     * Used to build the store links in the rate dialog, in rate and in the shared text.
     */
    final String appPackageName = "zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan";



    /**
     * Click counters for Prev and Next, kept only for this activity instance. Each counter rises
     * on every click before the query runs, and an interstitial is shown when the count is a
     * multiple of 7 and the click found a row. For example, the 7th and 14th Prev clicks show an
     * ad.
     */
    int prevCount=0;
    int nextCount=0;


    /**
     * Replaced by a new instance each time loadAdnow runs, which happens in onCreate and after
     * each ad shown from Prev or Next.
     */
    private InterstitialAd interstitial;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before setContentView, as requestWindowFeature requires. The soft keyboard for
        // the search box stays hidden until the user focuses it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        super.onCreate(savedInstanceState);
        // Starts loading the interstitial before the layout is set, so loading can progress while
        // the first question is fetched.
        loadAdnow();
        setContentView(R.layout.idioms);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);
        adView.loadAd(adRequest);
        dataBaseHelper =new DataBaseHelper(this);
        // An IOException from createDataBase is only printed, so startup goes on to the open
        // below.
        try {
            dataBaseHelper.createDataBase();}
        catch (IOException e ){
            e.printStackTrace();
        }
        // If the file is absent, an empty database is created, and the query below throws because
        // the table does not exist.
        SQLiteDatabase db = openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);
        Question = (TextView) findViewById(R.id.question);
        Questionno = (TextView) findViewById(R.id.Questionno);
        Option1 = (TextView) findViewById(R.id.optiona);
        Option2 = (TextView) findViewById(R.id.optionb);
        Option3 = (TextView) findViewById(R.id.optionc);
        Option4 = (TextView) findViewById(R.id.optiond);
        Answer = (TextView) findViewById(R.id.answer);


        Next = (Button) findViewById(R.id.next);
        Prev = (Button) findViewById(R.id.prev);


        Solutionn=(Button)findViewById(R.id.Solution);


        String dd =Answer.getText().toString();

        // The column order fixes the indexes read in the loop: 0 rowid, 1 Ques_id, 2 Question, 3
        // to 6 options A to D, and 7 Answer.
        String[] columns = new String[] {"rowid","Ques_id","Question","Option_1","Option_2","Option_3","Option_4","Answer"};
        // Opens on question 1. If several rows share a Ques_id, the loop leaves the last one on
        // screen, and the same holds for Prev, Next and Search.
        Cursor cursor = db.query("IdiomsPhrases", columns, "Ques_id=1", null, null, null, null);


        while (cursor.moveToNext()) {
            String rowid = cursor.getString(0);

            String quesid = cursor.getString(1);


            String question = cursor.getString(2);
            String a = cursor.getString(3);
            String b = cursor.getString(4);
            String c = cursor.getString(5);
            String d = cursor.getString(6);
            String ansd = cursor.getString(7);



            Question.setText(question);
            // This view is the position that Prev and Next parse later, so it must receive the
            // Ques_id text and nothing else.
            Questionno.setText(quesid);
            Option1.setText(a);
            Option2.setText(b);
            Option3.setText(c);
            Option4.setText(d);
            Answer.setText(ansd);
        }
        cursor.close();
        db.close();



    }



    private void prev() {



    }

    private void solution() {


    }

    private void next() {






    }

    private void loadAdnow() {
        // Each call creates a fresh ad object and starts its load. The listener's onAdLoaded is
        // empty, so nothing reacts when loading finishes.
        interstitial = new InterstitialAd(IdiomsPhrases.this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_Full));

        AdRequest adRequest = new AdRequest.Builder()

                .build();
        // Prepare the Interstitial Ad
        interstitial.loadAd(adRequest);



        // Prepare an Interstitial Ad Listener
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }
        });


    }



    @Override
    public void onBackPressed() {
        // The default back handling runs first and the interstitial is shown afterwards.
        super.onBackPressed();
        interstitial.show();
    }



    /**
     * Shows the question whose Ques_id is one less than the displayed number. It first resets all
     * four options to the neutral background and enables them for a new pick. For example, with 5
     * displayed it queries Ques_id=4. If no row matches, the old question stays but the options
     * are still reset. The question-number view must hold an integer, or parseInt throws
     * NumberFormatException.
     */
    public void Prev(View view){
        prevCount ++ ;
        SQLiteDatabase db = openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);
        Question = (TextView) findViewById(R.id.question);
        Questionno = (TextView) findViewById(R.id.Questionno);
        Option1 = (TextView) findViewById(R.id.optiona);
        Option1.setBackgroundResource(R.drawable.buttonbg);
        Option1.setEnabled (true);
        Option2 = (TextView) findViewById(R.id.optionb);
        Option2.setBackgroundResource(R.drawable.buttonbg);
        Option2.setEnabled (true);
        Option3 = (TextView) findViewById(R.id.optionc);
        Option3.setBackgroundResource(R.drawable.buttonbg);
        Option3.setEnabled (true);
        Option4 = (TextView) findViewById(R.id.optiond);
        Option4.setBackgroundResource(R.drawable.buttonbg);
        Option4.setEnabled (true);
        Answer = (TextView) findViewById(R.id.answer);


        String dd =Answer.getText().toString();

        String m =Questionno.getText().toString();
        int val1= Integer.parseInt(m);
        -- val1;


        String[] columns = new String[] {"rowid","Ques_id","Question","Option_1","Option_2","Option_3","Option_4","Answer"};
        Cursor cursor = db.query("IdiomsPhrases", columns, "Ques_id="+val1, null, null, null, null);

        while (cursor.moveToNext()) {
            String rowid = cursor.getString(0);

            String quesid = cursor.getString(1);


            String question = cursor.getString(2);
            String a = cursor.getString(3);
            String b = cursor.getString(4);
            String c1 = cursor.getString(5);
            String d = cursor.getString(6);
            String ansd = cursor.getString(7);



            Question.setText(question);
            Questionno.setText(quesid);
            Option1.setText(a);
            Option2.setText(b);
            Option3.setText(c1);
            Option4.setText(d);
            Answer.setText(ansd);

            // This check sits inside the loop, so the ad depends on a row being found, while
            // prevCount has already risen on every click. loadAdnow then replaces the shown
            // interstitial with a fresh one.
            if (prevCount % 7 == 0) {
                interstitial.show();
                loadAdnow();
            }

        }
        cursor.close();
        db.close();

    }
    @SuppressLint("NewApi")
    public void solution(View view) {
        TextView sol = (TextView) findViewById(R.id.answer);
        String dd = sol.getText().toString();
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this);


        alertdialogbuilder.setTitle(R.string.app_name).setIcon(R.drawable.ic_launcher)

                .setMessage(dd).setCancelable(true)
                .setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id)

                {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                    // Tries the web store URL first and then the market scheme. The toast appears
                    // only when neither Intent finds an activity to handle it.
                    if(! MyStartActivity(intent)) {
                        intent.setData(Uri.parse("market://details?id=" + appPackageName));
                        if(! MyStartActivity(intent)) {
                            Toast.makeText(IdiomsPhrases.this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
                        }
                    }



                }
                })
                .setNegativeButton("Remind me", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id)

                    {

                    }
                });

        AlertDialog alertDialog = alertdialogbuilder.create();

        // show it
        alertDialog.show();


    }
    /**
     * Turns ActivityNotFoundException into false so that the caller can retry with the next URI.
     * Other exceptions still propagate.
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
     * Mirrors Prev but asks for the displayed Ques_id plus one, so 5 becomes 6. It counts toward
     * ads with nextCount.
     */
    public void Next(View view){
        nextCount++;

        SQLiteDatabase db = openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);
        Question = (TextView) findViewById(R.id.question);
        Questionno = (TextView) findViewById(R.id.Questionno);
        Option1 = (TextView) findViewById(R.id.optiona);
        Option1.setBackgroundResource(R.drawable.buttonbg);
        Option1.setEnabled (true);
        Option2 = (TextView) findViewById(R.id.optionb);
        Option2.setBackgroundResource(R.drawable.buttonbg);
        Option2.setEnabled (true);
        Option3 = (TextView) findViewById(R.id.optionc);
        Option3.setBackgroundResource(R.drawable.buttonbg);
        Option3.setEnabled (true);
        Option4 = (TextView) findViewById(R.id.optiond);
        Option4.setBackgroundResource(R.drawable.buttonbg);
        Option4.setEnabled (true);
        Answer = (TextView) findViewById(R.id.answer);


        String dd =Answer.getText().toString();

        String m =Questionno.getText().toString();
        int val1= Integer.parseInt(m);
        ++ val1;


        String[] columns = new String[] {"rowid","Ques_id","Question","Option_1","Option_2","Option_3","Option_4","Answer"};
        Cursor cursor = db.query("IdiomsPhrases", columns, "Ques_id="+val1, null, null, null, null);

        while (cursor.moveToNext()) {
            String rowid = cursor.getString(0);

            String quesid = cursor.getString(1);


            String question = cursor.getString(2);
            String a = cursor.getString(3);
            String b = cursor.getString(4);
            String c1 = cursor.getString(5);
            String d = cursor.getString(6);
            String ansd = cursor.getString(7);



            Question.setText(question);
            Questionno.setText(quesid);
            Option1.setText(a);
            Option2.setText(b);
            Option3.setText(c1);
            Option4.setText(d);
            Answer.setText(ansd);

            // Uses the same rule as Prev with its own counter. The 7th Next click can show an ad
            // no matter how many Prev clicks came before.
            if (nextCount % 7 == 0) {
                interstitial.show();
                loadAdnow();
            }

        }
        cursor.close();
        db.close();

    }

    /**
     * Jumps to the Ques_id typed into the search box. Like Prev and Next, it re-enables the
     * options, but it does not count toward ads.
     */
    public void Search(View view) {
        EditText search = (EditText) findViewById(R.id.search_edittext);
        search.setBackgroundResource(R.drawable.buttonbg);
        // The raw text is used as typed; it is not trimmed or parsed as a number.
        final String roww = search.getText().toString();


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


        SQLiteDatabase db = openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);
        String[] columns = new String[] {"rowid","Ques_id","Question","Option_1","Option_2","Option_3","Option_4","Answer"};
        // The search text is bound through ?, so it is compared as a value and not parsed as SQL.
        // Input that matches no Ques_id leaves the shown question unchanged except for the option
        // reset. The final null is the limit.
        Cursor cursor = db.query("IdiomsPhrases", columns, "Ques_id=?", new String[]{roww}, null, null, null, null);
        while (cursor.moveToNext()) {
            String rowid = cursor.getString(0);

            String quesid = cursor.getString(1);

            String question = cursor.getString(2);
            String a = cursor.getString(3);
            String b = cursor.getString(4);
            String c = cursor.getString(5);
            String d = cursor.getString(6);
            String ansd = cursor.getString(7);



            Question.setText(question);
            Questionno.setText(quesid);
            Option1.setText(a);
            Option2.setText(b);
            Option3.setText(c);
            Option4.setText(d);
            Answer.setText(ansd);
        }
        cursor.close();
        db.close();



    }
    public void tv81(View view) {
        // Starts MainActivity without calling finish on this screen.
        Intent i = new Intent(this,MainActivity.class);
        startActivity(i);

    }


    /**
     * Locks in the answer by disabling all four options, so no second pick is possible until Prev,
     * Next or Search enables them again. It then gives the option named by the Answer letter the
     * right background and a blink animation. It runs after a, b, c or d has painted the tapped
     * option as wrong. A correct tap is therefore repainted as right, and a wrong tap stays wrong
     * beside the right one.
     */
    public void check(){

        TextView A = (TextView) findViewById(R.id.optiona);
        A.setEnabled (false
        );
        TextView B = (TextView) findViewById(R.id.optionb);
        B.setEnabled (false
        );
        TextView C = (TextView) findViewById(R.id.optionc);
        C.setEnabled (false
        );
        TextView D = (TextView) findViewById(R.id.optiond);
        D.setEnabled (false
        );

        final TextView ans = (TextView) findViewById(R.id.answer);

        String ansa =ans.getText().toString();

        // The four checks are independent, and at most one can match because the letter is
        // compared exactly, case included. A letter outside A to D leaves only the disabled pick
        // marked wrong.
        if (ansa.equals("A")) {

            A.setBackgroundResource(R.drawable.buttonright);
            final Animation animationBlink = AnimationUtils.loadAnimation(IdiomsPhrases.this, R.anim.blink);
            A.setAnimation(animationBlink);
            A.startAnimation(animationBlink);
            animationBlink.setAnimationListener(new Animation.AnimationListener() {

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

                private void overridePendingTransition(int fade) {
                }});
        }

        if (ansa.equals("B")) {

            B.setBackgroundResource(R.drawable.buttonright);
            final Animation animationBlink = AnimationUtils.loadAnimation(IdiomsPhrases.this, R.anim.blink);
            B.setAnimation(animationBlink);
            B.startAnimation(animationBlink);
            animationBlink.setAnimationListener(new Animation.AnimationListener() {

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

                private void overridePendingTransition(int fade) {
                }});
        }
        if (ansa.equals("C")) {

            C.setBackgroundResource(R.drawable.buttonright);
            final Animation animationBlink = AnimationUtils.loadAnimation(IdiomsPhrases.this, R.anim.blink);
            C.setAnimation(animationBlink);
            C.startAnimation(animationBlink);
            animationBlink.setAnimationListener(new Animation.AnimationListener() {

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

                private void overridePendingTransition(int fade) {
                }});
        }
        if (ansa.equals("D")) {

            D.setBackgroundResource(R.drawable.buttonright);
            final Animation animationBlink = AnimationUtils.loadAnimation(IdiomsPhrases.this, R.anim.blink);
            D.setAnimation(animationBlink);
            D.startAnimation(animationBlink);
            animationBlink.setAnimationListener(new Animation.AnimationListener() {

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

                private void overridePendingTransition(int fade) {
                }});
        }

    }

    /**
     * Click handler for option A. The tap is painted wrong first, and check repaints it if A is
     * the answer; b, c and d below follow the same order.
     */
    public void a(View view) {
        TextView A = (TextView) findViewById(R.id.optiona);
        A.setBackgroundResource(R.drawable.buttonwrong);
        check();

    }

    public void b(View view) {
        TextView B = (TextView) findViewById(R.id.optionb);
        B.setBackgroundResource(R.drawable.buttonwrong);
        check();

    }

    public void c(View view) {
        TextView C = (TextView) findViewById(R.id.optionc);
        C.setBackgroundResource(R.drawable.buttonwrong);
        check();


    }

    public void d(View view) {
        TextView D = (TextView) findViewById(R.id.optiond);
        D.setBackgroundResource(R.drawable.buttonwrong);
        check();


    }

    public void home(View view) {
        // Does the same as tv81, so two layout buttons can lead back to the menu.
        Intent i = new Intent(this,MainActivity.class);
        startActivity(i);

    }


    public void rate(View view){
        // Uses the same web-then-market fallback as the Rate Us button in the solution dialog,
        // through MyStartActivity1.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
        if(! MyStartActivity1(intent)) {
            intent.setData(Uri.parse("market://details?id=" + appPackageName));
            if(! MyStartActivity1(intent)) {
                Toast.makeText(this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
            }
        }




    }
    /**
     * Has the same contract as MyStartActivity: it returns false only when no activity can handle
     * the Intent.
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
    public void share(View view) {
        // Sends plain text containing the store link through the system chooser, which asks for a
        // target app each time.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = " Free  English 2016 For All Exams"+"  "+"https://play.google.com/store/apps/details?id=" + appPackageName;


        sharingIntent.putExtra(Intent.EXTRA_SUBJECT," Free  English 2016 For All Exams  "+" ");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));

    }

}
