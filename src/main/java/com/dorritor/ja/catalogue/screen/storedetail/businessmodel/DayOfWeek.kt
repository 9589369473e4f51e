package com.dorritor.ja.catalogue.screen.storedetail.businessmodel

/**
 * The days a store's opening hours are given for, Sunday first, then public holidays.
 */
enum class DayOfWeek {
    /**
     * Ordinals run from SUN 0 through SAT 6 to HOL 7; reordering the constants changes them.
     */
    SUN,
    MON,
    TUE,
    WED,
    THU,
    FRI,
    SAT,
    HOL
}
