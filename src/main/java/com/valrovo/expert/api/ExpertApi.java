package com.valrovo.expert.api;

public class ExpertApi {
}
