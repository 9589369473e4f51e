/*
 * Immutable entry-point settings; only binary and defaultEnv must be supplied.
 */
package com.dorritor.ja.catalogue.common.di

data class FlutterEntryPointConfigData(
  val binary: String,
  val frAppVersion: String = "25.10.0",
  val appVersionCode: String = "103",
  val isTestBuild: String = "false",
  val defaultEnv: String,
)
