/*
 * Exposes a single view manager, and no native modules, to React Native when this package is
 * registered.
 */
package com.lorsabex

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class MarkupViewPackage : ReactPackage {
  override fun createNativeModules(context: ReactApplicationContext): List<NativeModule> = emptyList()

  /**
   * Each call builds a fresh manager instance.
   */
  override fun createViewManagers(context: ReactApplicationContext): List<ViewManager<*, *>> =
    listOf(MarkupViewManager())
}
