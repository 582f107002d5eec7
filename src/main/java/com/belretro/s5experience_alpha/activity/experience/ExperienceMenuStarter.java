/*
 * Shows the top experience menu, a single layout whose buttons open the camera, power efficiency,
 * security or accessory sub-menu and then finish this screen, so each sub-menu has to start this
 * class again to return here.
 */
package com.belretro.s5experience_alpha.activity.experience;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BasePagerActivity;
import com.belretro.s5experience_alpha.activity.accessory.AccMenu;

public class ExperienceMenuStarter extends BasePagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.experience_menu);
    }

    /**
     * Each branch starts its sub-menu before calling finish, which is why the sub-menus' back
     * handlers open this activity with a new intent.
     */
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_main_menu:
            goHome();
            break;
        case R.id.btn_ex_menu0:        
            Intent camera = new Intent(this, CameraMenuEx.class);
            startActivity(camera);
            finish();            
            break;
        case R.id.btn_ex_menu1:        
            Intent powerEfficiency = new Intent(this, PowerEfficiencyMenuEx.class);
            startActivity(powerEfficiency);
            finish();
            break;
        case R.id.btn_ex_menu2:        
            Intent security = new Intent(this, SecurityMenuEx.class);
            startActivity(security);
            finish();
            break;
        case R.id.btn_ex_menu3:        
            Intent acc = new Intent(this, AccMenu.class);
            startActivity(acc);
            finish();
            break;            
        default:
            break;
        }
    }
    
    /**
     * Back goes home through the base class rather than closing to whatever lies below.
     */
    public void onBackPressed() {
        goHome();
    }
}
