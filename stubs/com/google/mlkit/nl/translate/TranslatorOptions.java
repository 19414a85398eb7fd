package com.google.mlkit.nl.translate;

/**
 * Stand-in for ML Kit's TranslatorOptions (com.google.mlkit:translate), which is not served here:
 * the stand-in translator hands text back unchanged, so the language codes are not kept.
 */
public class TranslatorOptions {
    private TranslatorOptions() {
    }

    public static class Builder {
        public Builder setSourceLanguage(String sourceLanguage) {
            return this;
        }

        public Builder setTargetLanguage(String targetLanguage) {
            return this;
        }

        public TranslatorOptions build() {
            return new TranslatorOptions();
        }
    }
}
