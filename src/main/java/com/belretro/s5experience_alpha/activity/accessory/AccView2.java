/*
 * Shows a second set of four accessory images in a swipeable pager, with four indicator icons kept
 * in step with the visible page. Swipes arrive through onPageSelected and icon taps through
 * onClick. Both call onMainChanged, which activates the one icon for the page. The close button
 * and the back key both go back to the accessory menu.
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

public class AccView2 extends Activity{
    /**
     * Held as a field so onClick can move the pager to the tapped icon's page.
     */
    private ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acc_menu_2);
		
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
        int[] drawableIds = new int[] { R.drawable.acc_fc_img_01, R.drawable.acc_fc_img_02
        								, R.drawable.acc_fc_img_03, R.drawable.acc_fc_img_04};
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Page order follows the array, so image n sits on page n-1 and matches icon ic_menu n.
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
        // Sets the first icon at start, since the pager does not call onPageSelected for the page
        // it opens on.
        onMainChanged(0);
	}
    /**
     * Finds the four icons on every call, deactivates them all, then activates only the one for
     * the page. For example, page 1 leaves ic_menu2 alone activated, and any page beyond 0 to 3
     * leaves all four off.
     */
    private void onMainChanged(int page){
        ImageView ic1 = (ImageView)findViewById(R.id.ic_menu1);
        ImageView ic2 = (ImageView)findViewById(R.id.ic_menu2);
        ImageView ic3 = (ImageView)findViewById(R.id.ic_menu3);
        ImageView ic4 = (ImageView)findViewById(R.id.ic_menu4);

        ic1.setActivated(false);
        ic2.setActivated(false);
        ic3.setActivated(false);
        ic4.setActivated(false);
        switch(page){
                case 0:
                        ic1.setActivated(true);
                        break;
                case 1:
                        ic2.setActivated(true);
                        break;
                case 2:
                        ic3.setActivated(true);
                        break;
                case 3:
                        ic4.setActivated(true);
                        break;
        }
    }
    public void onClick(View v) {
            switch(v.getId()){
                    case R.id.ic_menu1:
                            onMainChanged(0);
                            // When the page changes, setCurrentItem also triggers onPageSelected,
                            // so the same icon state is simply set twice.
                            viewPager.setCurrentItem(0);
                            break;
                    case R.id.ic_menu2:
                            onMainChanged(1);
                            viewPager.setCurrentItem(1);
                            break;
                    case R.id.ic_menu3:
                            onMainChanged(2);
                            viewPager.setCurrentItem(2);
                            break;
                    case R.id.ic_menu4:
                            onMainChanged(3);
                            viewPager.setCurrentItem(3);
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
		// Replaces this screen with a new accessory menu instead of just closing it.
		Intent intent = new Intent(this,AccMenu.class);
		startActivity(intent);
		finish();
	}

}
