/*
 * An empty final class in the impl package with no fields or methods.
 */
package com.elmedor.mpsrv.impl;

public final class Placeholder {
}
