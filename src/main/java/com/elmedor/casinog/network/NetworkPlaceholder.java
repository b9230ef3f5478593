/*
 * Final class with no fields or methods, holding no state or behaviour.
 */
package com.elmedor.casinog.network;

public final class NetworkPlaceholder {
}
