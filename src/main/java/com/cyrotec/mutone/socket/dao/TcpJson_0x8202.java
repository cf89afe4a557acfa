/*
 * Wraps a Json_0x0202 bean as a GBK-encoded JSON body for this reply. GsonUtils converts the bean
 * to and from text.
 */
package com.cyrotec.mutone.socket.dao;

import com.cyrotec.mutone.socket.Util.GsonUtils;
import com.cyrotec.mutone.socket.interfaces.IMessageBody;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

//安全设备交易登记 应答 json
public class TcpJson_0x8202 implements IMessageBody {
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
            // It serializes only when a bean is set and its getamt() is greater than zero. A zero
            // or negative amount gives null.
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
            try {
                // The old bean is dropped first, so short or blank input leaves data null.
                setdata(null);
                if (data == null || data.length <= 4)
                    return;
                // trim() removes whitespace and zero-byte padding, so input that is all padding
                // counts as blank.
                String json = new String(data, "GBK").trim();
                if (!StringUtils.isNullOrEmpty(json))
                    setdata(GsonUtils.jsonToBean(json, Json_0x0202.class));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
    }
}
