/*
 * Step after SecurityPrivate02. Tapping the animated pointer stops its animation and replaces this
 * screen with SecurityPrivate05. Its transition pair mirrors the one SecurityPrivate02 sets: this
 * screen fades in while the previous one slides up.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityPrivate04 extends BaseActivity {
	private ImageView pointImg;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.fade_in, R.anim.slide_out_up);
		setContentView(R.layout.security_setting2_exe4);
		
		pointImg = (ImageView)findViewById(R.id.pointImg);
		startClickAnimation(pointImg);
		
		showDescription(R.string.desc_sec_2_boo04);
		
		pointImg.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopClickAnimation(pointImg);
				
				Intent i = new Intent(SecurityPrivate04.this, SecurityPrivate05.class);
				startActivity(i);
				// finish() removes this step, so Back does not return to it.
				finish();
			}
		});
	}
}
