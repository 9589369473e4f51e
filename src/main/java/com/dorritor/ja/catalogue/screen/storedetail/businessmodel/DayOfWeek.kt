package com.dorritor.ja.catalogue.screen.storedetail.businessmodel

/**
 * The days a store's opening and closing times are given for, holidays last (as StoreDetailMapper
 * reads them from the store entity).
 */
enum class DayOfWeek {
    SUN,
    MON,
    TUE,
    WED,
    THU,
    FRI,
    SAT,
    HOL
}
