package com.sdk.ads.ResModel;

/**
 * Element type of the extra fields' "time" list; no member of it is read.
 */
public class Time {
}
