/*
 * Wraps a Json_0x0102 bean as a GBK-encoded JSON body. GsonUtils converts the bean to text and
 * back.
 */
package com.cyrotec.mutone.socket.dao;

import android.text.TextUtils;

import com.cyrotec.mutone.socket.Util.GsonUtils;
import com.cyrotec.mutone.socket.interfaces.IMessageBody;

import java.io.UnsupportedEncodingException;

//终端鉴权 json
public class TcpJson_0x0102 implements IMessageBody {
    private Json_0x0102 data;

    public Json_0x0102 getdata() {
        return data;
    }

    public void setdata(Json_0x0102 data) {
        this.data = data;
    }

    @Override
    public byte[] WriteToBytes() {
        try {
            // It serializes only when a bean is set and its getuserid() is non-empty. Otherwise it
            // returns null, and it also returns null if GBK is unsupported.
            if (getdata() != null && !StringUtils.isNullOrEmpty(getdata().getuserid())) {
                return GsonUtils.beanToJson(getdata()).getBytes("GBK");
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void ReadFromBytes(byte[] data) {
        try {
            // Clearing first means short or blank input leaves data null instead of keeping the
            // previous bean.
            setdata(null);
            if (data == null || data.length <= 4)
                return;

            // trim() drops whitespace and zero-byte padding, so a body made only of these leaves
            // data null.
            String json = new String(data, "GBK").trim();
            if (!TextUtils.isEmpty(json))
                setdata(GsonUtils.jsonToBean(json, Json_0x0102.class));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }


}
