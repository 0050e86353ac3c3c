/*
 * Holds one integer constant for the style resource named Theme_IAPTheme.
 */
package com.google.android.gms.appindexing;

public final class R$style {
    public static final int Theme_IAPTheme=0x7f070004;
}
