package app.home

import androidx.lifecycle.ViewModel
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.MutableStateFlow

/** Activity-scoped native-ad state of the sound lists: the loaded ads, and whether the user became ad-free. */
class AdsViewModel : ViewModel() {
    val nativeAds = MutableStateFlow<List<NativeAd>>(emptyList())
    val adFree = MutableStateFlow(false)
}
