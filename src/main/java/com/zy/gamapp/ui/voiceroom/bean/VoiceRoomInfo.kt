package com.zy.gamapp.ui.voiceroom.bean

import java.io.Serializable

/** A party (voice room) as the server describes it. */
data class VoiceRoomInfo(
    val id: Long = 0,
    val roomId: String = "",
    val partyNo: String = "",
    val partyOwner: Long = 0,
    val partyChannel: Int = 0,
    val partyPlayType: Int = 0,
    val partyBiz: String = "yuliao",
    val partyTitle: String = "",
    val partyAvatar: String = "",
    val partyTip: String? = null,
    val partyVisible: Int = 0,
    val auditingTitle: String? = null,
    val auditingAvatar: String? = null,
    val auditingTip: String? = null,
    val auditToast: String? = null,
    var partyBg: String? = null,
    val isLike: Boolean = false,
    val dressUpUrl: String = "",
    val partyValue: Long? = null,
    val xianShouRoundInfo: XianShouRoundInfo? = null,
    val ktvSync: KtvSync? = null,
    val paipaiSummaryInfo: PaiPaiSummaryInfo? = null,
    val gameInfo: PartyGameInfo? = null,
    val micUsers: List<MicUser>? = null,
    val userRelationMap: Map<String, String>? = null
) : Serializable

/** The mythical (仙守) round's monster health. */
data class XianShouRoundInfo(val totalHp: Int = 0, val remainHp: Int = 0) : Serializable

/**
 * The fields are nullable, so a value the server leaves out stays null instead of becoming 0.
 * Every type held by VoiceRoomInfo is Serializable, or putting it in a Bundle fails.
 */
data class KtvSync(
    val audienceSongSwitch: Int? = null,
    val queueSize: Int? = null,
    val currentQueueId: String? = null
) : Serializable

/**
 * With every parameter defaulted, Kotlin adds a no-arg constructor, so Gson keeps 0 when the field
 * is absent. A field sent as JSON null is still set to null.
 */
data class PaiPaiSummaryInfo(val relationCount: Int = 0) : Serializable

/** The game of a party_game room and its state (0 waiting for players, 1 playing). */
data class PartyGameInfo(val gameName: String = "", val gameStatus: Int = 0) : Serializable {
    companion object {
        /**
         * This is the gameStatus of a game in play; any other value, 0 included, means not
         * playing.
         */
        const val PLAYING = 1
    }
}

/** A user on a seat when the party info was read. */
data class MicUser(
    val userId: Long = 0,
    val headImgUrl: String? = null,
    val nickName: String? = null,
    val seatIndex: Int = 0
) : Serializable
