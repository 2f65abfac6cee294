/*
 * Help screen that only shows the bantu_goldar layout.
 */
package cek.golongan.darah;

import android.app.Activity;
import android.os.Bundle;

public class bantgoldar extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bantu_goldar);
	}

}
