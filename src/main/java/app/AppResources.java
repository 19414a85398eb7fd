package app;

/** The generated view ids, under the nested names some listeners use. */
public class AppResources {
    public static class ViewIds extends com.priretra.R.id {
    }

    public static class Ids {
        public static class ViewIds extends com.priretra.R.id {
        }
    }

    public static class IdGroup {
        public static class ViewIds extends com.priretra.R.id {
        }
    }
}
