/*
 * Builds the seats as rows of text views from the seat list of a bound VoiceRoomManager, and
 * rebuilds them whenever that list gets a new value or the layout mode or seat cap changes.
 * Nothing is drawn before bind, and release removes the forever-observer that bind adds. Seat
 * clicks go back through OnSeatOptApi, and a click on the panel itself goes to the overlay action.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.state.SeatState

/**
 * The room's seats, drawn from the manager's seat list: an empty seat offers itself to take, a
 * taken one opens its user's card.
 */
class TalkChatSeatPanel(context: Context) : LinearLayout(context) {
    interface OnSeatOptApi {
        fun showUserProfileCard(userId: String, name: String, block: () -> Unit)
        fun takeSeat(index: Int)
    }

    private var api: OnSeatOptApi? = null
    private var manager: VoiceRoomManager? = null
    private var maxSeatCount = Int.MAX_VALUE
    private var overlayTargetProvider: (() -> View?)? = null
    private var onOverlayAreaClick: (() -> Unit)? = null
    var seatLayoutMode = SeatLayoutMode.GRID
        private set
    private val seatObserver = Observer<List<SeatState.SeatInfo>> { refresh() }

    init {
        orientation = VERTICAL
        setOnClickListener {
            // The panel click reaches onOverlayAreaClick only while the provider returns a view;
            // with no provider or a null view it does nothing.
            if (overlayTargetProvider?.invoke() != null) onOverlayAreaClick?.invoke()
        }
    }

    fun bind(api: OnSeatOptApi, manager: VoiceRoomManager) {
        // Drops the observer from any earlier manager so a rebind leaves one observer;
        // observeForever calls refresh at once with the current list.
        this.manager?.seatState?.seatList?.removeObserver(seatObserver)
        this.api = api
        this.manager = manager
        manager.seatState.seatList.observeForever(seatObserver)
    }

    fun setSeatLayoutMode(mode: SeatLayoutMode) {
        seatLayoutMode = mode
        refresh()
    }

    fun setMaxSeatCount(count: Int) {
        maxSeatCount = count
        refresh()
    }

    fun setOverlayTouchTargetProvider(provider: () -> View?) {
        overlayTargetProvider = provider
    }

    fun setOnOverlayAreaClick(action: () -> Unit) {
        onOverlayAreaClick = action
    }

    fun findEmptySeat(): SeatState.SeatInfo? = seats().firstOrNull { it.userId.value.isNullOrEmpty() }

    fun findSeatByUserId(userId: String): SeatState.SeatInfo? = seats().firstOrNull { it.userId.value == userId }

    /**
     * Int.MAX_VALUE by default, so no cap; with a cap of 6 and 8 seats only six are drawn or
     * searched.
     */
    private fun seats() = manager?.seatState?.seatList?.value.orEmpty().take(maxSeatCount)

    fun refresh() {
        removeAllViews()
        var row: LinearLayout? = null
        seats().forEachIndexed { i, seat ->
            if (i % seatLayoutMode.columns == 0) {
                // A new row starts every columns seats: nine seats in GRID (4) give rows of 4, 4
                // and 1; CIRCULAR lays out like GRID here.
                row = LinearLayout(context).also { addView(it) }
            }
            // Width 0 with weight 1 splits a row evenly, so a lone last seat spans the row.
            row?.addView(seatView(seat), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun seatView(seat: SeatState.SeatInfo) = TextView(context).apply {
        val userId = seat.userId.value
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setPadding(0, 24, 0, 24)
        // The seat's avatar is a plain placeholder: light for a taken seat, dark for a free one.
        setCompoundDrawablesWithIntrinsicBounds(0, if (userId.isNullOrEmpty()) R.drawable.ic_placeholder_seat_free else R.drawable.ic_placeholder_avatar, 0, 0)
        compoundDrawablePadding = 8
        text = when {
            // A free seat shows its one-based number, so index 0 reads 1号麦; a taken one shows its
            // name, or the user id when the name is empty.
            userId.isNullOrEmpty() -> "${seat.index + 1}号麦"
            else -> seat.name.value?.takeIf { it.isNotEmpty() } ?: userId
        } + if (seat.isAudioLocked.value == true) "(禁麦)" else ""
        setOnClickListener {
            if (userId.isNullOrEmpty()) api?.takeSeat(seat.index)
            else api?.showUserProfileCard(userId, seat.name.value.orEmpty()) {}
        }
    }

    fun release() {
        manager?.seatState?.seatList?.removeObserver(seatObserver)
        manager = null
        api = null
        removeAllViews()
    }
}
