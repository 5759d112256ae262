/*
 * User-facing texts for a failed download, empty results and a prompt to watch a reward video for
 * points.
 */
package com.dranevan.android.lehengadesigns.data

class Messages {
    companion object {
        const val DOWNLOAD_FAIL = "Download Fail !"
        const val NO_DESIGN_FOUND = "No Design Found !"
        const val MORE_DESIGN_FROM_ONLINE = "More Design from online"
        const val PLEASE_SUPPORT_US = "Please Support Us"
        const val PLEASE_SUPPORT_US_DETAILS = "View Reward Video And get points. Points help you view More Designs for free"
        const val VIEW_REWARD_VIDEO = "VIEW REWARD VIDEO"
    }
}
