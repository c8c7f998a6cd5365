package com.zy.gamapp.dialogs

/** A gift target: a user on a seat (index -1 when not seated), selected or not. */
data class SeatUser(
    val userId: String?,
    val name: String?,
    val avatarUrl: String?,
    val index: Int,
    var selected: Boolean
) {
    /** The same user, whichever seat (or none) they were picked on. */
    override fun equals(other: Any?) = other is SeatUser && other.userId == userId

    /**
     * Hashes userId only, to agree with equals; all null ids count as one user.
     */
    override fun hashCode() = userId?.hashCode() ?: 0
}
