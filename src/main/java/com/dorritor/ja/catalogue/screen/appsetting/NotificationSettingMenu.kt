/*
 * Maps notification menu entries to delivery segment ids, declared out of id order.
 */
package com.dorritor.ja.catalogue.screen.appsetting

/**
 * 通知設定メニューの一覧
 */
enum class NotificationSettingMenu(val deliverySegmentId: Int) {
    MESSAGE(2),
    NEWS(1),
    ORDER_STATUS(4),
}
