/*
 * The pointer blinks using the blink view animation instead of startClickAnimation. A tap opens
 * SecurityPrivate10 and finishes this screen.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityPrivate09 extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.security_setting2_exe9);
		
		showDescription(R.string.desc_sec_2_boo09);
		
		View point = findViewById(R.id.pointImg);
		// Loaded from resources and started on the view directly, so nothing here calls
		// stopClickAnimation.
		Animation anim = AnimationUtils.loadAnimation(context, R.anim.blink);
		
		showDescription(R.string.desc_sec_2_boo09);
		point.startAnimation(anim);
		
		// The click handler does not stop the blink; the screen is simply finished after
		// SecurityPrivate10 starts.
		point.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(SecurityPrivate09.this, SecurityPrivate10.class);
				startActivity(i);
				finish();
			}
		});
	}
}
