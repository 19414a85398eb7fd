package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;

/**
 * Stand-in for ML Kit's Translator (com.google.mlkit:translate), which is not served here: see
 * Translation.getClient for what the stand-in client does.
 */
public interface Translator {
    Task<Void> downloadModelIfNeeded(DownloadConditions conditions);

    Task<String> translate(String text);
}
