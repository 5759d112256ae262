/*
 * Key strings for URL query parameters and passed arguments.
 */
package com.dranevan.android.lehengadesigns.data

class UrlKey {
    companion object {
        const val CAT = "cat"
        const val TYPE = "type"
        const val SUBCAT = "subcat"
        const val PAGE = "page"
        const val ARG = "arg"
    }
}
