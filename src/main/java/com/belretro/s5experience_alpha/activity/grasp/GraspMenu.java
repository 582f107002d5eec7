/*
 * Shows the opening Grasp screen as a three-page swipe pager with two page indicator icons, and
 * routes button taps either to a pager page or to the SuperSlim and PerfectGrip detail screens.
 * Both the page listener and the initial call pass the selected index to pageNavi, which keeps the
 * indicators in step with the pager. Opening a detail screen finishes this one, and those screens
 * come back by starting GraspMenu again.
 */
package com.belretro.s5experience_alpha.activity.grasp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BasePagerActivity;

/**
 * Grasp 전시 첫화면 
 *
 */
public class GraspMenu extends BasePagerActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grasp_menu);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// The three layouts are pager pages 0 to 2, the same indices pageNavi handles; views is
		// filled before the adapter is created.
		views = new int[] { R.layout.grasp_menu_view_0,
				R.layout.grasp_menu_view_1, R.layout.grasp_menu_view_2 };
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		PagerAdapter pagerAdapter = new PagerAdapter(
				getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		// Only page selection is acted on; the scroll callbacks are left empty on purpose.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				pageNavi(position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		
		// initialize
		pageNavi(0);
		
	}
	
	/**
	 * Receives taps by view id: the first switch only moves the pager and the second only opens
	 * detail screens, so any id matches at most one of them.
	 */
	public void onClick(View view) {
		// 뷰페이저 처리 S
		switch (view.getId()) {
		case R.id.btn_main_menu:
			goHome();
			break;
		// Each button jumps the pager with a smooth scroll, btn_menu0 to page 1 and btn_menu1 to
		// page 2.
		case R.id.btn_menu0:
			viewPager.setCurrentItem(1, true);
			break;
		case R.id.btn_menu1:
			viewPager.setCurrentItem(2, true);
			break;
		default:
			break;
		}
		// 뷰페이저 처리 E
		
		// 액티비티 이동 처리 S
		switch (view.getId()) {
		// This activity finishes after starting a detail screen, so back there cannot pop to it;
		// those screens start GraspMenu themselves.
		case R.id.btn_menu1_ex:
			Intent superSlimIntent = new Intent(this, GraspSuperSlim1.class);
			startActivity(superSlimIntent);
			finish();
			break;
		case R.id.btn_menu2_view:
			Intent perfectGripIntent = new Intent(this, GraspPerfectGrip1.class);
			startActivity(perfectGripIntent);
			finish();
		default:
			break;
		}
		// 액티비티 이동 처리 E
	}

	/**
	 * Page 0 hides both indicators. Any other index shows both, resets both to off, and then
	 * lights the one for that page; for example, index 2 leaves ic_menu1 off and ic_menu2 on. An
	 * index above 2 shows both off.
	 */
	private void pageNavi(int menuIdx) {
		ImageView ic_menu1 = (ImageView) findViewById(R.id.ic_menu1);
		ImageView ic_menu2 = (ImageView) findViewById(R.id.ic_menu2);
		// init
		if (menuIdx == 0) {
			ic_menu1.setVisibility(View.INVISIBLE);
			ic_menu2.setVisibility(View.INVISIBLE);
		} else {
			ic_menu1.setVisibility(View.VISIBLE);
			ic_menu2.setVisibility(View.VISIBLE);
			
			ic_menu1.setImageResource(R.drawable.usp_02_page_off);
			ic_menu2.setImageResource(R.drawable.usp_02_page_off);
		}
		
		switch (menuIdx) {
		case 1:
			ic_menu1.setImageResource(R.drawable.usp_02_page_on);
			break;
		case 2:
			ic_menu2.setImageResource(R.drawable.usp_02_page_on);
			break;
		default:
			break;
		}
	}
}
