/*
 * Shows a settings section heading whose text comes from the stv_titleText attribute, read once
 * when the view is created.
 */
package solsario.feature_settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class SettingsTitleView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_settings_title, this, true)
        val titleText = view.findViewById<TextView>(R.id.titleTextView)

        context.theme.obtainStyledAttributes(attrs, R.styleable.SettingsTitleView, 0, 0).run {
            try {
                // The title is made visible only when the attribute is set; otherwise the layout's
                // own visibility stays.
                getString(R.styleable.SettingsTitleView_stv_titleText)?.let {
                    titleText.text = it
                    titleText.visibility = View.VISIBLE
                }
            } finally {
                // Recycling in finally returns the TypedArray even if reading the attribute
                // throws.
                recycle()
            }
        }
    }
}
