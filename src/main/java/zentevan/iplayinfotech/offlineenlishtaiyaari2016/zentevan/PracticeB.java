/*
 * Shows one multiple-choice question at a time from the "Practiceb" table of a bundled SQLite
 * database, starting at question 1. onCreate has DataBaseHelper prepare the database. Prev, Next
 * and Search each open it, load a single Ques_id into the question, option and answer views, and
 * close it again. The number in Questionno is the only navigation state: Prev and Next parse it
 * and step by one. Tapping an option marks it wrong, then check() reads the answer view's letter
 * and repaints the correct option. Interstitial ads are requested up front and shown on back press
 * and on every seventh Prev or Next click.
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

/**
 * The public methods taking a single View have the signature the layout uses for click handlers;
 * each one re-finds its views by id.
 */
public class PracticeB extends AppCompatActivity {
	Button Solutionn,home,Prev,Next,Go;
	TextView Option1,Option2,Option3,Option4,Question,Questionno,Answer,Solution;
	/**
	 * Used only in onCreate, to prepare the database file before any query opens it by name.
	 */
	DataBaseHelper dataBaseHelper;
	/**
	 * Replaced by loadAdnow after each show, so the next show uses a freshly requested ad.
	 */
	InterstitialAd interstitial;
	/**
	 * Builds the store links in rate() and the "Rate Us" dialog button, and the link in the share
	 * text.
	 */
	final String appPackageName = "zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is added, so this comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		super.onCreate(savedInstanceState);

        //Ads

        loadAdnow();

		setContentView(R.layout.practiceb);
        //Banner Ad
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.loadAd(adRequest);
		dataBaseHelper = new DataBaseHelper(this);

		// On IOException the trace is only printed and execution goes on to open the database by
		// name below.
		try {

			dataBaseHelper.createDataBase();

		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		// Every handler opens its own connection and closes it before returning; no connection is
		// kept between taps.
		SQLiteDatabase sq = openOrCreateDatabase("Verbal_Ability.db",MODE_PRIVATE, null);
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
		String ans=Answer.getText().toString();
		String[] columns = {"rowid","Ques_id","Question","Option_1","Option_2","Option_3","Option_4","Answer"};
		// The fixed selection makes the screen always start at question 1; with no such row the
		// views keep their layout text.
		Cursor cursor = sq.query("Practiceb", columns, "Ques_id=1", null, null, null,null);
		// If several rows share a Ques_id, each overwrites the views and the last one stays shown.
		while (cursor.moveToNext()) {
			String rowid = cursor.getString(0);
			String qid = cursor.getString(1);
			String q1 = cursor.getString(2);
			String op1 = cursor.getString(3);
			String op2 = cursor.getString(4);
			String op3 = cursor.getString(5);
			String op4 = cursor.getString(6);
			String ans1 = cursor.getString(7);
			Question.setText(q1);
			// Prev and Next parse this text as an int, so the Ques_id column must hold plain
			// integers.
			Questionno.setText(qid);
			Option1.setText(op1);
			Option2.setText(op2);
			Option3.setText(op3);
			Option4.setText(op4);
			Answer.setText(ans1);
		}
		cursor.close();
		sq.close();
	}
	/**
	 * Creates a new interstitial with the ad unit id from resources and starts loading it; the
	 * listener does nothing on load.
	 */
	private void loadAdnow() {
        //Ads for poping up
        interstitial= new InterstitialAd(this);interstitial.setAdUnitId( getResources().getString(R.string.ad_unit_Full));
        AdRequest adRequest = new AdRequest.Builder().build();interstitial.loadAd(adRequest);
        interstitial.setAdListener( new AdListener() {
            public void onAdLoaded() {
            }
        });
    }
	 @Override
		public void onBackPressed() {
			// The default back handling runs first, and the interstitial show is requested after
			// it.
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
	 * Counts every Prev tap, including taps whose query finds no row.
	 */
	int prevClicks=0;
	public void Prev(View view){
		prevClicks++;
		SQLiteDatabase sq = openOrCreateDatabase("Verbal_Ability.db",MODE_PRIVATE, null);
		Question=(TextView)findViewById(R.id.question);
		Questionno=(TextView)findViewById(R.id.Questionno);
		Option1=(TextView)findViewById(R.id.optiona);
		// Options are re-enabled and their background reset because check() disables them and
		// recolours them after an answer.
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
		String ans=Answer.getText().toString();

		String QnNo=Questionno.getText().toString();
		// Example: Questionno "5" gives 4, so question 4 is queried. Text that is not an integer
		// makes parseInt throw NumberFormatException.
		int QuestnumberP=Integer.parseInt(QnNo)-1;
		String[] columns = {"rowid","Ques_id","Question","Option_1","Option_2","Option_3","Option_4","Answer"};
		Cursor cursor = sq.query("Practiceb", columns, "Ques_id="+QuestnumberP, null, null, null,null);
		// When no row matches, the loop body never runs: the old question stays on screen but its
		// options have already been reset.
		while (cursor.moveToNext()) {
			String rowid = cursor.getString(0);
			String qid = cursor.getString(1);
			String q1 = cursor.getString(2);
			String op1 = cursor.getString(3);
			String op2 = cursor.getString(4);
			String op3 = cursor.getString(5);
			String op4 = cursor.getString(6);
			String ans1 = cursor.getString(7);
			Question.setText(q1);
			Questionno.setText(qid);
			Option1.setText(op1);
			Option2.setText(op2);
			Option3.setText(op3);
			Option4.setText(op4);
			Answer.setText(ans1);
			// show an interstitial on every seventh click
			if (prevClicks % 7 == 0) {
				interstitial.show();
				// A shown interstitial is not shown again, so a new one is requested right away
				// for the next seventh tap.
				loadAdnow();
			}
		}
		cursor.close();
		sq.close();
	}
	
	@SuppressLint("NewApi")
	public void solution(View view){
		TextView t1=(TextView)findViewById(R.id.answer);
		String arr=t1.getText().toString();
		AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this);
        alertdialogbuilder.setTitle(R.string.app_name)
			// Setting Icon to Dialog
			.setIcon(R.drawable.ic_launcher).setMessage(arr)
			.setCancelable(true)
			.setPositiveButton("Rate Us",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
					// Tries the web store link first and falls back to the market: scheme. A toast
					// appears only if neither link resolves to an activity.
					if (!MyStartActivity(intent)) {
						intent.setData(Uri.parse("market://details?id=" + appPackageName));
						if (!MyStartActivity(intent)) {
							Toast.makeText(PracticeB.this, "Could not open Android market, please install the market app.",
									Toast.LENGTH_SHORT).show();
						}
					}
				}
			})
			.setNegativeButton("Remind me",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,
									int id) {

				}
			});
		AlertDialog alertDialog = alertdialogbuilder.create();
		alertDialog.show();
	}

	/**
	 * Returns false only for ActivityNotFoundException; any other exception from startActivity
	 * propagates to the caller.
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
	 * Counted apart from prevClicks, so alternating Prev and Next taps reach seven on each counter
	 * separately.
	 */
	int nextClicks=0;
	   public void Next(View view){
		   nextClicks++;
		SQLiteDatabase sq = openOrCreateDatabase("Verbal_Ability.db",MODE_PRIVATE, null);
		Question=(TextView)findViewById(R.id.question);
		Questionno=(TextView)findViewById(R.id.Questionno);
		Option1=(TextView)findViewById(R.id.optiona);
		Option1.setBackgroundResource(R.drawable.buttonbg);Option1.setEnabled(true);
		Option2=(TextView)findViewById(R.id.optionb);
		Option2.setBackgroundResource(R.drawable.buttonbg);Option2.setEnabled(true);
		Option3=(TextView)findViewById(R.id.optionc);
		Option3.setBackgroundResource(R.drawable.buttonbg);Option3.setEnabled(true);
		Option4=(TextView)findViewById(R.id.optiond);
		Option4.setBackgroundResource(R.drawable.buttonbg);Option4.setEnabled(true);
		Answer=(TextView)findViewById(R.id.answer);
		String ans=Answer.getText().toString();
		String QnNo=Questionno.getText().toString();
		// Example: Questionno "5" gives 6. Past the highest Ques_id the query returns nothing and
		// the current question stays.
		int QuestnumberN=Integer.parseInt(QnNo)+1;
		String[] columns = {"rowid","Ques_id","Question","Option_1","Option_2","Option_3","Option_4","Answer"};
		Cursor cursor = sq.query("Practiceb", columns, "Ques_id="+QuestnumberN, null, null, null,null);
		while (cursor.moveToNext()) {
				String rowid = cursor.getString(0);
				String qid = cursor.getString(1);
				String q1 = cursor.getString(2);
				String op1 = cursor.getString(3);
				String op2 = cursor.getString(4);
				String op3 = cursor.getString(5);
				String op4 = cursor.getString(6);
				String ans1 = cursor.getString(7);
				Question.setText(q1);
				Questionno.setText(qid);
				Option1.setText(op1);
				Option2.setText(op2);
				Option3.setText(op3);
				Option4.setText(op4);
				Answer.setText(ans1);
				// show an interstitial on every seventh click
				if (nextClicks % 7 == 0) {
					interstitial.show();
					loadAdnow();
				}
			}	
		cursor.close();
		sq.close();
	}

	/**
	 * Jumps to the question whose Ques_id matches the typed text. Search taps do not count toward
	 * either ad counter.
	 */
	public void Search(View view){
		EditText eid=(EditText)findViewById(R.id.search_edittext);
		// Resets the search box's background each time a search runs.
		eid.setBackgroundResource(R.drawable.buttonbg);
		String number=eid.getText().toString();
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
		SQLiteDatabase db =openOrCreateDatabase("Verbal_Ability.db",MODE_PRIVATE, null);
		String[] columns = {"rowid","Ques_id","Question","Option_1","Option_2","Option_3","Option_4","Answer"};
		// The typed text is bound as a selection argument rather than joined into the SQL. Text
		// that matches no row leaves the question unchanged, though the options are still reset.
		Cursor cursor = db.query("Practiceb", columns, "Ques_id=?", new String[]{number}, null, null,null, null);
		while (cursor.moveToNext()) {
		String rowid = cursor.getString(0);
		String qid = cursor.getString(1);
		String q1 = cursor.getString(2);
		String op1 = cursor.getString(3);
		String op2 = cursor.getString(4);
		String op3 = cursor.getString(5);
		String op4 = cursor.getString(6);
		String ans1 = cursor.getString(7);
		Question.setText(q1);
		Questionno.setText(qid);
		Option1.setText(op1);
		Option2.setText(op2);
		Option3.setText(op3);
		Option4.setText(op4);
		Answer.setText(ans1);
		
	}
		cursor.close();
		db.close();
				
	}
	/**
	 * Opens MainActivity, the same as home().
	 */
	public void tv81(View view){
		Intent h =new Intent(this,MainActivity.class);
		startActivity(h);
	}
	/**
	 * Locks all four options so a question can be answered only once, until Prev, Next or Search
	 * resets them.
	 */
	public void check(){
		TextView Option1=(TextView)findViewById(R.id.optiona);
		Option1.setEnabled(false);
		TextView Option2=(TextView)findViewById(R.id.optionb);
		Option2.setEnabled(false);
		TextView Option3=(TextView)findViewById(R.id.optionc);
		Option3.setEnabled(false);
		TextView Option4=(TextView)findViewById(R.id.optiond);
		Option4.setEnabled(false);
		TextView Answer=(TextView)findViewById(R.id.answer);
		String ans=Answer.getText().toString();
		
		// The answer view holds a letter from "A" to "D". Any other value leaves every option's
		// background as it was, so only the tapped option shows as wrong.
		if(ans.equals("A")){
			// Paints the correct option and makes it blink. Example: answer "B" and a tap on
			// option A leave A wrong and B right.
			Option1.setBackgroundResource(R.drawable.buttonright);
			Animation animationBlink=AnimationUtils.loadAnimation(this,R.anim.blink);
			Option1.setAnimation(animationBlink);
			Option1.startAnimation(animationBlink);
			animationBlink.setAnimationListener(new Animation.AnimationListener(){

				@Override
				public void onAnimationEnd(Animation arg0) {
				    overridePendingTransition(R.anim.blink);
				}
				private void overridePendingTransition(int blink) {
					
				}
				@Override
				public void onAnimationRepeat(Animation animation) {
					
				}

				@Override
				public void onAnimationStart(Animation animation) {
					
				}
				});
			}
		else if(ans.equals("B")){
			Option2.setBackgroundResource(R.drawable.buttonright);
			Animation animationBlink1=AnimationUtils.loadAnimation(this,R.anim.blink);
			Option2.setAnimation(animationBlink1);
			Option2.startAnimation(animationBlink1);
			animationBlink1.setAnimationListener(new Animation.AnimationListener(){

				@Override
				public void onAnimationEnd(Animation arg0) {
				    overridePendingTransition(R.anim.blink);
				}
				private void overridePendingTransition(int blink) {
					
				}
				@Override
				public void onAnimationRepeat(Animation animation) {
					
				}

				@Override
				public void onAnimationStart(Animation animation) {
					
				}
				});
		}
		else if(ans.equals("C")){
			Option3.setBackgroundResource(R.drawable.buttonright);
			Animation animationBlink3=AnimationUtils.loadAnimation(this,R.anim.blink);
			Option3.setAnimation(animationBlink3);
			Option3.startAnimation(animationBlink3);
			animationBlink3.setAnimationListener(new Animation.AnimationListener(){

				@Override
				public void onAnimationEnd(Animation arg0) {
				    overridePendingTransition(R.anim.blink);
				}
				private void overridePendingTransition(int blink) {
					
				}
				@Override
				public void onAnimationRepeat(Animation animation) {
					
				}

				@Override
				public void onAnimationStart(Animation animation) {
					
				}
				});
		}
		else if(ans.equals("D")){
			Option4.setBackgroundResource(R.drawable.buttonright);
			Animation animationBlink4=AnimationUtils.loadAnimation(this,R.anim.blink);
			Option4.setAnimation(animationBlink4);
			Option4.startAnimation(animationBlink4);
			animationBlink4.setAnimationListener(new Animation.AnimationListener(){

				@Override
				public void onAnimationEnd(Animation arg0) {
				    overridePendingTransition(R.anim.blink);
				}
				private void overridePendingTransition(int blink) {
					
				}
				@Override
				public void onAnimationRepeat(Animation animation) {
					
				}

				@Override
				public void onAnimationStart(Animation animation) {
					
				}
				});
		}
	}
	/**
	 * The tapped option is marked wrong before check() runs. If it is the correct one, check()
	 * then repaints it as right, so this order must stay.
	 */
	public void a(View view){
		
		findViewById(R.id.optiona).setBackgroundResource(R.drawable.buttonwrong);
		check();
		
	}
	/**
	 * Same as a(), for the second option.
	 */
	public void b(View view){
		findViewById(R.id.optionb).setBackgroundResource(R.drawable.buttonwrong);
		check();
	}
	/**
	 * Same as a(), for the third option.
	 */
	public void c(View view){
		findViewById(R.id.optionc).setBackgroundResource(R.drawable.buttonwrong);
		check();
	}
	
	/**
	 * Same as a(), for the fourth option.
	 */
	public void d(View view){
		findViewById(R.id.optiond).setBackgroundResource(R.drawable.buttonwrong);
		check();
	}
	/**
	 * Starts MainActivity on top of this screen.
	 */
	public void home(View view){
		Intent t=new Intent(this,MainActivity.class);
		startActivity(t);
	}
	/**
	 * Uses the same web-then-market fallback as the dialog's "Rate Us" button, with its own start
	 * helper.
	 */
	public void rate(View view){
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
		if (!MyStartActivity1(intent)) {
			intent.setData(Uri.parse("market://details?id=" + appPackageName));
			if (!MyStartActivity1(intent)) {
				Toast.makeText(this, "Could not open Android market, please install the market app.",
						Toast.LENGTH_SHORT).show();
			}
		}
	}
	/**
	 * Same as MyStartActivity: true when an activity was started, false only when none can handle
	 * the intent.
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
	 * Sends plain text holding a store link through the system chooser, so the user picks the
	 * target app.
	 */
	public void share(View view){
		Intent socialintent = new Intent(Intent.ACTION_SEND);
		socialintent.setType("text/plain");
		final String shareBody = " Free  English 2016 For All Exams  https://play.google.com/store/apps/details?id=" + appPackageName;
		socialintent.putExtra(android.content.Intent.EXTRA_SUBJECT, " Free  English 2016 For All Exams   ");
		socialintent.putExtra(Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(socialintent, "Share via"));
	}
}
