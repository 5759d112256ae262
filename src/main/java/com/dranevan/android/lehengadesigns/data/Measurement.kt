/*
 * Fixed layout sizes for the bottom bar and drawer, as plain integers.
 */
package com.dranevan.android.lehengadesigns.data

class Measurement {
    companion object {
        val bottomBarHeight = 56
        val bottomBarRadius = 20
        val drawerWidth = 320
    }
}
