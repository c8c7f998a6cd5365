/*
 * Tells the seat request delegate that the apply dialog has been opened.
 */
package com.zy.gamapp.ui.voiceroom.fragment

class OnApplyDialogOpenedAction(private val delegate: SeatRequestDelegate) : () -> Unit {
    override fun invoke() = delegate.onApplyDialogOpened()
}
