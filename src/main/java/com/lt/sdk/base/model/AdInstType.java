package com.lt.sdk.base.model;

public enum AdInstType {
    Video,
    IntersVideo
}
