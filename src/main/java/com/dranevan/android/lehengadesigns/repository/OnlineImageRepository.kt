/*
 * Reaches the designs server: the Retrofit interface declares the calls, and the repository wraps
 * them for the view models, which catch their failures.
 */
package com.dranevan.android.lehengadesigns.repository

import com.dranevan.android.lehengadesigns.data.AllUrl
import com.dranevan.android.lehengadesigns.data.UrlKey
import com.dranevan.android.lehengadesigns.model.FashionDesignPage
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/** The designs server's calls (Retrofit + Gson); its URLs are AllUrl's. */
interface OnlineImageService {
    /**
     * Query names come from UrlKey; Retrofit throws HttpException on an answer outside the 2xx
     * range.
     */
    @GET(AllUrl.GET_FASHION_DESIGN_PAGE)
    suspend fun getFashionDesignPage(
        @Query(UrlKey.TYPE) type: String,
        @Query(UrlKey.CAT) cat: String,
        @Query(UrlKey.SUBCAT) subcat: String,
        @Query(UrlKey.PAGE) page: Int
    ): FashionDesignPage

    @GET
    suspend fun download(@Url url: String): ResponseBody
}

@Singleton
class OnlineImageRepository @Inject constructor(private val service: OnlineImageService) {
    /** Page numbers start at 0. */
    suspend fun getFashionDesignPage(type: String, cat: String, subcat: String, page: Int): FashionDesignPage =
        service.getFashionDesignPage(type, cat, subcat, page)

    /**
     * bytes() reads the whole body into memory and closes it.
     */
    suspend fun downloadImage(url: String): ByteArray = service.download(url).bytes()
}
