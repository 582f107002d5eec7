/*
 * Shows an animated pointer and moves on to SecurityFinger2 once the user drags downward on it.
 * The touch listener saves the y position when the finger goes down and compares it with the y
 * position when the finger lifts. The two float fields carry that value from one touch event to
 * the next.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityFinger1 extends BaseActivity {
	/**
	 * The y position at ACTION_DOWN, in the pointer view's own coordinates. It is read only when
	 * the matching ACTION_UP arrives.
	 */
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
		
		
		showDescription(R.string.desc_fin_sca01);
	}
	
	private View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Returning true for ACTION_DOWN is what keeps the later ACTION_UP coming to this
			// listener. ACTION_MOVE events fall through and are ignored.
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				startY = event.getY();
			} else if(event.getAction() == MotionEvent.ACTION_UP) {
				endY = event.getY();
				// Only a downward drag of more than 100 pixels counts. Pressing at y=40 and
				// lifting at y=160 gives 120 and advances. Lifting at y=130 gives 90 and nothing
				// happens. Any upward drag gives a negative value.
				if(endY-startY > 100) {
					
					stopClickAnimation(pointImg, R.anim.swipe_animation);
					
					Intent i = new Intent(context, SecurityFinger2.class);
					startActivity(i);
					finish();
				}
			}
			return true;
		}
	};
}
