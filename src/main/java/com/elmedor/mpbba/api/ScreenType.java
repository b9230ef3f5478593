/*
 * Kinds of screen or navigation operation that a NavigatorScreenDescription reports through
 * getType.
 */
package com.elmedor.mpbba.api;

public enum ScreenType
{
    TOP_LEVEL,
    PRIMARY,
    SECONDARY,
    MODAL,
    DIALOG,
    OVERLAY,
    TAB,
    DISMISS,
    UPDATE_NAVIGATION_OPERATION,
    TASK,
    RESET_TO,
    INVALID;
    
    ScreenType()
    {
    }
}
