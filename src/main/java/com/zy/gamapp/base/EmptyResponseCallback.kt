package com.zy.gamapp.base

import androidx.lifecycle.LifecycleOwner

/** A reply whose data the screen does not read. */
open class EmptyResponseCallback<T>(owner: LifecycleOwner) : GamResponseCallback<T>(owner)
