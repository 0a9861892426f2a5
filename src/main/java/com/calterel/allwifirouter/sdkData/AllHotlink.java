package com.calterel.allwifirouter.sdkData;

/**
 * An entry of "All_hotlink": the same keys as a cross-platform entry.
 */
public class AllHotlink extends CrossPlatformDatum {
}
