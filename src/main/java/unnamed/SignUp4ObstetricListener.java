/*
 * Stores the birthCompanion answer on SignUp4Activity and shows or hides the liner_obstetric_yes
 * block to match. onClick casts the stored owner, writes "Yes" or "No" into birthCompanion, sets
 * the block's visibility, and swaps the drawables and text colours of the tv_birth_minus and
 * tv_birth_plus views fetched through getView. The answer is written before any view is touched.
 */
package unnamed;

import app.AppResources;
import android.view.View;
import android.widget.LinearLayout;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.SignUp4Activity;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class SignUp4ObstetricListener implements View.OnClickListener {
    // 0 handles the minus button, 1 the plus button
    public final int action;
    /**
     * Must be a SignUp4Activity. It is cast at each use and also serves as the Context for
     * ContextCompat.getColor.
     */
    public final Object owner;

    public SignUp4ObstetricListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Writes birthCompanion first. If the lookup below throws, the field already reads
            // "Yes" while the block and button styles are unchanged.
            case 0:
                ((SignUp4Activity) this.owner).birthCompanion = "Yes";
                LinearLayout linearLayout = (LinearLayout) ((SignUp4Activity) this.owner).getView(AppResources.IdGroup.ViewIds.liner_obstetric_yes);
                // Throws an exception naming liner_obstetric_yes when the lookup yields null, so
                // the block must exist in the current layout.
                Intrinsics.checkNotNullExpressionValue(linearLayout, "liner_obstetric_yes");
                linearLayout.setVisibility(View.VISIBLE);
                ((MyTextViewSemiBold) ((SignUp4Activity) this.owner).getView(AppResources.IdGroup.ViewIds.tv_birth_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) ((SignUp4Activity) this.owner).getView(AppResources.IdGroup.ViewIds.tv_birth_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((SignUp4Activity) this.owner).getView(AppResources.IdGroup.ViewIds.tv_birth_minus)).setTextColor(ContextCompat.getColor((SignUp4Activity) this.owner, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SignUp4Activity) this.owner).getView(AppResources.IdGroup.ViewIds.tv_birth_plus)).setTextColor(ContextCompat.getColor((SignUp4Activity) this.owner, R.color.colorPrimaryDark));
                return;
            // The opposite answer: "No" is stored and the block is hidden. tv_birth_plus gets
            // right_radius_background and white text, and tv_birth_minus gets
            // radius_left_outer_background and primary-dark text.
            case 1:
                ((SignUp4Activity) this.owner).birthCompanion = "No";
                LinearLayout linearLayout2 = (LinearLayout) ((SignUp4Activity) this.owner).getView(AppResources.IdGroup.ViewIds.liner_obstetric_yes);
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "liner_obstetric_yes");
                // View.GONE takes the block out of layout. Nothing inside it is
                // cleared here.
                linearLayout2.setVisibility(View.GONE);
                ((MyTextViewSemiBold) ((SignUp4Activity) this.owner).getView(AppResources.IdGroup.ViewIds.tv_birth_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((SignUp4Activity) this.owner).getView(AppResources.IdGroup.ViewIds.tv_birth_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((SignUp4Activity) this.owner).getView(AppResources.IdGroup.ViewIds.tv_birth_plus)).setTextColor(ContextCompat.getColor((SignUp4Activity) this.owner, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SignUp4Activity) this.owner).getView(AppResources.IdGroup.ViewIds.tv_birth_minus)).setTextColor(ContextCompat.getColor((SignUp4Activity) this.owner, R.color.colorPrimaryDark));
                return;
            default:
                // Throwing null raises a NullPointerException, so any action code besides 0 and 1
                // fails at the first click.
                throw null;
        }
    }
}
