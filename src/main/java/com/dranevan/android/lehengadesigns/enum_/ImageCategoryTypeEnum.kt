/*
 * Design kinds carried in ToImageView; FASHION_DESIGN is the only one.
 */
package com.dranevan.android.lehengadesigns.enum_

enum class ImageCategoryTypeEnum {
    FASHION_DESIGN
}
