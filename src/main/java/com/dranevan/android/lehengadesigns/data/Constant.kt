/*
 * Compile-time strings and numbers shared across the app: its name and package, the server root, a
 * file-provider suffix, a design view limit and labels such as Favourite or Share.
 */
package com.dranevan.android.lehengadesigns.data

class Constant {
     companion object {
         const val APP_NAME = "Lehenga Designs"
         const val PACKAGE_NAME = "com.dranevan.android.lehengadesigns"
         const val SHARE_IMAGE_NAME = "Lehenga Designs.jpg"
         const val ROOT_FILE_PROVIDER = ".root_file_provider"
         const val BASE_URL = "http://designs-server.example/"
         const val PACKAGE_NAME_FASHION_DESIGN = "com.newbiedesk.android.fashiondesign"
         /**
          * Joined at compile time from BASE_URL and PACKAGE_NAME, so it ends in a slash and paths
          * can be appended directly.
          */
         const val BASE_APP_URL  = BASE_URL + PACKAGE_NAME + "/"
         const val DESIGN_VIEW_LIMIT = 60
         const val FAVOURITE = "Favourite"
         const val CAMERA = "Camera"
         const val FILE = "File"
         const val SHARE = "Share"
         const val SAVED = "Saved"
         const val MORE = "More"
         /** The app's own type among FashionDesignData's. */
         const val FASHION_TYPE = "Lehenga designs"
     }
}
