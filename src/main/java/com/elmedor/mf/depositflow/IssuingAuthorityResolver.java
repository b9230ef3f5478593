/*
 * Tracks the chosen ID document type and issuing authority in static fields shared across the
 * process, and maps each document type to the authorities allowed for it. A caller sets the
 * document type and then calls refreshSelection, which drops a stale authority or picks the sole
 * option. findAuthorityByCode searches only the current type's list, and reset clears both fields.
 */
package com.elmedor.mf.depositflow;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Resolves the issuing authority list for the ID deposit flow.
 *
 * The document type drives which authorities are available;
 * the selected authority is kept alongside it.
 */
public final class IssuingAuthorityResolver {
    private static IdDocumentType documentType;
    private static ItalianDocumentType selectedAuthority;
    @NotNull
    public static final IssuingAuthorityResolver INSTANCE = new IssuingAuthorityResolver();

    private IssuingAuthorityResolver() {}

    /**
     * Returns the subset of ItalianDocumentType values valid for the selected document type.
     */
    @NotNull
    public final List<ItalianDocumentType> getAuthorities() {
        // With no document type chosen, no authorities are offered.
        IdDocumentType documentType = IssuingAuthorityResolver.documentType;
        if (documentType == null) {
            return CollectionsKt.emptyList();
        }
        switch (documentType) {
            case NationalIdentityCard:
                return CollectionsKt.listOf(ItalianDocumentType.CouncilTownHall);
            case DriversLicense:
                return CollectionsKt.listOf(new ItalianDocumentType[]{ItalianDocumentType.MinistryOfTransport,
                        ItalianDocumentType.PoliceAuthorityPrefettura, ItalianDocumentType.VehicleRegistrationAuthority});
            case Passport:
                return CollectionsKt.listOf(ItalianDocumentType.PoliceAuthorityQuestura);
            // Any other document type offers no authorities.
            default:
                return CollectionsKt.emptyList();
        }
    }

    /**
     * If the previously selected authority is no longer in the list, resets it.
     * A single available authority gets selected.
     */
    public final void refreshSelection() {
        List<ItalianDocumentType> authorities = getAuthorities();
        ItalianDocumentType selected = IssuingAuthorityResolver.selectedAuthority;
        // For example, switching from DriversLicense with MinistryOfTransport selected to Passport
        // clears the selection, because the new list holds only PoliceAuthorityQuestura.
        if (selected != null && !authorities.contains(selected)) {
            IssuingAuthorityResolver.selectedAuthority = null;
        }
        // A one-item list then selects that item, so the Passport case above ends with
        // PoliceAuthorityQuestura selected. With the three DriversLicense options, a cleared
        // selection stays null.
        if (authorities.size() == 1) {
            IssuingAuthorityResolver.selectedAuthority = CollectionsKt.first(authorities);
        }
    }

    /** Reset all state. */
    public final void reset() {
        documentType = null;
        selectedAuthority = null;
    }

    /**
     * Returns the first IdDocumentType whose code matches, or null when none matches.
     */
    public final IdDocumentType findDocumentTypeByCode(int code) {
        IdDocumentType[] types = IdDocumentType.values();
        for (IdDocumentType type : types) {
            if (type.getDocumentTypeCode() == code) {
                return type;
            }
        }
        return null;
    }

    /**
     * Searches only the authorities of the current document type, so a code belonging to another
     * type, or a call with no type set, gives null.
     */
    public final ItalianDocumentType findAuthorityByCode(int code) {
        Iterator<ItalianDocumentType> iterator = getAuthorities().iterator();
        while (iterator.hasNext()) {
            ItalianDocumentType authority = iterator.next();
            if (authority.getDocumentTypeCode() == code) {
                return authority;
            }
        }
        return null;
    }

    public final IdDocumentType getDocumentType() {
        return documentType;
    }

    public final ItalianDocumentType getSelectedAuthority() {
        return selectedAuthority;
    }

    public final void setDocumentType(IdDocumentType documentType) {
        IssuingAuthorityResolver.documentType = documentType;
    }

    public final void setSelectedAuthority(ItalianDocumentType selectedAuthority) {
        IssuingAuthorityResolver.selectedAuthority = selectedAuthority;
    }
}
