/*
 * Single-tap step. The pointer is animated and the description is shown with an extra float of
 * 230.0. A tap on the pointer stops its animation and opens SecurityPrivate06 in place of this
 * screen.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityPrivate05 extends BaseActivity {
	private ImageView pointImg;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.security_setting2_exe5);
		
		pointImg = (ImageView)findViewById(R.id.pointImg);
		startClickAnimation(pointImg);
		
		showDescription(R.string.desc_sec_2_boo05,230.0f);
		
		pointImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The pointer is the click target, so its animation is stopped before the screen
				// is left.
				stopClickAnimation(pointImg);
				
				Intent i = new Intent(SecurityPrivate05.this, SecurityPrivate06.class);
				startActivity(i);
				finish();
			}
		});
	}
}
