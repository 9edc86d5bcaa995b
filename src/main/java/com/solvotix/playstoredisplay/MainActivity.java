/*
 * Screen with two buttons that broadcast custom intents, one to enable and one to disable Play
 * Store display, for some receiver to act on. Enabling also shows a progress dialog, then a
 * delayed handler message dismisses it and closes the activity; disabling only broadcasts.
 */
package com.solvotix.playstoredisplay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

public class MainActivity extends Activity implements View.OnClickListener {
    private Button EnableApp;
    private Button DisableApp;
    public String INSTALL_GOOGLE_PLAY = "android.intent.esky.INSTALL_GOOGLE_PLAY",
                  UNINSTALL_GOOGLE_PLAY = "android.intent.esky.UNINSTALL_GOOGLE_PLAY";
    public Context mContext;
    public ProgressDialog progressDialog = null;
    /**
     * Any message delivered here, whatever its what value, dismisses the dialog if showing and
     * finishes the activity.
     */
    public Handler mHandler = new Handler() {
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_main);

        EnableApp = findViewById(R.id.EnableApp);
        EnableApp.setOnClickListener(this);

        DisableApp = findViewById(R.id.DisableApp);
        DisableApp.setOnClickListener(this);

        // Built once in onCreate and reused; the handler, click and destroy paths call it without
        // a null check, so it must exist first.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setTitle(R.string.waitPlease);
        progressDialog.setMessage(getString(R.string.playStoreIsDisplay));
    }

    @Override
    protected void onDestroy() {
        // Drop the pending finish and close the dialog, so neither outlives this activity.
        mHandler.removeCallbacksAndMessages(null);
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by reference against the views stored in onCreate.
        if (v == EnableApp) {
            progressDialog.show();
            sendBroadcast(new Intent(INSTALL_GOOGLE_PLAY));
            // The value 1 is never read; 5000 ms gives the receiver five seconds before the
            // activity closes.
            mHandler.sendEmptyMessageDelayed(1, 5000);
        }
        else if (v == DisableApp) {
            // No dialog or delayed finish here, so the activity stays open.
            sendBroadcast(new Intent(UNINSTALL_GOOGLE_PLAY));
        }
    }
}
