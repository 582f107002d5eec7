/*
 * Shows the SuperSlim screen of the Grasp section, where the point image runs startClickAnimation
 * until it is tapped. Its own click listener first stops that animation and then fades in the
 * SuperSlim picture. Close and back both return to GraspMenu by starting it again.
 */
package com.belretro.s5experience_alpha.activity.grasp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

/**
 * Grasp 전시 첫번째 화면
 * 
 */
public class GraspSuperSlim1 extends BaseActivity {

	private ImageView pointImg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grasp_ss_1);

		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Kept in a field so that the click listener below can reach the same view to stop its
		// animation.
		pointImg = (ImageView) findViewById(R.id.pointImg);

		startClickAnimation(pointImg);

		pointImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				stopClickAnimation(pointImg);
				showSuperSlim();
			}
		});

	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_close:
			onBackPressed();
			break;
		default:
			break;
		}

	}

	// SuperSlim 이미지 페이드인 표시
	private void showSuperSlim() {
		// The 500 ms duration set here replaces the one in the fade_in resource. Each tap on the
		// point image starts the fade again from the beginning.
		Animation fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		fadeInAnim.setDuration(500);
		fadeInAnim.setFillAfter(true); // 애니메이션 완료 후 View를 변경 유지
		
		ImageView img = (ImageView) findViewById(R.id.img);
		img.startAnimation(fadeInAnim);
	}

	/**
	 * Starts GraspMenu because it finished itself when it opened this screen.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, GraspMenu.class);
		startActivity(intent);
		finish();
	}
}
