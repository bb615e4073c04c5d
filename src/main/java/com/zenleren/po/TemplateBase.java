package com.zenleren.po;

import com.zenleren.ws.TemplateContext;

/**
 * A source of built-in layout templates: answers the template text (JSON) for a template id.
 */
public abstract class TemplateBase {

    /**
     * @param context the rendering context asking for the template
     * @param type    the template family
     * @param index   the template id
     */
    public abstract String getTemplate(TemplateContext context, int type, int index);
}
