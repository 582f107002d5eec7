/*
 * Shows five menu items and starts an animation on each one. The durations rise by 300 ms per
 * item, from 500 to 1700 ms. Tapping item N opens LookStylishColor2 with a POSITION extra of N-1
 * and finishes this screen. Home opens MainMenuActivity, while close and back open LookMenu.
 */
package com.belretro.s5experience_alpha.activity.look;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;
import com.belretro.s5experience_alpha.activity.MainMenuActivity;

public class LookStylishColor1 extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Clears full-screen mode before the layout is set, so the status bar stays shown.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.look_sc_1);
		
		// These five views are both the animated items and the click targets handled in onClick.
		View img1 = findViewById(R.id.ic_menu1);
		View img2 = findViewById(R.id.ic_menu2);
		View img3 = findViewById(R.id.ic_menu3);
		View img4 = findViewById(R.id.ic_menu4);
		View img5 = findViewById(R.id.ic_menu5);
		
		//데이터숨김기능
		img1.setVisibility(View.INVISIBLE);
		img2.setVisibility(View.INVISIBLE);
		img3.setVisibility(View.INVISIBLE);
		img4.setVisibility(View.INVISIBLE);
		img5.setVisibility(View.INVISIBLE);
		
		//각 항목별 타이밍 설정
		Animation anim1 = AnimationUtils.loadAnimation(context, R.anim.fade_in);
		// Durations step by 300 ms: 500, 800, 1100, 1400 and 1700 for items one to five.
		anim1.setDuration(500);
		// Fill-after keeps each view at its end transform once the animation finishes.
		anim1.setFillAfter(true);
		img1.startAnimation(anim1);
		
		Animation anim2 = AnimationUtils.loadAnimation(context, R.anim.slide_right_in);
		anim2.setDuration(800);
		anim2.setFillAfter(true);
		img2.startAnimation(anim2);
		
		Animation anim3 = AnimationUtils.loadAnimation(context, R.anim.slide_in_down);
		anim3.setDuration(1100);
		anim3.setFillAfter(true);
		img3.startAnimation(anim3);
		
		Animation anim4 = AnimationUtils.loadAnimation(context, R.anim.slide_in_down);
		anim4.setDuration(1400);
		anim4.setFillAfter(true);
		img4.startAnimation(anim4);
		
		Animation anim5 = AnimationUtils.loadAnimation(context, R.anim.slide_right_in);
		anim5.setDuration(1700);
		anim5.setFillAfter(true);
		img5.startAnimation(anim5);
	}
	
	//각 항목 클릭했을때 해당되는 액트러티로 이동되는 기능
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_home:
			Intent home = new Intent(this, MainMenuActivity.class);
			startActivity(home);
			finish();
			break;	
		case R.id.btn_close:
			onBackPressed();
			break;
		case R.id.ic_menu1:
			Intent ret1 = new Intent(this, LookStylishColor2.class); 
			// The POSITION extra carries the item index: ic_menu1 sends 0 and ic_menu5 sends 4.
			ret1.putExtra("POSITION", 0);
			startActivity(ret1);
			finish();
			break;
		case R.id.ic_menu2:
			Intent ret2 = new Intent(this, LookStylishColor2.class);
			ret2.putExtra("POSITION", 1);
			startActivity(ret2);
			finish();
			break;
		case R.id.ic_menu3:
			Intent ret3 = new Intent(this, LookStylishColor2.class); 
			ret3.putExtra("POSITION", 2);
			startActivity(ret3);
			finish();
			break;
		case R.id.ic_menu4:
			Intent ret4 = new Intent(this, LookStylishColor2.class);
			ret4.putExtra("POSITION", 3);
			startActivity(ret4);
			finish();
			break;
		case R.id.ic_menu5:
			Intent ret5 = new Intent(this, LookStylishColor2.class);
			ret5.putExtra("POSITION", 4);
			startActivity(ret5);
			finish();
			break;
		}
	}
	
	/**
	 * Back always opens LookMenu and finishes this screen rather than returning to the previous
	 * one.
	 */
	public void onBackPressed() {
		Intent ret = new Intent(this, LookMenu.class);
		startActivity(ret);
		finish();
	}
}
