/*
 * Success callback for a Google Play services Task that puts the task's String result into one
 * text view of the StatusScreen activity reached through source, with kind choosing the view.
 * Kinds 0 and 5 fetch views by id through findCachedView, and kinds 1 to 4 use the activity's
 * fStatus, fastingStatus and ppStatus fields. Every branch skips setText when the view is null.
 */
package unnamed;

import android.widget.TextView;

import com.priretra.customfonts.MyTextViewRegular;
import com.app.ViewIds;
import com.app.ui.status.StatusScreen;
import com.google.android.gms.tasks.OnSuccessListener;

public final class TextSetter<TResult> implements OnSuccessListener<Object> {
    /**
     * Cast to StatusScreen.ActivityCallback on every call to reach its activity; any other object
     * throws ClassCastException.
     */
    public final Object source;
    // Selects which text view of the screen receives the result
    public final int kind;

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 5: {
                // The result must be a String or the cast throws ClassCastException; a null result
                // passes the cast and reaches setText as null.
                String text = (String) obj;
                MyTextViewRegular textViewRegular1 = (MyTextViewRegular) ((StatusScreen.ActivityCallback) source).activity.findCachedView(ViewIds.txt_general);
                // The null check means a missing view simply drops the text instead of failing.
                if (textViewRegular1 != null) 
                    textViewRegular1.setText(text);
                
                break;
            } case 0: {
                String text = (String) obj;
                MyTextViewRegular textViewRegular = (MyTextViewRegular) ((StatusScreen.ActivityCallback) source).activity.findCachedView(ViewIds.txt_nutritional);
                if (textViewRegular != null) 
                    textViewRegular.setText(text);
                
                break;
            } case 1: {
                String text = (String) obj;
                TextView textView1 = ((StatusScreen.ActivityCallback) source).activity.fStatus;
                if (textView1 != null) 
                    textView1.setText(text);
                
                break;
            } case 2: {
                String text = (String) obj;
                TextView textView2 = ((StatusScreen.ActivityCallback) source).activity.fastingStatus;
                if (textView2 != null) 
                    textView2.setText(text);
                
                break;
            } case 3: {
                String text = (String) obj;
                TextView textView3 = ((StatusScreen.ActivityCallback) source).activity.ppStatus;
                if (textView3 != null) 
                    textView3.setText(text);
                
                break;
            } case 4: {
                String text = (String) obj;
                // Kind 4 writes to fStatus, the same field as kind 1.
                TextView textView4 = ((StatusScreen.ActivityCallback) source).activity.fStatus;
                if (textView4 != null) 
                    textView4.setText(text);
                
                break;
            }
            default:
                // Any kind other than 0 to 5 throws NullPointerException via throw null when the
                // task succeeds.
                throw null;
        }
    }

    public TextSetter(int kind, Object source) {
        this.kind = kind;
        this.source = source;

    }
}
