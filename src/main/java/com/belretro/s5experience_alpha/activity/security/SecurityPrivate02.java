/*
 * Two-stage screen. A hint on point1 first points the user to btn1. Tapping btn1 stops that hint,
 * shows btn2 and slides panel1 out downward. When the slide ends, a second hint starts on point2
 * with a new description. Tapping point2 then opens SecurityPrivate04. The views are final locals
 * so the nested listeners can reach them.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityPrivate02 extends BaseActivity {
	private ImageView pointImg; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.slide_in_down, R.anim.fade_out);
		setContentView(R.layout.security_setting2_exe2);
		
		final ImageView point1 = (ImageView)findViewById(R.id.pointImg1);
		final ImageView point2 = (ImageView)findViewById(R.id.pointImg2);
		final ImageView btn1 = (ImageView)findViewById(R.id.btn1);
		final ImageView btn2 = (ImageView)findViewById(R.id.btn2);
		final ImageView panel1 = (ImageView)findViewById(R.id.panel1);
		
		// point2 and btn2 stay hidden until btn1 is tapped.
		point1.setVisibility(View.INVISIBLE);
		point2.setVisibility(View.INVISIBLE);
		btn2.setVisibility(View.INVISIBLE);
		
		showDescription(R.string.desc_sec_2_boo02);
		
		startClickAnimation(point1);

		btn1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopClickAnimation(point1);
				btn2.setVisibility(View.VISIBLE);
				// A new animation is loaded on each tap, so its end listener belongs only to that
				// run.
				Animation anim = AnimationUtils.loadAnimation(context, R.anim.slide_out_down);
				anim.setAnimationListener(new Animation.AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						// The second hint is queued to handler, so it starts after the animation
						// callback returns.
						handler.post(new Runnable() {
							
							@Override
							public void run() {
								startClickAnimation(point2);
								showDescription(R.string.desc_sec_2_boo03);
							}
						});
					}
				});
				
				// panel1 is made INVISIBLE right after its slide starts. The view keeps drawing
				// while the animation runs and stays hidden once it ends.
				panel1.startAnimation(anim);		
				panel1.setVisibility(View.INVISIBLE);
			}
		});
		
		// In this second stage the tap is taken on point2 itself, not on a button.
		point2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopClickAnimation(point2);
				
				Intent i = new Intent(SecurityPrivate02.this, SecurityPrivate04.class);
				startActivity(i);
				finish();
			}
		});
	}
}
