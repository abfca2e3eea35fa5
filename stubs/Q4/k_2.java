package Q4;

/** Stands in for kotlin-reflect's JvmBuiltInsCustomizer.JDKMemberStatus (a private enum there). */
public enum k_2 {
    HIDDEN, VISIBLE, DEPRECATED_LIST_METHODS, NOT_CONSIDERED, DROP
}
