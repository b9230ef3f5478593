/*
 * Exposes app-level controls and settings to page script under the name starsweb.app, version 1.1.
 * buildFunctions binds each script function name to a method here that receives the function name
 * and an argument array; the methods that take input read it from index 1 on. They hand the work
 * to the web container from getWebContainer or to PresentationBus. buildProperties seeds start
 * values from Configuration and the container's loading state. updateLoading and updateReady later
 * change the loading and ready properties through updateProperty, each with its own event name.
 */
package com.elmedor.mpbba.api.components.starsweb

import android.os.Bundle
import com.elmedor.mpbba.impl.utils.PresentationBus
import com.elmedor.mpbba.impl.utils.PresentationBus.PresentationAction
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.PYRAppFeatures
import com.elmedor.mpsrv.impl.SrvApplication2

/**
 * Adds set of StarsWeb javascript object `app`  into WebView
 * Objects are mapped to proper methods by using functions name
 */
class AppModule : BaseStarsWebModule() {

  /**
   * Shared property keys, so the names seeded in buildProperties match the ones that updateLoading
   * and updateReady refresh.
   */
  companion object {
    val readyProperty = "ready"
    val loadingProperty = "loading"
    val backButtonProperty = "backButton"
    val featuresObject = "features"
  }

  // region functions

  override fun buildFunctions(functions: MutableMap<String, StarsWebFunction>) {
    super.buildFunctions(functions)
    functions.putAll(
      mapOf(
        "execute" to ::executeClickToLaunch,
        "registerFallbackUrlForScheme" to ::registerFallbackUrlForScheme,
        "close" to ::close,
        "open" to ::handleOpenNewScreen,
        "setLoading" to ::showLoadingViewVisible,
        "openEvdeDex" to ::openEvdeDex,
        "setBackButton" to ::setBackButtonVisiblity,
        "openRmf" to ::openRmf,
        "setDepositBonusVisibility" to ::setDepositBonusVisibility,
        "forceClose" to ::forceClose
      )
    )
  }

  override fun buildObjects(objects: ArrayList<String>) {
    super.buildObjects(objects)
    // Registers "features" so the "features.evdeDex" property below sits under that object.
    objects.addAll(arrayOf(featuresObject))
  }

  override fun buildProperties(properties: MutableMap<String, Property>) {
    super.buildProperties(properties)
    properties.putAll(
      mapOf(
        "scheme" to StringProperty(Configuration.getUrlSchemeName()),
        "locale" to StringProperty(Configuration.getLocaleCode()),
        "platform" to IntProperty(Configuration.getClientPlatform().swigValue()),
        "brand" to IntProperty(Configuration.getBrand().swigValue()),
        "site" to IntProperty(Configuration.getSiteId().swigValue()),
        "type" to IntProperty(16384 + 16384),
        readyProperty to BooleanProperty(false),
        loadingProperty to BooleanProperty(webLoadingScreenVisible()),
        "country" to StringProperty(Configuration.getCountryCode()),
        "timezoneId" to IntProperty(Configuration.getTimeZone().swigValue()),
        "packageName" to StringProperty(SrvApplication2.getInstance().packageName),
        "$featuresObject.evdeDex" to BooleanProperty(
          Configuration.isAppFeatureEnabled(
            PYRAppFeatures.PYRAF_EvdeDex
          )
        )
      )
    )
  }

  /**
   * Returns true only when a container exists and handleNavigation accepts the link. The URL is
   * split on every "/", so "a/b/c" gives ["a", "b", "c"] and an empty segment stays in the list.
   */
  protected fun executeClickToLaunch(functionName: String, arguments: Array<String>): Boolean {
    if (arguments.size > 1) {
      val url = arguments[1]
      val pathSegments = url.split("/")
      val webContainer = getWebContainer()
      return webContainer?.handleNavigation(pathSegments, url) == true
    } else {
      return false
    }
  }

  protected fun handleOpenNewScreen(functionName: String, arguments: Array<String>): Boolean {

    if (arguments.size > 1) {
      val url = arguments[1]
      // The screen name is optional; without a third argument the fixed "PYRScreenId_Unknown" is
      // sent.
      val name = if (arguments.size > 2) arguments[2] else "PYRScreenId_Unknown"
      getWebContainer()?.let { workingContainer ->
        workingContainer.publishActionWithBundle(
          PresentationAction.OPEN_NEW_STARS_WEB_SCREEN,
          Bundle().apply {
            putString("URL_KEY", url)
            putString("NAME_KEY", name)
          },
          true
        )
      }
      // This reports success once the URL is present, even if no container was found and nothing
      // was published.
      return true
    } else {
      return false
    }
  }

  /**
   * The action is published only when a type argument is given, but the call reports true either
   * way.
   */
  protected fun openEvdeDex(functionName: String, arguments: Array<String>): Boolean {
    if (arguments.size > 1) {
      val type = arguments[1]
      getWebContainer()?.publishActionWithString(PresentationAction.OPEN_LIVE_PERSON, type, true)
    }
    return true
  }

  protected fun registerFallbackUrlForScheme(functionName: String, arguments: Array<String>): Boolean {
    // All three values are required (indexes 1 to 3); with fewer, nothing is registered, yet true
    // is still returned.
    if (arguments.size > 3) {
      val scheme = arguments[1]
      val url = arguments[2]
      val params = arguments[3]

      val webContainer = getWebContainer()
      webContainer?.registerSchemeRedirect(scheme, url, params)
    }
    return true
  }

  protected fun setBackButtonVisiblity(functionName: String, arguments: Array<String>): Boolean {
    if (arguments.size > 1) {
      // String.toBoolean is true only for "true" in any letter case, so "1" or "yes" hide the
      // button.
      val visible = arguments[1].toBoolean()
      val webContainer = getWebContainer()
      webContainer?.setVisibilityForced(visible)

      return true
    }

    return false
  }

  protected fun setDepositBonusVisibility(functionName: String, arguments: Array<String>): Boolean {
    if (arguments.size > 1) {
      val visible = arguments[1].toBoolean()
      getWebContainer()?.setNavigationVisible(visible)
    }

    return true
  }

  protected fun showLoadingViewVisible(functionName: String, arguments: Array<String>): Boolean {
    if (arguments.size > 1) {
      val visible = arguments[1].toBoolean()
      // When hiding, onStarted runs before the loading view is turned off, so the container sees
      // the start before the view changes.
      if (!visible) {
        getWebContainer()?.onStarted()
      }
      getWebContainer()?.setLoadingViewVisible(visible)

      return true
    }

    return false
  }

  private fun webLoadingScreenVisible(): Boolean {
    return getWebContainer()?.isLoadingViewVisible() ?: false
  }

  /**
   * Asks the container to close through closeContainer, while forceClose goes through
   * requestClose; both return true even without a container.
   */
  protected fun close(functionName: String, arguments: Array<String>): Boolean {
    getWebContainer()?.closeContainer()
    return true
  }

  protected fun forceClose(functionName: String, arguments: Array<String>): Boolean {
    getWebContainer()?.requestClose()
    return true
  }

  override fun objectName(): String {
    return "starsweb.app"
  }

  override fun version(): String {
    return "1.1"
  }

  // endregion

  // region public custom methods

  protected fun openRmf(functionName: String, arguments: Array<String>): Boolean {
    // Ignores its arguments and goes straight to PresentationBus with the module's fragment, not
    // through the web container.
    PresentationBus.publishAction(PresentationAction.WEB_RMF, null, fragment)
    return true
  }

  /**
   * Changes the loading property and passes "starsloadingupdate" with it; the value can differ
   * from what webLoadingScreenVisible gave at build time.
   */
  fun updateLoading(visible: Boolean) {
    updateProperty(
      loadingProperty,
      BooleanProperty(visible),
      "starsloadingupdate"
    )
  }

  fun updateReady(visible: Boolean) {
    updateProperty(
      readyProperty,
      BooleanProperty(visible),
      "starsready"
    )
  }

  // endregion
}
