/*
 * Supplies a new, empty HashMap from string keys to ArrayDeque queues of listeners each time it is
 * invoked.
 */
package com.elmedor.core.poker

import com.elmedor.auth.PokerEventListener
import java.util.ArrayDeque

private object ArrayDequeMapFactory : (() -> HashMap<String, ArrayDeque<PokerEventListener>>) {
    override fun invoke() = HashMap<String, ArrayDeque<PokerEventListener>>()
}
