package com.zenleren.ws;

/**
 * The context in which a template is asked for; handed to TemplateBase.getTemplate.
 */
public class TemplateContext {
}
