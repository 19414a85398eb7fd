/*
 * Shared failure listener for a Play services Task. It logs a fixed error line with tag "false"
 * and message "download" and drops the exception's details.
 */
package app.download;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadFailureListener implements OnFailureListener {

    @Override
    public final void onFailure(Exception exception) {
        if (exception == null) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            throw null;
        }
        Log.e("false", "download");
    }

    /**
     * One stateless instance is shared by every caller.
     */
    public static final DownloadFailureListener INSTANCE = new DownloadFailureListener();
}
