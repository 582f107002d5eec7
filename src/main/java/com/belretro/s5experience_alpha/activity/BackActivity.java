/*
 * Shows a small dialog-like screen whose layout is chosen by the "type" extra, and passes the
 * user's choice back to the caller as a result code. BaseActivity and BasePagerActivity read that
 * code under request code 999. The codes are 999 for finish, 888 for home, 777 for retry, 666 for
 * sub menu and 111 for the back key. The video choice opens YouTube instead of returning a code.
 */
package com.belretro.s5experience_alpha.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.util.Util;

public class BackActivity extends Activity {

	private String type = "";
	private int videoId;

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate(savedInstanceState);

		// Any other type, including a missing extra (null), falls through to the home layout,
		// which shows the menu and task names saved in UserData.
		type = getIntent().getStringExtra( "type" );
		if ( "finish".equals( type ) ) {
			
			setContentView( R.layout.back_finish );
			
		} else if ( "update".equals( type ) ) {
			
			setContentView( R.layout.back_update );
			
		} else if ( "video".equals( type ) ) {
			
			videoId = getIntent().getIntExtra( "videoId", 0 );
			setContentView( R.layout.back_video );
			
		} else {
			
			/* 상단 네비게이션 감추기 */
			getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
			
			setContentView( R.layout.back_home );
			((TextView)findViewById( R.id.tvMenu )).setText( UserData.getMenuName( this ) );
			((TextView)findViewById( R.id.tvTitle )).setText( UserData.getTaskName( this ) );
			
		}
		
	}
	
	public void onBackHome( View v ) {
		
		setResult( 888 );
		finish();
		
	}
	
	public void onBackRetry( View v ) {
		
		setResult( 777 );
		finish();
		
	}
	
	/**
	 * On the update screen this finishes without setting a result, so the caller gets none of the
	 * codes it handles and stays where it is.
	 */
	public void onBackMenu( View v ) {
		
		if ( "update".equals( type ) ) {
			
			finish();
			
		} else {
			
			setResult( 666 );
			finish();
			
		}
		
	}
	
	public void onFinishYes( View v ) {
		
		setResult( 999 );
		finish();
		
	}
	
	public void onFinishNo( View v ) {
		
		finish();
		
	}
	
	public void onVideoYes( View v ) {

		// videoId holds a string resource ID, and the text of that string is the YouTube video ID.
		String id = getResources().getString( videoId );
		
		Uri uri;
		if (Util.isAppInstalled("com.google.android.youtube", this)) {

			uri = Uri.parse("vnd.youtube://" + id);
			
		} else {
		
			uri = Uri.parse("http://m.youtube.com/watch?v=" + id);
			
		}

		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity( intent );
		
		finish();
		
	}
	
	public void onBackPressed() {
		
		setResult( 111 );
		finish();
		
	}
	
}
