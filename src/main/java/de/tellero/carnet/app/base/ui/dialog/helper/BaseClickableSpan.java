package de.tellero.carnet.app.base.ui.dialog.helper;

import android.text.style.ClickableSpan;

/** A clickable part of a text; the subclass says what a click does. */
public abstract class BaseClickableSpan extends ClickableSpan {
}
