/*
 * ONLINE images load from URLs, OFFLINE ones from device file paths.
 */
package com.dranevan.android.lehengadesigns.enum_

enum class ImageSourceTypeEnum {
    ONLINE, OFFLINE
}
