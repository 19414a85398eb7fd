package appresources.ids;

/** The generated view ids, under the name some listeners import. */
public class ViewIds extends com.priretra.R.id {
}
