/*
 * Shows the gold colour of the frame sequence, where seek bar progress selects the drawable named
 * look_gm_360v_gold_ plus the frame number, found by reflection. The other colour icons swap this
 * screen for theirs and finish it, so one colour screen at a time is on the stack. Close and back
 * lead to LookMenu. Every resume suppresses the transition, as for blue.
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

public class LookGenuineMetal1Gold extends Activity {

	/**
	 * Progress below 10 takes the padded format, so 4 becomes look_gm_360v_gold_04; from 10 it
	 * takes the plain one, so 10 becomes look_gm_360v_gold_10.
	 */
	private final String IMG_NAME_FORMAT_0 = "look_gm_360v_gold_0%s";
	private final String IMG_NAME_FORMAT_1 = "look_gm_360v_gold_%s";
	
	private ImageView mImage;
	private SeekBar mSeek;
	
	@Override 
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.look_gm_360v);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// 현재 색상 아이콘을 선택 상태로 표시한다.
		ImageView iv_idc_01 = (ImageView)findViewById(R.id.ic_menu2);
		// Gold owns ic_menu2 in the shared layout; the layout's other colour icons keep their
		// default images.
		iv_idc_01.setImageResource(R.drawable.look_gm_iv_idc_01_on);
		
		mImage = (ImageView)findViewById(R.id.img);
		mSeek = (SeekBar)findViewById(R.id.seek);
		mSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}
			
			// Resolves the frame by name on R.drawable and reads its static int id; the argument
			// to getInt is ignored for a static field. A missing frame name is caught as
			// NoSuchFieldException and printed, and the last shown frame remains.
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				
				try{
					Log.e("SEEK", "progress : " + progress);
					Field drawable_res = null;
					if(progress < 10){
						drawable_res = R.drawable.class.getField(String.format(IMG_NAME_FORMAT_0, progress));
					} else{
						drawable_res = R.drawable.class.getField(String.format(IMG_NAME_FORMAT_1, progress));
					}
					mImage.setImageResource(
						drawable_res.getInt(R.drawable.class));
					
				} catch(SecurityException e){
					e.printStackTrace();
				} catch(NoSuchFieldException e){
					e.printStackTrace();
				} catch(IllegalArgumentException e){
					e.printStackTrace();
				} catch(IllegalAccessException e){
					e.printStackTrace();
				} catch(NullPointerException e){ 
					e.printStackTrace();
				}
			}
		});
		
		// Frame 00 is shown at start so that the image is set before the first seek bar change.
		mImage.setImageResource(R.drawable.look_gm_360v_gold_00);
	}
	
	/**
	 * Icons ic_menu1, ic_menu3, ic_menu4 and ic_menu5 open black, white, silver and blue.
	 * ic_menu2, gold's own icon, has no case.
	 */
	public void onClick(View view){
		switch(view.getId()){
			// 상단
			case R.id.btn_close:
				onBackPressed();
				break;
			
			// 하단
			case R.id.ic_menu1:					
				Intent black = new Intent(this, LookGenuineMetal1Black.class);
				overridePendingTransition(0, 0);
				startActivity(black);
				finish();
				break;
			case R.id.ic_menu3:					
				Intent white = new Intent(this, LookGenuineMetal1White.class);
				overridePendingTransition(0, 0);
				startActivity(white);
				finish();
				break;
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
			default:			break;
		}
	}
	
	/**
	 * Starts LookMenu, since the colour screen visited before this one was finished on the switch.
	 */
	@Override
	public void onBackPressed(){
		Intent intent = new Intent(this, LookMenu.class);
		startActivity(intent);
		finish();
	}
	
	/**
	 * The transition is always suppressed, because the shown code reaches this screen only from
	 * another colour screen.
	 */
	@Override
	protected void onResume(){
		overridePendingTransition(0, 0);
		super.onResume();
	}
}
