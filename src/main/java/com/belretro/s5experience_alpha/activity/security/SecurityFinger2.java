/*
 * Second fingerprint step. It sets the entry transition, animates a hint pointer and waits for a
 * tap on the settings button. That tap stops the hint and replaces this screen with
 * SecurityFinger3.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityFinger2 extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets the enter and exit animation pair for the switch that brought up this screen.
		overridePendingTransition(R.anim.slide_in_down, R.anim.fade_out);
		setContentView(R.layout.additional_finger2);
		
		final ImageView point1 = (ImageView)findViewById(R.id.pointImg1);
		ImageView btnSetting = (ImageView)findViewById(R.id.btnSetting);
		
		point1.setVisibility(View.INVISIBLE);

		startClickAnimation(point1);
		
		btnSetting.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The tap is taken on btnSetting, while point1 only carries the hint animation.
				// point1 is final so this inner class can reach it.
				stopClickAnimation(point1);
				
				Intent i = new Intent(context, SecurityFinger3.class);
				startActivity(i);
				// finish() after startActivity takes this step off the back stack, so Back does
				// not return here.
				finish();
			}
		});
		
		showDescription(R.string.desc_fin_sca02);
	}
}
