/*
 * Immutable pair of a title and its detail text for one entry explaining deposit limits. The
 * constructor takes the title first and the detail second.
 */
package com.elmedor.casinog.models;

import org.jetbrains.annotations.NotNull;

public final class DepositLimitExplainedItem {
    @NotNull
    private final String detail;
    @NotNull
    private final String title;

    public DepositLimitExplainedItem(@NotNull String title, @NotNull String detail) {
        this.title = title;
        this.detail = detail;
    }

    @NotNull
    public final String getDetail() {
        return this.detail;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }
}
