package com.zy.gamapp.network.model

/** The data of a reply that carries none. */
class Empty
