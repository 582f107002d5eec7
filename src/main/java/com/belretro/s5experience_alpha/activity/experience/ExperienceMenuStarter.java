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

    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_main_menu:
            goHome();
            break;
        case R.id.btn_ex_menu0:        
            Intent gallery = new Intent(this, CameraMenuEx.class);
            startActivity(gallery);
            finish();            
            break;
        case R.id.btn_ex_menu1:        
            Intent anticup = new Intent(this, PowerEfficiencyMenuEx.class);
            startActivity(anticup);
            finish();
            break;
        case R.id.btn_ex_menu2:        
            Intent term = new Intent(this, SecurityMenuEx.class);
            startActivity(term);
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
    
    public void onBackPressed() {
        goHome();
    }
}
