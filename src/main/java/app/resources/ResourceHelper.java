package app.resources;

import android.content.Context;

import p2.m.c.Intrinsics;

/**
 * Wraps one Context for string lookups; the context is fixed at construction.
 */
public final class ResourceHelper {
    public final Context context;

    public ResourceHelper(Context mContext) {
        if (mContext != null) {
            this.context = mContext;
        } else {
            Intrinsics.throwParameterIsNullException("mContext");
            throw null;
        }
    }

    /**
     * An unknown id throws Resources.NotFoundException from the Context.
     */
    public final String getStringResource(int resId) {
        String string = this.context.getString(resId);
        Intrinsics.checkExpressionValueIsNotNull(string, "mContext.getString(resId)");
        return string;
    }
}
