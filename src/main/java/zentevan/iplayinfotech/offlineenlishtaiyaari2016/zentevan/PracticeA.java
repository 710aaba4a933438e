/*
 * Shows one multiple-choice question at a time from the "Practicea" table of the app-private
 * "Verbal_Ability.db" database, with each row keyed by Ques_id. onCreate loads question 1. Prev
 * and Next read the current number back from the Questionno view, step it by one and query again,
 * and Search loads the number typed into the search box. Tapping an option (a to d) paints it with
 * the wrong-answer background, and check() then disables all four options and highlights the one
 * matching the answer letter held in the answer view. Navigation resets the backgrounds and
 * re-enables the options. A shared interstitial field is shown from Prev, Next and the back key,
 * and it is replaced by a fresh load after each move that shows it.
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

public class PracticeA extends AppCompatActivity {

    /**
     * This app's own id, as in the other screens, used in the store links and the share text. It
     * is not read from the running package, so it must be edited by hand if the published id
     * changes.
     */
    final String appPackageName = "zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan";

    TextView Question;
    TextView Questionno;
    TextView Option1;
    TextView Option2;
    TextView Option3;
    TextView Option4;
    TextView Answer;
    Button Next;
    Button Prev;
    TextView Solution;
    Button Solutionn;
    DataBaseHelper dataBaseHelper;
    Button Go;
    Button home;
    InterstitialAd interstitial;
    /**
     * The two counters grow independently, so ads follow each direction's own count: three Prev
     * and four Next clicks show no ad, since neither counter has reached 7.
     */
    int prevClicks=0;
    int nextClicks=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // requestWindowFeature must run before setContentView below, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);
        // This starts the interstitial load before the layout is set. It touches no views, so it
        // can run this early.
        loadAdnow();
        setContentView(R.layout.practicea);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        mAdView.loadAd(adRequest);

        // createDataBase runs before the database is opened by name below. If it throws
        // IOException, the error is only printed and the activity goes on to query whatever file
        // openOrCreateDatabase finds.
        dataBaseHelper = new DataBaseHelper(this);
        try {
            dataBaseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // openOrCreateDatabase creates an empty file under this name if none exists yet.
        SQLiteDatabase mydatabase = openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);
        Question = (TextView) findViewById(R.id.question);
        Questionno=(TextView) findViewById(R.id.Questionno);
        Option1 = (TextView) findViewById(R.id.optiona);
        Option2 = (TextView) findViewById(R.id.optionb);
        Option3 = (TextView) findViewById(R.id.optionc);
        Option4 = (TextView) findViewById(R.id.optiond);
        Answer = (TextView) findViewById(R.id.answer);

        Next = (Button) findViewById(R.id.next);
        Prev = (Button) findViewById(R.id.prev);
        Solutionn = (Button) findViewById(R.id.Solution);

        String Answer1 = Answer.getText().toString();
        // The column order fixes the getString indices used below: 0 is rowid, 1 is Ques_id, 2 is
        // Question, 3 to 6 are the options and 7 is Answer.
        final String[] columns = {"rowid", "Ques_id", "Question", "Option_1", "Option_2", "Option_3", "Option_4","Answer"};

        // If no row has Ques_id 1, the loop body never runs and the views keep their layout text.
        // If several rows match, the last one read wins, because each pass overwrites the views.
        Cursor cursor = mydatabase.query("Practicea", columns, "Ques_id=" + 1, null, null, null, null);

        while (cursor.moveToNext()) {
            String Id = cursor.getString(0);
            String QuesId = cursor.getString(1);
            String Question1 = cursor.getString(2);
            String Option_1 = cursor.getString(3);
            String Option_2 = cursor.getString(4);
            String Option_3 = cursor.getString(5);
            String Option_4 = cursor.getString(6);
            String Answer1_in_db = cursor.getString(7);

            Question.setText(Question1);
            // Questionno holds the only record of the current position, and Prev and Next parse it
            // back as an integer.
            Questionno.setText(QuesId);
            Option1.setText(Option_1);
            Option2.setText(Option_2);
            Option3.setText(Option_3);
            Option4.setText(Option_4);
            // The stored answer is kept in a view, and both check() and solution(View) read it
            // from there.
            Answer.setText(Answer1_in_db);

        }
        // The cursor and database are closed here, so every later handler opens its own
        // connection.
        cursor.close();
        mydatabase.close();
    }

    /**
     * Each call builds a new InterstitialAd and stores it in the field, which replaces the
     * previous one. The listener it attaches does nothing when the ad loads.
     */
    private void loadAdnow()
    {
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_Full));
        AdRequest adRequest = new AdRequest.Builder().build();
         interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded() {
            }
        });


    }
    @Override
    public void onBackPressed() {
        // The back key is handled first, then show is called on the current interstitial, whatever
        // the click counters hold.
        super.onBackPressed();
        interstitial.show();
    }


    private void prev()
    {

    }

    private void solution() {

    }

    private void next() {

    }

    /**
     * Has the public void (View) form that a layout android:onClick attribute needs.
     */
    public void Prev(View v)
    {
        prevClicks++;
        SQLiteDatabase mydatabase = openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);
        Question = (TextView) findViewById(R.id.question);
        Questionno=(TextView) findViewById(R.id.Questionno);
        Option1 = (TextView) findViewById(R.id.optiona);
        // These calls undo what check() did to the options: the backgrounds go back to the default
        // and the options are enabled again.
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

        String Answer1 = Answer.getText().toString();

        String idText =Questionno.getText().toString();
        // Questionno must hold an integer string here, or parseInt throws NumberFormatException.
        int id = Integer.parseInt(idText);

        final String[] columns = {"rowid", "Ques_id", "Question", "Option_1", "Option_2", "Option_3", "Option_4","Answer"};
        // For example, when Questionno shows "5", this queries Ques_id=4. From question 1 it
        // queries 0. If no row matches, the question stays as it was but the options have already
        // been reset.
        Cursor cursor = mydatabase.query("Practicea", columns, "Ques_id=" + (id-1), null, null, null, null);

        while (cursor.moveToNext()) {
            String Id = cursor.getString(0);
            String QuesId = cursor.getString(1);
            String Question1 = cursor.getString(2);
            String Option_1 = cursor.getString(3);
            String Option_2 = cursor.getString(4);
            String Option_3 = cursor.getString(5);
            String Option_4 = cursor.getString(6);
            String Answer1_in_db = cursor.getString(7);

            Question.setText(Question1);
            Questionno.setText(QuesId);
            Option1.setText(Option_1);
            Option2.setText(Option_2);
            Option3.setText(Option_3);
            Option4.setText(Option_4);
            Answer.setText(Answer1_in_db);
            // show an interstitial on every seventh move
            if (prevClicks % 7 == 0){
                // The ad check sits inside the loop, so it only fires when a row was found. If the
                // seventh click finds no row, the counter moves past 7 and the next chance is at
                // 14.
                interstitial.show();
                loadAdnow();
            }

        }
        cursor.close();
        mydatabase.close();

    }

    //Solution
    @SuppressLint("NewApi")
    public void solution(View v) {

        // Reads the stored answer text from the view and shows it as the dialog message.
        TextView tv8 = (TextView) findViewById(R.id.answer);

        String s7 = tv8.getText().toString();

        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this);
        alertdialogbuilder.setTitle(R.string.app_name).setIcon(R.drawable.ic_launcher).setMessage(s7)
                .setCancelable(true)
                .setPositiveButton("Rate Us",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The https store page is tried first. Only if no activity can
                                // handle it is the market: URI tried, and only if that fails too
                                // is a toast shown.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                                if (MyStartActivity(intent) == false) {
                                    intent.setData(Uri.parse("market://details?id=" + appPackageName));
                                    if (MyStartActivity(intent) == false) {
                                        Toast.makeText(PracticeA.this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }).
                setNegativeButton("Remind me", new DialogInterface.OnClickListener() {

                    // The empty listener still closes the dialog, because AlertDialog buttons
                    // dismiss it after their click runs.
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        AlertDialog alertDialog = alertdialogbuilder.create(); // Creation of Alert Dialog
        alertDialog.show();

    }

    /**
     * Returns false only on ActivityNotFoundException, and any other exception from startActivity
     * propagates.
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

    //Next
    public void Next(View v) {

        // Counts every press, even when the query below finds no row.
        nextClicks++;

        SQLiteDatabase mydatabase = openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);
        Question = (TextView) findViewById(R.id.question);
        Questionno=(TextView) findViewById(R.id.Questionno);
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

        String Answer1 = Answer.getText().toString();

        String idText =Questionno.getText().toString();
        int id = Integer.parseInt(idText);

        final String[] columns = {"rowid", "Ques_id", "Question", "Option_1", "Option_2", "Option_3", "Option_4","Answer"};
        // For example, "5" becomes Ques_id=6. Past the last question no row matches, so the screen
        // stays where it is.
        Cursor cursor = mydatabase.query("Practicea", columns, "Ques_id=" + (id+1), null, null, null, null);

        while (cursor.moveToNext()) {
            String Id = cursor.getString(0);
            String QuesId = cursor.getString(1);
            String Question1 = cursor.getString(2);
            String Option_1 = cursor.getString(3);
            String Option_2 = cursor.getString(4);
            String Option_3 = cursor.getString(5);
            String Option_4 = cursor.getString(6);
            String Answer1_in_db = cursor.getString(7);

            Question.setText(Question1);
            Questionno.setText(QuesId);
            Option1.setText(Option_1);
            Option2.setText(Option_2);
            Option3.setText(Option_3);
            Option4.setText(Option_4);
            Answer.setText(Answer1_in_db);
            // Same rule as in Prev: the ad shows only when a row was loaded and this counter is a
            // multiple of 7. A fresh load is then started.
            if (nextClicks % 7 == 0){
                interstitial.show();
                loadAdnow();
            }

        }
        cursor.close();
        mydatabase.close();
    }



    public void Search(View v)
    {
        final EditText eid = (EditText) this.findViewById(R.id.search_edittext);
        eid.setBackgroundResource(R.drawable.buttonbg);
        // The typed text goes to the query unchanged and unparsed, so it does not have to be a
        // number to be searched.
        String abc = eid.getText().toString();

        Question = (TextView) findViewById(R.id.question);
        Questionno=(TextView) findViewById(R.id.Questionno);
        Option1 = (TextView) findViewById(R.id.optiona);
        // As in Prev and Next, backgrounds are reset and the options disabled by check() are
        // enabled again.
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
        final String data[] = {"rowid", "Ques_id", "Question", "Option_1", "Option_2", "Option_3", "Option_4", "Answer"};

        // The text is bound as a selection argument, so "12" matches Ques_id 12. Empty text or no
        // match leaves the question unchanged, with the options already reset. Search never
        // touches the click counters or the ads.
        Cursor cursor = db1.query("Practicea", data, "Ques_id=?", new String[]{abc},
                null, null, null, null);

        while (cursor.moveToNext()) {

            String firstRowid = cursor.getString(0);
            String firstQuesId = cursor.getString(1);
            String firstQuestion = cursor.getString(2);
            String firstOption1 = cursor.getString(3);
            String firstOption2 = cursor.getString(4);
            String firstOption3 = cursor.getString(5);
            String firstOption4 = cursor.getString(6);
            String firstAnswer = cursor.getString(7);

            Question.setText(firstQuestion);
            Option1.setText(firstOption1);
            Option2.setText(firstOption2);
            Option3.setText(firstOption3);
            Option4.setText(firstOption4);
            // Updating Questionno lets Prev and Next continue from the question that was found.
            Questionno.setText(firstQuesId);
            Answer.setText(firstAnswer);

        }
        cursor.close();
        db1.close();
    }

    public void tv81(View v)
    {
        // Starts MainActivity without finishing this screen, so this screen stays on the back
        // stack.
        Intent i=new Intent(this,MainActivity.class);
        startActivity(i);
    }
    /**
     * Disabling all four options allows one answer per question until Prev, Next or Search enables
     * them again. The letter comparison is exact and case-sensitive: a value other than "A" to
     * "D", such as "a", highlights nothing but still leaves every option disabled.
     */
    public void check()
    {

        TextView optiona = (TextView) findViewById(R.id.optiona);
        optiona.setEnabled(false);
        TextView optionb = (TextView) findViewById(R.id.optionb);
        optionb.setEnabled(false);
        TextView optionc = (TextView) findViewById(R.id.optionc);
        optionc.setEnabled(false);
        TextView optiond = (TextView) findViewById(R.id.optiond);
        optiond.setEnabled(false);
        TextView Answer = (TextView) findViewById(R.id.answer);
        final String AnswerofQuestion = Answer.getText().toString();

        if (AnswerofQuestion.equals("A")) {
            optiona.setBackgroundResource(R.drawable.buttonright);
            // A new blink animation is loaded each time and started on the option that holds the
            // correct answer.
            final Animation animBlink = AnimationUtils.loadAnimation(PracticeA.this, R.anim.blink);
            optiona.setAnimation(animBlink);
            optiona.startAnimation(animBlink);
            // The overridePendingTransition call in onAnimationEnd resolves to the empty private
            // method declared inside this listener, not to the activity's method, so it has no
            // effect.
            animBlink.setAnimationListener(new Animation.AnimationListener() {

                public void onAnimationStart(Animation animation) {

                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationEnd(Animation animation) {
                    overridePendingTransition(R.anim.blink);

                }

                private void overridePendingTransition(int fade) {
                }

            });
        } else if (AnswerofQuestion.equals("B")) {
            optionb.setBackgroundResource(R.drawable.buttonright);
            final Animation animBlink = AnimationUtils.loadAnimation(PracticeA.this, R.anim.blink);
            optionb.setAnimation(animBlink);
            optionb.startAnimation(animBlink);
            animBlink.setAnimationListener(new Animation.AnimationListener() {

                public void onAnimationStart(Animation animation) {

                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationEnd(Animation animation) {
                    overridePendingTransition(R.anim.blink);

                }

                private void overridePendingTransition(int fade) {
                }

            });
        } else if (AnswerofQuestion.equals("C")) {
            optionc.setBackgroundResource(R.drawable.buttonright);
            final Animation animBlink = AnimationUtils.loadAnimation(PracticeA.this, R.anim.blink);
            optionc.setAnimation(animBlink);
            optionc.startAnimation(animBlink);
            animBlink.setAnimationListener(new Animation.AnimationListener() {

                public void onAnimationStart(Animation animation) {

                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationEnd(Animation animation) {
                    overridePendingTransition(R.anim.blink);

                }

                private void overridePendingTransition(int fade) {
                }

            });


        } else if (AnswerofQuestion.equals("D")) {
            optiond.setBackgroundResource(R.drawable.buttonright);
            final Animation animBlink = AnimationUtils.loadAnimation(PracticeA.this, R.anim.blink);
            optiond.setAnimation(animBlink);
            optiond.startAnimation(animBlink);
            animBlink.setAnimationListener(new Animation.AnimationListener() {

                public void onAnimationStart(Animation animation) {

                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationEnd(Animation animation) {
                    overridePendingTransition(R.anim.blink);

                }

                private void overridePendingTransition(int fade) {
                }

            });


        }
    }

    /**
     * The tapped option is painted first and check() paints the correct one afterwards. If the
     * answer is "B", tapping a leaves option a wrong and option b right. Tapping b sets the wrong
     * background, which check() then overwrites with the right one.
     */
    public void a(View v) {

        TextView option1 = (TextView) findViewById(R.id.optiona);
        option1.setBackgroundResource(R.drawable.buttonwrong);
        check();

    }


    /**
     * Same flow as a(View), applied to option b.
     */
    public void b(View v) {

        TextView option2 = (TextView) findViewById(R.id.optionb);
        option2.setBackgroundResource(R.drawable.buttonwrong);
        check();
    }

    /**
     * Same flow as a(View), applied to option c.
     */
    public void c(View v) {

        TextView option3 = (TextView) findViewById(R.id.optionc);
        option3.setBackgroundResource(R.drawable.buttonwrong);
        check();

    }

    /**
     * Same flow as a(View), applied to option d.
     */
    public void d(View v) {
        TextView option4 = (TextView) findViewById(R.id.optiond);
        option4.setBackgroundResource(R.drawable.buttonwrong);
        check();
    }

    /**
     * Does the same as tv81: it opens MainActivity on top of this screen.
     */
    public void home(View v) {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
    }

    /**
     * Uses the same https-then-market fallback as the dialog's Rate Us button, through an
     * identical helper.
     */
    public void rate(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
        if (MyStartActivity1(intent) == false) {
            intent.setData(Uri.parse("market://details?id=" + appPackageName));
            if (MyStartActivity1(intent) == false) {
                Toast.makeText(this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Returns false only on ActivityNotFoundException, like MyStartActivity.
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

    public void share(View v) {
        // Sends plain text through a system chooser, with the store link for appPackageName in the
        // body and a fixed subject line.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = " Free  English 2016 For All Exams  https://play.google.com/store/apps/details?id=" + appPackageName;
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, " Free  English 2016 For All Exams   ");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

}
