/*
 * Replacement for VideoAdStatus of the shared util library com.emar.util, which is not in this
 * repository.
 */
package com.emar.util.enums;

public enum VideoAdStatus {
    RESET,
    AD_ERROR
}
