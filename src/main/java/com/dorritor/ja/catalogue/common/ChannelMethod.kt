package com.dorritor.ja.catalogue.common

/**
 * a set of methods which is (will be) used for communication between Native and Flutter.
 */
enum class ChannelMethod(val methodName: String) {
    /**
     * The methodName strings are matched literally by the Flutter side, so renaming one breaks
     * that call.
     */
    OPEN_FLUTTER_ROUTE("openFlutterRoute"),
    GET_PAY_DATA("getPayData"),
    RECEIVE_PAYMENT_COMPLETE("receivePaymentComplete"),
    ON_RECEIVED_NOTIFICATION("onReceivedNotification"),
    ON_OPEN_NOTIFICATION("onOpenNotification"),
    UPDATE_MEMBER_ID("updateMemberID")
}
