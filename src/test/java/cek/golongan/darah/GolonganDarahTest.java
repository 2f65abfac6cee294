/*
 * Runs the blood type activity under Robolectric: it clicks parent buttons and reads the result,
 * opens help from the options menu and answers the back-key dialog. JUnit makes a new instance for
 * each test, so each test gets a freshly set-up activity.
 */
package cek.golongan.darah;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GolonganDarahTest {
	GolonganDarah app = Robolectric.buildActivity(GolonganDarah.class).setup().get();

	/**
	 * Clicks each given view by id, then the check button, and returns the text the activity shows
	 * in its results view.
	 */
	String check(int... picked) {
		for (int id : picked) app.findViewById(id).performClick();
		app.check.performClick();
		return app.results.getText().toString();
	}

	@Test
	public void startsFromTheLauncherWithNothingPicked() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage("cek.golongan.darah");
		assertEquals(GolonganDarah.class.getName(), launch.getComponent().getClassName());
		assertEquals("", check(R.id.fa, R.id.fb, R.id.fab, R.id.fo));
		assertFalse(app.fa.isChecked());
	}

	@Test
	public void checkGivesTheChildTypesForEachPair() {
		int[] father = {R.id.fa, R.id.fb, R.id.fab, R.id.fo}, mother = {R.id.ma, R.id.mb, R.id.mab, R.id.mo};
		// Rows are the father's type and columns the mother's, both in the order A, B, AB, O; for
		// example, father A with mother B expects a_b_ab_o.
		int[][] child = {
			{R.string.a_or_o, R.string.a_b_ab_o, R.string.a_b_ab, R.string.a_or_o},
			{R.string.a_b_ab_o, R.string.b_o, R.string.a_b_ab, R.string.b_o},
			{R.string.a_b_ab, R.string.a_b_ab, R.string.a_b_ab, R.string.a_b},
			{R.string.a_or_o, R.string.b_o, R.string.a_b, R.string.o}};
		// All sixteen pairs reuse one activity, so each check relies on the new pair's clicks
		// replacing the previous pair.
		for (int f = 0; f < 4; f++)
			for (int m = 0; m < 4; m++)
				assertEquals(f + "," + m, app.getString(child[f][m]), check(father[f], mother[m]));
	}

	@Test
	public void helpOpensFromTheMenu() {
		Menu menu = shadowOf(app).getOptionsMenu();
		assertEquals(app.getString(R.string.bantuan), menu.findItem(R.id.bghelp).getTitle());
		menu.performIdentifierAction(R.id.bghelp, 0);
		Intent help = shadowOf(app).getNextStartedActivity();
		assertEquals(bantgoldar.class.getName(), help.getComponent().getClassName());
		bantgoldar screen = Robolectric.buildActivity(bantgoldar.class, help).setup().get();
		TextView text = (TextView) shadowOf(screen).getContentView();
		assertEquals(screen.getString(R.string.teks_bantuan), text.getText().toString());
	}

	void back(int button) {
		// The back key must be consumed, and the dialog it opens must not be cancelable, so only
		// its buttons can close it.
		assertTrue(app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.getButton(button).performClick();
		// Runs work posted to the main looper so that isFinishing reflects the button's effect.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backAsksBeforeClosing() {
		back(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(app.isFinishing());
		back(AlertDialog.BUTTON_POSITIVE);
		assertTrue(app.isFinishing());
	}
}
