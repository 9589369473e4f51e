package com.example.common_bridges

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class CommonBridgesPlugin: FlutterPlugin, MethodCallHandler {
  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private lateinit var channel : MethodChannel

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    // The name "common_bridges" must match the Dart MethodChannel name exactly; a different name
    // leaves Dart calls with no handler here.
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "common_bridges")
    channel.setMethodCallHandler(this)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    // Each branch must answer result exactly once; a branch that never answers leaves the Dart
    // caller waiting.
    when (call.method) {
      "setBoolToNativeSharedPref" -> {
        result.notImplemented()
      }
      "setStringToNativeSharedPref" -> {
        result.notImplemented()
      }
      "getBoolFromNativeSharedPref" -> {
        result.notImplemented()
      }
      "getStringFromNativeSharedPref" -> {
        result.notImplemented()
      }
      else -> {
        result.notImplemented()
      }
    }
  }

  /**
   * channel is lateinit, so this relies on onAttachedToEngine having run first for the same
   * engine.
   */
  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }
}
