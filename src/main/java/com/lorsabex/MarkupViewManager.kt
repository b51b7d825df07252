/*
 * Exposes a selectable native text view to React Native as "MarkupView" whose text is rebuilt by
 * parseMarkupItems each time the JSON "markupItems" prop changes.
 */
package com.lorsabex

import android.view.View
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.views.text.ReactTextView

class MarkupViewManager : SimpleViewManager<View>() {

  override fun getName() = "MarkupView"

  override fun createViewInstance(context: ThemedReactContext): View {
    val textView = ReactTextView(context)
    textView.setTextIsSelectable(true)
    textView.setText("")

    return textView
  }

  /**
   * The cast to ReactTextView holds because createViewInstance only ever creates that type.
   */
  @ReactProp(name = "markupItems")
  fun setMarkupJson(view: View, json: String?) {
    (view as ReactTextView).setText(parseMarkupItems(json))
  }
}
