package com.zy.gamapp.base

import androidx.lifecycle.LifecycleOwner
import com.zy.gamapp.network.model.Empty

/** For reports whose reply needs nothing done; it is only logged while the owner lives. */
class LifecycleBoundCallback(owner: LifecycleOwner) : GamResponseCallback<Empty>(owner)
