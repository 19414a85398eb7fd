package com.google.mlkit.nl.translate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;

import java.io.Closeable;

/**
 * Stand-in for ML Kit's Translator (com.google.mlkit:translate), which is not served here: see
 * Translation.getClient for what the stand-in client does. As a lifecycle observer it is closed
 * when the lifecycle it is added to is destroyed.
 */
public interface Translator extends Closeable, LifecycleObserver {
    Task<Void> downloadModelIfNeeded(DownloadConditions conditions);

    Task<String> translate(String text);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
