/*
 * Callback contract for consumer events: one consumer replaced by another, a consumer being set,
 * and a failure reported as FailureInfo.
 */
package com.evdedex.infra.callbacks

import com.evdedex.infra.model.Consumer
import com.evdedex.infra.model.errors.FailureInfo

interface ConsumerListener {
    fun onConsumerChanged(oldConsumer: Consumer, newConsumer: Consumer)
    fun onConsumerSet(consumer: Consumer)
    fun onConsumerError(error: FailureInfo)
}
