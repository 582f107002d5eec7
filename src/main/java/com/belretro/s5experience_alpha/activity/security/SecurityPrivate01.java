/*
 * Entry screen of the private mode steps. It uses the same layout and downward-drag check as
 * SecurityFinger1, but a long enough drag on the pointer opens SecurityPrivate02 and shows its own
 * description. The two float fields carry the press position to the release handler.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityPrivate01 extends BaseActivity {
	private float startY;
	private float endY;
	private ImageView pointImg;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dataspeed_booster1);
		
		pointImg = (ImageView)findViewById(R.id.pointImg);
		startClickAnimation(pointImg, R.anim.swipe_animation);
		pointImg.setOnTouchListener(touchListener);
		
		
		showDescription(R.string.desc_sec_2_boo01);
	}
	
	private View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Consuming ACTION_DOWN by returning true is required for this listener to see the
			// matching ACTION_UP.
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				startY = event.getY();
			} else if(event.getAction() == MotionEvent.ACTION_UP) {
				endY = event.getY();
				// The release y minus the press y must exceed 100 pixels. Pressing at 200 and
				// releasing at 350 gives 150 and moves on. Releasing at 280 gives 80 and the
				// screen stays.
				if(endY-startY > 100) {
					
					stopClickAnimation(pointImg, R.anim.swipe_animation);
					
					Intent i = new Intent(SecurityPrivate01.this, SecurityPrivate02.class);
					startActivity(i);
					finish();
				}
			}
			return true;
		}
	};
}
