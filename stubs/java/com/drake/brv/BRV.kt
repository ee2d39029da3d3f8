// Stand-in for com.drake.brv (BRV), which no registry here serves: the library's settings.
package com.drake.brv

object BRV {
    /** The data binding variable each row's model is set to. */
    @JvmField
    var modelId = BR.m
}
