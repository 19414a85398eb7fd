/*
 * Handles a three-way urineCS choice on FirstVisit3Activity: two answer buttons, a "Not Done"
 * button, and a row holding an edit field that only one answer reveals. onClick casts the stored
 * owner, sets the row's visibility, writes the activity's urineCS string, then restyles the
 * buttons through findCachedView. Every case sets the drawable and text colour of all three
 * buttons, so whatever was highlighted before is reset and only one button ends with white text.
 * Depending on the case, urineCS ends as an empty string, the field's current text, or "Not Done".
 */
package unnamed;

import app.AppResources;
import android.view.View;
import android.widget.RelativeLayout;

import com.priretra.R;
import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.first.FirstVisit3Activity;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class FirstVisit3UrineCsListener implements View.OnClickListener {
    // 0 handles the minus button, 1 the plus button, 2 the "not done" button
    public final int action;
    /**
     * Must be a FirstVisit3Activity. It is cast on each use and also serves as the Context for
     * colour lookups.
     */
    public final Object owner;

    public FirstVisit3UrineCsListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Hides the row and clears the value. tv_txtcs_minus gets left_radius_background and
            // white text, tv_txtcs_plus gets its outer drawable, and "Not Done" is reset to
            // rounded_outer_background_without.
            case 0:
                RelativeLayout relativeLayout3 = (RelativeLayout) ((FirstVisit3Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.relative_urine_c_s);
                // Throws an exception naming relative_urine_c_s if the lookup returns null, so the
                // screen's layout must include that row before any of these buttons is tapped.
                Intrinsics.checkNotNullExpressionValue(relativeLayout3, "relative_urine_c_s");
                // View.GONE removes the row from layout and does more than hide it.
                relativeLayout3.setVisibility(View.GONE);
                FirstVisit3Activity firstVisit3Activity3 = (FirstVisit3Activity) this.owner;
                // Both this case and case 2 hide the row. The empty string here, against "Not
                // Done" there, is what tells the two answers apart in urineCS.
                firstVisit3Activity3.urineCS = "";
                ((MyTextViewSemiBold) ((FirstVisit3Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_txtcs_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) ((FirstVisit3Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_txtcs_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((FirstVisit3Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_txtcs_minus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity) this.owner, R.color.colorWhite));
                ((MyTextViewSemiBold) ((FirstVisit3Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_txtcs_plus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity) this.owner, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold) ((FirstVisit3Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_txtcs_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold) ((FirstVisit3Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_txtcs_not)).setTextColor(ContextCompat.getColor((FirstVisit3Activity) this.owner, R.color.colorPrimaryDark));
                return;
            // Shows the row so the field can be filled in. tv_txtcs_plus takes
            // right_radius_background and white text, tv_txtcs_minus takes its outer drawable, and
            // "Not Done" goes back to rounded_outer_background_without.
            case 1:
                RelativeLayout relativeLayout2 = (RelativeLayout) ((FirstVisit3Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.relative_urine_c_s);
                Intrinsics.checkNotNullExpressionValue(relativeLayout2, "relative_urine_c_s");
                relativeLayout2.setVisibility(View.VISIBLE);
                FirstVisit3Activity firstVisit3Activity2 = (FirstVisit3Activity) this.owner;
                // Copies the field's text once, at tap time; text typed after the tap does not
                // reach urineCS through this listener. Because the text passes through
                // String.valueOf, a null result would be stored as the four letters "null" instead
                // of failing.
                firstVisit3Activity2.urineCS = String.valueOf(((MyEditTextViewRegular) firstVisit3Activity2.findCachedView(AppResources.IdGroup.ViewIds.edt_urine_c_s)).getText());
                ((MyTextViewSemiBold) ((FirstVisit3Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_txtcs_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((FirstVisit3Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_txtcs_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((FirstVisit3Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_txtcs_plus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity) this.owner, R.color.colorWhite));
                ((MyTextViewSemiBold) ((FirstVisit3Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_txtcs_minus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity) this.owner, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold) ((FirstVisit3Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_txtcs_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold) ((FirstVisit3Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_txtcs_not)).setTextColor(ContextCompat.getColor((FirstVisit3Activity) this.owner, R.color.colorPrimaryDark));
                return;
            // Only tv_txtcs_not gets rounded_outer_background_fill and white text. Both answer
            // buttons are left in their outer drawables with primary-dark text.
            case 2:
                RelativeLayout relativeLayout = (RelativeLayout) ((FirstVisit3Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.relative_urine_c_s);
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "relative_urine_c_s");
                relativeLayout.setVisibility(View.GONE);
                FirstVisit3Activity firstVisit3Activity = (FirstVisit3Activity) this.owner;
                // This is a literal marker string, so code that reads urineCS sees "Not Done"
                // rather than an empty value for this choice.
                firstVisit3Activity.urineCS = "Not Done";
                ((MyTextViewSemiBold) ((FirstVisit3Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_txtcs_not)).setBackgroundResource(R.drawable.rounded_outer_background_fill);
                ((MyTextViewSemiBold) ((FirstVisit3Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_txtcs_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((FirstVisit3Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_txtcs_not)).setTextColor(ContextCompat.getColor((FirstVisit3Activity) this.owner, R.color.colorWhite));
                ((MyTextViewSemiBold) ((FirstVisit3Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_txtcs_minus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity) this.owner, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold) ((FirstVisit3Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_txtcs_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((FirstVisit3Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_txtcs_plus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity) this.owner, R.color.colorPrimaryDark));
                return;
            default:
                // Throwing null raises a NullPointerException for any action code outside 0 to 2.
                throw null;
        }
    }
}
