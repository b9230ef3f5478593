/*
 * Issuing authorities for Italian documents, offered as choices, each with a translated label and
 * a server code read through getDocumentTypeCode. The codes are drawn from three separate server
 * enums rather than one, so code values are meaningful only together with the document kind they
 * belong to.
 */
package com.elmedor.mf.depositflow;

import com.elmedor.casinog.adapters.choice.ChoiceLabelProvider;
import com.elmedor.auth.TextResources;
import com.elmedor.mpsrv.PYRDocumentTypeDriversLicense;
import com.elmedor.mpsrv.PYRDocumentTypeNationalIdentityCard;
import com.elmedor.mpsrv.PYRDocumentTypePassport;

import org.jetbrains.annotations.NotNull;

public enum ItalianDocumentType implements ChoiceLabelProvider {
    /**
     * The first three entries take codes from the driver's licence authorities, CouncilTownHall
     * from the identity card authorities, and PoliceAuthorityQuestura from the passport
     * authorities.
     */
    MinistryOfTransport(TextResources.translate("TXTCLI_Ministry_of_Transport"), PYRDocumentTypeDriversLicense.PYRDTDL_MinistryOfTransport.swigValue()),
    PoliceAuthorityPrefettura(TextResources.translate("TXTCLI_Police_Authority___Prefettura"), PYRDocumentTypeDriversLicense.PYRDTDL_PoliceAuthorityPrefettura.swigValue()),
    VehicleRegistrationAuthority(TextResources.translate("TXTCLI_Vehicle_Registration_Authority"), PYRDocumentTypeDriversLicense.PYRDTDL_VehicleRegistrationAuthority.swigValue()),
    CouncilTownHall(TextResources.translate("TXTCLI_Council_Town_Hall"), PYRDocumentTypeNationalIdentityCard.PYRDTNIC_CouncilTownHall.swigValue()),
    PoliceAuthorityQuestura(TextResources.translate("TXTCLI_Police_Authority___Questura"), PYRDocumentTypePassport.PYRDTP_PoliceAuthorityQuestura.swigValue());

    private final int documentTypeCode;
    @NotNull
    private final String label;

    ItalianDocumentType(String label, int documentTypeCode) {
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
