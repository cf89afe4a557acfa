/*
 * Wraps a Json_0x0202 bean as a GBK-encoded JSON body for this query reply. GsonUtils converts the
 * bean to and from text.
 */
package com.cyrotec.mutone.socket.dao;

import com.cyrotec.mutone.socket.Util.GsonUtils;
import com.cyrotec.mutone.socket.interfaces.IMessageBody;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

//安全设备交易查询 应答 json
public class TcpJson_0x8203 implements IMessageBody {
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
            // Output is produced only for a set bean with an amount above zero. Otherwise, or when
            // GBK is unsupported, the method returns null.
            if (getdata() != null && getdata().getamt().compareTo(new BigDecimal(0)) > 0) {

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
                // The reset comes first, so input of four bytes or fewer, or blank input, leaves
                // data null.
                setdata(null);
                if (data == null || data.length <= 4)
                    return;
                // trim() strips whitespace and zero-byte padding before the blank check.
                String json = new String(data, "GBK").trim();
                if (!StringUtils.isNullOrEmpty(json))
                    setdata(GsonUtils.jsonToBean(json, Json_0x0202.class));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }


    }
}
