/*
 * Returns a value derived from an owner held behind a Lazy: either the owner's c(), or the owner's
 * b() with CreationExtras.Empty.INSTANCE as the fallback. The action code chosen at construction
 * decides which. Each call reads Lazy.getValue again, so the owner is resolved on first use, not
 * at construction. Codes 0 to 13 form seven identical pairs of the two behaviours.
 */
package ringtone;

import androidx.lifecycle.p_2;
import androidx.lifecycle.r0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class StoreSupplier extends Lambda implements Function0 {

    /**
     * Only 0, 2, 4, 6, 8, 10 and 12 return c(). Every other value, including 13, larger numbers
     * and negatives, reaches an extras branch. For example, 7 and 14 both yield extras, while 12
     * yields c().
     */
    public final int action;

    /**
     * Typed Object but only ever set from the constructor's Lazy argument, and each branch casts
     * it back to Lazy.
     */
    public final Object lazyOwner;

    public StoreSupplier(Lazy lazyOwner, int action) {
        // Arity 0 for the Lambda base, matching Function0's no-argument invoke.
        super(0);
        this.action = action;
        this.lazyOwner = lazyOwner;
    }

    // Even actions return the owner's store, odd ones its default extras
    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // A resolved value that is not an r0_2 fails here with ClassCastException.
                return ((r0_2) ((Lazy) this.lazyOwner).getValue()).c();
            case 1: {
                r0_2 value = (r0_2) ((Lazy) this.lazyOwner).getValue();
                p_2 extrasOwner = null;
                // An owner that is not a p_2 has no extras of its own. In that case the shared
                // CreationExtras.Empty.INSTANCE value is returned rather than null.
                if (value instanceof p_2) {
                    extrasOwner = (p_2) value;
                }
                return extrasOwner != null ? extrasOwner.b() : CreationExtras.Empty.INSTANCE;
            }
            case 2:
                return ((r0_2) ((Lazy) this.lazyOwner).getValue()).c();
            case 3: {
                r0_2 value = (r0_2) ((Lazy) this.lazyOwner).getValue();
                p_2 extrasOwner = null;
                if (value instanceof p_2) {
                    extrasOwner = (p_2) value;
                }
                return extrasOwner != null ? extrasOwner.b() : CreationExtras.Empty.INSTANCE;
            }
            case 4:
                return ((r0_2) ((Lazy) this.lazyOwner).getValue()).c();
            case 5: {
                r0_2 value = (r0_2) ((Lazy) this.lazyOwner).getValue();
                p_2 extrasOwner = null;
                if (value instanceof p_2) {
                    extrasOwner = (p_2) value;
                }
                return extrasOwner != null ? extrasOwner.b() : CreationExtras.Empty.INSTANCE;
            }
            case 6:
                return ((r0_2) ((Lazy) this.lazyOwner).getValue()).c();
            case 7: {
                r0_2 value = (r0_2) ((Lazy) this.lazyOwner).getValue();
                p_2 extrasOwner = null;
                if (value instanceof p_2) {
                    extrasOwner = (p_2) value;
                }
                return extrasOwner != null ? extrasOwner.b() : CreationExtras.Empty.INSTANCE;
            }
            case 8:
                return ((r0_2) ((Lazy) this.lazyOwner).getValue()).c();
            case 9: {
                r0_2 value = (r0_2) ((Lazy) this.lazyOwner).getValue();
                p_2 extrasOwner = null;
                if (value instanceof p_2) {
                    extrasOwner = (p_2) value;
                }
                return extrasOwner != null ? extrasOwner.b() : CreationExtras.Empty.INSTANCE;
            }
            case 10:
                return ((r0_2) ((Lazy) this.lazyOwner).getValue()).c();
            case 11: {
                r0_2 value = (r0_2) ((Lazy) this.lazyOwner).getValue();
                p_2 extrasOwner = null;
                if (value instanceof p_2) {
                    extrasOwner = (p_2) value;
                }
                return extrasOwner != null ? extrasOwner.b() : CreationExtras.Empty.INSTANCE;
            }
            case 12:
                return ((r0_2) ((Lazy) this.lazyOwner).getValue()).c();
            // Reached by 13 and by any code outside 0 to 13, and it behaves like the odd cases.
            default: {
                r0_2 value = (r0_2) ((Lazy) this.lazyOwner).getValue();
                p_2 extrasOwner = null;
                if (value instanceof p_2) {
                    extrasOwner = (p_2) value;
                }
                return extrasOwner != null ? extrasOwner.b() : CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
