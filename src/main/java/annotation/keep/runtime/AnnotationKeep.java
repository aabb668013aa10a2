package annotation.keep.runtime;

/** Marks a member that the shrinker keeps; carries nothing. */
public @interface AnnotationKeep {
}
