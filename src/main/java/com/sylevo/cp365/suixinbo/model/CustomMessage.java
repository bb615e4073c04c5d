/*
 * Wraps an instant-messaging custom message whose payload is UTF-8 JSON. The constructor stores
 * the SDK message and calls parse, which reads the integer "userAction" to choose a Type and keeps
 * the "actionParam" string in mData. showMessage and getSummary then switch on that type, and
 * showMessage re-parses mData as JSON to read display fields. setType and setData can replace both
 * values after construction.
 */
package com.sylevo.cp365.suixinbo.model;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.net.StringCodec;

import org.json.JSONException;
import org.json.JSONObject;

import chat.ChatViewHolder;

/**
 * 自定义消息
 */
public class CustomMessage extends Message{

    /**
     * Uses the runtime class name, so a subclass logs under its own name.
     */
    private String TAG = getClass().getSimpleName();

    /**
     * userAction value that parse maps to Type.TEXT.
     */
    private final int TYPE_TEXT = 1001;

    /**
     * userAction value that parse maps to Type.GIT.
     */
    private final int TYPE_GIF = 1002;

    private String desc;

    /**
     * Raw actionParam string, stays null when parsing fails or userAction is unrecognised, unless
     * setData assigns it.
     */
    private String mData;

    /**
     * Reset to INVALID at the start of every parse, so a failed or unknown payload leaves it
     * INVALID.
     */
    private Type type;

    /**
     * userAction value mapped to Type.PERMISSION; unlike text and gif it gets no end-marker check.
     */
    public final int TYPE_PERMISSION = 105;

    /**
     * parse never produces MATCH; only setType can assign it.
     */
    public enum Type{
        TEXT,
        GIT,
        INVALID,
        PERMISSION,
        MATCH
    }


    /**
     * The message is stored before parse runs, so type and mData are ready before any showMessage
     * or getSummary call.
     */
    public CustomMessage(V2TIMMessage v2TIMMessage){
        this.message = v2TIMMessage;
        parse(v2TIMMessage.getCustomElem().getData());
    }

    @Override
    public void showMessage(final ChatViewHolder viewHolder, final Context context, final int position) {
        // PERMISSION and MATCH fall through to the default branch, which only calls showStatus.
        switch (type){
            case INVALID:
                clearView(viewHolder, context, position, false);
                throw null;
            case TEXT: {
                clearView(viewHolder, context, position, false);
                String from_img;
                String from_nick;
                String text_color;
                String nick_color;
                try {
                    // optString returns an empty string for absent keys, so the colour checks
                    // below keep a value only when the key is present and non-empty.
                    JSONObject param = new JSONObject(mData);
                    from_img = param.optString("from_img");
                    from_nick = param.optString("from_nick");
                    if(!TextUtils.isEmpty(param.optString("text_color"))){
                        text_color = param.optString("text_color");
                    }
                    if(!TextUtils.isEmpty(param.optString("nick_color"))){
                        nick_color = param.optString("nick_color");
                    }
                    StringCodec.encode(from_img, "utf-8");
                } catch (Exception e) {
                    // Malformed or null mData is only printed; control continues past the catch.
                    e.printStackTrace();
                }
                LayoutInflater.from(context);
                throw null;
            }
            case GIT:
                clearView(viewHolder, context, position, false);
                try{
                    JSONObject param = new JSONObject(mData);
                    String w_str = param.optString("img_weight");
                    String h_str = param.optString("img_height");
                    String face_url = param.optString("from_img");
                    String nickname = param.optString("from_nick");
                    String msg_content = param.optString("content");
                    String gif_urlEn = param.optString("img_url");
                    // Both img_url and gif_url go through StringCodec.encode with the utf-8
                    // charset.
                    String gif_url = StringCodec.encode(gif_urlEn,"utf-8");
                    String gif_url1 = StringCodec.encode(param.optString("gif_url"),"utf-8");
                    // Colours default to empty strings and are overwritten only by non-empty
                    // payload values.
                    String text_color="";
                    String nick_color="";
                    if(!TextUtils.isEmpty(param.optString("text_color"))){
                        text_color = param.optString("text_color");
                    }
                    if(!TextUtils.isEmpty(param.optString("nick_color"))){
                        nick_color = param.optString("nick_color");
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
                LayoutInflater.from(context);
                throw null;
            default:
                showStatus(viewHolder);
                break;
        }


    }

    @Override
    public void save() {

    }

    @Override
    public String getSummary() {
        // Only TEXT and GIT get a label; every other type summarises as an empty string.
        String str = "";
        switch (type){
            case TEXT:
                str = "[文字消息]";
                break;
            case GIT:
                str = "[gif图片]";
                break;
            default:
                break;

        }
        return str;
    }

    public Type getType(){
        return type;
    }

    /**
     * For example, {"userAction":1002,"actionParam":"x"} yields GIT with mData "x"; an actionParam
     * equal to "EIMAMSG_InputStatus_End" turns TEXT or GIT back into INVALID while mData keeps the
     * string.
     */
    private void parse(byte[] data){
        type = Type.INVALID;
        try {
            // The IOException catch below covers the unsupported-encoding exception this
            // constructor declares.
            String str = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(str);
            // A missing or non-integer userAction throws JSONException, leaving type INVALID and
            // mData unchanged.
            int useraction = jsonObj.getInt("userAction");
            switch (useraction) {
                case TYPE_TEXT:
                    type = Type.TEXT;
                    mData = jsonObj.getString("actionParam");
                    if(mData.equals("EIMAMSG_InputStatus_End"))
                        type = Type.INVALID;
                    break;
                case TYPE_GIF:
                    type = Type.GIT;
                    mData = jsonObj.getString("actionParam");
                    if(mData.equals("EIMAMSG_InputStatus_End"))
                        type = Type.INVALID;
                    break;
                case TYPE_PERMISSION:
                    type = Type.PERMISSION;
                    mData = jsonObj.getString("actionParam");
                    break;
                default:
                    break;
            }
        }
        catch (IOException  e) {
            Log.e(TAG, "parse json error");
            return;
        } catch (JSONException e) {
            Log.e(TAG, "parse json error");
            return;
        }
    }
    public CustomMessage(Type type,String text,String color,String imgurl){

    }
    public CustomMessage(Type type, Editable editable){

    }

    /**
     * Bypasses parse, so callers must keep it consistent with the current type.
     */
    public void setData(String data) {
        mData = data;
    }

    public void setType(Type type){
        this.type = type;
    }

    /**
     * Copies the spans into a list and sorts them by start offset in editInput, so they follow
     * text order; an empty array gives an empty list, and a span not attached to editInput reports
     * -1 and sorts first.
     */
    private List<ImageSpan> sortByIndex(final Editable editInput ,ImageSpan[] span){

        List<ImageSpan> spanList = new ArrayList<>();
        for (ImageSpan imageSpan : span) {
            spanList.add(imageSpan);
        }
        Collections.sort(spanList, new Comparator<ImageSpan>() {
            @Override
            public int compare(ImageSpan lhs, ImageSpan rhs) {
                int lstart = editInput.getSpanStart(lhs);
                int rstart = editInput.getSpanStart(rhs);
                return lstart - rstart;
            }
        });
        return spanList;
    }
}
