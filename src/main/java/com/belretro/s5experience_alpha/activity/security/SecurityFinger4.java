/*
 * Fourth fingerprint step. The pointer view is animated as a hint, but the tap that moves on to
 * SecurityFinger5 is taken on btn1. The pointer is kept final so btn1's handler can stop its
 * animation.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityFinger4 extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.additional_finger4);
		
		final View point = findViewById(R.id.pointImg);
		
		startClickAnimation(point);
		showDescription(R.string.desc_fin_sca04);
 		
		findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				stopClickAnimation(point);
				
				Intent i = new Intent(SecurityFinger4.this, SecurityFinger5.class);
				startActivity(i);
				// Finishing after the start leaves only the next step on the back stack.
				finish();
			}
		});
	}
}
