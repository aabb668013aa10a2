package codegen.annotation.marker;

/** Marks a type written by a generator; carries nothing. */
public @interface GeneratedType {
}
