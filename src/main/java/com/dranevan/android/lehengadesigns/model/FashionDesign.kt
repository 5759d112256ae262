/*
 * Catalogue records; cat and subcat are nullable, so a type may lack either list.
 */
package com.dranevan.android.lehengadesigns.model

/** The catalogue that FashionDesignData parses: each type with its cat and subcat lists. */
data class FashionDesign(val fashiondesign: List<FashionDesignType>?)

data class FashionDesignType(val type: String, val cat: List<String>?, val subcat: List<String>?)
