package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import billing.PremiumStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** HomeActivity's state: whether ads show (not while ad-free), and reachLimit, which no usage limit in the app ever sets. */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    val adsEnabled = PremiumStatus.adFree.map { !it }.asLiveData()
    val reachLimit: Flow<Boolean> = MutableStateFlow(false)
}
