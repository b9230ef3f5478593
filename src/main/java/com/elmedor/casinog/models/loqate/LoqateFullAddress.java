/*
 * Maps a fully resolved address record from JSON through Gson, one String field per key, each
 * starting empty so keys absent from the JSON read as empty rather than null. Only a few fields
 * are exposed: building number, street, city, province, postal code, id and type, plus
 * getFirstTwoLines, which combines the first two address lines. getType ties the record into the
 * ILoqateAddress checks, so isAddress and isContainer work on it too.
 */
package com.elmedor.casinog.models.loqate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class LoqateFullAddress  implements ILoqateAddress {

    @Expose
    @NotNull
    @SerializedName("Id")
    private String id = "";

    @Expose
    @NotNull
    @SerializedName("Type")
    private String type = "";

    @Expose
    @NotNull
    @SerializedName("DomesticId")
    private String domesticId = "";

    @Expose
    @NotNull
    @SerializedName("Language")
    private String language = "";

    /**
     * Bound to the LanguageAlternatives key; when matching JSON, search by the serialized name,
     * because several Java names here differ from their keys.
     */
    @Expose
    @NotNull
    @SerializedName("LanguageAlternatives")
    private String languageAlt = "";

    @Expose
    @NotNull
    @SerializedName("Department")
    private String department = "";

    @Expose
    @NotNull
    @SerializedName("Company")
    private String company = "";

    @Expose
    @NotNull
    @SerializedName("SubBuilding")
    private String subBuilding = "";

    @Expose
    @NotNull
    @SerializedName("BuildingNumber")
    private String buildingNumber = "";

    @Expose
    @NotNull
    @SerializedName("BuildingName")
    private String buildingName = "";

    @Expose
    @NotNull
    @SerializedName("SecondaryStreet")
    private String secondaryStreet = "";

    @Expose
    @NotNull
    @SerializedName("Street")
    private String street = "";

    @Expose
    @NotNull
    @SerializedName("Block")
    private String block = "";

    @Expose
    @NotNull
    @SerializedName("Neighbourhood")
    private String neighbourhood = "";

    @Expose
    @NotNull
    @SerializedName("District")
    private String district = "";

    @Expose
    @NotNull
    @SerializedName("City")
    private String city = "";

    @Expose
    @NotNull
    @SerializedName("AdminAreaName")
    private String adminAreaName = "";

    @Expose
    @NotNull
    @SerializedName("AdminAreaCode")
    private String adminAreaCode = "";

    @Expose
    @NotNull
    @SerializedName("Province")
    private String province = "";

    @Expose
    @NotNull
    @SerializedName("ProvinceName")
    private String provinceName = "";

    @Expose
    @NotNull
    @SerializedName("ProvinceCode")
    private String provinceCode = "";

    /**
     * Kept as a string, so letters and spacing in the value are not altered.
     */
    @Expose
    @NotNull
    @SerializedName("PostalCode")
    private String postalCode = "";

    @Expose
    @NotNull
    @SerializedName("CountryName")
    private String countryName = "";

    /**
     * The ISO codes and the ISO number are all held as text; nothing here parses or checks them.
     */
    @Expose
    @NotNull
    @SerializedName("CountryIsoNumber")
    private String countryISONumber = "";

    @Expose
    @NotNull
    @SerializedName("CountryIso2")
    private String countryISO2 = "";


    @Expose
    @NotNull
    @SerializedName("CountryIso3")
    private String countryISO3 = "";

    /**
     * These keys carry no Country prefix in the JSON even though the field names do.
     */
    @Expose
    @NotNull
    @SerializedName("SortingNumber1")
    private String countrySortingNumber1 = "";

    @Expose
    @NotNull
    @SerializedName("SortingNumber2")
    private String countrySortingNumber2 = "";

    @Expose
    @NotNull
    @SerializedName("Barcode")
    private String barcode = "";

    @Expose
    @NotNull
    @SerializedName("POBoxNumber")
    private String POBoxNumber = "";

    @Expose
    @NotNull
    @SerializedName("Label")
    private String label = "";

    @Expose
    @NotNull
    @SerializedName("DataLevel")
    private String dataLevel = "";

    /**
     * Only line1 and line2 are read, by getFirstTwoLines; lines three to six and the numbered
     * fields below have no accessor.
     */
    @Expose
    @NotNull
    @SerializedName("Line1")
    private String line1 = "";

    @Expose
    @NotNull
    @SerializedName("Line2")
    private String line2 = "";

    @Expose
    @NotNull
    @SerializedName("Line3")
    private String line3 = "";

    @Expose
    @NotNull
    @SerializedName("Line4")
    private String line4 = "";

    @Expose
    @NotNull
    @SerializedName("Line5")
    private String line5 = "";

    @Expose
    @NotNull
    @SerializedName("Line6")
    private String line6 = "";

    @Expose
    @NotNull
    @SerializedName("Field1")
    private String field1 = "";

    @Expose
    @NotNull
    @SerializedName("Field2")
    private String field2 = "";

    @Expose
    @NotNull
    @SerializedName("Field3")
    private String field3 = "";

    @Expose
    @NotNull
    @SerializedName("Field4")
    private String field4 = "";

    @Expose
    @NotNull
    @SerializedName("Field5")
    private String field5 = "";

    @Expose
    @NotNull
    @SerializedName("Field6")
    private String field6 = "";

    @Expose
    @NotNull
    @SerializedName("Field7")
    private String field7 = "";

    @Expose
    @NotNull
    @SerializedName("Field8")
    private String field8 = "";

    /**
     * Unlike the other models, defaults come from the field initializers, which Java runs inside
     * this constructor, so Gson using it still leaves every absent key empty.
     */
    private LoqateFullAddress() {}

    /**
     * Each getter returns the stored string as deserialized; none trims or formats it.
     */
    @NotNull
    public final String getBuildingNumber() {
        return buildingNumber;
    }

    @NotNull
    public final String getCity() {
        return city;
    }

    @NotNull
    public String getId() {
        return id;
    }

    @NotNull
    public final String getPostalCode() {
        return postalCode;
    }

    @NotNull
    public final String getProvince() {
        return province;
    }

    @NotNull
    public final String getProvinceName() {
        return provinceName;
    }

    @NotNull
    public final String getStreet() {
        return street;
    }

    /**
     * Returns the raw type key, so the comparison rules live only in the interface defaults.
     */
    @Override
    @NotNull
    public String getType() {
        return type;
    }

    /**
     * Joins line1 and line2 with one space before trimming the text. When line2 is empty, the
     * joined text ends in that space.
     */
    @NotNull
    public final String getFirstTwoLines() {
        // Example: line1 "10 High St" and line2 "" give "10 High St " and then "10 High St"; both
        // empty give ""; spaces inside either line stay, so "Flat 2 " and "Main Rd" give "Flat 2
        // Main Rd".
        return StringsKt.trim((CharSequence) (line1 + " " + line2)).toString();
    }
}
