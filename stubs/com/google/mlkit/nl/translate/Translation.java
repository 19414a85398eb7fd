package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;

/**
 * Stand-in for ML Kit's Translation (com.google.mlkit:translate), which is not served here: the
 * client's model download succeeds at once and translate hands the text back unchanged. Both
 * return real play-services Tasks that are already complete. The client holds no model, so closing
 * it has nothing to release.
 */
public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator() {
            @Override
            public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
                return Tasks.forResult(null);
            }

            @Override
            public Task<String> translate(String text) {
                return Tasks.forResult(text);
            }

            @Override
            public void close() {
            }
        };
    }
}
