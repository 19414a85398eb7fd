package appresources;

/** The generated view ids, under the nested name some listeners use. */
public class IdGroup {
    public static class ViewIds extends com.priretra.R.id {
    }
}
