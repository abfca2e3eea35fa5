package billing

import analytics.AnalyticsTracker
import analytics.PaymentAttemptEvent
import analytics.PlanSelectedEvent

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams

import gift.GiftProduct

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Play Billing for one premium screen: queries the product details, launches a purchase and
 * acknowledges it. Results reach the three listeners through the screen's scope, so none arrives
 * after the screen is gone. The flag is the merged constructor's marker; both screens pass false.
 */
class BillingManager(context: Context, private val scope: CoroutineScope, @Suppress("UNUSED_PARAMETER") flag: Boolean) : PurchasesUpdatedListener {
    var productsListener: ((List<ProductDetails>) -> Unit)? = null
    var purchaseListener: ((Purchase) -> Unit)? = null
    var errorListener: ((BillingResult) -> Unit)? = null
    /** The details of the last query, empty until it answers. */
    var products: List<ProductDetails> = emptyList()
    val client: BillingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()

    /** Gift ids are one-time products; any other id is a subscription. */
    fun queryProducts(productIds: List<String>) {
        val type = if (GiftProduct.entries.any { it.productId in productIds }) ProductType.INAPP else ProductType.SUBS
        val params = QueryProductDetailsParams.newBuilder().setProductList(productIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
        }).build()
        client.queryProductDetailsAsync(params) { result, details ->
            when {
                result.responseCode != BillingResponseCode.OK -> fail(result)
                details.isEmpty() -> fail(
                    BillingResult.newBuilder().setResponseCode(BillingResponseCode.ITEM_UNAVAILABLE)
                        .setDebugMessage("No products").build()
                )
                else -> scope.launch {
                    products = details
                    productsListener?.invoke(details)
                }
            }
        }
    }

    /** Hands a failed result to the error listener. */
    fun fail(result: BillingResult) {
        scope.launch { errorListener?.invoke(result) }
    }

    /** Logs the chosen plan and the payment attempt, then opens the purchase flow. */
    fun launchPurchase(activity: Activity, details: ProductDetails, analytics: AnalyticsTracker) {
        val offer = details.subscriptionOfferDetails?.firstOrNull()
        val currency = details.oneTimePurchaseOfferDetails?.priceCurrencyCode
            ?: offer?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode
        analytics.track(PlanSelectedEvent(details.productId, formattedPrice(details), currency))
        analytics.track(PaymentAttemptEvent(details.productId, formattedPrice(details), currency))
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        offer?.let { product.setOfferToken(it.offerToken) }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product.build())).build()
        val result = client.launchBillingFlow(activity, params)
        if (result.responseCode != BillingResponseCode.OK) fail(result)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode != BillingResponseCode.OK || purchases == null) return fail(result)
        for (purchase in purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
            if (!purchase.isAcknowledged) {
                client.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                ) { }
            }
            PremiumStatus.INSTANCE.refresh()
            scope.launch { purchaseListener?.invoke(purchase) }
        }
    }

    companion object {
        /** The price shown for a product: its one-time price or its subscription's first phase. */
        @JvmStatic
        fun formattedPrice(details: ProductDetails): String = details.oneTimePurchaseOfferDetails?.formattedPrice
            ?: details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
            ?: ""
    }
}
