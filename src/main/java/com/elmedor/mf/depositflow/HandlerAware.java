/*
 * Lets a field receive a ValueChangeListener after it is built.
 */
package com.elmedor.mf.depositflow;

public interface HandlerAware {

    void setHandler(ValueChangeListener handler);

}
