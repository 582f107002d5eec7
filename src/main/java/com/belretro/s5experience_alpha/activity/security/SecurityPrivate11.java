/*
 * Runs a two-stage tutorial step on one screen. A drag on pointImg slides in the private menu,
 * hides pointImg, and shows pointImg2 with its own pulse and the next description. The opened menu
 * image appears a moment later. startY and endY carry the drag from ACTION_DOWN to ACTION_UP, and
 * mOnClick moves on to SecurityPrivate13 for the view with id pointImg2.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityPrivate11 extends BaseActivity{
	private ImageView pointImg;
	private ImageView pointImg2;
	private float startY;
	private float endY;
	private ImageView menu_opp;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.security_setting2_exe11);
		
		pointImg = (ImageView)findViewById(R.id.pointImg);
		pointImg2 = (ImageView)findViewById(R.id.pointImg2);
		menu_opp = (ImageView)findViewById(R.id.img_pri_menu_opp);
		
		startClickAnimation(pointImg, R.anim.re_swipe_animation);
		showDescription(R.string.desc_sec_2_boo11);
		pointImg.setOnTouchListener(touchListener);
	}

	/**
	 * Field initializers run when the activity object is built, before onCreate, so this listener
	 * already exists when onCreate attaches it.
	 */
	private OnTouchListener touchListener = new OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				startY = event.getY();
			}
			else if(event.getAction() == MotionEvent.ACTION_UP){
				endY = event.getY();
				// Any end point less than 100 px below the start passes, including taps and upward
				// drags. Down at 400 and up at 250 gives -150, which triggers; down at 100 and up
				// at 250 gives 150, which is ignored.
				if(endY-startY < 100) {
					stopClickAnimation(pointImg, R.anim.re_swipe_animation);
					ImageView pri_menu = (ImageView)findViewById(R.id.img_pri_menu);
					Animation anim = AnimationUtils.loadAnimation(context, R.anim.private_sliding);
					pri_menu.startAnimation(anim);
					// GONE takes pointImg out of the layout, so it gets no further touches once
					// the menu has opened.
					pointImg.setVisibility(View.GONE);

					pointImg2.setVisibility(View.VISIBLE);
					startClickAnimation(pointImg2);
					showDescription(R.string.desc_sec_2_boo12);
					// show the opened menu once the sliding animation is nearly done
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							menu_opp.setVisibility(View.VISIBLE);
						}
					}, 490);
				}
			}
			// Returning true consumes ACTION_DOWN, which is what lets this view receive the
			// matching ACTION_UP.
			return true;
		}
	};
	
	public void mOnClick(View v) {
		// Only the pointImg2 id is handled; any other view passed here does nothing.
		switch (v.getId()) {
			case R.id.pointImg2:
				Intent intent = new Intent(SecurityPrivate11.this, SecurityPrivate13.class);
				startActivity(intent);
				finish();
				break;
		}
	}
}
