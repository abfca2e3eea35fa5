package insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Keeps the view clear of the system bars: its top and bottom margins are the given ones plus the bars' insets. */
class MarginInsetsListener(
    private val view: View,
    private val topMargin: Int,
    private val bottomMargin: Int
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = topMargin + bars.top
            it.bottomMargin = bottomMargin + bars.bottom
            view.layoutParams = it
        }
        return WindowInsetsCompat.CONSUMED
    }
}
