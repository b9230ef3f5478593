/*
 * Gives page script the auth object starsweb.auth, with login, logout and reconnect functions and
 * token, signature and webId properties that start as null. Login asks the container for web auth
 * first and falls back to publishing a LOGIN action. updateAuthToken stores the logged-in state in
 * userLoggedIn and rewrites the three properties. handleLogout reads that state to decide whether
 * to clear them.
 */
package com.elmedor.mpbba.api.components.starsweb

import com.elmedor.mpbba.impl.utils.PresentationBus.PresentationAction
import com.elmedor.mpsrv.Authentication

/**
 * Adds set of StarsWeb javascript object `auth`  into WebView
 * Objects are mapped to proper methods by using functions name
 */
open class AuthModule : BaseStarsWebModule() {

  /**
   * Set only by updateAuthToken; handleLogout clears the token only while this is true, so a
   * repeated logout does nothing.
   */
  private var userLoggedIn = false

  companion object {
    const val tokenProperty = "token"
    const val signatureProperty = "signature"
    const val webIdProperty = "webId"
  }

  // region public methods

  fun handleLogout() {
    if (userLoggedIn) {
      updateAuthToken(null, null, null, false)
    }
  }

  // endregion

  // region functions

  override fun buildFunctions(functions: MutableMap<String, StarsWebFunction>) {
    super.buildFunctions(functions)
    functions.putAll(
      mapOf(
        "login" to ::login,
        "logout" to ::logout,
        "reconnect" to ::reconnect
      )
    )
  }

  override fun buildProperties(properties: MutableMap<String, Property>) {
    super.buildProperties(properties)
    properties.putAll(
      mapOf(
        tokenProperty to StringProperty(null),
        signatureProperty to StringProperty(null),
        webIdProperty to StringProperty(null)
      )
    )
  }

  /**
   * Returns false only when there is no container; otherwise it returns true, whether web auth
   * started or the LOGIN fallback was published.
   */
  protected fun login(functionName: String, arguments: Array<String>): Boolean {
    getWebContainer()?.let {
      if (!it.tryRequestWebAuth(true)) {
        it.publishActionWithBundle(PresentationAction.LOGIN, null, true)
      }
      return true
    } ?: return false
  }

  open fun logout(functionName: String, arguments: Array<String>): Boolean {
    // Logout is requested only when a session exists, but the call reports true in both cases.
    if (Authentication.isLoggedIn()) {
      Authentication.requestLogout(false)
    }
    return true
  }

  fun updateAuthToken(token: String?, signature: String?, webId: String?, loggedIn: Boolean) {
    userLoggedIn = loggedIn
    // Token and signature are updated without an action name, so only the final webId update
    // carries "starslogin" or "starslogout", after all three values are set.
    updateProperty(tokenProperty, StringProperty(token), null)
    updateProperty(signatureProperty, StringProperty(signature), null)

    val action = if (loggedIn) {
      "starslogin"
    } else {
      "starslogout"
    }
    updateProperty(webIdProperty, StringProperty(webId), action)
  }

  override fun objectName(): String {
    return "starsweb.auth"
  }

  open fun reconnect(
    functionName: String,
    arguments: Array<String>
  ): Boolean {
    Authentication.relogin()
    return true
  }

  // endregion
}
