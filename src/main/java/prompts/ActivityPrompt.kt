package prompts

import android.app.Activity
import prompt.CompletionPrompt

/** The home screen's name for the rating prompt; run() is show(). */
class ActivityPrompt(activity: Activity) : CompletionPrompt(activity), Runnable {
    override fun run() = show()
}
