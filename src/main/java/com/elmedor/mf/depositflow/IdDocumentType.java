/*
 * Identity document types offered as choices, each with a translated label and the server document
 * code from its matching PYRDocumentType value.
 */
package com.elmedor.mf.depositflow;

import com.elmedor.casinog.adapters.choice.ChoiceLabelProvider;
import com.elmedor.auth.TextResources;
import com.elmedor.mpsrv.PYRDocumentType;

import org.jetbrains.annotations.NotNull;

public enum IdDocumentType implements ChoiceLabelProvider {
    /**
     * Labels are translated once, when the enum is first loaded, so each keeps the text returned
     * at that time.
     */
    NationalIdentityCard(TextResources.translate("TXTCLI_National_Identity_Card"), PYRDocumentType.PYRDT_NationalIdentityCard.swigValue()),
    DriversLicense(TextResources.translate("TXTCLI_DriverXs_License"), PYRDocumentType.PYRDT_DriversLicense.swigValue()),
    Passport(TextResources.translate("TXTCLI_Passport"), PYRDocumentType.PYRDT_Passport.swigValue());

    private final int documentTypeCode;
    @NotNull
    private final String label;

    IdDocumentType(String label, int documentTypeCode) {
        this.label = label;
        this.documentTypeCode = documentTypeCode;
    }

    @Override
    @NotNull
    public String getLabel() {
        return label;
    }

    public final int getDocumentTypeCode() {
        return this.documentTypeCode;
    }
}
