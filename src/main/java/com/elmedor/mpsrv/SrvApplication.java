package com.elmedor.mpsrv;

import com.elmedor.mpsrv.impl.SrvApplicationBase;

/**
 * Each override only defers to SrvApplicationBase, so behaviour lives there.
 */
public class SrvApplication extends SrvApplicationBase {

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
