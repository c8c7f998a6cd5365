package com.zy.gamapp.ui.voiceroom.fragment

import androidx.lifecycle.LifecycleOwner
import com.zy.gamapp.base.EmptyResponseCallback
import com.zy.gamapp.network.model.Empty

/** The room meta written on the server; nothing on the screen waits for it. */
class AdminInfoCallback(viewLifecycleOwner: LifecycleOwner) : EmptyResponseCallback<Empty>(viewLifecycleOwner)
