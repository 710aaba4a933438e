/*
 * Entry screen of the English preparation app: gives the title a custom font from the app's assets
 * and opens MainActivity from a button. Back press does not leave directly; it asks the user to
 * rate the app. "Rate Us" tries the web store page, then the market: scheme, and shows a toast if
 * neither opens, while "Remind Me" finishes the screen and ends the app's process.
 */
package zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

public class EnglishPreparartion extends AppCompatActivity {
    TextView Question, Questionno, Option1, Option2, Option3, Option4, Answer, Solution;
    Button Next, Prev, home, Go, Solutionn;
    DataBaseHelper dataBaseHelper;
    InterstitialAd interstitial;
    final String appPackageName = "zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan";

    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.englishpreparation);


        // The path is resolved inside the app's assets folder, so the font file must be packaged
        // there.
        String fontPath = "fonts/Road_Rage.otf";

        TextView txtTitle = (TextView) findViewById(R.id.englishtext);

        Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
        txtTitle.setTypeface(tf);


    }


    public void englshtricks(View view) {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back only shows this dialog; being cancelable,
        // dismissing it keeps the user on this screen.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(R.string.app_name)
                .setIcon(R.drawable.english_small)
                .setMessage(R.string.like)
                .setCancelable(true)
                .setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan"));
                        if (!MyStartActivity(intent)) {

                            intent.setData(Uri.parse("market://details?id=zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan"));
                            if (!MyStartActivity(intent)) {

                                Toast.makeText(EnglishPreparartion.this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                })
                .setNegativeButton("Remind Me", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, close
                        // current activity
                        EnglishPreparartion.this.finish();
                        // Ends the whole process rather than only this screen, so any activities
                        // below it are not returned to.
                        System.exit(0);
                        android.os.Process.killProcess(android.os.Process.myPid());

                    }
                });

        // create alert dialog
        AlertDialog alertDialogg = alertDialogBuilder.create();


        // show alert
        alertDialogg.show();


    }

    /**
     * Returns false when no app can handle the intent, which lets the caller try the next store
     * link instead of crashing.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }


}
