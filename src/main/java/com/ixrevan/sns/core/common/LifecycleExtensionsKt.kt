/*
 * Extension helpers that start flow collection in a lifecycle owner's scope or a given scope, and
 * that update MutableStateFlow values. The lifecycle variants collect only while the owner is at
 * least STARTED. They cancel collection below that state and collect again from the start when the
 * owner is started again.
 */
package com.ixrevan.sns.core.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T> Flow<T>.collectEvents(lifecycleOwner: LifecycleOwner, action: suspend (value: T) -> Unit) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Plain collect lets each action finish before the next value is taken, so every event
            // is handled in turn.
            collect {
                action(it)
            }
        }
    }
}

fun <T> Flow<T>.collectState(lifecycleOwner: LifecycleOwner, action: suspend (value: T) -> Unit): Job =
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectLatest cancels a still-running action when a newer value arrives, and the
            // returned Job lets the caller stop collection.
            collectLatest(action)
        }
    }

fun <T> Flow<T>.collectLatestIn(scope: CoroutineScope, action: suspend (value: T) -> Unit) {
    scope.launch {
        collectLatest {
            action(it)
        }
    }
}

fun <T> Flow<T>.collectIn(scope: CoroutineScope, action: (suspend (value: T) -> Unit)? = null) {
    scope.launch {
        if (action == null) {
            // With no action, the flow is collected only for its side effects.
            collect()
        } else {
            collect {
                action(it)
            }
        }
    }
}

fun <T> MutableStateFlow<T>.updateState(update: T.() -> T) {
    value = value.update()
}

fun <T> MutableStateFlow<T>.updateStateIn(scope: CoroutineScope, action: suspend (value: T) -> T) {
    scope.launch {
        value = action(value)
    }
}
