/*
 * Plain pair of time and date strings. The constructor checks time first, then date, rejects a
 * null in either with an exception that names the parameter, and then stores both.
 */
package history;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryModel {
    public String date;
    public String time;

    public HistoryModel(String time, String date) {
        if (time == null) {
            Intrinsics.checkNotNullParameter(time, "time");
            throw null;
        } else if (date != null) {
            this.time = "";
            this.date = "";
            this.time = time;
            this.date = date;
        } else {
            Intrinsics.checkNotNullParameter(date, "date");
            throw null;
        }
    }
}
