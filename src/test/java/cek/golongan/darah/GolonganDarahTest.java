package cek.golongan.darah;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GolonganDarahTest {
	GolonganDarah app = Robolectric.buildActivity(GolonganDarah.class).setup().get();

	String tap(int father, int mother) {
		if (father != 0) app.findViewById(father).performClick();
		if (mother != 0) app.findViewById(mother).performClick();
		app.check.performClick();
		return app.results.getText().toString();
	}

	@Test
	public void startsFromTheLauncherWithNothingPicked() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage("cek.golongan.darah");
		assertEquals(GolonganDarah.class.getName(), launch.getComponent().getClassName());
		for (RadioButton b : new RadioButton[] {app.fa, app.fb, app.fab, app.fo, app.ma, app.mb, app.mab, app.mo})
			assertFalse(b.isChecked());
		assertEquals("", tap(R.id.fa, 0));
	}

	@Test
	public void checkGivesTheChildTypesForEachPair() {
		int[] f = {R.id.fa, R.id.fb, R.id.fab, R.id.fo}, m = {R.id.ma, R.id.mb, R.id.mab, R.id.mo};
		int[][] child = {
			{R.string.a_or_o, R.string.a_b_ab_o, R.string.a_b_ab, R.string.a_or_o},
			{R.string.a_b_ab_o, R.string.b_o, R.string.a_b_ab, R.string.b_o},
			{R.string.a_b_ab, R.string.a_b_ab, R.string.a_b_ab, R.string.a_b},
			{R.string.a_or_o, R.string.b_o, R.string.a_b, R.string.o}};
		for (int i = 0; i < 4; i++)
			for (int j = 0; j < 4; j++)
				assertEquals(i + "," + j, app.getString(child[i][j]), tap(f[i], m[j]));
		assertFalse(app.fa.isChecked() || app.ma.isChecked());
	}

	@Test
	public void helpOpensFromTheMenu() {
		Menu menu = shadowOf(app).getOptionsMenu();
		assertEquals(app.getString(R.string.bantuan), menu.findItem(R.id.bghelp).getTitle());
		menu.performIdentifierAction(R.id.bghelp, 0);
		Intent help = shadowOf(app).getNextStartedActivity();
		assertEquals(bantgoldar.class.getName(), help.getComponent().getClassName());
		bantgoldar screen = Robolectric.buildActivity(bantgoldar.class, help).setup().get();
		TextView text = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(screen.getString(R.string.teks_bantuan), text.getText().toString());
	}

	AlertDialog back() {
		assertTrue(app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(shadowOf(dialog).isCancelable());
		return dialog;
	}

	@Test
	public void backAsksBeforeClosing() {
		back().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(app.isFinishing());
		back().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(app.isFinishing());
	}
}
