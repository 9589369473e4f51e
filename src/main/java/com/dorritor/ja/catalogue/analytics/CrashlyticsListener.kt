/*
 * Declares an empty listener contract that AppCrashlyticsListener implements without adding
 * members.
 */
package com.dorritor.ja.catalogue.analytics

interface CrashlyticsListener
