/*
 * Runnable that hides the fragment's progress bar, if it has one, and then refreshes its labels
 * through updateLabels, which runs even when the bar is null.
 */
package app.download;

import android.widget.ProgressBar;

import app.util.ViewUtils;

public final class DownloadHideProgressTask implements Runnable {

    @Override
    public final void run() {
        ProgressBar progressBar = activity.progressBar;
        if (progressBar != null)
            ViewUtils.hide(progressBar);
        activity.updateLabels();

    }

    public DownloadHideProgressTask(PatientDashboardFragment activity) {
        this.activity = activity;
    }

    public final PatientDashboardFragment activity;
}
