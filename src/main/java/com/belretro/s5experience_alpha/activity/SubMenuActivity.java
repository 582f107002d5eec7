/*
 * Secondary menu offering the same three screens as the main menu; picking one starts it and
 * finishes this screen. The back key and the menu button both return to the main menu with the
 * closing transition, instead of opening BaseActivity's back popup.
 */
package com.belretro.s5experience_alpha.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.experience.ExperienceMenuStarter;
import com.belretro.s5experience_alpha.activity.grasp.GraspMenu;
import com.belretro.s5experience_alpha.activity.look.LookMenu;

public class SubMenuActivity extends BaseActivity {

    Intent intent;

    @Override
    public void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.alpha_type_sub_menu);
    }

    public void OnClick(View v)
    {
        switch(v.getId())
        {
        // Reuses the back-key path so both ways out behave the same.
        case R.id.btn_submenu :
        	onBackPressed();
        	break;

        case R.id.sub_btn1 :
            {
                Intent intent = new Intent(this, LookMenu.class);
                startActivity(intent);
                finish();
                break;
            }
        case R.id.sub_btn2 :
            {
                Intent intent = new Intent(this, GraspMenu.class);
                startActivity(intent);
                finish();
                break;
            }
        case R.id.sub_btn3 :
            {
                Intent intent = new Intent(this,ExperienceMenuStarter.class);
                startActivity(intent);
                finish();
                break;
            }

        }
    }
    
    @Override
    public void onBackPressed() {
    	// Opens a new main menu rather than returning to an earlier one, then finishes this
    	// screen.
    	Intent intent = new Intent(this, MainMenuActivity.class);
    	startActivity(intent);
    	overridePendingTransition(R.anim.anim_close_enter, R.anim.anim_close_exit);
    	finish();
    }
}
