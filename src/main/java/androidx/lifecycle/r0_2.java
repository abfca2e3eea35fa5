package androidx.lifecycle;

/**
 * ViewModelStoreOwner under its short name: c() is getViewModelStore(). An owner the code casts to
 * r0_2 must implement it (f0.y_2 does).
 */
public interface r0_2 extends ViewModelStoreOwner {
    default ViewModelStore c() {
        return getViewModelStore();
    }
}
