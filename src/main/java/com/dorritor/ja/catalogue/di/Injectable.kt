package com.dorritor.ja.catalogue.di

/** Marks an activity or fragment that gets its members injected when it is created. */
interface Injectable
