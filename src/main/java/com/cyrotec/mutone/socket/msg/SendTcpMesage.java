/*
 * Builds outgoing TcpJsonMessage objects, which callers turn into bytes with WriteToBytes. These
 * are a 0x0102 login request carrying the device id, a 0x0001 acknowledgement of a received
 * message, and a 0x0202 payment confirmation copied from a received 0x8202 body. RecedeTapMessage
 * uses LoginSure to acknowledge 0x8102, 0x8202 and 0x8203 messages, and uses paySure only for
 * successful 0x8202 payments.
 */
package com.cyrotec.mutone.socket.msg;

import com.cyrotec.mutone.socket.dao.Json_0x0102;
import com.cyrotec.mutone.socket.dao.Json_0x0202;
import com.cyrotec.mutone.socket.dao.Json_Consumption;
import com.cyrotec.mutone.socket.dao.TcpJsonMessage;
import com.cyrotec.mutone.socket.dao.TcpJsonMessageHeader;
import com.cyrotec.mutone.socket.dao.TcpJson_0x0001;
import com.cyrotec.mutone.socket.dao.TcpJson_0x0102;
import com.cyrotec.mutone.socket.dao.TcpJson_0x0202;
import com.cyrotec.mutone.socket.dao.TcpJson_0x8001;
import com.cyrotec.mutone.socket.dao.TcpJson_0x8202;

import java.math.BigDecimal;

/**
 * description: 发送给远程的消息体
 */

public class SendTcpMesage {


    /**
     * 登录消息
     */
    public static  TcpJsonMessage sendLogin(String mDeviceId) {

        TcpJsonMessage tcpJsonMessage = new TcpJsonMessage(0x0102);

        TcpJson_0x0102  loginBody = new TcpJson_0x0102();
        Json_0x0102  loginData = new Json_0x0102((byte)0x02, mDeviceId, "");
        loginBody.setdata(loginData);
        tcpJsonMessage.setMessageContents(loginBody);
        return tcpJsonMessage;
    }

    /**
     * The result byte is 0x00 for success, or 0x01 when RecedeTapMessage rejects a login. The
     * reply carries the source message's serial number and type id, so it names the exact message
     * it answers.
     */
    public static TcpJsonMessage LoginSure(TcpJsonMessage sourceMsg,byte sate){

        TcpJsonMessageHeader sourceHeader = (TcpJsonMessageHeader)sourceMsg.getHeader();

        TcpJsonMessage respons = new TcpJsonMessage(0x0001);
        TcpJson_0x0001  msg = new TcpJson_0x0001();
        msg.setResponseMessageSerialNo(sourceHeader.getMessageSerialNo());
        msg.setResponseMessageId(sourceHeader.getMessageType());
        msg.setResponseResult(sate);
        respons.setMessageContents(msg);
        return respons;
    }

    public static TcpJsonMessage paySure(TcpJsonMessage tcpJsonMessage,byte sate){

        TcpJson_0x8202  serverPayMessage = (TcpJson_0x8202) tcpJsonMessage.getMessageContents();

        TcpJsonMessage respons = null;

        // Returns null when the body or its data is missing or the amount is not above zero. For
        // example, an amount of 0 makes compareTo return 0, so no confirmation is built and the
        // caller must check for null.
        if (serverPayMessage != null && serverPayMessage.getdata() != null && serverPayMessage.getdata().getamt().compareTo(new BigDecimal(0)) == 1){

            respons = new TcpJsonMessage(0x0202);

            TcpJson_0x0202 data = new TcpJson_0x0202();

            Json_0x0202  respondData = new Json_0x0202();

            // The consumption fields are copied over unchanged; only the state comes from the
            // caller, which passes 0x00.
            Json_Consumption msgData = serverPayMessage.getdata();

            respondData.setamt(msgData.getamt());
            respondData.setbill(msgData.getbill());
            respondData.settoken(msgData.gettoken());
            respondData.setkind(msgData.getkind());
            respondData.setPayType(msgData.getPayType());
            respondData.setCostcommname(msgData.getCostcommname());
            respondData.setCostremark(msgData.getCostremark());
            respondData.setEpicode(msgData.getEpicode());
            respondData.setstate(sate);
            data.setdata(respondData);

            respons.setMessageContents(data);

        }
        return respons;
    }

    public static void request(){
        // TcpJsonMessage 0x8001

        TcpJsonMessage tcpJsonMessage = new TcpJsonMessage(0x8001);
        TcpJson_0x8001  msg = new TcpJson_0x8001();
        msg.setResponseMessageId(2);
        msg.setResponseMessageSerialNo(1);
        msg.setResponseResult((byte)0x00);

        tcpJsonMessage.setMessageContents(msg);

    }

}
