/*
 * Holds one entry for entering a live room: a type code, text content and a list of chat images,
 * set once in the constructor and exposed only through getters.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.suixinbo.model.ChatEntity;

import java.util.List;

public class EnterLiveModel {
    private int type;
    private String content;
    private List<ChatEntity.ChatImg> img;

    /**
     * The image list is stored as the given reference.
     */
    public EnterLiveModel(int type, String content, List<ChatEntity.ChatImg> img) {
        this.type = type;
        this.content = content;
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public List<ChatEntity.ChatImg> getImg() {
        return img;
    }

    public int getType() {
        return type;
    }
}
