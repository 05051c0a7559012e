/*
 * An AsyncTask whose background step does nothing and returns null.
 */
package com.sysator.ui.main_activity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

public final class MainActivity$NoOpAsyncTask extends AsyncTask<Void, Void, Void> {
    @Override
    @SuppressLint("WrongThread")
    public final Void doInBackground(Void... params) {
        return null;
    }
}
