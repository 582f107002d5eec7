/*
 * Base class for swipeable menu screens. Subclasses fill views with layout resource IDs and set
 * viewPager, and PagerAdapter turns each ID into a PageFragment page. Creating the activity
 * records the subclass in UserData as the menu to return to. It opens BackActivity for video and
 * update prompts and maps the result codes under request code 999 to finish, home, retry or sub
 * menu, as BaseActivity does.
 */
package com.belretro.s5experience_alpha.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BasePagerActivity extends FragmentActivity {

	protected Context context;
	protected ViewPager viewPager;

	/**
	 * Must be set before the adapter is used: getCount reads its length, so a null array throws.
	 */
	protected int views[] = null;
	protected Handler handler;

	@SuppressLint("ValidFragment")
	protected static class PageFragment extends Fragment {

		// The fragment manager re-creates pages with this constructor after the activity is
		// recreated; the layout comes back with the arguments.
		public PageFragment() {
		}

		/**
		 * The layout ID is kept in the arguments rather than a field so it survives the
		 * re-creation described above.
		 */
		public PageFragment( int layout ) {

			Bundle args = new Bundle();
			args.putInt( "layout", layout );
			setArguments( args );

		}

		@Override
		public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			return inflater.inflate( getArguments().getInt( "layout" ), container, false );
		}

	}

	protected class PagerAdapter extends FragmentStatePagerAdapter {

		public PagerAdapter( FragmentManager fm ) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Each call builds a new page. The state adapter destroys off-screen pages and
			// rebuilds them through this method.
			return new PageFragment( views[position] );
		}

		@Override
		public int getCount() {
			return views.length;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		context = this;
		handler = new Handler();

		// Stores this subclass so that goSubMenu, called later from a task screen, returns to the
		// last pager menu opened.
		UserData.setMenuActivity( context, this.getClass() );
		
	}
	
	/**
	 * value is a string resource ID, which BackActivity reads as videoId.
	 */
	public void onVideo( int value ) {
		
		Intent intent = new Intent( this, BackActivity.class );
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra( "type", "video" );
		intent.putExtra( "videoId", value );
		startActivityForResult( intent, 999 );

	}
	
	public void onUpdate() {
		
		Intent intent = new Intent( this, BackActivity.class );
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra( "type", "update" );
		startActivityForResult( intent, 999 );

	}

	public void onBackPressed() {
		
		// Back from any later page returns to the first page. Back from the first page goes to the
		// main menu.
		if ( viewPager.getCurrentItem() == 0 ) {
			
			goHome();
			
		} else {
			
			viewPager.setCurrentItem( 0 );
			
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if ( requestCode == 999 && resultCode == 999 ) { // finish
			
			finish();
			
		} else if ( requestCode == 999 && resultCode == 888 ) { // home
			
			goHome();

		} else if ( requestCode == 999 && resultCode == 777 ) { // retry
			
			goRetry();

		} else if ( requestCode == 999 && resultCode == 666 ) { // back to sub menu

			goSubMenu();
			
		}
		
	}
	
	public void goSubMenu() {
		
		Intent intent = new Intent(this, UserData.getMenuActivity( context ) );
		startActivity(intent);
		finish();
		
	}

	
	public void goRetry() {
		
		// Unlike BaseActivity, this does not check whether the saved task is the current screen.
		Intent intent = new Intent(this, UserData.getTaskActivity( context ) );
		startActivity(intent);
		finish();
		
	}
	
	public void goHome() {
		
		Intent intent = new Intent(this, MainMenuActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		finish();
		
	}

	@Override
	protected void onDestroy() {
		
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
		
	}
	
}
