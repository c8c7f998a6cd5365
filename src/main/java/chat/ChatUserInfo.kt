package chat

/** The chat an offline push opens: its type and the other user. */
data class ChatUserInfo(val chatType: Int, val userId: String, val nickname: String, val faceUrl: String)
