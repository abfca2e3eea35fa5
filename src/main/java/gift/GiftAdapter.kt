/*
 * Shows the products the gift screen receives. Assigning products replaces the whole list and
 * refreshes every row; each bound row shows the product's name and formatted price and reports
 * taps through onItemClick, which the screen sets.
 */
package gift

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import billing.BillingManager

import com.android.billingclient.api.ProductDetails

/** One row per queried gift product, its name over its price; a tap hands the product to onItemClick. */
class GiftAdapter(val context: Context) : RecyclerView.Adapter<GiftAdapter.Holder>() {
    var onItemClick: ((ProductDetails) -> Unit)? = null
    var products: List<ProductDetails> = emptyList()
        set(value) {
            field = value
            // The list is swapped whole, so every row is refreshed rather than working out single
            // changes.
            notifyDataSetChanged()
        }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val product = products[position]
        // The built-in two-line layout supplies the text1 and text2 views.
        holder.itemView.findViewById<TextView>(android.R.id.text1)!!.text = product.name
        holder.itemView.findViewById<TextView>(android.R.id.text2)!!.text = BillingManager.formattedPrice(product)
        // The listener is set again on each bind so a recycled row reports its current product;
        // while onItemClick is null, taps do nothing.
        holder.itemView.setOnClickListener { onItemClick?.invoke(product) }
    }
}
