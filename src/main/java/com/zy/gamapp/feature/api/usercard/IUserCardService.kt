package com.zy.gamapp.feature.api.usercard

/** Loads what a room's user card shows about a user. */
interface IUserCardService {
    /**
     * Fields are read-only; a later follow does not change isFollowed here.
     */
    class UserCard(val userId: String, val nickName: String, val avatarUrl: String, val isFollowed: Boolean)

    fun loadUserCard(userId: String, partyId: String, callback: (UserCard?) -> Unit)

    /** Follows the user; the callback gets the server's refusal text, or null once followed. */
    fun follow(userId: String, partyId: String, callback: (String?) -> Unit)
}
