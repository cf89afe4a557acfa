/*
 * Wraps a Json_0x8102 bean as a GBK-encoded JSON body. GsonUtils converts the bean to and from
 * text.
 */
package com.cyrotec.mutone.socket.dao;

import com.cyrotec.mutone.socket.Util.GsonUtils;
import com.cyrotec.mutone.socket.interfaces.IMessageBody;

import java.io.UnsupportedEncodingException;

//终端注册应答 json
public class TcpJson_0x8102 implements IMessageBody {
    private Json_0x8102 data;

    public Json_0x8102 getdata() {
        return data;
    }

    public void setdata(Json_0x8102 data) {
        this.data = data;
    }

    @Override
    public byte[] WriteToBytes() {
        try {
            // It serializes only when a bean is set and its gettoken() is non-empty. Otherwise it
            // returns null.
            if (getdata() != null && !StringUtils.isNullOrEmpty(getdata().gettoken())) {
                return GsonUtils.beanToJson(getdata()).getBytes("GBK");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
       return null;
    }

    @Override
    public void ReadFromBytes(byte[] data) {
        try {
            // Clearing first means input of four bytes or fewer, or blank input, leaves data null.
            setdata(null);
            if (data == null || data.length <= 4)
                return;
            // trim() strips whitespace and zero-byte padding, so a padded empty body is treated as
            // blank.
            String json = new String(data, "GBK").trim();
            if (!StringUtils.isNullOrEmpty(json))
                setdata(GsonUtils.jsonToBean(json, Json_0x8102.class));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

}
