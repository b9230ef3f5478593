/*
 * Keeps the script-visible starsweb.balance.playMoney property in step with the cashier's
 * play-money balance. An adapter created with the module supplies the first value when properties
 * are built. Its observer then sends each later balance event through updatePlayMoney with the
 * "starsbalance" event name.
 */
package com.elmedor.mpbba.api.components.starsweb

import com.elmedor.mpbba.api.PlatformApplication
import com.elmedor.mpbba.api.utils.CashierServiceAdapter
import com.elmedor.mpbba.api.utils.CashierServiceObservable
import com.elmedor.mpsrv.BalanceInfo
import com.elmedor.mpsrv.BalanceInfoEx

/**
 * Adds StarsWeb javascript object `balance` into WebView
 */
class BalanceModule : BaseStarsWebModule() {

  /**
   * Both balance callbacks lead to the same update; a BalanceInfoEx is passed as a BalanceInfo.
   */
  open inner class CashierServiceObservableForMf : CashierServiceObservable {
    override fun onEventBalanceUpdated(balance: BalanceInfo) {
      this@BalanceModule.updatePlayMoney(balance)
    }

    override fun onEventBalanceExUpdated(balance: BalanceInfoEx) {
      this@BalanceModule.updatePlayMoney(balance)
    }
  }

  private val adapter: CashierServiceAdapter = PlatformApplication.getInstance().createCashierServiceAdapter(CashierServiceObservableForMf())

  companion object {
    const val playMoney = "playMoney"
  }

  // region private methods

  private fun updatePlayMoney(balanceInfo: BalanceInfo) {
    updateProperty(
      playMoney,
      playMoneyProperty(balanceInfo.getPlayMoneyBalance()),
      "starsbalance"
    )
  }

  override fun buildProperties(properties: MutableMap<String, Property>) {
    super.buildProperties(properties)
    properties.putAll(
      mapOf(
        playMoney to playMoneyProperty(adapter.requestPlayMoneyBalance())
      )
    )
  }

  /**
   * Integer division drops the remainder, so 12345 becomes 123 and 99 becomes 0.
   */
  private fun playMoneyProperty(value: Long): LongProperty {
    return LongProperty(value / 100)
  }

  override fun objectName(): String {
    return "starsweb.balance"
  }

  // endregion
}
