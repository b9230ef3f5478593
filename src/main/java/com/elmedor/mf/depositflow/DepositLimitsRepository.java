/*
 * Keeps the deposit limits fetched from the cashier in static state shared across the process.
 * requestLimits installs a LimitsCallback as the pending delegate and then asks the cashier to
 * refresh the limits. When the reply arrives, the callback calls buildLimits, stores the result
 * with setLimits and then calls clearDelegate. buildLimits merges the server entry for each period
 * (daily, weekly, monthly) with that period's min/max rules from the screen config. A period the
 * server did not send gets an amount of -1. hasAnyLimit and getCurrency then read the stored
 * limits.
 */
package com.elmedor.mf.depositflow;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmedor.casinog.models.r2d.DepositLimitInfo;
import com.elmedor.casinog.models.r2d.DepositLimits;
import com.elmedor.auth.Currency;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfCashierManager;
import com.elmedor.auth.MfCashierServiceDelegate;
import com.elmedor.auth.R2dScreenConfig;
import com.elmedor.auth.ResponseCallback;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.LimitInfo;
import com.elmedor.mpsrv.PYRLicenseConfigFeature;
import com.elmedor.mpsrv.PYRLimitType;
import com.elmedor.mpsrv.VectorLimitInfo;

import java.util.Iterator;
import java.util.Map;

import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;

public final class DepositLimitsRepository {
    /**
     * Last built limits; null until a reply is handled, and reset to null by a limit error.
     */
    private static DepositLimits limits;
    /**
     * Pending reply receiver, set by createDelegate and unregistered and dropped by clearDelegate.
     */
    private static MfCashierServiceDelegate delegate;
    @NotNull
    public static final DepositLimitsRepository INSTANCE = new DepositLimitsRepository();
    /**
     * Maps each config period key to the server limit type, used to match server entries and to
     * tag default entries.
     */
    @NotNull
    private static final Map<String, PYRLimitType> limitTypes = kotlin.collections.MapsKt.mapOf(TuplesKt.to("daily",
            PYRLimitType.PYRLT_DailyDepositLimit), TuplesKt.to("weekly", PYRLimitType.PYRLT_WeeklyDepositLimit),
            TuplesKt.to("monthly", PYRLimitType.PYRLT_MonthlyDepositLimit));
    /**
     * License feature for each period key; it decides the last flag of each DepositLimitInfo.
     */
    @NotNull
    private static final Map<String, PYRLicenseConfigFeature> licenseFeatures = kotlin.collections.MapsKt.mapOf(TuplesKt.to("daily",
            PYRLicenseConfigFeature.PYRLCF_DailyDepositLimit),
            TuplesKt.to("weekly", PYRLicenseConfigFeature.PYRLCF_WeeklyDepositLimit),
            TuplesKt.to("monthly", PYRLicenseConfigFeature.PYRLCF_MonthlyDepositLimit));

    private DepositLimitsRepository() {}

    // Placeholder used when the server sent no limit of this type
    private final LimitInfo createDefaultLimitInfo(String type) {
        LimitInfo info = new LimitInfo();
        info.setType(limitTypes.get(type));
        info.setCurrency(MfCashierManager.INSTANCE.getCurrency().getCode());
        // -1 is the no-limit marker that hasAnyLimit tests against.
        info.setAmount(-1L);
        return info;
    }

    final void clearDelegate() {
        MfCashierServiceDelegate delegate = DepositLimitsRepository.delegate;
        if (delegate != null) {
            delegate.unregister();
        }
        DepositLimitsRepository.delegate = null;
    }

    /**
     * Reads the deposit-limit rules object once and resolves all three periods against it. A
     * missing required.noLimit reads as true, and a missing required.what becomes "all".
     */
    final DepositLimits buildLimits(VectorLimitInfo info) {
        JsonObject config = R2dScreenConfig.INSTANCE.getDepositLimitsRules();
        String what;
        DepositLimits limits;
        limits = new DepositLimits(resolveLimitInfo(info, config, "daily"), resolveLimitInfo(info, config, "weekly"),
                resolveLimitInfo(info, config, "monthly"), JsonUtils.getBoolean(config, "required.noLimit", true),
                (what = JsonUtils.getString(config, "required.what")) == null ? "all" : what);
        return limits;
    }

    /**
     * Takes the first server entry whose type matches the period key. When info is null or nothing
     * matches, a default entry with amount -1 is used instead.
     */
    private final DepositLimitInfo resolveLimitInfo(VectorLimitInfo info, JsonElement json, String type) {
        LimitInfo limitInfo = null;
        if (info != null) {
            Iterator<LimitInfo> iterator = info.iterator();
            while (iterator.hasNext()) {
                LimitInfo candidate = iterator.next();
                if (candidate.getType() == limitTypes.get(type)) {
                    limitInfo = candidate;
                    break;
                }
            }
        }
        if (limitInfo == null) {
            limitInfo = INSTANCE.createDefaultLimitInfo(type);
        }
        return INSTANCE.toDepositLimitInfo(json, type, limitInfo);
    }

    // Configured min/max override the server values unless they are 0
    private final DepositLimitInfo toDepositLimitInfo(JsonElement json, String type, LimitInfo info) {
        JsonObject object = JsonUtils.getObject(json, type);
        long configMin = JsonUtils.getLong(object, "min", 0L);
        // For example, with config {"max": 500} and no min, min keeps info.getMinLimit() while max
        // becomes 500.
        long min = configMin == 0L ? info.getMinLimit() : configMin;
        long configMax = JsonUtils.getLong(object, "max", 0L);
        long max = configMax == 0L ? info.getMaxLimit() : configMax;
        return new DepositLimitInfo(min, max, info.getAmount(), info.getCurrency(),
                Configuration.hasLicenseConfigFeature(licenseFeatures.get(type)));
    }

    /**
     * True as soon as any of the three periods has an amount other than -1; false when nothing is
     * stored or every period is -1.
     */
    public final boolean hasAnyLimit() {
        DepositLimits limits = DepositLimitsRepository.limits;
        if (limits != null) {
            if (limits.getDaily().getAmount() != -1L) {
                return true;
            }
            if (limits.getWeekly().getAmount() != -1L) {
                return true;
            }
            if (limits.getMonthly().getAmount() != -1L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the currency code from the daily entry, or null when no limits are stored, and
     * resolves it with fromCode; the PLAY result is reported as USD.
     */
    @NotNull
    public final Currency getCurrency() {
        DepositLimits limits = DepositLimitsRepository.limits;
        DepositLimitInfo daily;
        String code;
        if (limits != null && (daily = limits.getDaily()) != null) {
            code = daily.getCurrency();
        } else {
            code = null;
        }
        Currency currency = Currency.CurrencyInfoFactory.fromCode(code);
        return currency == Currency.PLAY ? Currency.USD : currency;
    }

    /**
     * When deposit limits are disabled, calls back at once with three nulls and never contacts the
     * cashier. Otherwise the delegate is created before the refresh so a reply has a receiver.
     */
    public final void requestLimits(@NotNull ResponseCallback callback) {
        if (R2dScreenConfig.INSTANCE.isDepositLimitsEnabled()) {
            createDelegate(callback);
            MfCashierManager.INSTANCE.refreshDepositLimits();
        } else {
            callback.onResult(null, null, null);
        }
    }

    private final void createDelegate(ResponseCallback callback) {
        delegate = new LimitsCallback(callback);
    }

    public final DepositLimits getLimits() {
        return limits;
    }

    public final void setLimits(DepositLimits limits) {
        DepositLimitsRepository.limits = limits;
    }
}
