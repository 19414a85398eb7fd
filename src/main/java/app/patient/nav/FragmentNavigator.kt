/*
 * Swaps fragments in one container of an activity and can remove them all. showFragment hides the
 * soft keyboard and sets the arguments. It then replaces the container's fragment, tagging it with
 * the fragment's class name and optionally adding a back-stack entry named after the previous tag.
 * currentTag keeps the class name of the last fragment shown. clearBackStack removes every
 * attached fragment and pops the FragmentManager's whole back stack.
 */
package app.patient.nav

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class FragmentNavigator(val activity: FragmentActivity, val containerId: Int) {
    val fragmentManager: FragmentManager
    val backStack = ArrayList<BackStackEntry>()
    val pendingStack = ArrayList<BackStackEntry>()
    var currentTag = ""

    init {
        fragmentManager = activity.supportFragmentManager
    }

    /**
     * Removes the fragments with commitAllowingStateLoss, so this doesn't throw after state is
     * saved; the local lists are cleared only when the manager's back stack has entries.
     */
    fun clearBackStack() {
        val fragments = fragmentManager.fragments
        val ft = fragmentManager.beginTransaction()
        for (fragment in fragments) {
            ft.remove(fragment!!)
        }
        ft.commitAllowingStateLoss()

        if (fragmentManager.backStackEntryCount > 0) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry; the pop runs
            // asynchronously.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fragmentManager.beginTransaction().commit()
            backStack.clear()
            pendingStack.clear()
        }
    }

    fun showFragment(fragment: Fragment?, args: Bundle?, addToBackStack: Boolean) {
        // Hide keyboard
        try {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) { }

        Log.v("dfjldkjf", "lfjdlkjf")
        // A null fragment returns here, after the keyboard is already hidden, and leaves the
        // container unchanged.
        if (fragment == null) return

        if (args != null) {
            fragment.arguments = args
        }

        val ft = fragmentManager.beginTransaction()
        if (addToBackStack) {
            // The entry is named after the class name of the fragment shown before; for the first
            // fragment this is the initial value of currentTag.
            ft.addToBackStack(currentTag)
            pendingStack.add(BackStackEntry(fragment, args, addToBackStack, TransactionMode.REPLACE))
        }
        // The class name serves as the tag, so two instances of the same class share one tag.
        ft.replace(containerId, fragment, fragment.javaClass.name)
        // commit runs asynchronously and throws if the activity's state is already saved, unlike
        // the commit used in clearBackStack.
        ft.commit()

        currentTag = fragment.javaClass.name
        // Empties pendingStack on every call, including the entry added just above.
        pendingStack.clear()
    }

    enum class TransactionMode {
        ADD,
        REPLACE
    }

    /**
     * Only arguments is stored as a property; the other constructor values are accepted and not
     * kept.
     */
    inner class BackStackEntry(
        fragment: Fragment,
        arguments: Bundle?,
        addToBackStack: Boolean,
        mode: TransactionMode
    ) {
        var arguments: Bundle? = arguments
    }
}
