package com.dorritor.ja.catalogue.common.engine

import io.flutter.embedding.engine.FlutterEngineGroup

/**
 * This object holds the FlutterEngineGroup, this is used later to init new
 * engines.
 */
internal object FlutterEngineInit {
  /**
   * Must be assigned once before any EngineBindings is built; reading it earlier throws.
   */
  lateinit var engineGroup: FlutterEngineGroup
}
