/*
 * Shows the accessory menu and sends each button to its next screen. It finishes itself every
 * time, so the menu never stays behind the screen it opened. Four buttons open the accessory views
 * and one goes to the main menu, while the close button and the back key both lead to the
 * experience menu.
 */
package com.belretro.s5experience_alpha.activity.accessory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.MainMenuActivity;
import com.belretro.s5experience_alpha.activity.experience.ExperienceMenuStarter;

public class AccMenu extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acc_menu);
		
		// Clearing the fullscreen flag lets the status bar show over this screen.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

	}


	/**
	 * Picks the target by the clicked view's id; an id not listed falls to the default and does
	 * nothing.
	 */
	public void onClick(View v){
            switch(v.getId()){
            case R.id.btn1:
                    Intent i1 = new Intent(this, AccView1.class);
                    startActivity(i1);
                    finish();
                    break;
            case R.id.btn2:
                    Intent i2 = new Intent(this, AccView2.class);
                    startActivity(i2);
                    finish();
                    break;
            case R.id.btn3:
                    Intent i3 = new Intent(this, AccView3.class);
                    startActivity(i3);
                    finish();
                    break;
            case R.id.btn4:
                    Intent i4 = new Intent(this, AccView4.class);
                    startActivity(i4);
                    finish();
                    break;
            case R.id.btn_home:
                    Intent i = new Intent(this, MainMenuActivity.class);
                    startActivity(i);
                    finish();
                    break;
            case R.id.btn_close:
            	// Close shares the back-key path, so both exits land on the same screen and finish
            	// this one.
            	onBackPressed();
            	break;
            default:
                    break;
            }
    }
	
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this,ExperienceMenuStarter.class);
		startActivity(intent);
		finish();
	}

}
