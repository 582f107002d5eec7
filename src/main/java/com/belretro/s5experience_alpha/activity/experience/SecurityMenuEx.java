/*
 * Shows the security menu as a four-page pager: an intro page without an indicator and three
 * feature pages, each marked by one of three dots that pageNavi lights. onClick first handles home
 * and the jumps from the intro buttons to pages 1 to 3. It then records this menu in UserData and,
 * for a feature's experience button, stores the task and starts SecurityFinger6, SecurityPrivate01
 * or SecurityWeb01, or plays a video for its video button. Back reopens ExperienceMenuStarter.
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
import com.belretro.s5experience_alpha.activity.security.SecurityFinger6;
import com.belretro.s5experience_alpha.activity.security.SecurityPrivate01;
import com.belretro.s5experience_alpha.activity.security.SecurityWeb01;

public class SecurityMenuEx extends BasePagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.securityex_menu);
        
        // Status bar
        getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Pager adapter
        views = new int[] {R.layout.securityex_menu_view_0, R.layout.securityex_menu_view_1, R.layout.securityex_menu_view_2, R.layout.securityex_menu_view_3};
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps the dots in step with swipes and with the page jumps in onClick, and onCreate
        // handles page 0 itself.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // btn_menu0 to btn_menu2 lead to pages 1 to 3, one past their own number, because page 0
        // holds the intro without a feature.
        case R.id.btn_menu0:
            viewPager.setCurrentItem(1, true);
            break;
        case R.id.btn_menu1:
            viewPager.setCurrentItem(2, true);
            break;            
        case R.id.btn_menu2:
            viewPager.setCurrentItem(3, true);
            break;            
        default:
            break;
        }

        // Reached for every click, so the security menu is stored even when the click only pages
        // or goes home.
        Resources r = getResources();
        UserData.setMenu(context, r.getString(R.string.menu_scu), getClass());
        
        Intent intent = null;
        switch (v.getId()) {
        // Each experience case stores the task label and class first, then starts the activity and
        // finishes, so this menu does not stay on the stack.
        case R.id.btn_menu1_experience:
            UserData.setTask(context, r.getString(R.string.menu_scu_fin), SecurityFinger6.class);
            intent = new Intent(SecurityMenuEx.this, SecurityFinger6.class);
            startActivity(intent);
            finish();            
            break;
        case R.id.btn_menu1_video:
            onVideo(R.string.menu_scu_fin);
            break;
        case R.id.btn_menu2_experience:
            UserData.setTask(context, r.getString(R.string.menu_pri), SecurityPrivate01.class);
            intent = new Intent(SecurityMenuEx.this, SecurityPrivate01.class);
            startActivity(intent);
            finish();
            break;
        case R.id.btn_menu2_video:
            onVideo(R.string.menu_scu_pri);
            break;
        // Each view id matches only one case, so the order of the video and experience cases for
        // page 3 has no effect.
        case R.id.btn_menu3_video:
            onVideo(R.string.menu_scu_web);
            break;            
        case R.id.btn_menu3_experience:
            UserData.setTask(context, r.getString(R.string.menu_pri_web), SecurityWeb01.class);
            intent = new Intent(SecurityMenuEx.this, SecurityWeb01.class);
            startActivity(intent);
            finish();
            break;
        default:
            break;
        }

    }
    
    /**
     * For menuIdx 3, all three dots become visible and off, then the switch turns ic_menu3 on. For
     * 0 all three are hidden and no case matches. An index above 3 would leave all dots visible
     * and off.
     */
    private void pageNavi(int menuIdx) {
        ImageView menu1 = (ImageView)findViewById(R.id.ic_menu1);
        ImageView menu2 = (ImageView)findViewById(R.id.ic_menu2);
        ImageView menu3 = (ImageView)findViewById(R.id.ic_menu3);
        if (menuIdx == 0) {
            menu1.setVisibility(View.INVISIBLE);
            menu2.setVisibility(View.INVISIBLE);
            menu3.setVisibility(View.INVISIBLE);
            
        }
        else {
            menu1.setVisibility(View.VISIBLE);
            menu2.setVisibility(View.VISIBLE);
            menu3.setVisibility(View.VISIBLE);
            menu1.setImageResource(R.drawable.usp_03_page_off);
            menu2.setImageResource(R.drawable.usp_03_page_off);
            menu3.setImageResource(R.drawable.usp_03_page_off);
        }
       
        switch (menuIdx) {
        case 1:
            menu1.setImageResource(R.drawable.usp_02_page_on);
            break;
        case 2:
            menu2.setImageResource(R.drawable.usp_02_page_on);
            break;  
        case 3:
            menu3.setImageResource(R.drawable.usp_02_page_on);
            break;  
        default:
            break;
        }
    }
    
    /**
     * Starts the top menu anew rather than relying on the back stack, which no longer holds it.
     */
    public void onBackPressed() {
        Intent intent = new Intent(SecurityMenuEx.this, ExperienceMenuStarter.class);
        startActivity(intent);
        finish();        
    }
}
