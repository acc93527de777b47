package com.lt.sdk.ad.m233;

import com.lt.sdk.base.plugin.ad.AdHandler;

public class M233AdHandle extends AdHandler {
}
