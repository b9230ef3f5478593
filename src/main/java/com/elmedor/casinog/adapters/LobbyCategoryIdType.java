/*
 * Enumerates two category identifier kinds: CATEGORY_ID and GTYPE_CATEGORY_ID.
 */
package com.elmedor.casinog.adapters;

public enum LobbyCategoryIdType {
    CATEGORY_ID,
    GTYPE_CATEGORY_ID,
}
