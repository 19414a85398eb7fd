package app.download;

import android.util.Log;

import e0.e.a.a.i.e;

/**
 * Only logs that the download succeeded. The Void result carries nothing to read.
 */
public final class DownloadSuccessListener<TResult> implements e<Void> {

    @Override
    public void a(Void aVoid) {
        Log.e("true", "download");
    }

    /**
     * Stateless, so a single shared instance is enough.
     */
    public static final DownloadSuccessListener INSTANCE = new DownloadSuccessListener<>();
}
