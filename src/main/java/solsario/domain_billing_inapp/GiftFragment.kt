/*
 * Lists gift in-app products in a RecyclerView, fetched through a BillingManager. x copies
 * "entry_point" out of D when D is non-null, and y inflates the layout and builds the binding and
 * adapter. H logs entry-point and screen-view events, starts the stopwatch, assigns the three
 * billing listeners and starts a connection with a query for every GiftProduct entry. z ends that
 * connection and logs the elapsed time, so it expects H to have run first.
 */
package solsario.domain_billing_inapp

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
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import billing.BillingManager

import com.google.android.gms.internal.measurement.W1_2
import com.google.android.material.appbar.MaterialToolbar

import common.GiftBinding
import common.ProductQuery
import common.ViewCallback

import f0.FragmentCallback
import f0.FragmentTask
import f0.y_2

import gift.GiftAdapter
import gift.GiftProduct
import gift.GiftTracker

import handlers.ScreenHandler

import timing.Stopwatch

class GiftFragment(val repositoryProvider: (() -> Any?)? = null) : y_2() {
    /**
     * Stays "unknown" unless x finds an "entry_point" value. H sends it as the first analytics
     * event.
     */
    var entryPoint = "unknown"
    val tracker by lazy { GiftTracker() }
    /**
     * Built lazily on first access, which happens in H. z then ends the connection of that same
     * instance.
     */
    val billingClient by lazy { BillingManager(M(), g0_2.g(this), false) }
    lateinit var adapter: GiftAdapter
    lateinit var binding: GiftBinding
    /**
     * H sets startTime, and z reports timer.elapsed() as the time spent on this screen.
     */
    val timer = Stopwatch(3)

    override fun x(bundle: Bundle?) {
        super.x(bundle)
        R()
        D?.let {
            entryPoint = it.getString("entry_point", "unknown")
        }
    }

    override fun y(inflater: LayoutInflater, group: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.fragment_gift, group, false)
        // id always holds the ID of the view about to be looked up, so the exception below can
        // name the first missing one. For example, if the RecyclerView lookup returns null, id is
        // still 2131362063.
        var id = 2131362059
        // Leaves the block as soon as a required child view is missing.
        run {
            val titleView = W1_2.g<AppCompatTextView>(view, id) ?: return@run
            id = 2131362060
            // This lookup and the next one only check that the views exist; neither result is kept
            // in the binding.
            W1_2.g<AppCompatImageView>(view, id) ?: return@run
            id = 2131362061
            W1_2.g<AppCompatTextView>(view, id) ?: return@run
            id = 2131362062
            val progressBar = W1_2.g<ProgressBar>(view, id) ?: return@run
            id = 2131362063
            val recycler = W1_2.g<RecyclerView>(view, id) ?: return@run
            id = 2131362064
            val toolbar = W1_2.g<MaterialToolbar>(view, id) ?: return@run
            binding = GiftBinding(view as ConstraintLayout, titleView, progressBar, recycler, toolbar)
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            // Orientation 1 is DividerItemDecoration.VERTICAL, matching the vertical list from
            // LinearLayoutManager's default orientation.
            val a = DividerItemDecoration(recycler.context, 1)
            recycler.addItemDecoration(a)
            adapter = GiftAdapter(recycler.context)
            adapter.onItemClick = ScreenHandler(12, this)
            recycler.adapter = adapter
            binding.toolbar.setTitle(R.string.iap_gift_title)
            binding.toolbar.setNavigationOnClickListener(
                NavigateUpClickListener(4, this)
            )
            // The progress bar is already visible before H starts any billing work.
            binding.progressBar.visibility = View.VISIBLE
            return binding.root
        }
        // Reached only when a lookup returned null. getResourceName turns the recorded id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun H(view: View) {
        tracker.analytics.apply {
            track(EntryPointEvent(entryPoint))
            track(ScreenViewEvent("gift"))
        }
        timer.startTime = System.currentTimeMillis()
        // All three listeners are assigned before startConnection, so they are already in place
        // when the connection callback delivers anything.
        billingClient.productsListener = FragmentCallback(8, this)
        billingClient.purchaseListener = FragmentTask(11, this)
        billingClient.errorListener = ViewCallback(this, view, 23, false)
        // Each GiftProduct entry contributes its productId, and the whole list goes into the query
        // passed to startConnection.
        val subs = GiftProduct.entries.map { it.productId }
        billingClient.client.startConnection(ProductQuery(billingClient, subs, 22, false))
    }

    /**
     * Ends the connection opened in H, then logs the time since H under "back_button". super.z
     * runs last.
     */
    override fun z() {
        billingClient.client.endConnection()
        tracker.analytics.track(
            DurationEvent(
                "back_button",
                timer.elapsed()
            )
        )
        super.z()
    }
}
