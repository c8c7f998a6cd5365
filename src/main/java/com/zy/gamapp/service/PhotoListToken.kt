/*
 * Keeps the generic type of a nullable list of Photo for Gson parsing.
 */
package com.zy.gamapp.service

import com.google.gson.reflect.TypeToken
import com.huantansheng.easyphotos.models.album.entity.Photo

class PhotoListToken : TypeToken<List<Photo?>?>()
