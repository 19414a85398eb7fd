/*
 * Holds a Context and returns string resources by id through it.
 */
package app.resources;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceHelper {
    public final Context context;

    public ResourceHelper(Context mContext) {
        if (mContext != null) {
            this.context = mContext;
        } else {
            Intrinsics.checkNotNullParameter(mContext, "mContext");
            throw null;
        }
    }

    public final String getStringResource(int resId) {
        // An id with no string resource makes Context.getString throw Resources.NotFoundException.
        String string = this.context.getString(resId);
        Intrinsics.checkExpressionValueIsNotNull(string, "mContext.getString(resId)");
        return string;
    }
}
