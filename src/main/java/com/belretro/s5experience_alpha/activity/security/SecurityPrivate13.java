/*
 * A tutorial step driven by a downward drag on pointImg: ACTION_DOWN records startY. An ACTION_UP
 * more than 100 px lower hides the description, stops the swipe pulse and reveals img2, and 1500
 * ms later SecurityPrivate15 opens and this screen finishes. Shorter drags change nothing, so the
 * user can try again.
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

public class SecurityPrivate13 extends BaseActivity{
	private ImageView pointImg;
	private ImageView img2;
	private float startY;
	private float endY;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.security_setting2_exe13);
		pointImg = (ImageView)findViewById(R.id.pointImg);
		img2 = (ImageView)findViewById(R.id.img2);
		startClickAnimation(pointImg, R.anim.swipe_animation);
		pointImg.setOnTouchListener(touchListener);
		showDescriptionTop(R.string.desc_sec_2_boo13, 250.0f);
	}

	private OnTouchListener touchListener = new OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				startY = event.getY();
			}
			else if(event.getAction() == MotionEvent.ACTION_UP){
				endY = event.getY();
				// Down at 200 and up at 350 gives 150, which proceeds; up at 280 gives 80, which
				// is ignored and leaves the pulse running.
				if(endY-startY > 100) {
					hideDescription();
					stopClickAnimation(pointImg, R.anim.swipe_animation);
					img2.setVisibility(View.VISIBLE);

					// The activity's handler runs the delayed start on the UI thread and drops it
					// when the activity is destroyed.
					handler.postDelayed(new Runnable() {
						public void run() {
							Intent intent = new Intent(SecurityPrivate13.this, SecurityPrivate15.class);
							startActivity(intent);
							finish();
						}
					}, 1500);
				}
			}
			// Consuming every event, ACTION_DOWN included, keeps the gesture's ACTION_UP coming to
			// this listener.
			return true;
		}
	};

}
