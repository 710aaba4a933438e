/*
 * Shows one multiple-choice question at a time from the SpottingErrors table of a local SQLite
 * database and lets the user step back, step forward or jump to a typed question number. The
 * current question number is kept only as text in the Questionno view, and the answer letter only
 * in the answer view. Prev, Next and Search read those views, query the row for the wanted Ques_id
 * and refill every view. Tapping an option marks it and calls check(), which locks all four
 * options and highlights the right one until a navigation method unlocks them. A banner and an
 * interstitial ad load on creation, and the interstitial is shown on back press and on every
 * seventh Prev or Next press.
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

public class SpottingError extends AppCompatActivity {
	/**
	 * Package id appended to the store addresses built in solution(), rate() and share().
	 */
	final String appPackageName = "zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan";
	TextView Question; //view for the question text
	TextView Questionno;//view for the question number
	TextView Option1;//view for option 1
	TextView Option2;//view for option 2
	TextView Option3;//view for option 3
	TextView Option4;//view for option 4
	TextView Answer;//view for the answer
	/**
	 * Shown by onBackPressed, Prev and Next; each loadAdnow() call replaces it with a new instance
	 * that starts loading at once.
	 */
	com.google.android.gms.ads.InterstitialAd interstitial;
	/**
	 * Counts Prev presses for this activity instance and is never reset, so presses 7, 14, 21 and
	 * so on can show the interstitial.
	 */
	int prevCount = 0;
	/**
	 * Same role as prevCount, but for Next presses.
	 */
	int nextCount = 0;
	TextView Solution;
	Button Go;
	Button Solutionn;
	/**
	 * Its createDataBase() runs once in onCreate, before the database file is opened by name.
	 */
	DataBaseHelper dataBaseHelper;

	Button Prev;
	Button Next;
	Button home;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A window feature request must come before any content is set, so it precedes
		// setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Keeps the keyboard closed on entry even though the layout holds the search EditText.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		super.onCreate(savedInstanceState);
		// Starts loading the interstitial before the layout is built, giving it time to load
		// before the first back press or the seventh navigation press.
		loadAdnow();
		setContentView(R.layout.spottingerror);
		
		
		
		/*advertisement block*/
		final AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.loadAd(adRequest);

		// The banner becomes visible once an ad has loaded and is removed from the layout if
		// loading fails, so it leaves no empty space.
		adView.setAdListener(new AdListener() {
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}

			public void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);
			}

			;
		});
		
		/*end*/
		
		dataBaseHelper = new DataBaseHelper(this);

		// createDataBase runs before the open below. An IOException is only printed, and the open
		// then goes ahead with whatever file exists under that name.
		try {
			dataBaseHelper.createDataBase();

		} catch (IOException e) {
			e.printStackTrace();
		}

		//opening the database to select values from it
		SQLiteDatabase myDb = this.openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);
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
		String Solution_ans = Answer.getText().toString();
		//columns to select
		String[] columns = {"rowid", "Ques_id", "Question", "Option_1", "Option_2", "Option_3", "Option_4", "Answer"};
		// The first screen always asks for Ques_id 1. The loop sets the views once for each
		// matching row, so with duplicate ids the last row wins, and with no row the layout's
		// default text stays. Questionno then holds the text that Prev and Next later parse.
		Cursor cursor = myDb.query("SpottingErrors", columns, "Ques_id=1", null, null, null, null);
		while (cursor.moveToNext()) {
			String index1 = cursor.getString(0);
			String Question_No = cursor.getString(1);
			String Question3 = cursor.getString(2);
			String Option_1 = cursor.getString(3);
			String Option_2 = cursor.getString(4);
			String Option_3 = cursor.getString(5);
			String Option_4 = cursor.getString(6);
			String Answer1 = cursor.getString(7);
			Question.setText(Question3);
			Questionno.setText(Question_No);
			Option1.setText(Option_1);
			Option2.setText(Option_2);
			Option3.setText(Option_3);
			Option4.setText(Option_4);

			Answer.setText(Answer1);
		}
		// Each method closes its cursor and database before returning, and every handler reopens
		// the database by name.
		cursor.close();
		myDb.close();
	}//end of Oncreate() function

	private void prev() {

	}

	private void solution() {

	}

	/*advertisement full add*/
	private void loadAdnow() {

		// A new InterstitialAd is built and starts loading on each call; this field then no longer
		// refers to the previous instance.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_Full));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		// The listener takes no action on load; the handlers call show() without checking whether
		// loading finished.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

			}
		});
	}

	/* Shows the interstitial when leaving the screen */
	@Override
	public void onBackPressed() {
		// The default back handling runs first, and then the interstitial is shown.
		super.onBackPressed();
		interstitial.show();
	}

	/*end*/
	private void next() {

	}

	//this function will work when prev button was clicked
	public void Prev(View v) {
		// Incremented before the query, so a press that finds no row still counts toward the next
		// multiple of 7.
		prevCount++;
		//opening the database
		SQLiteDatabase myDb = this.openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);
		Question = (TextView) findViewById(R.id.question);
		Questionno = (TextView) findViewById(R.id.Questionno);
		//clearing the background of the options and enabling them again
		Option1 = (TextView) findViewById(R.id.optiona);
		// Backgrounds are reset and options re-enabled because a()–d() recolour the options and
		// check() disables them.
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
		//geting the question number from the textview
		String Question_No1 = Questionno.getText().toString();
		// The Questionno text must be a plain integer, or parseInt throws NumberFormatException.
		// Example: "5" becomes 4, and the query asks for Ques_id=4. From question 1 it asks for 0;
		// if no row has that id, the old question text stays but the options are already unlocked.
		int Question_No_Int = Integer.parseInt(Question_No1);
		Question_No_Int--;
		String[] columns = {"rowid", "Ques_id", "Question", "Option_1", "Option_2", "Option_3", "Option_4", "Answer"};
		// The id is an int, so the concatenated selection is always a number comparison.
		Cursor cursor = myDb.query("SpottingErrors", columns, "Ques_id=" + Question_No_Int, null, null, null, null);
		while (cursor.moveToNext()) {
			String Sindex = cursor.getString(0);
			String Question_No = cursor.getString(1);
			String Question3 = cursor.getString(2);
			String Option_1 = cursor.getString(3);
			String Option_2 = cursor.getString(4);
			String Option_3 = cursor.getString(5);
			String Option_4 = cursor.getString(6);
			String Answer2 = cursor.getString(7);
			Question.setText(Question3);
			Questionno.setText(Question_No);
			Option1.setText(Option_1);
			Option2.setText(Option_2);
			Option3.setText(Option_3);
			Option4.setText(Option_4);
			Answer.setText(Answer2);
			// The ad check sits inside the row loop, so it only runs when a row is found. Example:
			// on the 7th press the interstitial shows and loadAdnow() prepares a new one for press
			// 14; if the 7th press found no row, the ad waits until press 14.
			if (prevCount % 7 == 0) {

				interstitial.show();
				loadAdnow();
			}

		}
		cursor.close();
		myDb.close();
	}

	//shows the answer of the current question in a dialog
	@SuppressLint("NewApi")
	public void solution(View v) {
		final String Solution__ans;
		final TextView ans = (TextView) findViewById(R.id.answer);
		// The dialog message is the raw answer text held in the answer view, as loaded from the
		// Answer column.
		Solution__ans = ans.getText().toString();
		AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this);

		// set the message to display
		alertdialogbuilder.setTitle(R.string.app_name).setIcon(R.drawable.ic_launcher)
				.setMessage(Solution__ans).setCancelable(true)
				.setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// open the store page of the app
						Intent marketIntent = new Intent(Intent.ACTION_VIEW);

						// Tries the web store address first; MyStartActivity reports false if no
						// app can open it.
						marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
						if (!MyStartActivity(marketIntent)) {
							// Falls back to the market: scheme, and shows a toast only if that
							// also finds no handler.
							marketIntent.setData(Uri.parse("market://details?id=" + appPackageName));
							if (!MyStartActivity(marketIntent)) {
								Toast.makeText(SpottingError.this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT)
										.show();
							}
						}
					}
				})
				.setNegativeButton("Remind me", new DialogInterface.OnClickListener() {
					// Does nothing beyond the button's default behaviour.
					public void onClick(DialogInterface dialog, int id) {
					}
				}
				)
		;

// create alert dialog
		AlertDialog alertDialog = alertdialogbuilder.create();

// show it
		alertDialog.show();

	}

	/**
	 * Wraps startActivity so that a missing handler gives false instead of throwing
	 * ActivityNotFoundException.
	 */
	private boolean MyStartActivity(Intent aIntent) {
		try {
			startActivity(aIntent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}

	}

	//this function will work when the next button is clicked
	public void Next(View v) {
		// Same steps as Prev, but moving forward. Example: "5" becomes 6, and the query asks for
		// Ques_id=6. Past the last id no row matches, so the current question stays.
		nextCount++;
		//opening the database
		SQLiteDatabase myDb1 = this.openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);
		Question = (TextView) findViewById(R.id.question);
		Questionno = (TextView) findViewById(R.id.Questionno);
		//clearing the background of the options and enabling them again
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
		//geting the question number from the textview
		String Question_No2 = Questionno.getText().toString();
		int Question_No_Int2 = Integer.parseInt(Question_No2);
		Question_No_Int2++;
		String[] columns = {"rowid", "Ques_id", "Question", "Option_1", "Option_2", "Option_3", "Option_4", "Answer"};
		Cursor cursor = myDb1.query("SpottingErrors", columns, "Ques_id=" + Question_No_Int2, null, null, null, null);
		while (cursor.moveToNext()) {
			String index1 = cursor.getString(0);
			String Question_No = cursor.getString(1);
			String Question3 = cursor.getString(2);
			String Option_1 = cursor.getString(3);
			String Option_2 = cursor.getString(4);
			String Option_3 = cursor.getString(5);
			String Option_4 = cursor.getString(6);
			String Answer2 = cursor.getString(7);
			Question.setText(Question3);
			Questionno.setText(Question_No);
			Option1.setText(Option_1);
			Option2.setText(Option_2);
			Option3.setText(Option_3);
			Option4.setText(Option_4);
			Answer.setText(Answer2);
			// Shows the interstitial on Next presses 7, 14 and so on, but only when a row was
			// found, then loads a replacement.
			if (nextCount % 7 == 0) {
				interstitial.show();
				loadAdnow();
			}
		}
		cursor.close();
		myDb1.close();
	}

	//this function will help us to go the question which user want to go from theTextView
	public void Search(View v) {

		//the edit text holding the question number to go to
		EditText eid = (EditText) findViewById(R.id.search_edittext);

		//clear the white background
		eid.setBackgroundResource(R.drawable.buttonbg);
		// The typed text goes into the query as a bound argument for "Ques_id=?", so it is always
		// treated as a value. Text that matches no Ques_id leaves the current question shown,
		// though option highlights are still cleared.
		String number = eid.getText().toString();

		//the views from the layout
		Question = (TextView) findViewById(R.id.question);
		Questionno = (TextView) findViewById(R.id.Questionno);
		// Search resets the option backgrounds and enables the options that check() disabled.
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
		//opening the database
		SQLiteDatabase myDb = this.openOrCreateDatabase("Verbal_Ability.db", MODE_PRIVATE, null);
		String[] columns = {"rowid", "Ques_id", "Question", "Option_1", "Option_2", "Option_3", "Option_4", "Answer"};
		// This query overload also takes a limit, passed as null. Unlike Prev and Next, Search
		// does not count presses or show the interstitial.
		Cursor cursor = myDb.query("SpottingErrors", columns, "Ques_id=?", new String[]{number}, null, null, null, null);
		while (cursor.moveToNext()) {
			String Sindex = cursor.getString(0);
			String Question_No = cursor.getString(1);
			String Question3 = cursor.getString(2);
			String Option_1 = cursor.getString(3);
			String Option_2 = cursor.getString(4);
			String Option_3 = cursor.getString(5);
			String Option_4 = cursor.getString(6);
			String Answer2 = cursor.getString(7);
			Question.setText(Question3);
			Questionno.setText(Question_No);
			Option1.setText(Option_1);
			Option2.setText(Option_2);
			Option3.setText(Option_3);
			Option4.setText(Option_4);
			Answer.setText(Answer2);

		}
		cursor.close();
		myDb.close();
	}//end

	//MainActivity opening function
	public void tv81(View v) {
		// Starts MainActivity without finishing this activity, so this screen stays on the back
		// stack.
		Intent intent = new Intent(SpottingError.this, MainActivity.class);
		startActivity(intent);
	}

	//disables the options and highlights the right one
	public void check() {

		// All four options are disabled first, so only one pick per question is taken until Prev,
		// Next, Search or a new screen re-enables them.
		TextView ao = (TextView) findViewById(R.id.optiona);
		ao.setEnabled(false);
		TextView bo = (TextView) findViewById(R.id.optionb);
		bo.setEnabled(false);
		TextView co = (TextView) findViewById(R.id.optionc);
		co.setEnabled(false);
		TextView d = (TextView) findViewById(R.id.optiond);
		d.setEnabled(false);
		TextView ao1 = (TextView) findViewById(R.id.answer);


		//here is the checking of the answer.
		String n = ao1.getText().toString();
		// The answer text must equal "A", "B", "C" or "D" exactly. Any other value, such as a
		// lowercase letter or extra spaces, still disables all four options but highlights none.
		if (n.equals("A")) {
			// When the user picked this option, a() has already set buttonwrong; buttonright
			// replaces it here, so a correct pick ends up with the right-answer background.
			ao.setBackgroundResource(R.drawable.buttonright);

			// A new blink animation is loaded on each call and attached to the right option only.
			Animation animBlink = AnimationUtils.loadAnimation(this, R.anim.blink);
			ao.setAnimation(animBlink);
			ao.startAnimation(animBlink);
			animBlink.setAnimationListener(new Animation.AnimationListener() {

				public void onAnimationStart(Animation anim) {
				}

				public void onAnimationRepeat(Animation anim) {
				}

				public void onAnimationEnd(Animation anim) {
					// This call resolves to the private overridePendingTransition(int) declared
					// inside this listener, whose body is empty, so nothing happens when the blink
					// ends.
					overridePendingTransition(R.anim.blink);
				}

				private void overridePendingTransition(int fade) {
				}
			});
		} else if (n.equals("B")) {
			bo.setBackgroundResource(R.drawable.buttonright);

			Animation animBlink = AnimationUtils.loadAnimation(this, R.anim.blink);
			bo.setAnimation(animBlink);
			bo.startAnimation(animBlink);
			animBlink.setAnimationListener(new Animation.AnimationListener() {

				public void onAnimationStart(Animation anim) {
				}

				public void onAnimationRepeat(Animation anim) {
				}

				public void onAnimationEnd(Animation anim) {
					// Resolves to this listener's own empty private method, as in the A branch.
					overridePendingTransition(R.anim.blink);
				}

				private void overridePendingTransition(int fade) {
				}
			});

		} else if (n.equals("C")) {

			co.setBackgroundResource(R.drawable.buttonright);

			//start the animation
			Animation animBlink = AnimationUtils.loadAnimation(this, R.anim.blink);
			co.setAnimation(animBlink);
			co.startAnimation(animBlink);
			animBlink.setAnimationListener(new Animation.AnimationListener() {

				public void onAnimationStart(Animation anim) {
				}

				public void onAnimationRepeat(Animation anim) {
				}

				public void onAnimationEnd(Animation anim) {
					// Resolves to this listener's own empty private method, as in the A branch.
					overridePendingTransition(R.anim.blink);
				}

				private void overridePendingTransition(int fade) {
				}
			});
		} else if (n.equals("D")) {
			d.setBackgroundResource(R.drawable.buttonright);

			Animation animBlink = AnimationUtils.loadAnimation(this, R.anim.blink);
			d.setAnimation(animBlink);
			d.startAnimation(animBlink);
			animBlink.setAnimationListener(new Animation.AnimationListener() {

				public void onAnimationStart(Animation anim) {
				}

				public void onAnimationRepeat(Animation anim) {
				}

				public void onAnimationEnd(Animation anim) {
					// Resolves to this listener's own empty private method, as in the A branch.
					overridePendingTransition(R.anim.blink);
				}

				private void overridePendingTransition(int fade) {
				}
			});
		}
	}

	//marks option A as chosen, then reveals the right answer
	public void a(View v) {
		TextView option = (TextView) findViewById(R.id.optiona);
		// The picked option is first marked wrong, and check() then paints the right one. Example:
		// the answer is "C" and the user taps A, so A keeps buttonwrong and C gets buttonright.
		option.setBackgroundResource(R.drawable.buttonwrong);
		check();

	}

	//marks option B as chosen, then reveals the right answer
	public void b(View v) {
		TextView option = (TextView) findViewById(R.id.optionb);
		// Same flow as a(): B is marked wrong first, and check() overrides it if B is the answer.
		option.setBackgroundResource(R.drawable.buttonwrong);
		check();
	}

	//marks option C as chosen, then reveals the right answer
	public void c(View v) {
		TextView option = (TextView) findViewById(R.id.optionc);
		// Same flow as a(): C is marked wrong first, and check() overrides it if C is the answer.
		option.setBackgroundResource(R.drawable.buttonwrong);
		check();
	}

	//marks option D as chosen, then reveals the right answer
	public void d(View v) {
		TextView option = (TextView) findViewById(R.id.optiond);
		// Same flow as a(): D is marked wrong first, and check() overrides it if D is the answer.
		option.setBackgroundResource(R.drawable.buttonwrong);
		check();
	}

	//this function will go to home
	public void home(View v) {

		// Does the same as tv81, opening MainActivity on top of this screen.
		Intent in = new Intent(SpottingError.this, MainActivity.class);
		startActivity(in);
	}

	//this function will rate us
	public void rate(View v) {
		Intent marketIntent = new Intent(Intent.ACTION_VIEW);

		// Uses the same store fallback order as the dialog's Rate Us button.
		marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
		if (!MyStartActivity1(marketIntent)) {
			marketIntent.setData(Uri.parse("market://details?id=" + appPackageName));
			if (!MyStartActivity1(marketIntent)) {
				Toast.makeText(SpottingError.this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	/**
	 * Same contract as MyStartActivity: true if the activity started, false if no handler exists.
	 */
	private boolean MyStartActivity1(Intent aIntent) {
		try {
			startActivity(aIntent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}

	public void share(View v) {

		Intent sharingIntent = new Intent(Intent.ACTION_SEND);

		// A text/plain type lets any app that accepts plain text receive the share.
		sharingIntent.setType("text/plain");

		String shareBody = " Free  English 2016 For All Exams "
				+ " " + "https://play.google.com/store/apps/details?id=" + appPackageName;

		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, " Free  English 2016 For All Exams  "
				+ " ");

		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

		// The chooser asks the user to pick a target app each time.
		startActivity(Intent.createChooser(sharingIntent, "Share via"));

	}



}//end of the class SpottingError
