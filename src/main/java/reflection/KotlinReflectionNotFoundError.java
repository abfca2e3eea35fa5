/*
 * Error raised when Kotlin reflection support is absent at runtime. The no-argument constructor
 * supplies a fixed message, and the others pass a message, a cause or both on to Error. Being an
 * Error, it is not intercepted by catch (Exception) blocks.
 */
package reflection;

public final class KotlinReflectionNotFoundError extends Error {
    public KotlinReflectionNotFoundError() {
        super("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
    }

    public KotlinReflectionNotFoundError(String message) {
        super(message);
    }

    public KotlinReflectionNotFoundError(String message, int unusedFlag) {
        super(message);
    }

    public KotlinReflectionNotFoundError(String message, Throwable cause) {
        super(message, cause);
    }

    public KotlinReflectionNotFoundError(Throwable cause) {
        super(cause);
    }
}
