/*
 * Identifiers for user data fields, each mapping to a server update type. getUserDataUpdateType
 * gives the first twelve constants the PYRUserDataUpdateType with the same suffix, and the other
 * fourteen get PYRUPD_None.
 */
package com.elmedor.mf.depositflow;

import com.elmedor.mpsrv.PYRUserDataUpdateType;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public enum UserDataField {
    NameFirst,
    NameLast,
    AddressLine1,
    AddressLine2,
    AddressCity,
    AddressHouseNumber,
    AddressStreetName,
    Email,
    PlaceOfBirth,
    BirthName,
    NationalDocument,
    CityOfBirth,
    Username,
    Password,
    RsaPin,
    RsaToken,
    RsaSerialTokenNum,
    FiscalCode,
    DocumentNumber,
    IssueDate,
    ExpiryDate,
    PlaceOfIssue,
    Question1,
    Question2,
    Answer1,
    Answer2;

    private UserDataField() {
    }

    @NotNull
    public final PYRUserDataUpdateType getUserDataUpdateType() {
        PYRUserDataUpdateType type;
        // The switch lists every constant, so the result is never null.
        switch (this) {
            // Each case in this run returns the update type whose suffix matches the constant
            // name.
            case NameFirst:
                type = PYRUserDataUpdateType.PYRUPD_NameFirst;
                break;
            case NameLast:
                type = PYRUserDataUpdateType.PYRUPD_NameLast;
                break;
            case AddressLine1:
                type = PYRUserDataUpdateType.PYRUPD_AddressLine1;
                break;
            case AddressLine2:
                type = PYRUserDataUpdateType.PYRUPD_AddressLine2;
                break;
            case AddressCity:
                type = PYRUserDataUpdateType.PYRUPD_AddressCity;
                break;
            case AddressHouseNumber:
                type = PYRUserDataUpdateType.PYRUPD_AddressHouseNumber;
                break;
            case AddressStreetName:
                type = PYRUserDataUpdateType.PYRUPD_AddressStreetName;
                break;
            case Email:
                type = PYRUserDataUpdateType.PYRUPD_Email;
                break;
            case PlaceOfBirth:
                type = PYRUserDataUpdateType.PYRUPD_PlaceOfBirth;
                break;
            case BirthName:
                type = PYRUserDataUpdateType.PYRUPD_BirthName;
                break;
            case NationalDocument:
                type = PYRUserDataUpdateType.PYRUPD_NationalDocument;
                break;
            case CityOfBirth:
                type = PYRUserDataUpdateType.PYRUPD_CityOfBirth;
                break;
            // These fields, such as FiscalCode and Answer2, all map to PYRUPD_None, so callers can
            // tell them apart from fields with their own update type.
            case RsaPin:
            case RsaToken:
            case RsaSerialTokenNum:
            case Username:
            case Password:
            case FiscalCode:
            case DocumentNumber:
            case IssueDate:
            case ExpiryDate:
            case PlaceOfIssue:
            case Question1:
            case Question2:
            case Answer1:
            case Answer2:
                type = PYRUserDataUpdateType.PYRUPD_None;
                break;
            // Reached only if a constant is added without a matching case; the method then throws
            // instead of returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return type;
    }
}
