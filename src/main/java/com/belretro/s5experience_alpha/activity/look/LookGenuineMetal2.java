/*
 * Shows five product groups, each with three full-size images in a ViewPager and three thumbnails.
 * main holds the selected group (0 to 4) and sub the selected image (0 to 2). onMainChanged
 * rebuilds the adapter, thumbnails and menu highlight, then resets the marker through
 * onSubChanged(0). Swipes, the btn1 to btn3 buttons and the prev/next buttons all move the pager.
 * The pager's page-selected callback calls onSubChanged, which moves the selection marker and
 * updates sub. Close and back open LookMenu and finish this screen.
 */
package com.belretro.s5experience_alpha.activity.look;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;

public class LookGenuineMetal2 extends Activity {

	private ViewPager viewPager;
	/**
	 * Index of the shown group. It is written only at the end of onMainChanged.
	 */
	private int main = 0;
	/**
	 * Index of the selected image. onSubChanged writes it, and the prev/next buttons step it
	 * before moving the pager.
	 */
	private int sub= 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.look_gm_iv);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			public void onPageSelected(int position) {
				// Keeps the thumbnail marker and sub in step with whatever moved the pager,
				// whether a swipe or a button.
				onSubChanged(position);
			}
			
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
			
			public void onPageScrollStateChanged(int state) { }
		});
		// Starts on group 0 and also sets up the thumbnails and marker for it.
		onMainChanged(main);
	}
	
	private void onMainChanged(int idx) {
		// A new adapter is built on each group change with that group's three image ids.
		ImageViewAdapter adapter = new ImageViewAdapter(this, getImageDrawables(idx));
		viewPager.setAdapter(adapter);
		
		ImageView menu1 = (ImageView)findViewById(R.id.ic_menu1);
		ImageView menu2 = (ImageView)findViewById(R.id.ic_menu2);
		ImageView menu3 = (ImageView)findViewById(R.id.ic_menu3);
		ImageView menu4 = (ImageView)findViewById(R.id.ic_menu4);
		ImageView menu5 = (ImageView)findViewById(R.id.ic_menu5);
		
		ImageView thumb1 = (ImageView)findViewById(R.id.thumb1);
		ImageView thumb2 = (ImageView)findViewById(R.id.thumb2);
		ImageView thumb3 = (ImageView)findViewById(R.id.thumb3);
		
		// All five icons are cleared first so that only the chosen one ends activated. An idx
		// outside 0 to 4 leaves none activated and the thumbnails unchanged.
		menu1.setActivated(false);
		menu2.setActivated(false);
		menu3.setActivated(false);
		menu4.setActivated(false);
		menu5.setActivated(false);
		
		switch (idx) {
		case 0:
			thumb1.setImageResource(R.drawable.look_gm_iv_prod_01_01_s);
			thumb2.setImageResource(R.drawable.look_gm_iv_prod_01_02_s);
			thumb3.setImageResource(R.drawable.look_gm_iv_prod_01_03_s);
			menu1.setActivated(true); // enable
			break;
		case 1:
			thumb1.setImageResource(R.drawable.look_gm_iv_prod_02_01_s);
			thumb2.setImageResource(R.drawable.look_gm_iv_prod_02_02_s);
			thumb3.setImageResource(R.drawable.look_gm_iv_prod_02_03_s);
			menu2.setActivated(true); // enable
			break;
		case 2:
			thumb1.setImageResource(R.drawable.look_gm_iv_prod_03_01_s);
			thumb2.setImageResource(R.drawable.look_gm_iv_prod_03_02_s);
			thumb3.setImageResource(R.drawable.look_gm_iv_prod_03_03_s);
			menu3.setActivated(true); // enable
			break;
		case 3:
			thumb1.setImageResource(R.drawable.look_gm_iv_prod_04_01_s);
			thumb2.setImageResource(R.drawable.look_gm_iv_prod_04_02_s);
			thumb3.setImageResource(R.drawable.look_gm_iv_prod_04_03_s);
			menu4.setActivated(true); // enable
			break;
		case 4:
			thumb1.setImageResource(R.drawable.look_gm_iv_prod_05_01_s);
			thumb2.setImageResource(R.drawable.look_gm_iv_prod_05_02_s);
			thumb3.setImageResource(R.drawable.look_gm_iv_prod_05_03_s);
			menu5.setActivated(true); // enable
			break;
		default:
			break;
		}
		main = idx;
		// Puts the marker on the first thumbnail for the new group.
		onSubChanged(0);
	}
	
	private void onSubChanged(int idx) {
		ImageView thumbSel1 = (ImageView)findViewById(R.id.sel1);
		ImageView thumbSel2 = (ImageView)findViewById(R.id.sel2);
		ImageView thumbSel3 = (ImageView)findViewById(R.id.sel3);
		
		// All three markers are hidden, then one is shown. An idx outside 0 to 2 leaves none
		// visible but is still stored in sub.
		thumbSel1.setVisibility(View.GONE);
		thumbSel2.setVisibility(View.GONE);
		thumbSel3.setVisibility(View.GONE);
		
		switch (idx) {
		case 0:
			thumbSel1.setVisibility(View.VISIBLE);
			break;
		case 1:
			thumbSel2.setVisibility(View.VISIBLE);
			break;
		case 2:
			thumbSel3.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
		sub = idx;
	}
	
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_close:
			onBackPressed();
			break;	
		case R.id.btn1:
			// The pager's page-selected callback then moves the marker to match.
			viewPager.setCurrentItem(0);
			break;
		case R.id.btn2:
			viewPager.setCurrentItem(1);
			break;
		case R.id.btn3:
			viewPager.setCurrentItem(2);
			break;
		case R.id.ic_menu1:
			onMainChanged(0);
			break;
		case R.id.ic_menu2:
			onMainChanged(1);
			break;
		case R.id.ic_menu3:
			onMainChanged(2);
			break;
		case R.id.ic_menu4:
			onMainChanged(3);
			break;	
		case R.id.ic_menu5:
			onMainChanged(4);
			break;
		case R.id.btnPrev:
			// Wraps backward: sub 0 becomes 2. The pager then moves, and its callback stores the
			// same value again.
			if (--sub < 0) {
				sub = 2;
			}
			viewPager.setCurrentItem(sub);
			break;
		case R.id.btnNext:
			// Wraps forward: sub 2 becomes 0.
			if (++sub > 2) {
				sub = 0;
			}
			viewPager.setCurrentItem(sub);
			break;
		}
	}
	
	//이미지정보
	private int[] getImageDrawables(int idx) {
		// Each group maps to its three full-size image ids in thumbnail order. Any idx outside 0
		// to 4 returns null.
		int[] drawables = null;
		switch (idx) {
		case 0:
			drawables = new int[] { R.drawable.look_gm_iv_prod_01_01, R.drawable.look_gm_iv_prod_01_02, R.drawable.look_gm_iv_prod_01_03 };
			break;
		case 1:
			drawables = new int[] { R.drawable.look_gm_iv_prod_02_01, R.drawable.look_gm_iv_prod_02_02, R.drawable.look_gm_iv_prod_02_03 };
			break;
		case 2:
			drawables = new int[] { R.drawable.look_gm_iv_prod_03_01, R.drawable.look_gm_iv_prod_03_02, R.drawable.look_gm_iv_prod_03_03 };
			break;
		case 3:
			drawables = new int[] { R.drawable.look_gm_iv_prod_04_01, R.drawable.look_gm_iv_prod_04_02, R.drawable.look_gm_iv_prod_04_03 };
			break;
		case 4:
			drawables = new int[] { R.drawable.look_gm_iv_prod_05_01, R.drawable.look_gm_iv_prod_05_02, R.drawable.look_gm_iv_prod_05_03 };
			break;
		}
		return drawables;
	}
	
	public void onBackPressed() {
		Intent ret = new Intent(this, LookMenu.class);
		startActivity(ret);
		finish();
	}
}
