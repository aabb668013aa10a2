package app.common.exceptions;

/** A vehicle enrollment step that did not come to an answer. */
public class EnrollmentException extends Exception {
}
