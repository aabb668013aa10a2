package de.tellero.carnet.app.smartwatch.model;

/**
 * An error or notification for the watch: a code the watch resolves, or texts to show (with an
 * optional button label).
 */
public class Error {
    public ErrorCodeEnum errorCode;
    public String title;
    public String text;
    public String buttonText;

    public Error(String title, String text) {
        this((ErrorCodeEnum) null, title, text);
    }

    public Error(String title, String text, String buttonText) {
        this((ErrorCodeEnum) null, title, text);
        this.buttonText = buttonText;
    }

    public Error(ErrorCodeEnum errorCode) {
        this(errorCode, null, null);
    }

    public Error(ErrorCodeEnum errorCode, String title, String text) {
        this.errorCode = errorCode;
        this.title = title;
        this.text = text;
    }
}
