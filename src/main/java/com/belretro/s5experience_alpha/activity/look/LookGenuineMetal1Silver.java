/*
 * Shows a silver product as a sequence of frames that a seek bar steps through. Each progress
 * value becomes a drawable field name, which is looked up on R.drawable by reflection and set on
 * the image view. The four other menu icons open the other colour screens of the same layout and
 * finish this one. Close and back both open LookMenu, and onResume overrides the pending
 * transition with no animation.
 */
package com.belretro.s5experience_alpha.activity.look;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.belretro.s5experience_alpha.R;

import java.lang.reflect.Field;

public class LookGenuineMetal1Silver extends Activity {
	/**
	 * Used for progress 0 to 9 so the name gets a leading zero: progress 5 formats to
	 * look_gm_360v_silver_05.
	 */
	private final String IMG_NAME_FORMAT_0 = "look_gm_360v_silver_0%s";
	/**
	 * Used from progress 10 upward, where no padding is needed: progress 12 formats to
	 * look_gm_360v_silver_12.
	 */
	private final String IMG_NAME_FORMAT_1 = "look_gm_360v_silver_%s";

	private SeekBar mSeek;
	private ImageView mImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.look_gm_360v);
		// Clearing the full-screen flag keeps the status bar shown over this layout.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		
		((ImageView)findViewById(R.id.ic_menu4)).setImageResource(R.drawable.look_gm_iv_idc_03_on); // enable
		
		mImage = (ImageView)findViewById(R.id.img);
		mSeek = (SeekBar)findViewById(R.id.seek);
		mSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					public void onStopTrackingTouch(SeekBar seekBar) { }
					
					public void onStartTrackingTouch(SeekBar seekBar) { }
					
		            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { 
		            	
		            	try {
		            		Log.e("SEEK", "progress : "+progress);
		            		Field drawable_res;
		            		// The split exists because %s prints the int without padding, while
		            		// frame names below 10 carry a leading zero.
		            		if (progress < 10) {
		            			drawable_res = R.drawable.class.getField(String.format(IMG_NAME_FORMAT_0, progress));
		            		} else {
		            			drawable_res = R.drawable.class.getField(String.format(IMG_NAME_FORMAT_1, progress));
		            		}
		            		// getInt reads the static int resource id, so the object argument
		            		// plays no part in the lookup.
		            		mImage.setImageResource(drawable_res.getInt(R.drawable.class));
		            		
		            	} catch (SecurityException e) {
		            		e.printStackTrace();
		            	} catch (NoSuchFieldException e) {
		            		e.printStackTrace();
		            	} catch (IllegalArgumentException e) {
		            		e.printStackTrace();
		            	} catch (IllegalAccessException e) {
		            		e.printStackTrace();
		            	} catch (NullPointerException e) {
		            		e.printStackTrace();
		            	}
		            }
		});
		// Shows frame 00 before the seek bar reports any change.
		mImage.setImageResource(R.drawable.look_gm_360v_silver_00);

	}
	
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_close:
			onBackPressed();
			break;
		case R.id.ic_menu1:
			// The transition is overridden before startActivity, and this screen is finished, so
			// switching colours does not stack screens.
			Intent black = new Intent(this, LookGenuineMetal1Black.class);
			overridePendingTransition(0, 0);
			startActivity(black);
			finish();
			break;
		case R.id.ic_menu2:
			Intent gold = new Intent(this, LookGenuineMetal1Gold.class);
			overridePendingTransition(0, 0);
			startActivity(gold);
			finish();
			break;
		case R.id.ic_menu3:
			Intent white = new Intent(this, LookGenuineMetal1White.class);
			overridePendingTransition(0, 0);
			startActivity(white);
			finish();
			break;
		case R.id.ic_menu5:
			Intent blue = new Intent(this, LookGenuineMetal1Blue.class);
			overridePendingTransition(0, 0);
			startActivity(blue);
			finish();
			break;
		}
	}

	/**
	 * Back does not return to the previous screen; it always opens LookMenu and finishes this one.
	 */
	public void onBackPressed() {
		Intent ret = new Intent(this, LookMenu.class);
		startActivity(ret);
		finish();
	}

	@Override
	protected void onResume() {
		// Called before super.onResume so that this screen shows no enter animation.
		this.overridePendingTransition(0, 0);
		super.onResume();
	}
}
