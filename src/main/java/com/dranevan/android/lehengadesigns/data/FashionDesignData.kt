/*
 * Keeps a fixed catalogue of design types as a JSON string, each type with its own category and
 * subcategory lists, and turns it into plain lists on demand. Every accessor parses the whole
 * string again with Gson into FashionDesign and then reads its fashiondesign list, so nothing is
 * cached between calls. Lookups match a type by exact string, so callers must pass a type exactly
 * as it is written in the JSON, such as the app's own FASHION_TYPE.
 */
package com.dranevan.android.lehengadesigns.data

import com.google.gson.Gson
import com.dranevan.android.lehengadesigns.model.FashionDesign

class FashionDesignData {
    /**
     * Ten entries, each with type, cat and subcat fields, and every cat and subcat list begins
     * with "All". Names keep their case and spacing as written.
     */
    val JSON_DATA  = "{\"success\":\"1\",\"fashiondesign\":[{\"type\":\"Mehandi\",\"cat\":[\"All\",\"Indian\",\"Arabic\",\"Glitter\"," +
            "\"Tattoo\",\"Circular\",\"Hathphool\"," +
            "\"Pakistani\",\"Festival\",\"Jain\",\"Paisley\",\"Rajasthani\",\"Flower & Leaves\",\"Lines & Pattern\"," +
            "\"Bridal\",\"Jewellery\",\"Fingers\"]," +
            "\"subcat\":[\"All\",\"Arm\",\"back\",\"Foot\",\"Hand\",\"neck\",\"Shoulder\"]}," +

            "{\"type\":\"Hair Style\",\"cat\":[\"All\",\"Wedding\",\"Boho\",\"Curly\",\"Bun\",\"Ponytail\"]," +
            "\"subcat\":[\"All\",\"Braided\",\"Half up half down\",\"Long hair\",\"Low\",\"Medium length hair\",\"Messy\",\"Short " +
            "hair\",\"Top knot\",\"Updo\"]}," +

            "{\"type\":\"Rangoli\",\"cat\":[\"All\",\"Flower\",\"Mandala\",\"Free hand\",\"Kundan\",\"Festivals\",\"With dots\"," +
            "\"Border\",\"Kolam\"]," +
            "\"subcat\":[\"All\",\"Big\",\"Corner\",\"Door\",\"Floor\",\"Round\",\"Small\",\"Square\"]}," +

            "{\"type\":\"Tattoo\",\"cat\":[\"All\",\"Couple\",\"Dream\",\"Music\",\"Names\",\"Oberschenkel\",\"Quotes\",\"Temporary\",\"Mandala\"," +
            "\"Dragon\",\"For men\",\"For women\",\"Sternum\",\"cat\"]," +
            "\"subcat\":[\"All\",\"Arm\",\"Back\",\"Chest\",\"Collarbone\",\"Ear\",\"Finger\",\"Hand\",\"Legs\",\"Neck\"," +
            "\"Shoulder\",\"Thigh\",\"underboob\",\"Wrist\"]}," +

            "{\"type\":\"Nail Art\",\"cat\":[\"All\",\"Vintage\",\"Trendy\",\"Glitter\",\"Classic\",\"Christmas\",\"Acrylic\"," +
            "\"Wedding\",\"Disney\"," +
            "\"Floral\",\"Matte\",\"Marble\",\"Valentine day\",\"Feather\"],\"subcat\":[\"All\",\"Foot\",\"Hand\"]}," +

            "{\"type\":\"Eye Makeup\",\"cat\":[\"All\",\"Natural\",\"Hooded\",\"Smokey\",\"Colorful\",\"Catty\",\"Palette\"," +
            "\"With glasses\"],\"subcat\":[\"All\",\"Ball\"," +
            "\"Blue\",\"Brown\",\"Cut crease\",\"Eye shadow\",\"Fashionable\",\"Green\",\"Halo\",\"Lavender\",\"Peach\"," +
            "\"Romantic\",\"Silver\",\"Simple\"]}," +

            "{\"type\":\"Lehenga designs\",\"cat\":[\"All\",\"Bridal\",\"Modern\",\"Mirror work\",\"Embroidery\",\"Rajasthani\"]," +
            "\"subcat\":[\"All\",\"Beige flowery\",\"Black\"," +
            "\"Blue\",\"Coral pink\",\"Gold\",\"green\",\"Magneta \",\"Multicolor\",\"Pink\",\"Red\",\"Sequin work\",\"silver\"," +
            "\"Skirt\",\"Velvet\",\"Zardozi work\",\"Zari work\"]}," +

            "{\"type\":\"Sherwani designs\",\"cat\":[\"All\",\"Wedding\",\"Indo western\",\"Jodhpuri\",\"Nawabi\",\"Embroidery\"," +
            "\"Manyavar\",\"Pathani suit\"]," +
            "\"subcat\":[\"All\",\"Black\",\"Dark\",\"Dhoti\",\"Light\",\"Off white\"]}," +

            "{\"type\":\"Salwar-suit\",\"cat\":[\"All\",\"Straight Cut\",\"Patiala\",\"Indo western\",\"Mirror work\",\"Churidar\"," +
            "\"Neckline\",\"Anarkali\"," +
            "\"floral print\",\"pants & palazzo\",\"gown\",\"Indian\"],\"subcat\":[\"All\",\"3/4 sleeves\",\"Back\",\"Cut Sleeves\"," +
            "\"Front\",\"Full Sleeves\"," +
            "\"Half Sleeves\",\"Off shoulder\"]}," +

            "{\"type\":\"Suits design\",\"cat\":[\"All\",\"Wedding\",\"Jodhpuri\",\"Tuxedos\",\"Armani\",\"Sebastian\",\"Standing collar\"," +
            "\"Blazer\"],\"subcat\":[\"All\",\"Black\",\"Dark\",\"Light\",\"Linen\",\"Tan\",\"Tweed\",\"Zoot\"]}]}"

    /**
     * Built once, when the instance is constructed, and it reads JSON_DATA, which is already set
     * because it is declared above. Each pair repeats the type name as both values, for example
     * ("Rangoli", "Rangoli"), in JSON order. The !! throws if the parsed object has no
     * fashiondesign array.
     */
    val LIST_OF_FASHION_TYPE =   Gson().fromJson(JSON_DATA, FashionDesign::class.java)
        .fashiondesign!!.map {
            Pair(it.type, it.type)
        }

    /**
     * Returns the cat list of the first entry whose type equals fashionType exactly. For example,
     * "Nail Art" gives 14 names, starting with "All". first() throws NoSuchElementException when
     * no entry matches, so an unknown type is an error rather than an empty list.
     */
    fun GET_LIST_OF_CATEGORY_FROM_FASHION_TYPE (fashionType: String) : List<String>{
        val list =  Gson().fromJson(JSON_DATA, FashionDesign::class.java)
            .fashiondesign!!.filter{ it.type ==  fashionType}.first().cat
        // A null cat is returned as an empty list, so callers never receive null.
        if(list != null) {
            return list
        } else {
            return emptyList()
        }
    }

    /**
     * Uses the same lookup as the category method but reads subcat. For example, "Lehenga designs"
     * yields 17 entries. An unknown type throws from first() here as well.
     */
    fun GET_LIST_OF_SUB_CATEGORY_FROM_FASHION_TYPE (fashionType: String) : List<String>{
        val list =  Gson().fromJson(JSON_DATA, FashionDesign::class.java)
            .fashiondesign!!.filter{ it.type ==  fashionType}.first().subcat
        if(list != null) {
            return list
        } else {
            return emptyList()
        }
    }
}
