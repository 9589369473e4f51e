/*
 * Creates and runs one Flutter engine from the shared engine group and opens the main and
 * Crashlytics method channels on it. The constructor resolves the default app bundle path with the
 * "main" entry point, passes five Dart entrypoint arguments and an initial route, and then starts
 * the engine through FlutterEngineInit.engineGroup. That lateinit property must be assigned before
 * any EngineBindings is built, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.dorritor.ja.catalogue.common.engine

import android.content.Context
import com.dorritor.ja.catalogue.common.Channel
import com.dorritor.ja.catalogue.common.Feature
import com.dorritor.ja.catalogue.common.di.FlutterEntryPointConfigData
import com.dorritor.ja.catalogue.ext.nullIfEmpty
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel

class EngineBindings(
  private val delegate: EngineBindingsDelegate,
  feature: Feature,
  route: String?,
  context: Context,
  configData: FlutterEntryPointConfigData,
) {

  val engine: FlutterEngine
  val mainChannel: MethodChannel
  val crashlyticsChannel: MethodChannel

  init {
    val entrypoint =
      // Default app bundle path
      FlutterInjector.instance().flutterLoader().findAppBundlePath().let { bundlePath ->
        // Default dart entry point name
        val entryPointName = "main"
        DartExecutor.DartEntrypoint(bundlePath, entryPointName)
      }

    // Recommended to create option, if using engine-group
    val options =
      FlutterEngineGroup.Options(context).let {
        it.setDartEntrypoint(entrypoint)
        it.setDartEntrypointArgs(
          listOf(
            configData.binary,
            "25.10.0",
            "103",
            "false",
            configData.defaultEnv,
          ))
        // Uses the feature's own route whenever route is null or nullIfEmpty turns it into null.
        it.setInitialRoute(route?.nullIfEmpty() ?: feature.route)
        it
      }
    val engineGroup: FlutterEngineGroup = FlutterEngineInit.engineGroup
    engine = engineGroup.createAndRunEngine(options)
    val dartExecutor: DartExecutor = engine.dartExecutor
    // Both channels share this engine's binary messenger, so calls reach only this engine's Dart
    // side; ChannelMethodRunner chooses between these two fields by Channel.
    mainChannel =
      MethodChannel(dartExecutor.binaryMessenger, Channel.FLUTTER_MAIN_CHANNEL.channelName)
    crashlyticsChannel =
      MethodChannel(
        dartExecutor.binaryMessenger, Channel.FLUTTER_FIREBASE_CRASHLYTICS_CHANNEL.channelName)
  }
}
