/*
 * Same tap pattern as SecurityPrivate05. The pointer animates and the description gets an extra
 * float of 140.0. A tap stops the animation and opens SecurityPrivate09, finishing this screen.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityPrivate08 extends BaseActivity {
	private ImageView pointImg;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.security_setting2_exe8);
		
		pointImg = (ImageView)findViewById(R.id.pointImg);
		startClickAnimation(pointImg);
		
		showDescription(R.string.desc_sec_2_boo08, 140.0f);
		
		pointImg.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The pointer's animation is stopped before the next screen starts.
				stopClickAnimation(pointImg);
				
				Intent i = new Intent(SecurityPrivate08.this, SecurityPrivate09.class);
				startActivity(i);
				finish();
			}
		});
	}
}
