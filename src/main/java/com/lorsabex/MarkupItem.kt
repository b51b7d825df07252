package com.lorsabex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class MarkupItem {
    @Serializable
    @SerialName("text")
    data class Text(
        val type: String = "text",
        val data: String,
        val style: Map<String, String>? = null
    ) : MarkupItem()

    @Serializable
    @SerialName("media")
    data class Media(
        val type: String = "media",
        val subType: String,
        val src: String
    ) : MarkupItem()

    @Serializable
    @SerialName("line")
    data class Line(
        val type: String = "line"
    ) : MarkupItem()
}
