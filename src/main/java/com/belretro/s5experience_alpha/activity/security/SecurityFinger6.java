/*
 * Fingerprint registration demo driven by timers queued in onCreate. A bundled video plays at
 * once. At 3000 ms the finger and progress-bar animations start, and at 6000 ms the description is
 * hidden. At 8400 ms the video is hidden and the next background fades in; when the fade ends,
 * btn1 and its hint pointer appear. Tapping btn1 opens SecurityFinger1, and onDestroy stops the
 * video.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.VideoView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityFinger6 extends BaseActivity {
	/**
	 * Kept as a field so onDestroy can stop playback. It is cleared there so a repeated check
	 * finds nothing to stop.
	 */
	private VideoView video;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.additional_finger6);
		
		final View finger = findViewById(R.id.finger);
		final View progress = findViewById(R.id.progress);
		final View nextBG = findViewById(R.id.nextBG);
		final View btn1 = findViewById(R.id.btn1);
		final View point1 = findViewById(R.id.pointImg1);
		
		// These stay hidden until the 8400 ms step; btn1 and point1 appear only when the fade-in
		// of nextBG ends.
		nextBG.setVisibility(View.INVISIBLE);
		btn1.setVisibility(View.INVISIBLE);
		point1.setVisibility(View.INVISIBLE);
		
		// An android.resource URI that names the raw video by its generated resource id inside
		// this app's package.
		String uri = "android.resource://" + getPackageName() + "/" + R.raw.fingerprint_help_forefinger_0213;
		
		video = (VideoView)findViewById(R.id.videoview);
		video.setVideoURI(Uri.parse(uri));
		// setZOrderOnTop puts the video surface above the window, so it covers the other views
		// until it is hidden.
		video.setZOrderOnTop(true);
		video.start();
		
		
		showDescriptionTop(R.string.desc_fin_sca05,390.0f);
		
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				startClickAnimation(finger, R.anim.finger_animation);
				// Same frame-animation pattern as elsewhere: set the resource as the background,
				// then start the AnimationDrawable it yields.
				progress.setBackgroundResource(R.anim.finger_bar_animation);
				
				AnimationDrawable anim = (AnimationDrawable)progress.getBackground();
				anim.start();
			}
		}, 3000);
		
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				hideDescription();
			}
		}, 6000);
		
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				Animation anim = AnimationUtils.loadAnimation(context, R.anim.fade_in);
				// The loaded fade_in duration is overridden to 1000 ms, and its end state is kept
				// so nextBG stays fully shown afterwards.
				anim.setDuration(1000);
				anim.setFillAfter(true);
				anim.setAnimationListener(new Animation.AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						// Queued to handler. btn1 appears and point1 starts its hint only after
						// the fade ends, about 9.4 seconds after onCreate (8400 + 1000).
						handler.post(new Runnable() {
							
							@Override
							public void run() {
								btn1.setVisibility(View.VISIBLE);
								startClickAnimation(point1);
							}
						});
					}
				});
			
				// The on-top video surface is hidden first so the fading nextBG can be seen.
				video.setVisibility(View.INVISIBLE);
				nextBG.startAnimation(anim);
			}
		}, 8400);
		
		btn1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(context, SecurityFinger1.class);
				startActivity(i);
				finish();
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		// Stops the player before the activity goes away and drops the reference to the view.
		if(video != null) {
			video.stopPlayback();
			video = null;
		}
		
		super.onDestroy();
	}
}
