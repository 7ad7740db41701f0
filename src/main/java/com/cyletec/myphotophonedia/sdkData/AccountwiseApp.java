package com.cyletec.myphotophonedia.sdkData;

/**
 * An app of the same account in the remote config; its keys are those of CrossPlatformDatum.
 */
public class AccountwiseApp extends CrossPlatformDatum {
}
