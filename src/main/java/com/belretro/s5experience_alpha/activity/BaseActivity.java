/*
 * Base class for the task screens, with four features: a delayed auto-back countdown, a back-key
 * popup (BackActivity), frame-by-frame click animations, and a text caption drawn in its own
 * window. The back popup is opened with request code 999. onActivityResult maps BackActivity's
 * result codes to goHome, goRetry, goSubMenu or finish. The go methods read their destination
 * classes from UserData. The handler runs the countdown, and onDestroy clears it along with the
 * caption window.
 */
package com.belretro.s5experience_alpha.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.util.Util;

public class BaseActivity extends Activity {

	private View descPopup;
	/**
	 * Starts true and is set false by onBackPressed. Nothing in this class sets it back, so once
	 * the back popup has opened, later onBackTimer calls schedule nothing.
	 */
	private boolean isAutoBack = true;

	protected Handler handler;
	protected Context context;

	/**
	 * Holds the drawable from the most recent start or stop call.
	 */
	private AnimationDrawable clickAnimation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		
		handler = new Handler();
		
	}

	@Override
	public void onPause() {
		super.onPause();
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
	}
	
	protected void openVideo( String id ) {
		
		Uri uri;
		if (Util.isAppInstalled("com.google.android.youtube", this)) {

			uri = Uri.parse("vnd.youtube://" + id);
			
		} else {
		
			uri = Uri.parse("http://m.youtube.com/watch?v=" + id);
			
		}

		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity( intent );
		
	}

	/**
	 * The menu key jumps to the main menu without finishing this screen. Returning true tells the
	 * framework the menu is handled.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {

		Intent intent = new Intent(this, MainMenuActivity.class);
		startActivity(intent);
	
		return true;
	}
	
	public void startClickAnimation( View view ) {
	
		this.startClickAnimation( view, R.anim.click_animation);
		
	}
	
	public void startClickAnimation( View view, int animR ) {
		
		// The resource must be an animation-list drawable, or the cast below throws
		// ClassCastException.
		view.setBackgroundResource( animR );
		this.clickAnimation = (AnimationDrawable) view.getBackground();
		view.setVisibility(View.VISIBLE);
		clickAnimation.start();
		
	}
	
	
	public void stopClickAnimation(View view) {
		
		this.stopClickAnimation( view, R.anim.click_animation );
		
	}
	
	/**
	 * animR is not used here. The instanceof check skips views whose background was never set by
	 * startClickAnimation.
	 */
	public void stopClickAnimation(View view, int animR) {
		if (view.getBackground() instanceof AnimationDrawable) {
			clickAnimation = (AnimationDrawable) view.getBackground();
			view.setVisibility(View.INVISIBLE);
			clickAnimation.stop();
		}
	}
	
	public void onBackTimer() {
		
		this.onBackTimer(4000 );
		
		
	}
	
	/**
	 * Removing the pending callback first makes each call restart the countdown. For example, with
	 * the default 4000 ms delay, calls at 0 ms and at 3000 ms fire once, at 7000 ms.
	 */
	public void onBackTimer(int delay) {
		
		handler.removeCallbacks(backCallback);
		if (isAutoBack) {
			
			handler.postDelayed(backCallback, delay );
			
		}
		
	}

	public Runnable backCallback = new Runnable() {
		public void run() {
			// Checked again when the callback runs, so a countdown posted before the back popup
			// opened does not open it a second time.
			if (isAutoBack) {
				onBackPressed();
			}
		};
	};

	public void onBackPressed() {

		isAutoBack = false;

		// No "type" extra is set, so BackActivity shows its home layout.
		Intent intent = new Intent(this, BackActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivityForResult(intent, 999);
		
		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Result 111 (the back key inside BackActivity) and any other code match no branch, so
		// this screen stays as it is.
		if (requestCode == 999) {
			
			if (resultCode == 999) { // finish
				
				finish();
				
			} else if (resultCode == 888) { // home
				
				goHome();

			} else if (resultCode == 777) { // retry
				
				goRetry();

			} else if (resultCode == 666) { // back to sub menu

				goSubMenu();
				
			}
			
		}
		
	}
	
	public void goHome() {
		
		Intent intent = new Intent(this, MainMenuActivity.class);
		startActivity(intent);
		finish();
		
	}
	
	public void goSubMenu() {
		
		Intent intent = new Intent(this, UserData.getMenuActivity( context ) );
		startActivity(intent);
		finish();
		
	}

	public void goRetry() {
		
		// If this screen is already the saved task, retry does nothing and the screen stays open.
		if ( this.getClass() != UserData.getTaskActivity( context ) ) {
			
			Intent intent = new Intent(this, UserData.getTaskActivity( context ) );
			startActivity(intent);
			finish();
			
		}
		
	}
	
	public void recycle(View view) {

	}
	


	/**
	 * showDescription calls this first, so at most one caption view is attached at a time.
	 * onDestroy calls it so the view does not outlive the activity.
	 */
	public void hideDescription() {
    	if ( descPopup != null ) {
			WindowManager mWindowManager = (WindowManager) getSystemService( WINDOW_SERVICE );
			mWindowManager.removeView( descPopup );
			descPopup = null;
    	}
	}

	public void changeDescription(String desc) {
		
    	// Does nothing when no caption is showing.
    	if ( descPopup != null ) {
            TextView textView = (TextView) descPopup.findViewById( R.id.textDesc );
            textView.setText( desc );
    	}
    	
		
	}
	
	/**
	 * 86.5 dp is the default gap from the bottom edge.
	 */
	public void showDescription( int stringResourceID ) {
		
		this.showDescription(getResources().getString( stringResourceID ), 86.5f, 0 );
		
	}
	
	public void showDescriptionTop( int stringResourceID ) {
		
		this.showDescription(getResources().getString( stringResourceID ), 86.5f, 1 );
		
	}
	
	public void showDescriptionTop( int stringResourceID, float marginTopDP ) {
		
		this.showDescription(getResources().getString( stringResourceID ), marginTopDP, 1 );
		
	}
	
	public void showDescription( int stringResourceID, float marginBottomDP ) {
		
		this.showDescription(getResources().getString( stringResourceID ), marginBottomDP, 0 );
		
	}

	// direction : 0 = 하단 정렬, 그 외 = 상단 정렬
	public void showDescription( String desc, float marginHeightDP, int direction ) {
		
		hideDescription();

		int marginSide, marginHeight;
		float marginHeightDP2 = marginHeightDP;
		float marginSideDP = 16.6f;

		// Only 240 dpi screens get smaller margins: 86.5 dp becomes about 71.8 dp (×0.83) and the
		// 16.6 dp side margin about 14.6 dp (×0.88). The default branch leaves both unchanged.
		switch ( getResources().getDisplayMetrics().densityDpi ) {
			case DisplayMetrics.DENSITY_HIGH:    //240dpi
				
				marginHeightDP2 = marginHeightDP * 0.83f;
				marginSideDP = marginSideDP * 0.88f;

			default:
				break;
		}
		
		/* setp1. marginHeightDP를 px로 변환 */

		marginHeight = (int)Util.convertDpToPixel( marginHeightDP2, context );
		marginSide   = (int)Util.convertDpToPixel( marginSideDP, context );

		/* setp2. 팝업에 대한 정보를 가지는 WindowManager.LayoutParams 객체 생성 */

		WindowManager.LayoutParams mWindowParams = new WindowManager.LayoutParams();

		mWindowParams.gravity = Gravity.LEFT | Gravity.TOP;
		mWindowParams.x = 0;
		mWindowParams.y = 0;
		mWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
		mWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		// WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL : 터치 모달 플래그. 설정하지 않을 경우 자신의 팝업 윈도우 포함한 상단의 모든 윈도우가 터치 가능
		mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
				| WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
				| WindowManager.LayoutParams.FLAG_FULLSCREEN;
		mWindowParams.format = PixelFormat.TRANSLUCENT; // 안드로이드 시스템이 윈도우를 표현하는 방법!.
		mWindowParams.windowAnimations = android.R.style.Animation_Dialog;

		Rect r = new Rect();
	    findViewById(android.R.id.content).getGlobalVisibleRect( r );


		/* setp3. 실제 팝업으로 사용할 뷰 생성 */ 

		// 중간 인자인 뷰그룹에 null을 대입하면 오른쪽과 같이 소지값에서 사용하는 뷰의 값이 눌러 붙게된다. android:layout_width="80dp" → android:layout_width="wrap_content"
		LinearLayout ll = new LinearLayout( this );
		LayoutInflater inflater = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		descPopup = inflater.inflate( R.layout.descrition, ll, false );

		TextView textView = (TextView) descPopup.findViewById( R.id.textDesc );
		textView.setText( desc );
		
		WindowManager mWindowManager = (WindowManager) getSystemService( WINDOW_SERVICE );
        RelativeLayout descBox = (RelativeLayout) descPopup.findViewById(R.id.layoutDesc);
        // This cast only works when layoutDesc sits inside a RelativeLayout in the inflated
        // layout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)descBox.getLayoutParams();
        // Direction 0 anchors the box to the bottom with the gap below it. Any other value keeps
        // the box at the top with the gap above it.
        if ( direction == 0 ) {

        	params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        	params.setMargins( marginSide, 0, marginSide, marginHeight );			
			
		} else {
			
			params.setMargins( marginSide, marginHeight, marginSide, 0 );
			
		}
        descBox.setLayoutParams(params);

		// The view is added to the window manager, not to the activity layout, so it has to be
		// removed through hideDescription.
		mWindowManager.addView( descPopup, mWindowParams );		
		
		
	}

	@Override
	protected void onDestroy() {
		
		hideDescription();
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
		
	}

}
