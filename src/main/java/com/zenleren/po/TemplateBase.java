package com.zenleren.po;

public class TemplateBase {
}
