/*
 * Main menu with three entry buttons that slide in one after another, a button that opens the sub
 * menu, and a back key that asks before quitting. Each menu choice starts its screen and finishes
 * this one, so the menu is rebuilt when it is shown again. The quit prompt's finish result (999)
 * is handled by BaseActivity.onActivityResult.
 */
package com.belretro.s5experience_alpha.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.experience.ExperienceMenuStarter;
import com.belretro.s5experience_alpha.activity.grasp.GraspMenu;
import com.belretro.s5experience_alpha.activity.look.LookMenu;

public class MainMenuActivity extends BaseActivity {

	Intent intent;

	@Override
	public void onCreate( Bundle savedInstanceState ) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.alpha_type_main_menu);

		View img1 = findViewById(R.id.main_btn1);
		View img2 = findViewById(R.id.main_btn2);
		View img3 = findViewById(R.id.main_btn3);

		// For main menu animation.
		img1.setVisibility( View.INVISIBLE );
		img2.setVisibility( View.INVISIBLE );
		img3.setVisibility( View.INVISIBLE );

		// All three buttons use the same 800 ms slide-in, started at 0, 300 and 600 ms, so the
		// last one settles at 1400 ms. Fill-after keeps each button at its end position.
		Animation anim1 = AnimationUtils.loadAnimation( context, R.anim.slide_right_in );
		anim1.setDuration( 800 );
		anim1.setFillAfter( true );
		img1.startAnimation( anim1 );

		Animation anim2 = AnimationUtils.loadAnimation( context, R.anim.slide_right_in );
		anim2.setDuration( 800 );
		anim2.setStartOffset( 300 );
		anim2.setFillAfter( true );
		img2.startAnimation( anim2 );

		Animation anim3 = AnimationUtils.loadAnimation( context, R.anim.slide_right_in );
		anim3.setDuration( 800 );
		anim3.setStartOffset( 600 );
		anim3.setFillAfter( true );
		img3.startAnimation( anim3 );

	}

	/**
	 * Click handler for the buttons, matched by view ID. Any other ID does nothing.
	 */
	public void OnClick(View v)
	{
		switch(v.getId())
		{
			case R.id.btn_submenu :
			{
				Intent intent = new Intent(this, SubMenuActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
				finish();
				break;
			}
			case R.id.main_btn1 :
			{
				Intent intent = new Intent( this, LookMenu.class );
				startActivity( intent );
				finish();
				break;
			}
			case R.id.main_btn2 :
			{
				Intent intent = new Intent( this, GraspMenu.class );
				startActivity( intent );
				finish();
				break;
			}
			case R.id.main_btn3 :
			{
				Intent intent = new Intent( this, ExperienceMenuStarter.class );
				startActivity( intent );
				finish();
				break;
			}
			default : break;
		}
	}
	
	public void onBackPressed() {

		// The finish type shows BackActivity's quit screen instead of the back popup that
		// BaseActivity opens.
		Intent intent = new Intent(this, BackActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra( "type", "finish" );
		startActivityForResult(intent, 999);
		
	}

		
		
}
