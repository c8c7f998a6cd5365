/*
 * Implements IUserCardService by calling ApiClient directly, with no lifecycle owner, reusing
 * RoomViewModel's MODULE and request codes. Both methods answer through plain function callbacks.
 * loadUserCard gives a card or null, and follow gives null on success or the error message on
 * failure.
 */
package com.zy.gamapp.ui.voiceroom

import com.google.gson.JsonObject
import com.zy.gamapp.feature.api.usercard.IUserCardService
import com.zy.gamapp.network.ApiClient
import com.zy.gamapp.network.ResponseCallback

/** The user card's data from the server; a card that cannot be had is null. */
class UserCardService : IUserCardService {
    override fun loadUserCard(userId: String, partyId: String, callback: (IUserCardService.UserCard?) -> Unit) {
        val params = mapOf("toUserId" to userId, "partyId" to partyId)
        ApiClient.request(null, RoomViewModel.USER_CARD, RoomViewModel.MODULE, params, JsonObject::class.java,
            object : ResponseCallback<JsonObject>() {
                override fun onSuccess(response: JsonObject) {
                    // A reply with no responseBean gives a null card, the same result as a failed
                    // request.
                    val bean = response.getAsJsonObject("responseBean")
                    callback(bean?.let {
                        // The user id comes from the argument, not the reply; a missing nickname
                        // or avatar becomes "", and a missing isFollowed reads as false.
                        IUserCardService.UserCard(
                            userId, it.get("nickname")?.asString.orEmpty(),
                            it.get("headImgUrl")?.asString.orEmpty(), it.get("isFollowed")?.asBoolean == true
                        )
                    })
                }

                // Both failure kinds collapse to null, so the caller cannot tell a server error
                // from a network error.
                override fun onFailure(errorCode: Int, errorMessage: String) = callback(null)

                override fun onFail(errorCode: Int, errorMessage: String) = callback(null)
            })
    }

    override fun follow(userId: String, partyId: String, callback: (String?) -> Unit) {
        // Type is fixed at 1 here, while RoomViewModel.follow lets its caller choose the type for
        // the same request code.
        val params = mapOf("toUserId" to userId, "partyId" to partyId, "type" to 1)
        ApiClient.request(null, RoomViewModel.FOLLOW, RoomViewModel.MODULE, params, JsonObject::class.java,
            object : ResponseCallback<JsonObject>() {
                // Null means the follow succeeded; either failure passes on its error message
                // instead.
                override fun onSuccess(response: JsonObject) = callback(null)

                override fun onFailure(errorCode: Int, errorMessage: String) = callback(errorMessage)

                override fun onFail(errorCode: Int, errorMessage: String) = callback(errorMessage)
            })
    }
}
