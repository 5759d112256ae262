package com.dranevan.android.lehengadesigns.model

/** One page of the designs server's getPage answer: how many designs match in all, and this page's items. */
data class FashionDesignPage(val total: Int, val items: List<FashionDesignPageItem>)

/** url is the design's file name on the server. */
data class FashionDesignPageItem(val url: String)
