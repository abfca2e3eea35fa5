package R4;

/** Stands in for kotlin-reflect's ClassDescriptor: internalName() is its JVM name (java/util/List). */
public interface e_2 {
    String internalName();
}
