/*
 * Builds a settings row whose title, subtitle, icon and toggle switch come from XML attributes,
 * which are read once in init. After construction only the subtitle and the switch can change,
 * through setSubTitle and switchStatus, so just those two children are kept as fields.
 */
package solsario.feature_settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.materialswitch.MaterialSwitch

class SettingsComponentView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val subTitleView: TextView
    private val toggleSwitch: MaterialSwitch

    /**
     * Check or uncheck the toggle switch.
     */
    var switchStatus: Boolean
        get() = toggleSwitch.isChecked
        set(value) {
            // Reads and writes the switch's checked state directly, so the value still works when
            // csv_isSwitch has left the switch GONE.
            toggleSwitch.isChecked = value
        }

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_settings_component, this, true)
        val title = view.findViewById<TextView>(R.id.titleTextView)
        subTitleView = view.findViewById(R.id.subTitleTextView)
        val icon = view.findViewById<ImageView>(R.id.iconImageView)
        toggleSwitch = view.findViewById(R.id.toggleSwitch)

        // Default style attribute and default style resource are both 0, so values come only from
        // the XML attributes and the theme.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SettingsComponentView, 0, 0)

        try {
            with(typedArray) {
                // Title, subtitle and icon each become visible only when their attribute is
                // present; when it is absent the view keeps whatever visibility the layout gives
                // it.
                getString(R.styleable.SettingsComponentView_csv_titleText)?.let {
                    title.text = it
                    title.visibility = VISIBLE
                }
                getString(R.styleable.SettingsComponentView_csv_subTitleText)?.let {
                    subTitleView.text = it
                    subTitleView.visibility = VISIBLE
                }
                getDrawable(R.styleable.SettingsComponentView_csv_icon)?.let {
                    icon.setImageDrawable(it)
                    icon.visibility = VISIBLE
                }
                // csv_isSwitch defaults to false, so a row that does not set it hides the switch.
                toggleSwitch.visibility =
                    if (getBoolean(R.styleable.SettingsComponentView_csv_isSwitch, false)) VISIBLE else GONE
            }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Set the subtitle of the view and show it if it is not blank.
     */
    fun setSubTitle(subtitle: String) {
        subTitleView.apply {
            text = subtitle
            // A blank subtitle only sets the text and never hides the view, so setSubTitle("  ")
            // after a visible subtitle leaves it visible with blank text.
            if (!subtitle.isBlank()) visibility = View.VISIBLE
        }
    }

    /**
     * Set the subtitle of the view and show it if it is not blank.
     */
    fun setSubTitle(@StringRes subtitleResId: Int) {
        subTitleView.apply {
            setText(subtitleResId)
            // The blank check uses the text resolved from the resource, not the id.
            if (!text.isBlank()) visibility = View.VISIBLE
        }
    }
}
