package com.ralnevan.insight.entity;

import com.ralnevan.insight.PermissionFlags;

import org.json.JSONObject;

/**
 * The header of the periodic report: a fresh header with base, common and app info.
 */
public final class ReportHeader {

    private ReportHeader() {
    }

    public static JSONObject getInfo() {
        Header header = Header.createHeader(PermissionFlags.getContext());
        Header.fillBaseInfo(header);
        header.fillBasicInfo();
        return header.getJson();
    }
}
