package com.zy.gamapp.model.responseBean

/** A gift that can be sent. */
data class GiftListBean(
    val id: Int = 0, val newId: Int = 0, val name: String = "", val price: Int = 0,
    val effectImgUrl: String = "", val md5Key: String = ""
)
