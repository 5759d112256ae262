/*
 * Load phases of a design list, which pick spinner, notice or nothing.
 */
package com.dranevan.android.lehengadesigns.enum_

enum class PaginationState {
    NONE, IDLE, LOADING, PAGINATING, PAGINATION_END, ERROR
}
