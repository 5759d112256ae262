package com.dranevan.android.lehengadesigns.data

import android.net.Uri

class AllUrl {
    companion object {
        /**
         * Built only from Constant's const values, which lets these stay compile-time constants.
         */
        const val COUNT_IMAGE_FROM_ONLINE =
            Constant.PACKAGE_NAME + "/getImage?datatype=filecount"
        const val ARCHIVE_URL = Constant.PACKAGE_NAME + "/getImage?datatype=filecount"

        const val GET_FASHION_DESIGN =  Constant.BASE_URL + Constant.PACKAGE_NAME_FASHION_DESIGN + "/"

        const val GET_FASHION_DESIGN_PAGE =
            GET_FASHION_DESIGN + "getPage"

        /**
         * The header becomes one path segment with a trailing slash, i.e. BASE_APP_URL + header +
         * "/".
         */
        fun GET_ARCHIVE_URL(header: String): String {
            return Constant.BASE_URL + Constant.PACKAGE_NAME + "/" + header + "/"
        }

        /**
         * Example: ("Tattoo", "All", "Arm") ends in "/getImage?type=Tattoo&cat=All&subcat=Arm";
         * values are URL-encoded, so "Flower & Leaves" stays one value.
         */
        fun GET_FASHION_DESIGN_IMAGE_URL(type: String, cat: String, subcat: String): String {
            return Constant.BASE_URL + Constant.PACKAGE_NAME_FASHION_DESIGN +
                    "/getImage?type=" + Uri.encode(type) + "&cat=" + Uri.encode(cat) + "&subcat=" + Uri.encode(subcat)
        }

        // Thumbnails live next to the full images with an "sm_" prefix
        fun GET_FASHION_DESIGN_THUMB_URL(type:String, url:String): String {
            return Constant.BASE_URL + Constant.PACKAGE_NAME_FASHION_DESIGN +
                    "/" + type + "/sm_" +  url
        }
    }
}
