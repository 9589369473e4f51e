/*
 * Lookup table from single Intent flag bits to their short names, without the FLAG_ACTIVITY_
 * prefix.
 */
package com.dorritor.ja.catalogue.ext

/**
 * Each key holds one bit, so a combined flags value is not itself a key; it must be tested against
 * each key with a bitwise and. For example, 0x14000000 yields NEW_TASK and CLEAR_TOP.
 */
val intentFlagNames = mapOf(
    0x00400000 to "BROUGHT_TO_FRONT",
    0x00008000 to "CLEAR_TASK",
    0x04000000 to "CLEAR_TOP",
    0x00800000 to "EXCLUDE_FROM_RECENTS",
    0x02000000 to "FORWARD_RESULT",
    0x00100000 to "LAUNCHED_FROM_HISTORY",
    0x08000000 to "MULTIPLE_TASK",
    0x00080000 to "NEW_DOCUMENT",
    0x10000000 to "NEW_TASK",
    0x00010000 to "NO_ANIMATION",
    0x40000000 to "NO_HISTORY",
    0x00040000 to "NO_USER_ACTION",
    0x01000000 to "PREVIOUS_IS_TOP",
    0x00020000 to "REORDER_TO_FRONT",
    0x00200000 to "RESET_TASK_IF_NEEDED",
    0x00002000 to "RETAIN_IN_RECENTS",
    0x20000000 to "SINGLE_TOP",
    0x00004000 to "TASK_ON_HOME"
)
