/*
 * Shows a toast confirming private mode and keeps the pointer out of the layout for 3000 ms. It
 * then reveals and animates the pointer with a description. Tapping the pointer opens
 * SecurityPrivate08.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityPrivate07 extends BaseActivity {
	private ImageView pointImg;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.security_setting2_exe7);
		
		pointImg = (ImageView)findViewById(R.id.pointImg);
		// GONE rather than INVISIBLE, so the pointer neither shows nor takes layout space until
		// the delayed step.
		pointImg.setVisibility(View.GONE);

		Toast.makeText(this,"Private mode turned on",Toast.LENGTH_SHORT).show();
		
		// The activity's handler runs the reveal on the UI thread and drops it when the activity
		// is destroyed.
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				pointImg.setVisibility(View.VISIBLE);
				startClickAnimation(pointImg);
				
				showDescription(R.string.desc_sec_2_boo07,120.0f);
			}
		}, 3000);

		// The listener is registered at once, although the pointer is shown only 3000 ms later.
		pointImg.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopClickAnimation(pointImg);
				
				Intent i = new Intent(SecurityPrivate07.this, SecurityPrivate08.class);
				startActivity(i);
				finish();
			}
		});
	}
}
