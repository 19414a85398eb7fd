/*
 * Binds a SessionViewModel to a login form in both directions: executeBindings copies languageCode
 * and languageName into nameInput and phoneInput, and text watchers copy edits back. setData and
 * invalidateAll set bits in dirtyFlags under a lock and request a rebind. executeBindings then
 * reads and clears those bits and applies only the matching work. A lazily created ClickHandler on
 * the submit button validates the entries and starts a login request whose result goes to the view
 * model's listener.
 */
package app.databinding

import android.content.Context
import android.net.ConnectivityManager
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.auth.view.SessionViewModel
import app.network.api.ApiService
import app.network.callback.ValueCallbackAlt
import app.network.callback.ValueCallbackSimple
import app.util.ViewUtils
import com.priretra.Application
import com.priretra.R
import com.priretra.customfonts.MyButtonSemiBold
import com.priretra.customfonts.MyCheckBoxRegular
import com.priretra.customfonts.MyEditTextViewRegular
import com.priretra.customfonts.MyTextViewSemiBold

/**
 * The array from mapBindings is indexed by slot, and slots 4 to 8 are the ones VIEW_IDS assigns. A
 * cast throws ClassCastException if the layout puts a different view type in a slot.
 */
class LoginBinding private constructor(d1: DataBindingComponent?, view: View, os: Array<Any>) : SimpleFormBinding(d1, view, 0, os[3] as MyButtonSemiBold, os[4] as CardView, os[6] as MyCheckBoxRegular, os[1] as MyEditTextViewRegular, os[2] as MyEditTextViewRegular, os[8] as ProgressBar, os[0] as RelativeLayout, os[5] as RelativeLayout, os[7] as MyTextViewSemiBold) {
    /**
     * Created on the first bind that has a view model, then reused, with its viewModel refreshed
     * on each such pass.
     */
    var clickHandler: app.databinding.LoginBinding.ClickHandler? = null
    var phoneCallback: androidx.databinding.InverseBindingListener
    var passwordCallback: androidx.databinding.InverseBindingListener
    // Bit 0: view model changed, bit 1: text watchers still to be attached
    var dirtyFlags: Long = -1

    /**
     * Maps the 9 binding slots from the inflated view before delegating to the private
     * constructor.
     */
    constructor(d1: DataBindingComponent?, view: View) : this(d1, view, ViewDataBinding.mapBindings(d1, view, 9, null, VIEW_IDS)) {}

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing under the lock means a setData arriving during binding sets fresh
        // bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var languageCode: String? = null
        var languageName: String? = null
        var clickHandler: app.databinding.LoginBinding.ClickHandler? = null
        val q = viewModel
        // Either bit triggers a full bind. With a null view model, the texts are set to null and
        // the click listener is cleared.
        if (dirtyFlags and 0x3L != 0L) {
            if (q != null) {
                languageCode = q.languageCode
                languageName = q.languageName
                clickHandler = this.clickHandler
                if (clickHandler == null) {
                    clickHandler = ClickHandler()
                    this.clickHandler = clickHandler
                }
                clickHandler.viewModel = q
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            submitButton.setOnClickListener(clickHandler)
            ViewUtils.setText(nameInput, languageCode)
            ViewUtils.setText(phoneInput, languageName)
        }
        // Only invalidateAll sets bit 1, so the watchers are attached on that pass and not on every
        // view model change.
        if (dirtyFlags and 0x2L != 0L) {
            // nameInput edits go through phoneCallback to languageCode, and phoneInput edits go
            // through passwordCallback to languageName.
            ViewUtils.setTextWatcher(nameInput, null, null, null, phoneCallback)
            ViewUtils.setTextWatcher(phoneInput, null, null, null, passwordCallback)
        }
    }

    /**
     * Sets bit 0, notifies property id 7 and schedules executeBindings through requestRebind.
     */
    override fun setData(q: SessionViewModel?) {
        viewModel = q
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    /**
     * Pending while any dirty bit remains set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Assigning rather than OR-ing drops bit 0, but the 0x3 mask in executeBindings still rebinds
     * everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Declines every variable id, so setData is the only way to supply the view model.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Checks run in order and each failure reports a message through onLanguageChanged and stops:
     * network, empty languageCode, empty languageName, then languageCode shorter than 10
     * characters. A null viewModel, listener or repository throws NullPointerException.
     */
    class ClickHandler : View.OnClickListener {
        var viewModel: SessionViewModel? = null
        override fun onClick(view: View) {
            // onRefresh is called before any check, including on clicks that fail validation.
            this.viewModel!!.listener!!.onRefresh()
            val connectivityManager = Application.Companion.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // Only WiFi or mobile connection types count as online, so any other active network
            // type is treated as offline.
            if (!(networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_WIFI || networkInfo.type == ConnectivityManager.TYPE_MOBILE))) {
                viewModel!!.listener!!.onLanguageChanged(viewModel!!.repository!!.getStringResource(R.string.txt_please_check_your_internet_connection))
                return
            }
            if (viewModel!!.languageCode.isNullOrEmpty()) {
                viewModel!!.listener!!.onLanguageChanged(viewModel!!.repository!!.getStringResource(R.string.txt_please_enter_mobile_number))
                return
            }
            if (viewModel!!.languageName.isNullOrEmpty()) {
                viewModel!!.listener!!.onLanguageChanged(viewModel!!.repository!!.getStringResource(R.string.txt_please_enter_password))
                return
            }
            // For example, "98765" has 5 characters and is rejected.
            if (viewModel!!.languageCode!!.length < 10) {
                viewModel!!.listener!!.onLanguageChanged(viewModel!!.repository!!.getStringResource(R.string.txt_please_enter_valid_mobile_number))
                return
            }
            // The callback fills this LiveData, and observeLanguage receives it together with the
            // key.
            val data = MutableLiveData<String>()
            // A key of "patient" selects login; any other key, null included, selects loginDoctor.
            if (viewModel!!.key == "patient") {
                ApiService.factory.create().login(viewModel!!.languageCode!!.trim(), viewModel!!.languageName!!).enqueue(ValueCallbackAlt(data))
            } else {
                ApiService.factory.create().loginDoctor(viewModel!!.languageCode!!.trim(), viewModel!!.languageName!!).enqueue(ValueCallbackSimple(data))
            }
            viewModel!!.listener!!.observeLanguage(viewModel!!.key.orEmpty(), data)
        }

    }

    companion object {
        /**
         * Maps view ids to their slot in the array built by mapBindings.
         */
        val VIEW_IDS = SparseIntArray()

        init {
            VIEW_IDS.put(R.id.card_view_top, 4)
            VIEW_IDS.put(R.id.toolbar, 5)
            VIEW_IDS.put(R.id.cb_remember_password, 6)
            VIEW_IDS.put(R.id.tv_forgot_password, 7)
            VIEW_IDS.put(R.id.pb_login, 8)
        }
    }

    init {
        // Writes the field text back into the view model; edits made while the view model is null
        // are dropped.
        phoneCallback = object : InverseBindingListener {
            override fun onChange() {
                val mobile: String = ViewUtils.getText(nameInput)
                val q: SessionViewModel? = viewModel
                if (q != null) {
                    q.languageCode = mobile
                }
            }
        }
        passwordCallback = object : InverseBindingListener {
            override fun onChange() {
                val password: String = ViewUtils.getText(phoneInput)
                val q: SessionViewModel? = viewModel
                if (q != null) {
                    q.languageName = password
                }
            }
        }
        // Clears the views' tags, stores this binding on the root view, and marks everything for
        // the first bind.
        submitButton.setTag(null)
        nameInput.setTag(null)
        phoneInput.setTag(null)
        container.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
