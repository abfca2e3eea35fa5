package R4;

/** Stands in for kotlin-reflect's DeclarationDescriptor: j_3() is getContainingDeclaration() (null at the top). */
public interface k_2 {
    k_2 j_3();
}
