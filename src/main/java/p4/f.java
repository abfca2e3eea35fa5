package p4;

import kotlin.Lazy;

/**
 * kotlin.Lazy under its short name. A value the code casts to p4.f must be made as one, e.g. in
 * Kotlin {@code object : p4.f<T>, Lazy<T> by lazy { ... } {}}.
 */
public interface f<T> extends Lazy<T> {
}
