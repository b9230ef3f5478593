/*
 * Picks the Currency for a poker game item from its type, its prize unit and a currency code.
 * Unknown items get play money. The listed non-tournament types take whatever
 * Currency.CurrencyInfoFactory.fromCode returns for the code. Tournaments branch on the prize unit
 * instead, so aPrizeUnit matters only for PKRIT_Tournament.
 */
package com.elmedor.core.poker;

import com.elmedor.auth.Currency;
import com.elmedor.mppoker.PKRGameItemType;
import com.elmedor.mppoker.PKRPrizeUnit;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class GameItemCurrency {
    @NotNull
    public static final Currency resolveCurrency(@NotNull PKRGameItemType aType, @NotNull String aCurrencyCode, @NotNull PKRPrizeUnit aPrizeUnit) {
        switch (aType) {
            case PKRIT_Unknown:
                return Currency.PLAY;
            case PKRIT_Tournament:
                // Every inner case returns or throws; a new case that did neither would fall
                // through into the non-tournament cases below.
                switch (aPrizeUnit) {
                    case PKRPU_Unknown:
                    case PKRPU_PM:
                        return Currency.PLAY;
                    case PKRPU_Fpp:
                        return Currency.FPP;
                    case PKRPU_Seat:
                    case PKRPU_Ticket:
                    case PKRPU_Package:
                    case PKRPU_SeatPlus:
                    case PKRPU_TicketPlus:
                    case PKRPU_PackagePlus:
                    case PKRPU_RM:
                        return Currency.CurrencyInfoFactory.fromCode(aCurrencyCode);
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case PKRIT_ProgressivePlus:
            case PKRIT_RingGame:
            case PKRIT_Table:
            case PKRIT_SitAndGo:
            case PKRIT_SpinAndGo:
                return Currency.CurrencyInfoFactory.fromCode(aCurrencyCode);
        }
        // Reached by any enum constant not listed above, since the outer switch has no default.
        throw new NoWhenBranchMatchedException();
    }
}
