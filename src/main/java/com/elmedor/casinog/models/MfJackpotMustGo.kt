/*
 * Holds one jackpot record read from JSON by Gson, with each @SerializedName giving the JSON key
 * for its field. The class never assigns its own fields and offers no public setter, so values
 * come from Gson's reflective writes, and any key missing from the payload leaves its field null.
 * Amounts stay as the raw strings from the payload and are never parsed here. The nested MfTime is
 * compared and hashed through its own methods, so two records match only when all thirteen fields
 * match, down to every MfTime string.
 */
package com.elmedor.casinog.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MfJackpotMustGo {
    @Expose
    @SerializedName("id")
    private var id: Long? = null
    @Expose
    @SerializedName("key")
    private var key: String? = null
    @Expose
    @SerializedName("name")
    private var name: String? = null
    @Expose
    @SerializedName("type")
    private var type: String? = null
    @Expose
    @SerializedName("state")
    private var state: String? = null
    @Expose
    @SerializedName("amount")
    var amount: String? = null
        private set
    @Expose
    @SerializedName("seedNextAmount")
    var seedNextAmount: String? = null
        private set
    @Expose
    @SerializedName("prevWinAmount")
    var prevWinAmount: String? = null
        private set
    /**
     * targetAmount and hotAmount have no getter, so callers cannot read them, but they still count
     * in equals, hashCode and toString.
     */
    @Expose
    @SerializedName("targetAmount")
    private var targetAmount: String? = null
    @Expose
    @SerializedName("hotAmount")
    private var hotAmount: String? = null
    @Expose
    @SerializedName("time")
    var time: MfTime? = null
        private set
    @Expose
    @SerializedName("currency")
    var currency: String? = null
        private set
    @Expose
    @SerializedName("currencySymbol")
    var currencySymbol: String? = null
        private set

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is MfJackpotMustGo) return false

        if (id != o.id) return false
        if (key != o.key) return false
        if (name != o.name) return false
        if (type != o.type) return false
        if (state != o.state) return false
        if (amount != o.amount) return false
        if (seedNextAmount != o.seedNextAmount) return false
        if (prevWinAmount != o.prevWinAmount) return false
        if (targetAmount != o.targetAmount) return false
        if (hotAmount != o.hotAmount) return false
        if (time != o.time) return false
        if (currency != o.currency) return false
        return currencySymbol == o.currencySymbol
    }

    /**
     * Folds the same fields in the same order as equals, with a null field adding 0, so equal
     * records get equal hashes. For example, with only id = 1 set, the result is 31^12 in Int
     * arithmetic, which wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (seedNextAmount?.hashCode() ?: 0)
        result = 31 * result + (prevWinAmount?.hashCode() ?: 0)
        result = 31 * result + (targetAmount?.hashCode() ?: 0)
        result = 31 * result + (hotAmount?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (currencySymbol?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MfJackpotMustGo(id=$id, key=$key, name=$name, type=$type, state=$state, amount=$amount, seedNextAmount=$seedNextAmount, prevWinAmount=$prevWinAmount, targetAmount=$targetAmount, hotAmount=$hotAmount, time=$time, currency=$currency, currencySymbol=$currencySymbol)"
    }
}
