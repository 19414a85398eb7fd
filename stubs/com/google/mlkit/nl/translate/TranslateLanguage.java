package com.google.mlkit.nl.translate;

/**
 * Stand-in for ML Kit's TranslateLanguage (com.google.mlkit:translate), which is not served here:
 * only the two language codes the app names.
 */
public final class TranslateLanguage {
    public static final String ENGLISH = "en";
    public static final String HINDI = "hi";

    private TranslateLanguage() {
    }
}
