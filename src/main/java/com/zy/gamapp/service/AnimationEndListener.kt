/*
 * Animator listener whose end callback only defers to the adapter default.
 */
package com.zy.gamapp.service

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }
}
