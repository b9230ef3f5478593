package com.evdedex.infra.callbacks;

/**
 * Stand-in for the messaging SDK's initialisation callback (the SDK itself can't be had here).
 */
public interface InitEvdeDexCallBack {
    void onInitSucceed();

    void onInitFailed(Exception e);
}
