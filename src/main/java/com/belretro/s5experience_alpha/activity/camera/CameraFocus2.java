/*
 * Last screen of the focus walkthrough: shows the camera_focus2 layout and the desc_cam_sel07
 * description text, which the walkthrough test expects.
 */
package com.belretro.s5experience_alpha.activity.camera;

import android.os.Bundle;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class CameraFocus2 extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.camera_focus2);
		showDescription(R.string.desc_cam_sel07);
	}
}
