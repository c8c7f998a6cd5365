/*
 * Keeps the room's shared state: plain fields for room id, party id and owner, and LiveData for
 * ktv sync, user relations, party value and online members; only members starts with a value, an
 * empty list.
 */
package com.zentetec.trtc.talk.room.state

import androidx.lifecycle.MutableLiveData
import com.zentetec.trtc.talk.room.bean.OnlineUser

class RoomState {
    class OwnerInfo {
        var userId: String? = null
    }

    data class KtvSyncCurrentState(val currentQueueId: String?, val audienceSongSwitch: Int?)

    data class PartyValueMeta(val partyValue: Long)

    var roomId = ""
    var partyId = 0L
    val ownerInfo = OwnerInfo()
    val ktvSyncMeta = MutableLiveData<KtvSyncCurrentState?>()
    val userRelationMap = MutableLiveData<HashMap<String, String>>()
    val partyValueMeta = MutableLiveData<PartyValueMeta>()
    val members = MutableLiveData<List<OnlineUser>>(emptyList())
}
