/*
 * Checks FashionDesignData's lookup tables: every fashion type's category and sub-category lists
 * start with All, Constant.FASHION_TYPE has 6 categories, and a type in wrong case throws.
 */
package com.dranevan.android.lehengadesigns.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class FashionDesignDataTest {
    @Test
    fun everyTypeListsAllFirstAndAnUnknownTypeThrows() {
        val data = FashionDesignData()
        for ((type, _) in data.LIST_OF_FASHION_TYPE) {
            assertEquals(type, "All", data.GET_LIST_OF_CATEGORY_FROM_FASHION_TYPE(type).first())
            assertEquals(type, "All", data.GET_LIST_OF_SUB_CATEGORY_FROM_FASHION_TYPE(type).first())
        }
        assertEquals(6, data.GET_LIST_OF_CATEGORY_FROM_FASHION_TYPE(Constant.FASHION_TYPE).size)
        // The lookup matches type names exactly, so case matters.
        assertThrows(NoSuchElementException::class.java) { data.GET_LIST_OF_CATEGORY_FROM_FASHION_TYPE("lehenga designs") }
    }
}
