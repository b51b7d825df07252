package com.lorsabex

import org.junit.Assert.assertEquals
import org.junit.Test

class MarkupItemTest {
    @Test
    fun unparsableOrNullMarkupGivesEmptyText() {
        assertEquals("", parseMarkupItems("[{\"type\":\"text\"}"))
        assertEquals("", parseMarkupItems(null))
    }
}
