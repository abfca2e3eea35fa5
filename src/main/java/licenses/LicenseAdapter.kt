/*
 * Shows each licence string as one row of the built-in single-line layout; the list is fixed at
 * construction and gives both the count and the texts.
 */
package licenses

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** One text row per licence entry. */
class LicenseAdapter(private val licenses: List<String>) : RecyclerView.Adapter<LicenseAdapter.Holder>() {
    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * The cast holds because that layout's root view is itself a TextView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.textView.text = licenses[position]
    }

    override fun getItemCount() = licenses.size
}
