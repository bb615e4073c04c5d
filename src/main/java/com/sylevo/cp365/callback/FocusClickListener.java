package com.sylevo.cp365.callback;

import listener.FocusActionListener;

/**
 * The follow icon of a schedule row was tapped: the row's focus state and its position.
 */
public interface FocusClickListener extends FocusActionListener {
}
