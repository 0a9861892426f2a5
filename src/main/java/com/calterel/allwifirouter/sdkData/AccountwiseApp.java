package com.calterel.allwifirouter.sdkData;

/**
 * An entry of "Accountwise_App": the same keys as a cross-platform entry.
 */
public class AccountwiseApp extends CrossPlatformDatum {
}
