/*
 * Shows a grid of eleven picture buttons over a looping background track, and opens
 * setwallpaperscreen for whichever button is released, passing that button's number in the "name"
 * extra. Each button has its own touch listener. The listener swaps in the jmd drawable while the
 * button is pressed and puts the button's own drawable back on cancel, outside or release. The
 * String flag wallpaperPicked is shared by the listeners and the lifecycle methods, and decides
 * whether the music keeps playing when this screen is hidden. The listeners set it to "1" just
 * before launching the next screen, and onStart and onResume set it back to "0". onStop stops the
 * player only when the flag is "0", and onResume prepares and restarts it whenever it is not
 * playing, so the track carries on across the picture screen but stops when the user leaves the
 * screen any other way.
 */
package com.quavozo.holihdwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.Button;

import com.tapcontext.TapContextSDK;

import java.io.IOException;

public class MainActivity extends Activity{
	/**
	 * Filled in onCreate from button1 to button11 in activity_main. Each listener refers back to
	 * its own field to change that button's background, so the fields must be assigned before any
	 * touch arrives.
	 */
	Button wallpaperButton1,wallpaperButton2,wallpaperButton3,wallpaperButton4,wallpaperButton5,wallpaperButton6,wallpaperButton7,wallpaperButton8,wallpaperButton9,wallpaperButton10,wallpaperButton11;
	/**
	 * Holds "0" or "1" as a string and is compared with equals in onStop. Any value other than "0"
	 * keeps the music playing when the activity stops.
	 */
	String wallpaperPicked="0";
	final Context context = this;
	/**
	 * Created once in onCreate. onStop and the back key stop it, onResume prepares and
	 * restarts it, and onDestroy releases it.
	 */
	public MediaPlayer mp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		 // initialize runs on one TapContextSDK object and showAd on a second one, both built from
		 // the application context rather than from this activity.
		 new TapContextSDK(getApplicationContext()).initialize();
		 new TapContextSDK(getApplicationContext()).showAd();

		 // MediaPlayer.create returns a player that is already prepared, which is why start can
		 // follow straight away without prepare. Looping makes the raw track aartifor repeat until
		 // something stops it.
		 mp = MediaPlayer.create(this,R.raw.aartifor);
	     mp.setLooping(true);
	     mp.start(); 
		
		// findViewById is generic here, so each result goes into a Button field with no cast. The
		// ids button1 to button11 must exist in activity_main for the listener setup below to
		// work.
		wallpaperButton1=findViewById(R.id.button1);
		wallpaperButton2=findViewById(R.id.button2);
		wallpaperButton3=findViewById(R.id.button3);
		wallpaperButton4=findViewById(R.id.button4);
		wallpaperButton5=findViewById(R.id.button5);
		wallpaperButton6=findViewById(R.id.button6);
		wallpaperButton7=findViewById(R.id.button7);
		wallpaperButton8=findViewById(R.id.button8);
		wallpaperButton9=findViewById(R.id.button9);
		wallpaperButton10=findViewById(R.id.button10);
		wallpaperButton11=findViewById(R.id.button11);
		 
		// The eleven listeners below differ only in the button, its resting drawable and the
		// "name" extra. The extra is the button number as a string, from "1" here to "11" on the
		// last.
		wallpaperButton1.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The two locals only name the return values: false hands an event back to the
				// button's own handling, and true marks it as consumed.
				boolean DO_NOT_HIJACK_BOTH = false;
				boolean HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT = true;
				     // Because ACTION_DOWN returns true, this view keeps receiving the rest of the
				     // gesture. So ACTION_UP arrives even if the finger slides off the button
				     // before lifting, and in that case the picture screen still opens.
				     switch(event.getAction()){
		                 case MotionEvent.ACTION_DOWN: {
		                	 // jmd is the pressed look shared by every button.
		                	 wallpaperButton1.setBackgroundResource(R.drawable.jmd);
		                	 break;
		                 }

		                 // Cancel, for example when a parent takes over the gesture, and outside
		                 // both restore ambemaa without opening anything.
		                 case MotionEvent.ACTION_CANCEL:
		                 case MotionEvent.ACTION_OUTSIDE: {
		                	 wallpaperButton1.setBackgroundResource(R.drawable.ambemaa);
		                	 break;
		                 }

		                 case MotionEvent.ACTION_UP: {
		                         // Set before startActivityForResult so that the flag is already
		                         // "1" when this activity's onStop runs as the new screen covers
		                         // it, and the music is not stopped.
		                         wallpaperPicked="1";
		                         Intent myIntent = new Intent(v.getContext(), setwallpaperscreen.class);
								 myIntent.putExtra("name","1");
		                         // Request code 0 is the same for all eleven buttons, so the
		                         // number that tells the picture choices apart travels only in the
		                         // "name" extra.
		                         startActivityForResult(myIntent, 0);
		                         // The resting image goes back right away, since no ACTION_CANCEL
		                         // follows a completed tap to restore it later.
		                         wallpaperButton1.setBackgroundResource(R.drawable.ambemaa);
		                         break;
		                         }

		                 // Any other action, such as ACTION_MOVE, returns false and is left to the
		                 // view's default handling, and the background stays as it is.
		                 default:
		                         return DO_NOT_HIJACK_BOTH;
		                 }

		                 return HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT; // <- HIJACK
		                                                       // THE
		                                                       // EVENTS
				}
		});
		
		// Same pattern for button2, with brahminimaa as its resting image.
		wallpaperButton2.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean DO_NOT_HIJACK_BOTH = false;
				boolean HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT = true;
				     switch(event.getAction()){
		                 case MotionEvent.ACTION_DOWN: {
		                	 wallpaperButton2.setBackgroundResource(R.drawable.jmd);
		                	 break;
		                 }

		                 case MotionEvent.ACTION_CANCEL:
		                 case MotionEvent.ACTION_OUTSIDE: {
		                	 wallpaperButton2.setBackgroundResource(R.drawable.brahminimaa);
		                	 break;
		                 }

		                 case MotionEvent.ACTION_UP: {
		                         // The flag takes "1" here too, not the button number; only the
		                         // extra carries "2".
		                         wallpaperPicked="1";
		                         Intent myIntent = new Intent(v.getContext(), setwallpaperscreen.class);
								 myIntent.putExtra("name","2");
		                         startActivityForResult(myIntent, 0);
		                         wallpaperButton2.setBackgroundResource(R.drawable.brahminimaa);
		                         break;
		                         }

		                 default:
		                         return DO_NOT_HIJACK_BOTH;
		                 }

		                 return HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT; // <- HIJACK
		                                                       // THE
		                                                       // EVENTS
				}
		});
		
		// Same pattern for button3, resting on chamundamaa and sending "3".
		wallpaperButton3.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean DO_NOT_HIJACK_BOTH = false;
				boolean HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT = true;
				     switch(event.getAction()){
		                 case MotionEvent.ACTION_DOWN: {
		                	 wallpaperButton3.setBackgroundResource(R.drawable.jmd);
		                	 break;
		                 }

		                 case MotionEvent.ACTION_CANCEL:
		                 case MotionEvent.ACTION_OUTSIDE: {
		                	 wallpaperButton3.setBackgroundResource(R.drawable.chamundamaa);
		                	 break;
		                 }

		                 case MotionEvent.ACTION_UP: {
		                         wallpaperPicked="1";
		                         Intent myIntent = new Intent(v.getContext(), setwallpaperscreen.class);
								 myIntent.putExtra("name","3");
		                         startActivityForResult(myIntent, 0);
		                         wallpaperButton3.setBackgroundResource(R.drawable.chamundamaa);
		                         break;
		                         }

		                 default:
		                         return DO_NOT_HIJACK_BOTH;
		                 }

		                 return HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT; // <- HIJACK
		                                                       // THE
		                                                       // EVENTS
				}
		});
		
		// Same pattern for button4, resting on durgamaa and sending "4".
		wallpaperButton4.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean DO_NOT_HIJACK_BOTH = false;
				boolean HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT = true;
				     switch(event.getAction()){
		                 case MotionEvent.ACTION_DOWN: {
		                	 wallpaperButton4.setBackgroundResource(R.drawable.jmd);
		                	 break;
		                 }

		                 case MotionEvent.ACTION_CANCEL:
		                 case MotionEvent.ACTION_OUTSIDE: {
		                	 wallpaperButton4.setBackgroundResource(R.drawable.durgamaa);
		                	 break;
		                 }

		                 case MotionEvent.ACTION_UP: {
		                         wallpaperPicked="1";
		                         Intent myIntent = new Intent(v.getContext(), setwallpaperscreen.class);
								 myIntent.putExtra("name","4");
		                         startActivityForResult(myIntent, 0);
		                         wallpaperButton4.setBackgroundResource(R.drawable.durgamaa);
		                         break;
		                         }

		                 default:
		                         return DO_NOT_HIJACK_BOTH;
		                 }

		                 return HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT; // <- HIJACK
		                                                       // THE
		                                                       // EVENTS
				}
		});
		
		// Same pattern for button5, resting on kalimaa and sending "5".
		wallpaperButton5.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean DO_NOT_HIJACK_BOTH = false;
				boolean HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT = true;
				     switch(event.getAction()){
		                 case MotionEvent.ACTION_DOWN: {
		                	 wallpaperButton5.setBackgroundResource(R.drawable.jmd);
		                	 break;
		                 }

		                 case MotionEvent.ACTION_CANCEL:
		                 case MotionEvent.ACTION_OUTSIDE: {
		                         wallpaperButton5.setBackgroundResource(R.drawable.kalimaa);
		                         break;
		                 }

		                 case MotionEvent.ACTION_UP: {
		                         wallpaperPicked="1";
		                         Intent myIntent = new Intent(v.getContext(), setwallpaperscreen.class);
		                         myIntent.putExtra("name","5");
		                         startActivityForResult(myIntent, 0);
		                         wallpaperButton5.setBackgroundResource(R.drawable.kalimaa);
		                         break;
		                         }

		                 default:
		                         return DO_NOT_HIJACK_BOTH;
		                 }

		                 return HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT; // <- HIJACK
		                                                       // THE
		                                                       // EVENTS
				}
		});
		
		// Same pattern for button6, resting on laxmimaa and sending "6".
		wallpaperButton6.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean DO_NOT_HIJACK_BOTH = false;
				boolean HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT = true;
				     switch(event.getAction()){
		                 case MotionEvent.ACTION_DOWN: {
		                	 wallpaperButton6.setBackgroundResource(R.drawable.jmd);
		                	 break;
		                 }

		                 case MotionEvent.ACTION_CANCEL:
		                 case MotionEvent.ACTION_OUTSIDE: {
		                	 wallpaperButton6.setBackgroundResource(R.drawable.laxmimaa);
		                	 break;
		                 }

		                 case MotionEvent.ACTION_UP: {
		                         wallpaperPicked="1";
		                         Intent myIntent = new Intent(v.getContext(), setwallpaperscreen.class);
		                         myIntent.putExtra("name","6");
		                         startActivityForResult(myIntent, 0);
		                         wallpaperButton6.setBackgroundResource(R.drawable.laxmimaa);
		                         break;
		                         }

		                 default:
		                         return DO_NOT_HIJACK_BOTH;
		                 }

		                 return HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT; // <- HIJACK
		                                                       // THE
		                                                       // EVENTS
				}
		});
		
		// Same pattern for button7, resting on mariammanmaa and sending "7".
		wallpaperButton7.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean DO_NOT_HIJACK_BOTH = false;
				boolean HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT = true;
				     switch(event.getAction()){
		                 case MotionEvent.ACTION_DOWN: {
		                	 wallpaperButton7.setBackgroundResource(R.drawable.jmd);
		                	 break;
		                 }

		                 case MotionEvent.ACTION_CANCEL:
		                 case MotionEvent.ACTION_OUTSIDE: {
		                	 wallpaperButton7.setBackgroundResource(R.drawable.mariammanmaa);
		                	 break;
		                 }

		                 case MotionEvent.ACTION_UP: {
		                         wallpaperPicked="1";
		                         Intent myIntent = new Intent(v.getContext(), setwallpaperscreen.class);
		                         myIntent.putExtra("name","7");
		                         startActivityForResult(myIntent, 0);
		                         wallpaperButton7.setBackgroundResource(R.drawable.mariammanmaa);
		                         break;
		                         }

		                 default:
		                         return DO_NOT_HIJACK_BOTH;
		                 }

		                 return HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT; // <- HIJACK
		                                                       // THE
		                                                       // EVENTS
				}
		});
		
		// Same pattern for button8, resting on padmavatimaa and sending "8".
		wallpaperButton8.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean DO_NOT_HIJACK_BOTH = false;
				boolean HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT = true;
				     switch(event.getAction()){
		                 case MotionEvent.ACTION_DOWN: {
		                	 wallpaperButton8.setBackgroundResource(R.drawable.jmd);
		                	 break;
		                 }

		                 case MotionEvent.ACTION_CANCEL:
		                 case MotionEvent.ACTION_OUTSIDE: {
		                	 wallpaperButton8.setBackgroundResource(R.drawable.padmavatimaa);
		                	 break;
		                 }

		                 case MotionEvent.ACTION_UP: {
		                         wallpaperPicked="1";
		                         Intent myIntent = new Intent(v.getContext(), setwallpaperscreen.class);
		                         myIntent.putExtra("name","8");
		                         startActivityForResult(myIntent, 0);
		                         wallpaperButton8.setBackgroundResource(R.drawable.padmavatimaa);
		                         break;
		                         }

		                 default:
		                         return DO_NOT_HIJACK_BOTH;
		                 }

		                 return HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT; // <- HIJACK
		                                                       // THE
		                                                       // EVENTS
				}
		});
		
		// Same pattern for button9, resting on sarashwatimaa and sending "9".
		wallpaperButton9.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean DO_NOT_HIJACK_BOTH = false;
				boolean HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT = true;
				     switch(event.getAction()){
		                 case MotionEvent.ACTION_DOWN: {
		                	 wallpaperButton9.setBackgroundResource(R.drawable.jmd);
		                	 break;
		                 }

		                 case MotionEvent.ACTION_CANCEL:
		                 case MotionEvent.ACTION_OUTSIDE: {
		                	 wallpaperButton9.setBackgroundResource(R.drawable.sarashwatimaa);
		                	 break;
		                 }

		                 case MotionEvent.ACTION_UP: {
		                         wallpaperPicked="1";
		                         Intent myIntent = new Intent(v.getContext(), setwallpaperscreen.class);
		                         myIntent.putExtra("name","9");
		                         startActivityForResult(myIntent, 0);
		                         wallpaperButton9.setBackgroundResource(R.drawable.sarashwatimaa);
		                         break;
		                         }

		                 default:
		                         return DO_NOT_HIJACK_BOTH;
		                 }

		                 return HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT; // <- HIJACK
		                                                       // THE
		                                                       // EVENTS
				}
		});
		
		// Same pattern for button10, resting on shaktimaa and sending the two-character string
		// "10".
		wallpaperButton10.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean DO_NOT_HIJACK_BOTH = false;
				boolean HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT = true;
				     switch(event.getAction()){
		                 case MotionEvent.ACTION_DOWN: {
		                	 wallpaperButton10.setBackgroundResource(R.drawable.jmd);
		                	 break;
		                 }

		                 case MotionEvent.ACTION_CANCEL:
		                 case MotionEvent.ACTION_OUTSIDE: {
		                	 wallpaperButton10.setBackgroundResource(R.drawable.shaktimaa);
		                	 break;
		                 }

		                 case MotionEvent.ACTION_UP: {
		                         wallpaperPicked="1";
		                         Intent myIntent = new Intent(v.getContext(), setwallpaperscreen.class);
		                         myIntent.putExtra("name","10");
		                         startActivityForResult(myIntent, 0);
		                         wallpaperButton10.setBackgroundResource(R.drawable.shaktimaa);
		                         break;
		                         }

		                 default:
		                         return DO_NOT_HIJACK_BOTH;
		                 }

		                 return HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT; // <- HIJACK
		                                                       // THE
		                                                       // EVENTS
				}
		});
		
		// Last listener, for button11, resting on vaishnodevimaa and sending "11".
		wallpaperButton11.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean DO_NOT_HIJACK_BOTH = false;
				boolean HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT = true;
				     switch(event.getAction()){
		                 case MotionEvent.ACTION_DOWN: {
		                	 wallpaperButton11.setBackgroundResource(R.drawable.jmd);
		                	 break;
		                 }

		                 case MotionEvent.ACTION_CANCEL:
		                 case MotionEvent.ACTION_OUTSIDE: {
		                	 wallpaperButton11.setBackgroundResource(R.drawable.vaishnodevimaa);
		                	 break;
		                 }

		                 case MotionEvent.ACTION_UP: {
		                         wallpaperPicked="1";
		                         Intent myIntent = new Intent(v.getContext(), setwallpaperscreen.class);
		                         myIntent.putExtra("name","11");
		                         startActivityForResult(myIntent, 0);
		                         wallpaperButton11.setBackgroundResource(R.drawable.vaishnodevimaa);
		                         break;
		                         }

		                 default:
		                         return DO_NOT_HIJACK_BOTH;
		                 }

		                 return HIJACK_EVENT_BUT_DO_NOT_PROPAGATE_IT; // <- HIJACK
		                                                       // THE
		                                                       // EVENTS
				}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // The back key is handled here: the track is stopped before finish, and returning true
	    // keeps super.onKeyDown from running for this key. The later onStop finds the flag at "0"
	    // and calls stop again on an already stopped player, which MediaPlayer allows.
	    if (keyCode == KeyEvent.KEYCODE_BACK ) {
	    	mp.stop();
	        finish();
	        return true;
	    }

	    // All other keys fall through to the default Activity handling.
	    return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onResume() {
	    super.onResume();  // Always call the superclass method first
	    // Clearing the flag here as well as in onStart means that any later stop of this screen,
	    // such as pressing home, also stops the music.
	    wallpaperPicked="0";
	    // A player that is still playing means either the first resume after onCreate or a return
	    // from the picture screen, when onStop skipped stop, so that branch has nothing to do.
	    if(mp.isPlaying()){
	    	
	    }else{
	    	// A player halted by stop cannot start again until prepare succeeds. So after the user
	    	// leaves through home or another app, prepare and then start bring the track back.
	    	try {
				mp.prepare();
				mp.start();
			} catch (IOException e) {
				// If prepare throws, the trace is printed and the music stays off until the next
				// resume tries again.
				e.printStackTrace();
			}
	    }
	    
	    
	}
	
	@Override
	protected void onStart() {
       super.onStart();
       // onStart runs before onResume on every return, so the flag is back at "0" before the
       // screen is visible again.
       wallpaperPicked="0";
    }
	
	@Override
	protected void onStop() {
	    super.onStop();
	    // Worked case: tapping button 4 sets "1", setwallpaperscreen covers this screen, and
	    // onStop leaves mp playing. Pressing home instead leaves the flag at "0", and the track
	    // stops.
	    if(wallpaperPicked.equals("0")){
	    	mp.stop();
	    }
	    
	}
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    // Each new screen, such as after a rotation, creates its own player, so this one goes.
	    mp.release();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}
}
