/*
 * A tutorial step that waits for one tap on its pulsing target. The tap stops the pulse, starts
 * SecurityWeb10 and finishes this screen.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityWeb09 extends BaseActivity{
	private ImageView pointImg;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.security_setting3_exe9);
		final ImageView point1 = (ImageView)findViewById(R.id.pointImg);
		showDescription(R.string.desc_sec_3_boo09);
		startClickAnimation(point1);

		point1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Stopped before startActivity so the pulse ends while this screen is still shown.
				stopClickAnimation(point1);
				Intent intent = new Intent(SecurityWeb09.this, SecurityWeb10.class);
				startActivity(intent);
				finish();
			}
		});
	}
}
