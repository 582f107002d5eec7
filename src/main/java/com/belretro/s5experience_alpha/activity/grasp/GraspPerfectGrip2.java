/*
 * Shows four PerfectGrip images in a swipe pager with four page indicator icons, opening at the
 * page given by the POSITION extra. Every page selection, whether from a swipe or from the initial
 * setup, goes through pageNavi, so one indicator at a time is on for pages 0 to 3. Close and back
 * both return to GraspPerfectGrip1 by starting it again, since that screen finished itself when it
 * opened this one.
 */
package com.belretro.s5experience_alpha.activity.grasp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.look.ImageViewAdapter;

public class GraspPerfectGrip2 extends Activity {
	
	private ViewPager viewPager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.grasp_pg_2);
		
		// intent data
		int launchIdx = getIntent().getIntExtra("POSITION", 0);
		
		// init viewpager
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		// Four images give valid pages 0 to 3, matching the four POSITION values GraspPerfectGrip1
		// sends; a missing extra falls back to page 0.
		int [] imgRes = {
				R.drawable.grasp_pg_img_05,
				R.drawable.grasp_pg_img_06,
				R.drawable.grasp_pg_img_07,
				R.drawable.grasp_pg_img_08
		};
		ImageViewAdapter pagerAdapter = new ImageViewAdapter(this, imgRes);
		viewPager.setAdapter(pagerAdapter);
		// Swipes drive the indicators through pageNavi; the scroll callbacks are not used.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				pageNavi(position);
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
			
			@Override
			public void onPageScrollStateChanged(int state) { }
		});
		
		// initialize
		viewPager.setCurrentItem(launchIdx);
		// pageNavi is also called directly because with launchIdx 0 the current item does not
		// change, so no selection callback fires and the indicators would stay unset. For other
		// indices it simply runs twice with the same result.
		pageNavi(launchIdx);
	}	
	
	/**
	 * Only the close button is handled, and it takes the same path as the back key.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_close:
			onBackPressed();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Resets all four indicators to off and then turns on the one matching menuIdx; for example, 2
	 * lights ic_menu3. An index outside 0 to 3 leaves all four off.
	 */
	private void pageNavi(int menuIdx) {
		ImageView ic_menu1 = (ImageView) findViewById(R.id.ic_menu1);
		ImageView ic_menu2 = (ImageView) findViewById(R.id.ic_menu2);
		ImageView ic_menu3 = (ImageView) findViewById(R.id.ic_menu3);
		ImageView ic_menu4 = (ImageView) findViewById(R.id.ic_menu4);
		ic_menu1.setImageResource(R.drawable.usp_02_page_off);
		ic_menu2.setImageResource(R.drawable.usp_02_page_off);
		ic_menu3.setImageResource(R.drawable.usp_02_page_off);
		ic_menu4.setImageResource(R.drawable.usp_02_page_off);
		switch (menuIdx) {
		case 0:
			ic_menu1.setImageResource(R.drawable.usp_02_page_on);
			break;
		case 1:
			ic_menu2.setImageResource(R.drawable.usp_02_page_on);
			break;
		case 2:
			ic_menu3.setImageResource(R.drawable.usp_02_page_on);
			break;
		case 3:
			ic_menu4.setImageResource(R.drawable.usp_02_page_on);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Goes back to GraspPerfectGrip1 by starting it, since that screen is no longer on the stack.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, GraspPerfectGrip1.class);
		startActivity(intent);
		finish();
	}
}
