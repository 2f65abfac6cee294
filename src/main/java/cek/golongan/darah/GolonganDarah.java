/*
 * Runs a screen where the user checks one radio button from each of two sets and gets a result
 * text chosen from string resources for that pair. The screen also shows a banner ad and an
 * interstitial ad. Its menu opens the bantgoldar help screen, and pressing Back asks for
 * confirmation before closing. The interstitial field links onCreate, which creates and first
 * loads it, the ad listener, which reloads it after each close, and onKeyDown, which shows it.
 */
package cek.golongan.darah;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class GolonganDarah extends Activity {
	/**
	 * The click handler pairs one of fa, fb, fab or fo with one of ma, mb, mab or mo.
	 */
	RadioButton fa, fb, fab, fo, ma, mb, mab, mo;
	Button check;
	TextView results;
	private InterstitialAd interstitial;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.golongan_darah);
		
		// The banner is loaded once per onCreate with a default request.
		AdView adView = findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		
	    interstitial = new InterstitialAd(GolonganDarah.this);
	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    
	    AdRequest interstitialRequest = new AdRequest.Builder().build();
	    
	    // Only the close callback does any work, and it requests a fresh ad so one can be ready
	    // for the next Back press.
	    interstitial.setAdListener(new AdListener(){
	    	
	    	public void onAdLoaded(){}
	    	
	    	public void onAdFailedToLoad(int errorCode){}
	    	
	    	public void onAdClosed(){
	    		AdRequest adRequest = new AdRequest.Builder().build();
	    		interstitial.loadAd(adRequest);
	    	}
	    });
	    interstitial.loadAd(interstitialRequest);
		
		// These lookups must come after setContentView, because before that the layout views do
		// not exist and findViewById would return null.
		fa=findViewById(R.id.fa);
		fb=findViewById(R.id.fb);
		fab=findViewById(R.id.fab);
		fo=findViewById(R.id.fo);
		
		ma=findViewById(R.id.ma);
		mb=findViewById(R.id.mb);
		mab=findViewById(R.id.mab);
		mo=findViewById(R.id.mo);
		
		check=findViewById(R.id.check);
		
		results=findViewById(R.id.result);
		
		check.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The sixteen pairs are tested in order, and the first pair with both buttons
				// checked sets the text, so fab with mo gives R.string.a_b. Several pairs share a
				// resource: fa+ma, fa+mo and fo+ma all give a_or_o. If no pair is checked, the
				// text keeps its previous value.
				if(fa.isChecked()&& ma.isChecked()){
					results.setText(getString(R.string.a_or_o));
				}else if(fa.isChecked()&& mb.isChecked()){
					results.setText(getString(R.string.a_b_ab_o));
				}else if(fa.isChecked()&& mab.isChecked()){
					results.setText(getString(R.string.a_b_ab));
				}else if(fa.isChecked()&& mo.isChecked()){
					results.setText(getString(R.string.a_or_o));
				}else if(fb.isChecked()&& ma.isChecked()){
					results.setText(getString(R.string.a_b_ab_o));
				}else if(fb.isChecked()&& mb.isChecked()){
					results.setText(getString(R.string.b_o));
				}else if(fb.isChecked()&& mab.isChecked()){
					results.setText(getString(R.string.a_b_ab));
				}else if(fb.isChecked()&& mo.isChecked()){
					results.setText(getString(R.string.b_o));
				}else if(fab.isChecked()&& ma.isChecked()){
					results.setText(getString(R.string.a_b_ab));
				}else if(fab.isChecked()&& mb.isChecked()){
					results.setText(getString(R.string.a_b_ab));
				}else if(fab.isChecked()&& mab.isChecked()){
					results.setText(getString(R.string.a_b_ab));
				}else if(fab.isChecked()&& mo.isChecked()){
					results.setText(getString(R.string.a_b));
				}else if(fo.isChecked()&& ma.isChecked()){
					results.setText(getString(R.string.a_or_o));
				}else if(fo.isChecked()&& mb.isChecked()){
					results.setText(getString(R.string.b_o));
				}else if(fo.isChecked()&& mab.isChecked()){
					results.setText(getString(R.string.a_b));
				}else if(fo.isChecked()&& mo.isChecked()){
					results.setText(getString(R.string.o));
				}
				
			}
		});
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater=getMenuInflater();
		// Fills the menu from bg_help, and returning true lets it be displayed.
		inflater.inflate(R.menu.bg_help, menu);

		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem it) {
		// Only bghelp is handled; it opens the help screen on top of this one. Every item returns
		// false.
		switch(it.getItemId()){
		case R.id.bghelp:
			startActivity(new Intent(GolonganDarah.this, bantgoldar.class));
			break;
		}
		return false;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true stops the default Back handling, so the activity closes only through the
        // dialog's positive button. Other keys go to the superclass.
        if (keyCode== KeyEvent.KEYCODE_BACK) {
			interstitial.show();
	        AlertDialog.Builder alertDial= new AlertDialog.Builder(this);
	        // Back or an outside touch cannot dismiss the dialog, so the user must pick one of its
	        // two buttons.
	        alertDial.setCancelable(false);
	        alertDial.setIcon(R.drawable.iccp);
	        alertDial.setTitle(R.string.app_name);
	        alertDial.setMessage("Tutup Aplikasi?");
	        alertDial.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int which) { 
	                dialog.dismiss();
	                exit();
	            }
	        });
	        alertDial.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {	
	            public void onClick(DialogInterface dialog, int which) { 
	            	dialog.dismiss();
	            }
	        });
	        AlertDialog alert = alertDial.create(); 
	        alert.show();
	        
	    return true;
	}
    else{
        return super.onKeyDown(keyCode, event);
    }
}
    private void exit(){
        finish();
}
}
