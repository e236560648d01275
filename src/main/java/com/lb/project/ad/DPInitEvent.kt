package com.lb.project.ad

/**
 * Posted on EventBus when the drama SDK has finished starting.
 */
class DPInitEvent(val isSuccess: Boolean)
