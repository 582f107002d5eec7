/*
 * Shows a white product as frames that a seek bar steps through. Each progress value becomes a
 * drawable name, which is resolved on R.drawable by reflection and shown in the image view. The
 * menu icons other than the white one open the other colour screens of the same layout and finish
 * this one. Close and back open LookMenu.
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

public class LookGenuineMetal1White extends Activity {
	/**
	 * For progress 0 to 9: progress 7 formats to look_gm_360v_white_07.
	 */
	private final String IMG_NAME_FORMAT_0 = "look_gm_360v_white_0%s";
	/**
	 * For progress 10 and above: progress 23 formats to look_gm_360v_white_23.
	 */
	private final String IMG_NAME_FORMAT_1 = "look_gm_360v_white_%s";
	
	private SeekBar mSeek;
	private ImageView mImage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.look_gm_360v);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		
		((ImageView)findViewById(R.id.ic_menu3)).setImageResource(R.drawable.look_gm_iv_idc_02_on); // enable
		
		mImage = (ImageView)findViewById(R.id.img);
		mSeek = (SeekBar)findViewById(R.id.seek);
		mSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			public void onStopTrackingTouch(SeekBar seekBar) { }
			
			public void onStartTrackingTouch(SeekBar seekBar) { }
			
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				

				try {
					Log.e("SEEK", "progress : "+progress);
					Field drawable_res;
					// Names below 10 are zero-padded, and %s on an int does not pad, so two
					// formats are needed.
					if (progress < 10) {
						drawable_res = R.drawable.class.getField(String.format(IMG_NAME_FORMAT_0, progress));
					} else {
						drawable_res = R.drawable.class.getField(String.format(IMG_NAME_FORMAT_1, progress));
					}
					// The field is static, so getInt returns the resource id whatever object is
					// passed.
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
		// Frame 00 is shown until the first progress change.
		mImage.setImageResource(R.drawable.look_gm_360v_white_00);
		
	}
	
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_close:
			onBackPressed();
			break;
		case R.id.ic_menu1:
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
		// Opens the silver screen, finishes this one and suppresses the transition, the same way
		// as the other colour branches.
		case R.id.ic_menu4:
			Intent silver = new Intent(this, LookGenuineMetal1Silver.class);
			overridePendingTransition(0, 0);
			startActivity(silver);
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
	
	public void onBackPressed() {
		Intent ret = new Intent(this, LookMenu.class);
		startActivity(ret);
		finish();
	}
	
	@Override
	protected void onResume() {
		// Overriding the transition here means the colour switch shows no enter animation.
		this.overridePendingTransition(0, 0);
		super.onResume();
	}
}
