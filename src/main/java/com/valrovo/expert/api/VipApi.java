package com.valrovo.expert.api;

public class VipApi {
}
