package com.brabevel.sdk.base;

/**
 * What the game hands each plug-in's init for reporting; no plug-in here reads any of it.
 */
public class ReportData {
}
