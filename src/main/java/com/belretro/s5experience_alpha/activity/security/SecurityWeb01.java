/*
 * A tutorial step advanced by a downward drag on pointImg: ACTION_DOWN stores startY. An ACTION_UP
 * more than 100 px below it stops the swipe pulse, starts SecurityWeb02 and finishes this screen.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityWeb01 extends BaseActivity {
	private ImageView pointImg;
	private float startY;
	private float endY;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dataspeed_booster1);
		pointImg = (ImageView)findViewById(R.id.pointImg);
		startClickAnimation(pointImg, R.anim.swipe_animation);
		pointImg.setOnTouchListener(touchListener);
		
		showDescription(R.string.desc_sec_3_boo01);
	}
	
	/**
	 * Built as a field initializer, before onCreate runs, so it is ready to attach there; startY
	 * and endY hold the state between the two events.
	 */
	private OnTouchListener touchListener = new OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				startY = event.getY();
			}
			else if(event.getAction() == MotionEvent.ACTION_UP){
				endY = event.getY();
				// Down at 300 and up at 450 gives 150 and advances; up at 380 gives 80, so the
				// drag is ignored and the pulse keeps running.
				if(endY-startY > 100) {
					stopClickAnimation(pointImg, R.anim.swipe_animation);
					Intent intent = new Intent(SecurityWeb01.this, SecurityWeb02.class);
					startActivity(intent);
					finish();
				}
			}
			// Returning true keeps ACTION_DOWN consumed, so the ACTION_UP of the same gesture is
			// delivered here.
			return true;
		}
	};
}
