package com.dorritor.ja.catalogue.common

/**
 * Declares three constants with no attached values or methods.
 */
enum class TransitionFrom {
    ONBOARDING, SETTING, WITHDRAW
}
