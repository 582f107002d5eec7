/*
 * Drag step. The pointer plays the swipe hint, and a downward drag on it of more than 100 pixels
 * opens SecurityPrivate07. The press and release y values pass between touch events through the
 * two float fields.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityPrivate06 extends BaseActivity {
	private ImageView pointImg;
	private float startY; 
	private float endY;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.security_setting2_exe6);
		
		pointImg = (ImageView)findViewById(R.id.pointImg);
		startClickAnimation(pointImg, R.anim.swipe_animation);
		
		showDescriptionTop(R.string.desc_sec_2_boo06,200.0f);
		
		pointImg.setOnTouchListener(touchListener);
	}

	private View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// ACTION_DOWN must return true, as the line below does, for ACTION_UP to reach this
			// listener.
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				startY = event.getY();
			} else if(event.getAction() == MotionEvent.ACTION_UP) {
				endY = event.getY();
				// Pressing at y=10 and releasing at y=115 gives 105 and advances. Releasing at
				// exactly y=110 gives 100, which is not above the threshold.
				if(endY-startY > 100) {
					
					// The same swipe animation id is passed here that startClickAnimation received
					// in onCreate.
					stopClickAnimation(pointImg, R.anim.swipe_animation);
					
					Intent i = new Intent(SecurityPrivate06.this, SecurityPrivate07.class);
					startActivity(i);
					finish();
				}
			}
			return true;
		}
	};	
}
