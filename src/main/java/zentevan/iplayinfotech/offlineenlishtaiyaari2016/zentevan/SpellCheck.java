/*
 * Shows one multiple-choice question at a time from the SpellCheck table in Verbal_Ability.db,
 * picking rows by Ques_id. onCreate has DataBaseHelper prepare the database and then loads
 * question 1. Prev and Next read the current number back from the Questionno label and load the
 * row one below or one above it, while Search loads the number typed into the search box. The
 * Questionno and answer labels are the only record of which question is showing and which letter
 * is right, so every handler reads them from the screen. Tapping an option marks it wrong, then
 * check() disables all four and marks the right one; Prev, Next and Search undo that marking.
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

public class SpellCheck extends AppCompatActivity
{    
	/**
	 * Package id used to build the store links in the solution dialog and in rate; share writes
	 * the same id into its text directly.
	 */
	final String appPackageName = "zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan";
	
	DataBaseHelper dataBaseHelper;
	/**
	 * Every handler that writes to these label fields looks them up again with findViewById first,
	 * so they carry no state of their own between clicks.
	 */
	TextView Questionno;
	TextView Question;
	TextView Answer;
	TextView Option1;
	TextView Option2;
	TextView Option3;
	TextView Option4;
	TextView Solution;
	
	Button Prev;
	Button Next;
	Button Solutionn;
	Button Go;
	
	Button home;
	
	/**
	 * Separate click counters for Prev and Next, so each side reaches its own multiples of seven
	 * for the interstitial. They grow on every click, even when no row is found, and are never
	 * reset while the activity lives.
	 */
	int prevCount=0;
	int nextCount=0;
	
	private void next()
	{
		
		

	}
	private void prev()
	{
		
		
	}
	private void solution()
	{
		
		
	}
	
	 @SuppressWarnings("deprecation")
		@Override
	    protected void onCreate(Bundle savedInstanceState)
	    {
			 // A no-title feature must be requested before any content is added, so this and the
			 // soft-input mode come ahead of super.onCreate and setContentView; the hidden state
			 // keeps the keyboard from opening when the screen appears.
			 requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
					);
			 
	        super.onCreate(savedInstanceState);
	        // The interstitial is created here, before the layout is set, so onBackPressed and the
	        // seventh-click checks find the field already assigned.
	        loadAdnow();
	        setContentView(R.layout.spellcheck);
			
			AdView mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			
			mAdView.loadAd(adRequest);
			
	        dataBaseHelper = new DataBaseHelper(this);
	        
			// On an IOException only the stack trace is printed, and onCreate goes on to open the
			// database by name anyway.
			try {
				dataBaseHelper.createDataBase();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			// Opened by file name in app-private storage. Each handler opens its own handle and
			// closes it before returning; none is kept in a field.
			SQLiteDatabase db = openOrCreateDatabase(
	                "Verbal_Ability.db", 
	                MODE_PRIVATE, 
	                null);
			
			Question = (TextView) findViewById(R.id.question);
			Questionno = (TextView) findViewById(R.id.Questionno);
			Option1 = (TextView) findViewById(R.id.optiona);
			Option2 = (TextView) findViewById(R.id.optionb);
			Option3 = (TextView) findViewById(R.id.optionc);
			Option4 = (TextView) findViewById(R.id.optiond);
			Answer = (TextView) findViewById(R.id.answer);
			
			Next=(Button) findViewById(R.id.next);
			Prev=(Button) findViewById(R.id.prev);
			Solutionn=(Button) findViewById(R.id.Solution);
			
			//Solution
			String Solution=Answer.getText().toString();
			       
			String[] columns = new String[]{"rowid","Ques_id","Question","Option_1" ,"Option_2","Option_3"
					,"Option_4","Answer"
			};
			// Question 1 is the starting point, and the id is concatenated into the where clause
			// as Ques_id=1. If several rows matched, the loop would leave the last one on screen;
			// if none match, the labels keep whatever text they already had.
			String firstId = "1";
			Cursor cursor = db.query("SpellCheck",
								  columns,
			                      "Ques_id"+"="+firstId , 
			                      null,
			                      null, 
			                      null,
			                      null);
			while(cursor.moveToNext()){
				String rowId = cursor.getString(0);
				String quesid=(cursor.getString(1));
				String ques = cursor.getString(2);
				String option1 = cursor.getString(3);
				String option2= cursor.getString(4);
				String option3 = cursor.getString(5);
				String option4 = cursor.getString(6);
				String answer= cursor.getString(7);
								
				Question.setText(ques);
				Questionno.setText(quesid);
				Option1.setText(option1);
				Option2.setText(option2);
				Option3.setText(option3);
				Option4.setText(option4);
				Answer.setText(answer);
			}
			cursor.close();
			db.close();
									
	    }
	 
		/**
		 * Each call builds a new InterstitialAd with the unit id from resources and replaces the
		 * field, so a later show() works on the newly requested ad. The listener is attached after
		 * loadAd, and its onAdLoaded does nothing.
		 */
		private void loadAdnow() {
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_Full));
			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder().build();

			// Begin loading your interstitial.
			interstitial.loadAd(adRequest);
			
			interstitial.setAdListener(new AdListener() {
			    @Override
			    public void onAdLoaded() {
			    }
			});

		}
		
		/**
		 * super.onBackPressed() runs first; show() is then called on whichever interstitial the
		 * most recent loadAdnow created.
		 */
		@Override
		public void onBackPressed() {
			super.onBackPressed();
			interstitial.show();
		}
		private InterstitialAd interstitial;
	 
	    /**
	     * Steps back one question. All four options get buttonbg back and are enabled again, which
	     * undoes the marking left by check(). If no row has the wanted id, nothing on screen
	     * changes, but prevCount has still grown.
	     */
	    public void Prev(View view) {
	    	prevCount++;
	    	
	    	SQLiteDatabase db = openOrCreateDatabase(
	                "Verbal_Ability.db", 
	                MODE_PRIVATE, 
	                null);
			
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
			  String correctanswer=Answer.getText().toString();
				String p=Questionno.getText().toString();
				// The label text is the current question number: label 5 gives Ques 4 and the
				// query Ques_id=4, and on question 1 the query asks for 0. Text that is not a
				// whole number makes Integer.parseInt throw NumberFormatException.
				int Ques=Integer.parseInt(p)-1;
			  String[] columns = new String[]{"rowid","Ques_id","Question","Option_1" ,"Option_2",
						"Option_3","Option_4","Answer"
				};
				
				Cursor cursor = db.query("SpellCheck",
									  columns,
				                      "Ques_id"+"="+Ques, 
				                      null,
				                      null, 
				                      null,
				                      null);
	    	 while(cursor.moveToNext()){
		    	String rowId = cursor.getString(0);
	    		
				String quesid=(cursor.getString(1));
				String ques = cursor.getString(2);
				String option1 = cursor.getString(3);
				String option2= cursor.getString(4);
				String option3 = cursor.getString(5);
				String option4 = cursor.getString(6);
				String answer= cursor.getString(7);
							

				Question.setText(ques);
				Questionno.setText(quesid);
				Option1.setText(option1);
				Option2.setText(option2);
				Option3.setText(option3);
				Option4.setText(option4);
				Answer.setText(answer);
				
				// every seventh step shows the interstitial and loads a new one
				if(prevCount%7==0)
				{
					// This check sits inside the row loop, so the ad is only shown when a row was
					// loaded. If the seventh click finds no row, the next chance comes at the
					// fourteenth.
					interstitial.show();
					loadAdnow();
				}
	    	
	    	}
	    	 cursor.close();
	    	 db.close();
	    	
	    }
	    /**
	     * Shows the answer label's text in a cancelable dialog titled with the app name. Rate Us
	     * opens the store page, trying the https link first, then the market: scheme, and shows a
	     * toast if neither can be opened. Remind me has an empty handler, so it only closes the
	     * dialog.
	     */
	    @SuppressLint("NewApi")
		public void solution(View view) {
			TextView Answer = (TextView) findViewById(R.id.answer);
			String Solution=Answer.getText().toString();
			AlertDialog.Builder alertdialogbuilder=new AlertDialog.Builder(this);
			
			alertdialogbuilder.setTitle(R.string.app_name)
			.setIcon(R.drawable.ic_launcher)
			.setMessage(Solution)
			.setCancelable(true)
			.setPositiveButton("Rate Us",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					
					Intent marketIntent = new Intent(Intent.ACTION_VIEW);
					marketIntent.setData( Uri.parse( "https://play.google.com/store/apps/details?id=" + appPackageName ) );
			        if(MyStartActivity(marketIntent) );
			        else {
			            marketIntent.setData( Uri.parse("market://details?id=" + appPackageName ) );
			            if(MyStartActivity(marketIntent) );
			            else {
			              Toast.makeText(SpellCheck.this,"Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
			            }
		        	}
				}
				})
			.setNegativeButton("Remind me",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				}
			});
			
			AlertDialog alertDialog =alertdialogbuilder.create();
            alertDialog.show();

		}
		
		/**
		 * Returns true once the intent has been started and false when no activity can handle it,
		 * which lets callers fall through to the next store link.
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
	     * Steps forward one question. It follows the same order as Prev: reset and enable the
	     * options, read the label, query, then fill the labels.
	     */
	    public void Next(View view) {
	    nextCount++;
	    	
	    	SQLiteDatabase database = openOrCreateDatabase(
	                "Verbal_Ability.db", 
	                MODE_PRIVATE, 
	                null);
			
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
			  String correctanswer=Answer.getText().toString();
				String p=Questionno.getText().toString();
				// Label 5 gives Ques 6 and the query Ques_id=6. Past the last question no row
				// matches, so the screen stays as it is while nextCount still grows.
				int Ques=Integer.parseInt(p)+1;
				
				String[] columns = new String[]{"rowid","Ques_id","Question","Option_1" ,"Option_2",
						"Option_3","Option_4","Answer"
				};
				
				Cursor cursor = database.query(
						
						"SpellCheck",
									  columns,
				                      "Ques_id"+"="+Ques, 
				                      null,
				                      null, 
				                      null,
				                      null);
	    	 while(cursor.moveToNext()){
		    	String rowId = cursor.getString(0);
	    		
				String quesid=(cursor.getString(1));
				String ques = cursor.getString(2);
				String option1 = cursor.getString(3);
				String option2= cursor.getString(4);
				String option3 = cursor.getString(5);
				String option4 = cursor.getString(6);
				String answer= cursor.getString(7);
							

				Question.setText(ques);
				Questionno.setText(quesid);
				Option1.setText(option1);
				Option2.setText(option2);
				Option3.setText(option3);
				Option4.setText(option4);
				Answer.setText(answer);
				
				// every seventh step shows the interstitial and loads a new one
				if(nextCount%7==0)
				{
					// Uses nextCount, which is counted apart from prevCount. For example, four
					// Next clicks and three Prev clicks show no interstitial, even though seven
					// steps were taken.
					interstitial.show();
					loadAdnow();
				}
	    	
	    	}
	    	 cursor.close();
	    	 database.close();
	    	
	    	}
	    	
	    
	    
	    
	
	    
		/**
		 * The typed text goes in as a bound argument rather than being concatenated, so it needs
		 * no parsing. No match leaves the screen unchanged. As in Prev and Next, the options get
		 * their background back and are enabled again.
		 */
		public void Search(View view) {
			EditText eid = (EditText) findViewById(R.id.search_edittext);
			
	        eid.setBackgroundResource(R.drawable.buttonbg);
	        
	        // The typed text is not trimmed or checked here; it goes to SQLite as the bound value
	        // exactly as entered.
	        String number=eid.getText().toString();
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
			SQLiteDatabase db =  openOrCreateDatabase(
							"Verbal_Ability.db", 
							MODE_PRIVATE, 
			                null);

	    	
	    	  String[] columns = new String[]{"rowid","Ques_id","Question","Option_1" ,"Option_2",
	  				"Option_3","Option_4","Answer"
	  		};
	  		
	  		// Uses the eight-argument query overload with a null limit, so any number of matching
	  		// rows can come back and the last one stays on screen.
	  		Cursor cursor = db.query("SpellCheck",
	  							  columns,
	  							"Ques_id"+"=?",new String[]{number},null,null,null,null);
	              
	    	 while(cursor.moveToNext()){
	 	    	String rowId = cursor.getString(0);
	     		
	 			String quesid=(cursor.getString(1));
	 			String ques = cursor.getString(2);
	 			String option1 = cursor.getString(3);
	 			String option2= cursor.getString(4);
	 			String option3 = cursor.getString(5);
	 			String option4 = cursor.getString(6);
	 			String answer= cursor.getString(7);
	 							

	 			Question.setText(ques);
	 			Questionno.setText(quesid);
	 			Option1.setText(option1);
	 			Option2.setText(option2);
	 			Option3.setText(option3);
	 			Option4.setText(option4);
	 			Answer.setText(answer);
	         
	 			}
	    	 cursor.close();
	    	 db.close();
	    }

		
	    /**
	     * Starts MainActivity on top of this screen without finishing it.
	     */
	    public void tv81(View view) {
	    	Intent intent=new Intent(this,MainActivity.class);
			startActivity(intent);
		}



	   
	    /**
	     * Reveals the answer after a tap. All four options are disabled so no second choice can be
	     * made, and the option whose letter matches the answer label gets buttonright and blinks.
	     * The match is exact and case-sensitive, so an answer text such as "a" or "A " marks no
	     * option, though all four still end up disabled.
	     */
	    public void check(){
	   	 TextView tv1=(TextView)findViewById(R.id.optiona);
	       tv1.setEnabled(false);
	       TextView tv2=(TextView)findViewById(R.id.optionb);
	       tv2.setEnabled(false);
	       TextView tv3=(TextView)findViewById(R.id.optionc);
	       tv3.setEnabled(false);
	       TextView tv4=(TextView)findViewById(R.id.optiond);
	       tv4.setEnabled(false);
	       TextView tv5=(TextView)findViewById(R.id.answer);
	       String correctanswer=tv5.getText().toString();
	       
	       if(correctanswer.equals("A"))
	       {
	       	tv1.setBackgroundResource(R.drawable.buttonright);
	       	
				// The blink animation is loaded fresh from R.anim.blink for each reveal and
				// started at once on the right option.
				Animation animBlink = AnimationUtils.loadAnimation(this, R.anim.blink);
				tv1.setAnimation(animBlink);
				tv1.startAnimation(animBlink);
				
				animBlink.setAnimationListener(new AnimationListener() {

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

					// local no-op, not the activity's transition method
					private void overridePendingTransition(int fade) {
					}
				});
	       	
	       	
	       }
	       else if(correctanswer.equals("B"))
	       {
	       	// Same steps as for A, applied to option B.
	       	tv2.setBackgroundResource(R.drawable.buttonright);	 
	           	
				Animation animBlink = AnimationUtils.loadAnimation(this, R.anim.blink);
				tv2.setAnimation(animBlink);
				tv2.startAnimation(animBlink);
				
				animBlink.setAnimationListener(new AnimationListener() {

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

					// local no-op, not the activity's transition method
					private void overridePendingTransition(int fade) {
					}
				});
	       	
	       	
	       }
	       else if(correctanswer.equals("C"))
	       {
	       	// Same steps as for A, applied to option C.
	       	tv3.setBackgroundResource(R.drawable.buttonright);
	          	
				Animation animBlink = AnimationUtils.loadAnimation(this, R.anim.blink);
				tv3.setAnimation(animBlink);
				tv3.startAnimation(animBlink);
				
				animBlink.setAnimationListener(new AnimationListener() {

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

					// local no-op, not the activity's transition method
					private void overridePendingTransition(int fade) {
					}
				});
	       	
	       	
	       }
	       else if(correctanswer.equals("D"))
	       {
	       	// Same steps as for A, applied to option D.
	       	tv4.setBackgroundResource(R.drawable.buttonright);
	       	
				Animation animBlink = AnimationUtils.loadAnimation(this, R.anim.blink);
				tv4.setAnimation(animBlink);
				tv4.startAnimation(animBlink);
				
				animBlink.setAnimationListener(new AnimationListener() {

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

					// local no-op, not the activity's transition method
					private void overridePendingTransition(int fade) {
					}
				});
	       	
	       	
	       }
	   }
	   
	    
	    /**
	     * Each option handler runs in the same order: it marks the tapped option buttonwrong, then
	     * calls check(). If the tapped option is the right one, check() overwrites that background
	     * with buttonright. With answer A, tapping A ends with A on buttonright, while tapping B
	     * leaves B on buttonwrong and A on buttonright.
	     */
	    public void a(View view) {

	        // On click function
	        	 TextView tv1=(TextView)findViewById(R.id.optiona);
	             
	             tv1.setBackgroundResource(R.drawable.buttonwrong);
	             check();
	       		
	     }  
	 

	     

	    /**
	     * Same as a, for option B.
	     */
	    public void b(View view) {
	    	
	        	 TextView tv2=(TextView)findViewById(R.id.optionb);
	             
	             tv2.setBackgroundResource(R.drawable.buttonwrong);
	             check();

	        
	    }
	  
	    
	     

	    /**
	     * Same as a, for option C.
	     */
	    public void c(View view) {
	    	
	        	 TextView tv3=(TextView)findViewById(R.id.optionc);
	        	 
	             //Change background for this button
	             tv3.setBackgroundResource(R.drawable.buttonwrong);
	             check();

	        
	    }
	    

	    
	     

	    /**
	     * Same as a, for option D.
	     */
	    public void d(View view) {
	    
	        	 TextView tv4=(TextView)findViewById(R.id.optiond);
	        	 
	             tv4.setBackgroundResource(R.drawable.buttonwrong);
	             check();

	       
	    }
	    
	    /**
	     * Does the same as tv81: it starts MainActivity and leaves this screen on the back stack.
	     */
	    public void home(View view) {
	    	Intent intent=new Intent(this,MainActivity.class);
			startActivity(intent);
		}
	    
	    /**
	     * Uses the same store fallback as the solution dialog (https link, then market: scheme,
	     * then a toast), reached from a view click through MyStartActivity1.
	     */
	    public void rate(View view) {
			   Intent marketIntent = new Intent(Intent.ACTION_VIEW);
		        marketIntent.setData( Uri.parse( "https://play.google.com/store/apps/details?id=" + appPackageName ) );
		        if(MyStartActivity1(marketIntent) );
		        else {
		          marketIntent.setData( Uri.parse("market://details?id=" + appPackageName ) );
		          if(MyStartActivity1(marketIntent) );
		          	else
		          	Toast.makeText(this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
		     	}
		}
	    
	    /**
	     * Behaves like MyStartActivity: true if the intent started, false on
	     * ActivityNotFoundException.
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
	     * Sends a plain-text share with a fixed subject and body through the system chooser, which
	     * lets the user pick the target app. The store link in the body is written out in full
	     * rather than built from appPackageName.
	     */
	    public void share(View view) {
	 		
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			
			String shareBody = " Free  English 2016 For All Exams  https://play.google.com/store/apps/details?id=zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan";
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, " Free  English 2016 For All Exams   ");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
		}

}
