// Stand-in for com.drake.statelayout (StateLayout), which no registry here serves: the states a
// StateLayout can show.
package com.drake.statelayout

enum class Status { LOADING, EMPTY, ERROR, CONTENT }
