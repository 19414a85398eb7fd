/*
 * Shared success listener that logs a fixed error-level line tagged "true" when a download Task
 * completes; the Void result carries nothing to read.
 */
package app.download;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public final class DownloadSuccessListener<TResult> implements OnSuccessListener<Void> {

    @Override
    public void onSuccess(Void aVoid) {
        Log.e("true", "download");
    }

    public static final DownloadSuccessListener INSTANCE = new DownloadSuccessListener<>();
}
