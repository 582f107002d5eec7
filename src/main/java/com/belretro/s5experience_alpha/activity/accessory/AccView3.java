/*
 * Shows two accessory images in a ViewPager with two indicator icons. Swiping fires
 * onPageSelected, and tapping an icon calls onMainChanged and moves the pager, so both paths keep
 * exactly the icon of the shown page activated. Close and back both start AccMenu and finish this
 * screen.
 */
package com.belretro.s5experience_alpha.activity.accessory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;

/**
 * Two-page image pager with two indicator icons; otherwise the same as AccView1.
 */
public class AccView3 extends Activity{
    private ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acc_menu_3);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        int[] drawableIds = new int[] { R.drawable.acc_scc_img_01, R.drawable.acc_scc_img_02 };
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        AccImageViewAdapter adapter = new AccImageViewAdapter(this, drawableIds, 74);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                        onMainChanged(position);
                }
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                }
        });
        // The listener is registered after setAdapter, so no page-selected event covers the first
        // page; this call activates ic_menu1 at start.
        onMainChanged(0);
	}

    /**
     * Looks both icons up on each call; an index other than 0 or 1 leaves both inactive.
     */
    private void onMainChanged(int page){
        ImageView ic1 = (ImageView)findViewById(R.id.ic_menu1);
        ImageView ic2 = (ImageView)findViewById(R.id.ic_menu2);

        ic1.setActivated(page == 0);
        ic2.setActivated(page == 1);
    }

    public void onClick(View v) {
            switch(v.getId()){
                    case R.id.ic_menu1:
                            // The icon is set directly because ViewPager raises onPageSelected
                            // only when the page actually changes, e.g. when ic_menu1 is tapped
                            // while already on page 0.
                            onMainChanged(0);
                            viewPager.setCurrentItem(0);
                            break;
                    case R.id.ic_menu2:
                            onMainChanged(1);
                            viewPager.setCurrentItem(1);
                            break;
                    case R.id.btn_close:
                    	onBackPressed();
                    	break;
                    default:
                            break;
            }
    }

	@Override
	public void onBackPressed() {
		// Back does not pop the task stack: it starts AccMenu anew and finishes this screen, and
		// the close button reuses this path.
		Intent intent = new Intent(this,AccMenu.class);
		startActivity(intent);
		finish();
	}

}
