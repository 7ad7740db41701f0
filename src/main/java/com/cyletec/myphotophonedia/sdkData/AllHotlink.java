package com.cyletec.myphotophonedia.sdkData;

/**
 * A hotlinked app of the remote config; its keys are those of CrossPlatformDatum.
 */
public class AllHotlink extends CrossPlatformDatum {
}
