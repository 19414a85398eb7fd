package app;

/** The generated view ids under the name most of the app's files import. */
public class ViewIds extends com.priretra.R.id {
}
