package com.zenleren.ws;

public class TemplateContext {
}
