package com.sylevo.cp365.callback;

import listener.FocusListener;

/**
 * A date of the issue date bar was picked (IssueDateLayout).
 */
public interface IssueDateChooseListener extends FocusListener {
}
