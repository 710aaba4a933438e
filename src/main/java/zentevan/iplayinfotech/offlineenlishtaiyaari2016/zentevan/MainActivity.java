/*
 * Serves as the home menu: each section handler starts one quiz or practice activity and then
 * shows the interstitial. loadAdnow runs only in onCreate, so one ad object loaded at creation
 * serves every handler and the back press for this activity instance. A separate handler opens
 * another app's store page, trying the market scheme before the web URL.
 */
package zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    final String appPackageName = "zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan";
    private InterstitialAd interstitial;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before setContentView, as the framework requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        super.onCreate(savedInstanceState);
        loadAdnow();
        setContentView(R.layout.activity_main);

    }
    private void loadAdnow() {
        // The ad is loaded once here. Nothing in this class reloads it after it is shown.
        interstitial = new InterstitialAd(MainActivity.this);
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
        super.onBackPressed();
        interstitial.show();
    }

    /**
     * Every section handler below follows this order: start the section activity, then call show
     * on the shared interstitial.
     */
    public void antonyms(View view) {
        Intent i = new Intent(this,Antonyms.class);
        startActivity(i);
        interstitial.show();

    }

    public void synonyms(View view) {
        Intent i = new Intent(this,Synonyms.class);
        startActivity(i);
        interstitial.show();
    }

    public void orderofsentence(View view) {
        Intent i = new Intent(this,Orderofsentence.class);
        startActivity(i);
        interstitial.show();
    }
    public void fillintheblanks(View view) {
        Intent i = new Intent(this,Fillintheblanks.class);
        startActivity(i);
        interstitial.show();
    }

    public void idioms(View view) {
        Intent i = new Intent(this,IdiomsPhrases.class);
        startActivity(i);
        interstitial.show();
    }

    public void oneword(View view) {
        Intent i = new Intent(this,Oneword.class);
        startActivity(i);
        interstitial.show();
    }
    public void sentencecorrection(View view) {
        Intent i = new Intent(this,Sentencecorrection.class);
        startActivity(i);
        interstitial.show();
    }

    public void spottingerror(View view) {
        Intent i = new Intent(this,SpottingError.class);
        startActivity(i);
        interstitial.show();
    }
    public void spellcheck(View view) {
        Intent i = new Intent(this,SpellCheck.class);
        startActivity(i);
        interstitial.show();
    }

    public void practisea(View view) {
        Intent i = new Intent(this,PracticeA.class);
        startActivity(i);
        interstitial.show();
    }
    public void practiseb(View view) {
        Intent i = new Intent(this,PracticeB.class);
        startActivity(i);
        interstitial.show();
    }

    public void tricks(View view) {
        Intent i = new Intent(this,Tricks.class);
        startActivity(i);
        interstitial.show();
    }
    /**
     * The package id and the hl=en query go into one URI string, for both the market and the web
     * form.
     */
    public void english(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + "englishexampreparationoffline.iplayinfoenglish.prepareforenglish.offlinetaiyar.englishexampreparation&hl=en"));
        try {
            startActivity(intent);

        } catch (Exception e) {
            // No market app: fall back to the web store page
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "englishexampreparationoffline.iplayinfoenglish.prepareforenglish.offlinetaiyar.englishexampreparation&hl=en"));
            try {
                startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }
}
