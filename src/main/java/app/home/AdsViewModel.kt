package app.home

import androidx.lifecycle.ViewModel
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.MutableStateFlow

/** Activity-scoped native ads, shown by both sound lists (the home list and the favourites list). */
class AdsViewModel : ViewModel() {
    val nativeAds = MutableStateFlow<List<NativeAd>>(emptyList())
}
