package services

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import solsario.scarysounds.SettingsStore

/** HomeLazyInitAction's name for HomeActivity's SettingsStore; the scope and flag it is handed are not needed. */
@Suppress("UNUSED_PARAMETER")
class StartupService(context: Context, scope: CoroutineScope, flag: Boolean) : SettingsStore(context)
