package androidx.lifecycle;

/** ViewModel under its short name. */
public abstract class l0_2 extends ViewModel {
}
