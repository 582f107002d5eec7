/*
 * Third fingerprint step. Tapping the animated pointer stops its animation and replaces this
 * screen with SecurityFinger4. Its transition pair, fade_in with slide_out_up, mirrors the one
 * SecurityFinger2 sets when it opens.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityFinger3 extends BaseActivity {
	private ImageView pointImg;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.fade_in, R.anim.slide_out_up);
		setContentView(R.layout.additional_finger3);
		
		pointImg = (ImageView)findViewById(R.id.pointImg);
		
		startClickAnimation(pointImg);
		
		pointImg.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The pointer is both the hint and the click target here, so its own animation is
				// stopped before leaving.
				stopClickAnimation(pointImg);
				
				Intent i = new Intent(SecurityFinger3.this,SecurityFinger4.class);
				startActivity(i);
				finish();
			}
		});
		
		showDescription(R.string.desc_fin_sca03,146.6f);
	}
}
