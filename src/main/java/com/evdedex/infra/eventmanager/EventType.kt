/*
 * Event kinds; each eventName fills the eventType field of a logged record.
 */
package com.evdedex.infra.eventmanager

enum class EventType(val eventName: String) {
    DELIVERY("delivery"),
    READ("read"),
    CONVERSATION("conversation")
}
