package app.home;

import androidx.lifecycle.O_2;
import androidx.lifecycle.ViewModel;

public final class HomeViewModel extends ViewModel {
    public final O_2 mutableStatus = new O_2();
    /**
     * status is the same object as mutableStatus, exposed under a second name.
     */
    public final O_2 status = this.mutableStatus;

    /** The ads SDK is ready: the home screen loads its ads and toolbar icon. */
    public final void onAdsInitialized() {
        mutableStatus.i(Resource.Success.INSTANCE);
    }
}
