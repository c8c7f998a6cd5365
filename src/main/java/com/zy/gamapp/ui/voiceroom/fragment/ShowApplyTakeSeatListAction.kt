/*
 * Opens the fragment's bottom sheet listing requests to take a seat.
 */
package com.zy.gamapp.ui.voiceroom.fragment

class ShowApplyTakeSeatListAction(private val fragment: BaseRoomLiveFragment) : () -> Unit {
    override fun invoke() {
        fragment.showApplyTakeSeatListBottomSheetDialog()
    }
}
