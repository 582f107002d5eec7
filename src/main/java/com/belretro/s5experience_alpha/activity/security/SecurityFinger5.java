/*
 * Simulated fingerprint unlock. A tap on the hint pointer shows the finger view with a frame
 * animation. 1500 ms later a 300 ms scale animation grows img2. When that ends, the finger is
 * hidden and both result images are shown with a new description. After a further 3000 ms the
 * screen moves to SecurityFinger7. The scale animation is built once in onCreate and shared with
 * the click handler, so nothing after it runs until the user taps.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityFinger5 extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.additional_finger5);
		
		final View point1 = findViewById(R.id.pointImg1);
		final View finger = findViewById(R.id.finger);
		final View img1 = findViewById(R.id.img1);
		final View img2 = findViewById(R.id.img2);
		
		// These three views stay hidden until the tap or the end of the scale animation reveals
		// them.
		point1.setVisibility(View.INVISIBLE);
		img1.setVisibility(View.INVISIBLE);
		img2.setVisibility(View.INVISIBLE);
		
		// Scales from 0 to 1 on both axes around the view's centre (pivot at 0.5 of its own width
		// and height), so img2 grows out of its middle.
		final ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1,
				Animation.RELATIVE_TO_SELF,0.5f,
				Animation.RELATIVE_TO_SELF,0.5f);
		
		scale.setDuration(300);
		// Keeps img2 at full size after the animation ends instead of snapping back to its
		// unscaled state.
		scale.setFillAfter(true);
		scale.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				// The view changes are queued to handler instead of being made inside the
				// animation callback.
				handler.post(new Runnable() {
					
					@Override
					public void run() {
						finger.setVisibility(View.INVISIBLE);
						img1.setVisibility(View.VISIBLE);
						img2.setVisibility(View.VISIBLE);
						showDescriptionTop(R.string.desc_fin_sca10);
					}
				});
				
				// Timeline from the tap: 1500 ms until the scale starts, 300 ms of scaling, then
				// this 3000 ms wait. SecurityFinger7 therefore opens about 4.8 seconds after the
				// tap.
				handler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						Intent i = new Intent(context, SecurityFinger7.class);
						startActivity(i);
						finish();
					}
				}, 3000);
			}
		});
		
		showDescriptionTop(R.string.desc_fin_sca09);

		startClickAnimation(point1,R.anim.swipe_animation);
		
		point1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				stopClickAnimation(point1);
				
				finger.setVisibility(View.VISIBLE);
				// The background resource is a frame animation. After setting it, getBackground
				// returns it as an AnimationDrawable, which must be started explicitly.
				finger.setBackgroundResource(R.anim.finger_lock_animation);
				
				AnimationDrawable anim = (AnimationDrawable)finger.getBackground();
				anim.start();
				
				// img2 starts the shared scale animation 1500 ms after the tap, once the finger
				// frames have begun.
				handler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						img2.startAnimation(scale);
					}
				}, 1500);
			}
		});
	}
}
