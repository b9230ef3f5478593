package com.evdedex.infra.model.types

/**
 * Root interface for all enums that entitled to be failure causes
 */
interface FailureCause
