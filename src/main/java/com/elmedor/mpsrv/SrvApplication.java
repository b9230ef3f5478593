/*
 * Public subclass that keeps connect, isApplicationResumed, startEngine and stopEngine on this
 * package's type while taking their implementation from SrvApplication2.
 */
package com.elmedor.mpsrv;

import com.elmedor.mpsrv.impl.SrvApplication2;

/**
 * Each override only defers to SrvApplication2, so behaviour lives there.
 */
public class SrvApplication extends SrvApplication2 {

    @Override
    public void connect() {
        super.connect();
    }

    @Override
    public boolean isApplicationResumed() {
        return super.isApplicationResumed();
    }

    @Override
    public boolean startEngine(Settings config) {
        return super.startEngine(config);
    }

    @Override
    public void stopEngine() {
        super.stopEngine();
    }
}
