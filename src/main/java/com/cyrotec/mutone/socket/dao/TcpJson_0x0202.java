/*
 * Wraps a Json_0x0202 transaction bean as a GBK-encoded JSON body. GsonUtils converts the bean to
 * and from text.
 */
package com.cyrotec.mutone.socket.dao;

import android.text.TextUtils;

import com.cyrotec.mutone.socket.Util.GsonUtils;
import com.cyrotec.mutone.socket.interfaces.IMessageBody;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

//安全设备交易登记 json
public class TcpJson_0x0202 implements IMessageBody {
    private Json_0x0202 data;


    public Json_0x0202 getdata() {
        return data;
    }

    public void setdata(Json_0x0202 data) {
        this.data = data;
    }


    @Override
    public byte[] WriteToBytes() {
        try {
            // Only an amount above zero is serialized, so an amount of 0 or less makes the method
            // return null.
            if (getdata() != null && getdata().getamt().compareTo(new BigDecimal(0)) > 0) {
            return GsonUtils.beanToJson(getdata()).getBytes("GBK");
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void ReadFromBytes(byte[] data) {
        // The reset runs before the try, so any input that is too short, blank or undecodable
        // leaves data null.
        setdata(null);
        try {
            if (data == null || data.length <= 4)
                return;

            // trim() removes whitespace and zero-byte padding before the blank check and the
            // parse.
            String json = new String(data, "GBK").trim();
            if (!TextUtils.isEmpty(json))
                setdata(GsonUtils.jsonToBean(json, Json_0x0202.class));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }
}
