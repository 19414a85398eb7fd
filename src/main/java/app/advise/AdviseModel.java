/*
 * Holds one advise entry's title and description as mutable strings. The constructor rejects null
 * for either, so a new instance starts with both set to non-null values.
 */
package app.advise;

import kotlin.jvm.internal.Intrinsics;

public final class AdviseModel {
    public String title;
    public String description;

    public AdviseModel(String title, String description) {
        if (title == null) {
            Intrinsics.checkNotNullParameter(title, "title");
            throw null;
        } else if (description == null) {
            Intrinsics.checkNotNullParameter(description, "description");
            throw null;
        } else {
            this.title = "";
            this.description = "";
            this.title = title;
            this.description = description;
        }
    }
}
