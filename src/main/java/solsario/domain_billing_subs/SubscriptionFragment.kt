/*
 * Shows the "premium" subscription screen and queries that product through a BillingManager. x
 * copies "entry_point" out of D when present. y inflates the layout, requires all twenty expected
 * child views to exist, and keeps ten of them plus the root in a SubscriptionBinding. H may hide
 * the note views, then logs analytics, starts the stopwatch, creates the billing manager, assigns
 * its listeners and starts the connection. z ends that connection and logs the duration, so the
 * call order must be y, then H, then z.
 */
package solsario.domain_billing_subs

import analytics.DurationEvent
import analytics.EntryPointEvent
import analytics.ScreenViewEvent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.g0_2

import billing.BillingManager
import billing.ProductCatalog

import bindings.SubscriptionBinding

import com.google.android.gms.internal.measurement.W1_2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.divider.MaterialDivider

import common.ProductQuery

import f0.FragmentCallback
import f0.y_2

import handlers.ScreenHandler

import listeners.ScreenListener

import subscription.SubscriptionClickListener
import subscription.SubscriptionTracker

import timing.Stopwatch

class SubscriptionFragment : y_2() {
    var entryPoint = "unknown"
    val productCatalog = ProductCatalog.DEFAULT
    val tracker by lazy { SubscriptionTracker() }
    lateinit var binding: SubscriptionBinding
    /**
     * lateinit and assigned only in H, so any call to z before H would hit an uninitialized
     * property.
     */
    lateinit var billingClient: BillingManager
    val timer = Stopwatch(3)

    override fun x(bundle: Bundle?) {
        super.x(bundle)
        R()
        D?.let {
            entryPoint = it.getString("entry_point", "unknown")
        }
    }

    override fun y(inflater: LayoutInflater, group: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.fragment_subscription, group, false)
        // id tracks the view being looked up so the exception below can name the first missing
        // one. For example, a missing toolbar leaves id at 2131362093.
        var id = 2131362075
        // Leaves the block as soon as a required child view is missing.
        run {
            val button = W1_2.g<MaterialButton>(view, id) ?: return@run
            id = 2131362076
            val divider = W1_2.g<MaterialDivider>(view, id) ?: return@run
            id = 2131362077
            val noteText = W1_2.g<AppCompatTextView>(view, id) ?: return@run
            id = 2131362078
            val noteIcon = W1_2.g<AppCompatImageView>(view, id) ?: return@run
            id = 2131362079
            val noteTitle = W1_2.g<AppCompatTextView>(view, id) ?: return@run
            id = 2131362080
            // Lookups whose results are discarded only verify that the view exists. Ten of the
            // twenty checked views are handled this way and never bound.
            W1_2.g<AppCompatTextView>(view, id) ?: return@run
            id = 2131362081
            W1_2.g<AppCompatTextView>(view, id) ?: return@run
            id = 2131362082
            W1_2.g<AppCompatTextView>(view, id) ?: return@run
            id = 2131362083
            W1_2.g<AppCompatImageView>(view, id) ?: return@run
            id = 2131362084
            val actionText = W1_2.g<AppCompatTextView>(view, id) ?: return@run
            id = 2131362085
            W1_2.g<AppCompatTextView>(view, id) ?: return@run
            id = 2131362086
            val planText = W1_2.g<AppCompatTextView>(view, id) ?: return@run
            id = 2131362087
            W1_2.g<AppCompatTextView>(view, id) ?: return@run
            id = 2131362088
            val priceText = W1_2.g<AppCompatTextView>(view, id) ?: return@run
            id = 2131362089
            val progressBar = W1_2.g<ProgressBar>(view, id) ?: return@run
            id = 2131362090
            W1_2.g<AppCompatTextView>(view, id) ?: return@run
            id = 2131362091
            W1_2.g<AppCompatImageView>(view, id) ?: return@run
            id = 2131362092
            W1_2.g<AppCompatTextView>(view, id) ?: return@run
            id = 2131362093
            val toolbar = W1_2.g<MaterialToolbar>(view, id) ?: return@run
            id = 2131362094
            W1_2.g<AppCompatTextView>(view, id) ?: return@run
            // Keeps ten looked-up views plus the root. The root cast throws if the layout's root
            // is not a ConstraintLayout.
            binding = SubscriptionBinding(
                view as ConstraintLayout,
                button, divider, noteText, noteIcon, noteTitle,
                actionText, planText, priceText, progressBar, toolbar
            )
            toolbar.setTitle(R.string.iap_subs_title)
            // The same listener class is wired to actionText in H with 0 instead of 1.
            binding.toolbar.setNavigationOnClickListener(SubscriptionClickListener(this, 1))
            binding.progressBar.visibility = View.VISIBLE
            return binding.root
        }
        // Reached only when one of the twenty lookups returned null. getResourceName turns the
        // recorded id into a readable name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun H(view: View) {
        // When the site_is_kids boolean is false, the note icon, title, text and divider are set
        // to GONE so they take no space. When it is true, they keep their inflated visibility.
        if (!M().resources.getBoolean(R.bool.site_is_kids)) {
            binding.noteIcon.visibility = View.GONE
            binding.noteTitle.visibility = View.GONE
            binding.noteText.visibility =
                View.GONE
            binding.divider.visibility = View.GONE
        }
        tracker.analytics.apply {
            track(EntryPointEvent(entryPoint))
            track(ScreenViewEvent("subscription"))
        }
        // Reset on every H call, so the duration z reports spans only the latest H.
        timer.startTime = System.currentTimeMillis()
        // A new BillingManager is created on each H call and replaces any earlier reference. Its
        // listeners are all set before startConnection.
        billingClient = BillingManager(M(), g0_2.g(this), false)
        billingClient.productsListener = ScreenListener(12, this)
        billingClient.purchaseListener = ScreenHandler(16, this)
        billingClient.errorListener = FragmentCallback(12, this)
        // The query asks for the single product id "premium".
        billingClient.client.startConnection(
            ProductQuery(
                billingClient,
                listOf("premium"),
                22,
                false
            )
        )
        // This is set at the end of H, after billingClient has been assigned in the same call.
        binding.actionText.setOnClickListener(SubscriptionClickListener(this, 0))
    }

    /**
     * Ends the connection started in H, then logs the duration under "unknown" before calling
     * super.z.
     */
    override fun z() {
        billingClient.client.endConnection()
        tracker.analytics.track(
            DurationEvent(
                "unknown",
                timer.elapsed()
            )
        )
        super.z()
    }
}
