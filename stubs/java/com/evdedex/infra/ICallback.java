package com.evdedex.infra;

/**
 * Stand-in for the messaging SDK's result callback (the SDK itself can't be had here): one result
 * or one error.
 */
public interface ICallback<T, E extends Throwable> {
    void onSuccess(T value);

    void onError(E exception);
}
