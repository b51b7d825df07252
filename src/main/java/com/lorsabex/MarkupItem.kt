/*
 * Decodes a JSON array of tagged markup items into a tree and flattens it to plain text.
 * parseMarkupItems decodes the array, then getItemsData walks the tree depth-first collecting
 * text, and the pieces are joined with no separator.
 */
package com.lorsabex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

@Serializable
sealed class MarkupItem {
    @Serializable
    @SerialName("text")
    data class Text(
        val type: String = "text",
        val data: String,
        val stylePath: List<String> = emptyList(),
        val style: Map<String, String>? = null
    ) : MarkupItem()

    @Serializable
    @SerialName("summary")
    data class Summary(val text: String) : MarkupItem()

    @Serializable
    @SerialName("element")
    data class Element(
        val tag: String,
        val children: List<MarkupItem>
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

fun parseMarkupItems(markupJson: String?): String {
  // A null input returns an empty string before any decoding.
  if (markupJson == null) return ""

  var items: List<MarkupItem>
  // Any decoding failure, such as malformed JSON or an unknown tag, leaves an empty list, so the
  // caller gets "" instead of an exception.
  try {
    items = Json.decodeFromString(ListSerializer(MarkupItem.serializer()), markupJson)
  } catch (e: Exception) {
    items = listOf()
  }


  val output = getItemsData(items)

  // For a Text "a" followed by an Element holding Text "b", the result is "ab".
  return output.joinToString("")
}

// Collects the data of the Text items, those inside Elements too, in order; other item kinds are skipped.
fun getItemsData(items: List<MarkupItem>): List<String> {
  val response = mutableListOf<String>()
  items.forEach {
    when (it) {
      is MarkupItem.Text -> response.add(it.data)
      is MarkupItem.Element -> response.addAll(getItemsData(it.children))
      else -> {}
    }
  }
  return response
}
