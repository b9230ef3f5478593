/*
 * Immutable value for one tournament level: small blind, big blind, ante, time-bank seconds and a
 * seconds value. Equality and hashing cover all five fields.
 */
package com.elmedor.casinog.models;

import org.jetbrains.annotations.NotNull;

public final class TournamentLevel {
    private final long ante;
    private final long bigBlind;
    private final long seconds;
    private final long smallBlind;
    private final long timeBankSeconds;

    /**
     * Parameters come in the order small blind, big blind, ante, time bank, seconds, which differs
     * from the field declaration order.
     */
    public TournamentLevel(long smallBlind, long bigBlind, long ante, long timeBankSeconds, long seconds) {
        this.smallBlind = smallBlind;
        this.bigBlind = bigBlind;
        this.ante = ante;
        this.timeBankSeconds = timeBankSeconds;
        this.seconds = seconds;
    }

    public final long getAnte() {
        return this.ante;
    }

    public final long getBigBlind() {
        return this.bigBlind;
    }

    public final long getSeconds() {
        return this.seconds;
    }

    public final long getSmallBlind() {
        return this.smallBlind;
    }

    public final long getTimeBankSeconds() {
        return this.timeBankSeconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TournamentLevel)) {
            return false;
        }
        TournamentLevel tournamentLevel = (TournamentLevel) other;
        // Equal only when all five longs match exactly, so two levels with the same blinds but
        // different seconds are distinct.
        return this.smallBlind == tournamentLevel.smallBlind && this.bigBlind == tournamentLevel.bigBlind && this.ante == tournamentLevel.ante && this.timeBankSeconds == tournamentLevel.timeBankSeconds && this.seconds == tournamentLevel.seconds;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits of each field, and the results are combined
        // with multiplier 31 using wrapping int arithmetic. For example, smallBlind 1 with all
        // other fields 0 gives 31^4 = 923521.
        return (((((((Long.hashCode(this.smallBlind) * 31) + Long.hashCode(this.bigBlind)) * 31) + Long.hashCode(this.ante)) * 31) + Long.hashCode(this.timeBankSeconds)) * 31) + Long.hashCode(this.seconds);
    }

    @Override
    @NotNull
    public String toString() {
        // Lists the fields in constructor order.
        return "TournamentLevel(smallBlind=" + this.smallBlind + ", bigBlind=" + this.bigBlind + ", ante=" + this.ante + ", timeBankSeconds=" + this.timeBankSeconds + ", seconds=" + this.seconds + ')';
    }
}
