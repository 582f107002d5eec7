/*
 * Top menu of this section. It is a three-page pager whose page layouts are given to the inherited
 * adapter through the views field. Two page-indicator icons are hidden on page 0 and mark the
 * current page on pages 1 and 2. Buttons either jump to a page or open one of three detail
 * screens, finishing this menu. Back opens MainMenuActivity.
 */
package com.belretro.s5experience_alpha.activity.look;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BasePagerActivity;
import com.belretro.s5experience_alpha.activity.MainMenuActivity;

public class LookMenu extends BasePagerActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.look_menu);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// views and viewPager are inherited from BasePagerActivity. This array lists the page
		// layouts in pager order.
		views = new int[] { R.layout.look_menu_view_0, R.layout.look_menu_view_1, R.layout.look_menu_view_2 };
		
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		
		PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			public void onPageSelected(int position) {
				pageNavi(position);
			}
			
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
			
			public void onPageScrollStateChanged(int state) { }
		});
		
		// The page listener reacts only to page changes, so the indicators for the first page are
		// set here.
		pageNavi(0);
	}
	
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_main_menu:
			goHome();
			break;
		case R.id.btn_menu0:
			// btn_menu0 jumps to page 1 and btn_menu1 to page 2, both with a scroll animation.
			viewPager.setCurrentItem(1, true);
			break;
		case R.id.btn_menu1:
			viewPager.setCurrentItem(2, true);
			break;
		}
		
		// A separate switch, but its ids differ from the first one's, so one click runs at most
		// one action.
		switch (view.getId()) {
		case R.id.btn_menu2_view:{
			Intent intent = new Intent(this, LookStylishColor1.class);
			startActivity(intent);
			finish();
			break;
		}
		case R.id.btn_menu1_360view:{
			Intent intent = new Intent(this, LookGenuineMetal1.class);
			startActivity(intent);
			finish();
			break;
		}
		case R.id.btn_menu1_imageview:{
			Intent intent = new Intent(this, LookGenuineMetal2.class);
			startActivity(intent);
			finish();
			break;
		}
		}
	}
	
	//페이지 표시 아이콘 갱신 (첫 페이지에서는 숨김)
	private void pageNavi(int menuIdx) {
		ImageView menu1 = (ImageView)findViewById(R.id.ic_menu1);
		ImageView menu2 = (ImageView)findViewById(R.id.ic_menu2);
		
		// For example, page 2 shows both icons set to off, and then the switch below lights menu2.
		if (menuIdx == 0) {
			menu1.setVisibility(View.INVISIBLE);
			menu2.setVisibility(View.INVISIBLE);
		} else {
			menu1.setVisibility(View.VISIBLE);
			menu2.setVisibility(View.VISIBLE);
			
			menu1.setImageResource(R.drawable.usp_02_page_off);
			menu2.setImageResource(R.drawable.usp_02_page_off);
		}
		
		
		switch (menuIdx) {
		case 1:
			menu1.setImageResource(R.drawable.usp_02_page_on);  
			break;
		case 2:
			menu2.setImageResource(R.drawable.usp_02_page_on);  
			break;
		}
	}
	
	public void onBackPressed() {
		Intent home = new Intent(this, MainMenuActivity.class);
		startActivity(home);
		finish();
	}

}
