/*
 * Robolectric tests drive the manager the way React would: they create views, set the markupItems
 * prop as a JSON string and read back the TextView text.
 */
package com.lorsabex

import android.widget.TextView
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MarkupViewTest {
    @Test
    fun eachMarkupViewShowsTheTextOfItsItems() {
        val app = ReactApplicationContext(RuntimeEnvironment.getApplication())
        val manager = ViewManagerRegistry(MarkupViewPackage().createViewManagers(app)).get("MarkupView")
        // Two views from one manager check that each keeps its own items rather than the last ones
        // set.
        val views = List(2) { manager.createView(it, ThemedReactContext(app, app), null, null, null) as TextView }
        val items = listOf("""[{"type":"text","data":"Tea "},{"type":"element","tag":"b","children":[
            {"type":"text","data":"and cake","stylePath":["b"]}]},{"type":"line"},{"type":"text","data":"!"}]""",
            """[{"type":"text","data":"Hi"}]""")
        views.zip(items).forEach { (view, json) ->
            manager.updateProperties(view, ReactStylesDiffMap(JavaOnlyMap.of("markupItems", json)))
        }
        // Expected strings show nested element text joined in order and the line item adding no
        // characters.
        assertEquals(listOf("Tea and cake!", "Hi"), views.map { it.text.toString() })
        assertTrue(views[0].isTextSelectable)
    }

    @Test
    fun unparsableOrNullMarkupGivesEmptyText() {
        // The array is left unclosed, so parsing fails and an empty string is expected.
        assertEquals("", parseMarkupItems("[{\"type\":\"text\"}"))
        assertEquals("", parseMarkupItems(null))
    }
}
