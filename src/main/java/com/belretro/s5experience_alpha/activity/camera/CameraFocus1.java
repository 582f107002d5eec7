/*
 * Walks the user through a scripted camera demo, in which tap points pointImg1 to pointImg5 and
 * three animations reveal one step at a time. Taps on points 1 and 2 change the views directly,
 * tap 3 starts the focus animation and tap 4 starts the shutter animation, and the end of each
 * animation sets up the next point. One second after the shutter ends, the progress animation
 * starts, and its end swaps the background and gallery icon before the last tap opens
 * CameraFocus2. Focus and shutter sounds go through a SoundPool that plays each sample once it has
 * loaded, and the pool is released in onDestroy.
 */
package com.belretro.s5experience_alpha.activity.camera;

import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class CameraFocus1 extends BaseActivity{

	private ImageView pointImg1;
	private ImageView pointImg2;
	private ImageView pointImg3;
	private ImageView pointImg4;
	private ImageView pointImg5;
	private ImageView imgBg;
	private ImageView imgTopBtn;
	private ImageView btnGallary;
	private ImageView imgFocus1;
	private ImageView imgFocusGreen1;
	private LinearLayout popup;
	private ImageView message;
	private ImageView shutterAnim;
	private ImageView processBar;
	private RelativeLayout processLayout;
	private Animation shutterAnimation;
	private Animation progressAnimation;
	private Animation focusAnimation;
	/**
	 * Shared by soundFocus and soundCamera; it is created in onCreate and released in onDestroy,
	 * so neither sound method may run after the activity is destroyed.
	 */
	private SoundPool mSoundPool;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.camera_focus1);
		
		pointImg1 = (ImageView) findViewById(R.id.pointImg1);
		pointImg2 = (ImageView) findViewById(R.id.pointImg2);
		pointImg3 = (ImageView) findViewById(R.id.pointImg3);
		pointImg4 = (ImageView) findViewById(R.id.pointImg4);
		pointImg5 = (ImageView) findViewById(R.id.pointImg5);
		imgTopBtn = (ImageView) findViewById(R.id.imgTopBtn);
		btnGallary = (ImageView) findViewById(R.id.btnGallary);
		imgFocus1 = (ImageView) findViewById(R.id.imgFocus1);
		imgFocusGreen1 = (ImageView) findViewById(R.id.imgFocusGreen1);
		shutterAnim = (ImageView) findViewById(R.id.shutterAnim);
		popup = (LinearLayout) findViewById(R.id.popup);
		message = (ImageView) findViewById(R.id.message);
		processBar = (ImageView) findViewById(R.id.processBar);
		processLayout = (RelativeLayout) findViewById(R.id.processLayout);

		// Only the first point and the base screen start out visible. Later points, the popup, the
		// message and the progress layout stay hidden until their step.
		shutterAnim.setVisibility(View.INVISIBLE);
		popup.setVisibility(View.INVISIBLE);
		message.setVisibility(View.INVISIBLE);
		processLayout.setVisibility(View.INVISIBLE);
		pointImg2.setVisibility(View.INVISIBLE);
		pointImg3.setVisibility(View.INVISIBLE);
		pointImg4.setVisibility(View.INVISIBLE);
		pointImg5.setVisibility(View.INVISIBLE);

		imgFocus1.setVisibility(View.INVISIBLE);
		imgFocusGreen1.setVisibility(View.INVISIBLE);
	
		imgBg = (ImageView) findViewById(R.id.imgBg);
		
		shutterAnimation = AnimationUtils.loadAnimation(this, R.anim.camera_shutter_animation);
		shutterAnimation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
				handler.post(new Runnable() {
					
					@Override
					public void run() {
						soundCamera();
					}
				});
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				
				handler.post(new Runnable() {
					
					@Override
					public void run() {
						
						imgFocusGreen1.setVisibility(View.INVISIBLE);
						stopClickAnimation(pointImg4);
						
						message.setVisibility(View.VISIBLE);
						
						// Removing the listener makes this end step run once. The same is done in
						// the focus and progress listeners, so any later run of an animation plays
						// no sound and no follow-up.
						shutterAnimation.setAnimationListener(null);
					}
				});
				// After 1000 ms the message gives way to the progress bar. Starting
				// progressAnimation drives the final step through its own listener.
				handler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						message.setVisibility(View.INVISIBLE);
						processLayout.setVisibility(View.VISIBLE);
						processBar.startAnimation(progressAnimation);
					}
				}, 1000);
			}
		});
		
		focusAnimation = AnimationUtils.loadAnimation(this, R.anim.camera_focus_animation);
		focusAnimation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
				handler.post(new Runnable() {
					
					@Override
					public void run() {
						soundFocus();
					}
				});
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				handler.post(new Runnable() {
					
					@Override
					public void run() {
						// Detaches the finished animation before hiding the white frame, then
						// shows the green frame and makes pointImg4 the next target.
						imgFocus1.setAnimation(null);
						imgFocus1.setVisibility(View.INVISIBLE);
						imgFocusGreen1.setVisibility(View.VISIBLE);
						startClickAnimation(pointImg4);
						
						showDescription(R.string.desc_cam_sel03);
						
						focusAnimation.setAnimationListener(null);
					}
				});
			}
		});
		
		progressAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_right);
		progressAnimation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				handler.post(new Runnable() {
					
					@Override
					public void run() {
						// The description is hidden while the progress bar runs and comes back
						// with new text when it ends.
						hideDescription();
					}
				});
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				handler.post(new Runnable() {
					
					@Override
					public void run() {
						imgBg.setBackgroundResource(R.drawable.cam_sel_bg02);
						processBar.clearAnimation();
						processLayout.setVisibility(View.INVISIBLE);
						// The gallery button's old background is passed to recycle before the new
						// drawable is set, just as imgTopBtn is handled in the first step.
						recycle(btnGallary);
						btnGallary.setBackgroundResource(R.drawable.cam_sel_gall_2);
						
						progressAnimation.setAnimationListener(null);
						
						startClickAnimation(pointImg5);
						showDescription(R.string.desc_cam_sel06);					
					}
				});
			}
		});
		
		// Allows up to 10 simultaneous streams on the system audio stream; the last argument is
		// the sample-rate quality, left at the default 0.
		mSoundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 0);
		// each sound is played as soon as it has finished loading
		mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
	        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
	        	soundPool.play(sampleId, 100, 100, 1, 0, 1.0f);
	        }
	    });
		
		startClickAnimation(pointImg1);
		showDescription(R.string.desc_cam_sel01);
		
	}
	
	/**
	 * Each case is one tutorial step that first stops the tapped point's animation. Points 1 and 2
	 * change the views directly, while points 3 and 4 start an animation whose listener moves the
	 * flow on.
	 */
	public void clickPoint(View v) {
		
		switch(v.getId()) {
		case R.id.pointImg1:
			stopClickAnimation(pointImg1);
			recycle(imgTopBtn);
			imgTopBtn.setBackgroundResource(R.drawable.cam_sel_icon_02);
			popup.setVisibility(View.VISIBLE);
			startClickAnimation(pointImg2);
			
			hideDescription();
			
			break;
			
		case R.id.pointImg2:
			stopClickAnimation(pointImg2);
			popup.setVisibility(View.INVISIBLE);
			startClickAnimation(pointImg3);
			
			showDescription(R.string.desc_cam_sel02);
			
			break;
			
		case R.id.pointImg3:
			stopClickAnimation(pointImg3);
			imgFocus1.startAnimation(focusAnimation);
			break;
			
		case R.id.pointImg4:
			stopClickAnimation(pointImg4);
			shutterAnim.startAnimation(shutterAnimation);
			break;
			
		case R.id.pointImg5:
			stopClickAnimation(pointImg5);
			// The final step hands over to CameraFocus2 and finishes this screen.
			Intent intent = new Intent(this, CameraFocus2.class);
			startActivity(intent);
			
			finish();
			
			break;
		}
		
	}
	
	public void soundFocus() {
		// Loads the sample again on every call. The load-complete listener set in onCreate plays
		// it, so the sound starts only once loading has finished.
		mSoundPool.load(this, R.raw.auto_focus, 1);
	}
	
	public void soundCamera() {
		// Uses the same load-then-play path as soundFocus and is called when the shutter animation
		// starts.
		mSoundPool.load(this, R.raw.shutter, 1);
	}
	
	@Override
	protected void onDestroy() {
		
		// The pool and its loaded samples hold native audio resources until released.
		mSoundPool.release();
		super.onDestroy();
		
	}
	
}
