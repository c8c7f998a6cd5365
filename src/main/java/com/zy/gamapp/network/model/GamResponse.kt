package com.zy.gamapp.network.model

/** A server reply as screens read it: resultCode 0 is success, resultInfo the server's text. */
class GamResponse<T>(val resultCode: Int, val resultInfo: String, val data: T?)
