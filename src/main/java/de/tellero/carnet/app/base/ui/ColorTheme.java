package de.tellero.carnet.app.base.ui;

/** The colour themes of the toolbar and the screen behind it. */
public enum ColorTheme {
    DEFAULT,
    BLUE_GRADIENT
}
