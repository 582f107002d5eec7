/*
 * Static helpers: a package lookup that maps PackageManager's NameNotFoundException to false, and
 * a dp-to-pixel conversion.
 */
package com.belretro.s5experience_alpha.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class Util {

	/**
	 * Whether the package manager knows the package, i.e. the app is installed.
	 */
	public static boolean isAppInstalled( String packageName, Context context ) {

		try {

			context.getPackageManager().getPackageInfo( packageName, 0 );
			return true;

		} catch ( PackageManager.NameNotFoundException e ) {

			return false;

		}

	}

	public static float convertDpToPixel( float dp, Context context ) {

		// The result stays a float, e.g. 74 dp at density 2.0 gives 148.0, and callers cast it.
		return dp * context.getResources().getDisplayMetrics().density;

	}

}
