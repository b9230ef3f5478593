package com.evdedex.monitoring.connection

/**
 * Interface for obtaining network connection task
 */
internal interface RequestExecutor {
    /**
     * Execute connection task
     */
    fun execute(args: Map<String, Any?> = HashMap())
}
