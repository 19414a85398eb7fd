/*
 * Thin static wrappers over Android view, toast, ViewModelProvider and data-binding calls. Each
 * alias forwards to one base method, so changing show, hide or showToast changes every alias that
 * calls it.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * The app's view helpers, under every name its screens call them by: show/hide a progress view,
 * a short toast, the view-model provider of a screen, and the data-binding text adapters.
 */
public final class ViewUtils {
    /**
     * The private constructor keeps the class to static use only.
     */
    private ViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void showProgress(View view) {
        show(view);
    }

    /**
     * GONE, unlike INVISIBLE, also frees the view's layout space, so the views around it move into
     * the gap while it is hidden.
     */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void hideProgress(View view) {
        hide(view);
    }

    /**
     * Shows the toast at once with the short duration; nothing is returned, so the caller cannot
     * cancel it.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void toast(Context context, String message) {
        showToast(context, message);
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    /**
     * A new provider on each call costs little: view models are kept in the activity's store, so
     * repeated get calls for one class return the same instance while the activity lives.
     */
    public static ViewModelProvider getViewModelProvider(FragmentActivity activity) {
        return new ViewModelProvider(activity);
    }

    public static ViewModelProvider getViewModelProvider(FragmentActivity activity, ViewModelProvider.Factory factory) {
        return new ViewModelProvider(activity, factory);
    }

    public static ViewModelProvider viewModelProvider(Fragment fragment) {
        return new ViewModelProvider(fragment);
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener listener) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, listener);
    }

    public static String getText(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }
}
