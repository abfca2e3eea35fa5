package solsario.domain_soundanimationview

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The bar shown on the playing sound's card: it fades in, pulses while the sound plays, and fades out. */
class SoundAnimationView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    @JvmField val showAnimator: Animator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
    @JvmField val waveAnimator: Animator = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, 0.4f).apply {
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }
    @JvmField val hideAnimator: Animator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)
}
