package common.annotation.marker;

/** Marks code written by a generator; carries nothing. */
public @interface Generated {
}
