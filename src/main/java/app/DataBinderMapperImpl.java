/*
 * Picks the data-binding class for each of the app's layouts. LAYOUT_IDS turns a layout resource
 * id into an index from 1 to 12. getDataBinder switches on that index, checks that the root view's
 * tag is the expected "layout/<name>_0" string, and builds the matching binding. getLayoutId maps
 * the same tag strings back to layout resources. collectDependencies adds the library's
 * base-adapters mapper so that layouts not handled here can still be resolved. A layout that is
 * not in the table gives null, while a known layout with a missing or mismatched tag throws.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretra.R;

import app.databinding.AbortionVisitBinding;
import app.databinding.ActionButtonsBindingImpl;
import app.databinding.CardItemBindingImpl;
import app.databinding.ChoiceBindingImpl;
import app.databinding.FullTermVisitBinding;
import app.databinding.ListItemBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.OutcomeSummaryBinding;
import app.databinding.PatientRegistrationBindingImpl;
import app.databinding.ProfileBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.VisitSummaryBinding;
import app.form.FormUtils;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Sized for the twelve entries put in below; SparseIntArray.get returns 0 for a key it does
     * not hold, and both getDataBinder methods read any value of 0 or less as a layout this mapper
     * does not handle.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(12);

    // Maps each layout resource to the index used to pick its binding class.
    static {
        LAYOUT_IDS.put(R.layout.activity_login, 1);
        LAYOUT_IDS.put(R.layout.activity_select_type, 2);
        LAYOUT_IDS.put(R.layout.activity_sign_up, 3);
        LAYOUT_IDS.put(R.layout.activity_view_type, 4);
        LAYOUT_IDS.put(R.layout.advise_list_item, 5);
        LAYOUT_IDS.put(R.layout.history_list_item, 6);
        LAYOUT_IDS.put(R.layout.obestric_list_item, 7);
        LAYOUT_IDS.put(R.layout.obestric_list_item_abortion, 8);
        LAYOUT_IDS.put(R.layout.obhistory_abortion_item, 9);
        LAYOUT_IDS.put(R.layout.obhistory_list_item, 10);
        LAYOUT_IDS.put(R.layout.patient_list_item, 11);
        LAYOUT_IDS.put(R.layout.videos_list_item, 12);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // Here i is a layout resource id, not an index; for example R.layout.activity_login gives
        // 1 and an unlisted layout gives 0, which skips straight to the null return.
        int layoutIndex = LAYOUT_IDS.get(i);
        if (layoutIndex > 0) {
            // The tag is read from the root view; a null tag here means the view was not inflated
            // from a binding layout, and that case throws the RuntimeException in the else branch.
            Object tag = view.getTag();
            if (tag != null) {
                // Each case accepts only the "_0" form of its tag. For index 1, the tag
                // "layout/activity_login_0" yields a LoginBinding, while any other tag, such as
                // "layout/activity_login_1", throws IllegalArgumentException naming the layout and
                // the tag received.
                switch (layoutIndex) {
                    case 1:
                        if ("layout/activity_login_0".equals(tag)) {
                            return new LoginBinding(component, view);
                        }
                        throw new IllegalArgumentException(FormUtils.concatObject("The tag for activity_login is invalid. Received: ", tag));
                    case 2:
                        if ("layout/activity_select_type_0".equals(tag)) {
                            return new ChoiceBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(FormUtils.concatObject("The tag for activity_select_type is invalid. Received: ", tag));
                    case 3:
                        if ("layout/activity_sign_up_0".equals(tag)) {
                            return new PatientRegistrationBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(FormUtils.concatObject("The tag for activity_sign_up is invalid. Received: ", tag));
                    case 4:
                        if ("layout/activity_view_type_0".equals(tag)) {
                            return new ActionButtonsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(FormUtils.concatObject("The tag for activity_view_type is invalid. Received: ", tag));
                    case 5:
                        if ("layout/advise_list_item_0".equals(tag)) {
                            return new CardItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(FormUtils.concatObject("The tag for advise_list_item is invalid. Received: ", tag));
                    case 6:
                        if ("layout/history_list_item_0".equals(tag)) {
                            return new ListItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(FormUtils.concatObject("The tag for history_list_item is invalid. Received: ", tag));
                    case 7:
                        if ("layout/obestric_list_item_0".equals(tag)) {
                            return new OutcomeSummaryBinding(component, view);
                        }
                        throw new IllegalArgumentException(FormUtils.concatObject("The tag for obestric_list_item is invalid. Received: ", tag));
                    case 8:
                        if ("layout/obestric_list_item_abortion_0".equals(tag)) {
                            return new VisitSummaryBinding(component, view);
                        }
                        throw new IllegalArgumentException(FormUtils.concatObject("The tag for obestric_list_item_abortion is invalid. Received: ", tag));
                    case 9:
                        if ("layout/obhistory_abortion_item_0".equals(tag)) {
                            return new AbortionVisitBinding(component, view);
                        }
                        throw new IllegalArgumentException(FormUtils.concatObject("The tag for obhistory_abortion_item is invalid. Received: ", tag));
                    case 10:
                        if ("layout/obhistory_list_item_0".equals(tag)) {
                            return new FullTermVisitBinding(component, view);
                        }
                        throw new IllegalArgumentException(FormUtils.concatObject("The tag for obhistory_list_item is invalid. Received: ", tag));
                    case 11:
                        if ("layout/patient_list_item_0".equals(tag)) {
                            return new ProfileBinding(component, view);
                        }
                        throw new IllegalArgumentException(FormUtils.concatObject("The tag for patient_list_item is invalid. Received: ", tag));
                    case 12:
                        if ("layout/videos_list_item_0".equals(tag)) {
                            return new VideoPlayerBinding(component, view);
                        }
                        throw new IllegalArgumentException(FormUtils.concatObject("The tag for videos_list_item is invalid. Received: ", tag));
                }
            } else {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached only when the layout is missing from LAYOUT_IDS; null tells the caller that this
        // mapper has no binding for it.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // This multi-view variant never builds a binding. It returns null for a null or empty
        // array, an unknown layout or a tagged first view, and it throws only for a known layout
        // whose first view has no tag.
        if (views == null || views.length == 0 || LAYOUT_IDS.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Holds a single entry, the base-adapters mapper, so that lookups this class cannot answer
        // are passed to it.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public int getLayoutId(String tag) {
        // The reverse of the tag check above: "layout/<layout name>_0" gives that layout, any
        // other tag 0.
        if (tag == null) {
            return 0;
        }
        // A String switch compares with equals, so matching is exact and case-sensitive;
        // "layout/activity_login_0" gives R.layout.activity_login, but "layout/activity_login" or
        // "LAYOUT/activity_login_0" fall through to 0.
        switch (tag) {
            case "layout/activity_login_0":
                return R.layout.activity_login;
            case "layout/activity_select_type_0":
                return R.layout.activity_select_type;
            case "layout/activity_sign_up_0":
                return R.layout.activity_sign_up;
            case "layout/activity_view_type_0":
                return R.layout.activity_view_type;
            case "layout/advise_list_item_0":
                return R.layout.advise_list_item;
            case "layout/history_list_item_0":
                return R.layout.history_list_item;
            case "layout/obestric_list_item_0":
                return R.layout.obestric_list_item;
            case "layout/obestric_list_item_abortion_0":
                return R.layout.obestric_list_item_abortion;
            case "layout/obhistory_abortion_item_0":
                return R.layout.obhistory_abortion_item;
            case "layout/obhistory_list_item_0":
                return R.layout.obhistory_list_item;
            case "layout/patient_list_item_0":
                return R.layout.patient_list_item;
            case "layout/videos_list_item_0":
                return R.layout.videos_list_item;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns null for every id, so this mapper exposes no names for binding variable ids.
        return null;
    }
}
