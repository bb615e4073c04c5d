package com.zenleren.qcd;

public class VersionInfo {
}
