package com.sylevo.caibo.db;

/**
 * A question posted on the community: who asked, the text, a picture and the post it belongs to.
 */
public class WeiboQuestion {
    private String name;
    private String body;
    private String imgUrl;
    private String weiboid;

    public String getName() {
        return name;
    }

    public String getBody() {
        return body;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getWeiboid() {
        return weiboid;
    }
}
