package com.zentetec.trtc.talk.room.karaoke

import androidx.lifecycle.ViewModel

/** Activity-scoped karaoke state, shared by the room screen and its karaoke panels. */
class KaraokeViewModel : ViewModel()
