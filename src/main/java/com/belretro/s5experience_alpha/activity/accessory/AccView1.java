/*
 * Shows four accessory images in a swipeable pager, with a row of four indicator icons that follow
 * the current page. A swipe reports through onPageSelected and a tap on an icon goes through
 * onClick. Both paths end in onMainChanged, which marks one icon as activated. The close button
 * and the back key return to the accessory menu.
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

public class AccView1 extends Activity{
    /**
     * Kept as a field because onClick needs it to jump to a tapped page.
     */
    private ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acc_menu_1);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
        int[] drawableIds = new int[] { R.drawable.acc_svc_img_01, R.drawable.acc_svc_img_02
        								, R.drawable.acc_svc_img_03, R.drawable.acc_svc_img_04};
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The image ids are passed in page order, so page n shows the nth image and lines up with
        // icon n+1.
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
        // Marks the first icon by hand, because the pager does not report its initial page through
        // onPageSelected.
        onMainChanged(0);
	}
    /**
     * Looks the icons up again on each call, clears all four, then activates the one for the page.
     * For example, page 2 leaves only ic_menu3 activated, and a value outside 0 to 3 leaves none
     * activated.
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
                            // Moving the pager also fires onPageSelected when the page really
                            // changes, which repeats the same icon update without effect.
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
		// Opens a new accessory menu and finishes this screen in place of the default back
		// behavior.
		Intent intent = new Intent(this,AccMenu.class);
		startActivity(intent);
		finish();
	}

}
