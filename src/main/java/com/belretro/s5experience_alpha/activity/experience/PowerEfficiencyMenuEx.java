/*
 * Shows the power efficiency menu as a two-page pager: an intro page without an indicator and one
 * feature page whose single dot pageNavi shows and lights. onClick first handles home and the jump
 * to page 1. It then records this menu in UserData and either stores and starts EmergencySet1 or
 * plays its video. Back reopens ExperienceMenuStarter.
 */
package com.belretro.s5experience_alpha.activity.experience;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BasePagerActivity;
import com.belretro.s5experience_alpha.activity.UserData;
import com.belretro.s5experience_alpha.activity.powerefficiency.EmergencySet1;

public class PowerEfficiencyMenuEx extends BasePagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.powereff_menu);
        
        // Status bar
        getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Pager adapter
        views = new int[] {R.layout.powereff_menu_view_0, R.layout.powereff_menu_view_1};
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Keeps the dot in step with swipes and with the jump from btn_menu0, while onCreate
            // handles the first page itself.
            @Override
            public void onPageSelected(int position) {
                pageNavi(position);
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        
        // Initialize
        pageNavi(0);
    }

    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_main_menu:
            goHome();
            break;
        case R.id.btn_menu0:
            viewPager.setCurrentItem(1, true);
            break;
        default:
            break;
        }
        
        // Runs for every click, so the menu is stored even when the click only pages or goes home.
        Resources r = getResources();
        UserData.setMenu(context, r.getString(R.string.menu_eme), getClass());
        
        Intent intent = null;
        switch (v.getId()) {
        // The task label and class are stored before the activity starts, and finish removes this
        // menu from the stack.
        case R.id.btn_menu1_experience:
            UserData.setTask(context, r.getString(R.string.menu_eme_set), EmergencySet1.class);
            intent = new Intent(PowerEfficiencyMenuEx.this, EmergencySet1.class);
            startActivity(intent);
            finish();            
            break;
        case R.id.btn_menu1_video:
            onVideo(R.string.video_eme_set);
            break;
        default:
            break;
        }
    }
    
    private void pageNavi(int menuIdx) {
        ImageView menu1 = (ImageView)findViewById(R.id.ic_menu1);
        // With one dot, page 0 hides it, and page 1 makes it visible and sets it off before the
        // switch below turns it on.
        if (menuIdx == 0)
            menu1.setVisibility(View.INVISIBLE);
        else {
            menu1.setVisibility(View.VISIBLE);
            menu1.setImageResource(R.drawable.usp_03_page_off);
        }
        switch (menuIdx) {
        case 1:
            menu1.setImageResource(R.drawable.usp_02_page_on);
            break;
        default:
            break;
        }
    }
    
    /**
     * Reopens the top menu with a new intent, since that menu finished itself when it opened this
     * one.
     */
    public void onBackPressed() {
        Intent intent = new Intent(PowerEfficiencyMenuEx.this, ExperienceMenuStarter.class);
        startActivity(intent);
        finish();
    }
}
