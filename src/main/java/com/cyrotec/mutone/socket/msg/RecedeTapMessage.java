/*
 * Splits the raw byte stream from a payment socket into frames marked by 0x8e and turns each frame
 * into a TcpJsonMessage. It answers login and payment messages on the same socket and posts the
 * outcome as a SocketPayBean on EventBus. receiveMsg feeds each complete frame to doYeWu, and
 * doYeWu replies through sendMsg. The only state kept between calls is bufferTemp, which holds a
 * frame that has started but not yet ended, so calls must pass the stream's bytes in order.
 */
package com.cyrotec.mutone.socket.msg;

import android.content.Context;

import com.cyrotec.mutone.socket.Util.ByteArray;
import com.cyrotec.mutone.socket.dao.Json_0x0202;
import com.cyrotec.mutone.socket.dao.TcpJsonMessage;
import com.cyrotec.mutone.socket.dao.TcpJsonMessageHeader;
import com.cyrotec.mutone.socket.dao.TcpJson_0x8102;
import com.cyrotec.mutone.socket.dao.TcpJson_0x8202;
import com.cyrotec.mutone.socket.dao.TcpJson_0x8203;
import com.cyrotec.mutone.socket_pay.mvp.SocketPayBean;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.net.Socket;

import org.greenrobot.eventbus.EventBus;

/**
 * socket收到消息处理类
 * 处理黏包等
 */

public class RecedeTapMessage {

    String mBill;

    /**
     * Held weakly, so this class does not keep the socket alive; once the referent is gone,
     * sendMsg writes nothing and returns false.
     */
    private WeakReference<Socket> mSocket;
    /**
     * Between calls this holds only the unfinished tail of a frame that began with 0x8e;
     * receiveMsg rebuilds it on every call.
     */
    private ByteArray bufferTemp = new ByteArray(); // 用来暂时保存收到的字节，以处理短包、断包、长包等问题
    private Context mContext;

    public RecedeTapMessage(WeakReference<Socket> socket,Context context) {
        mSocket = socket;
        mContext = context;
    }

    /**
     * 处理接收到的socket
     */
    public void receiveMsg(byte[] bytes){

        // New bytes go after any tail kept from the previous call, so a frame split across two
        // reads is scanned as one sequence.
        bufferTemp.addBytes(bytes);

        int startIndex = 0;// 要处理的消息开始index

        // Sized to the whole buffer, because one open frame can take up at most every buffered
        // byte.
        byte[] tempByteArray = new byte[bufferTemp.length];
        int curSaveByteLen = 0;// 已复制保存的字节长度
        int totalBufferLen = bufferTemp.length;
        for (int i = 0; i < totalBufferLen; i++, startIndex++) {
            byte curByte = bufferTemp.getByte(startIndex);
            if ((curByte &0xff)==0x8e) { // 每一段信息以0x8e开始，也以0x8e结束

                if (curSaveByteLen > 0) {
                    // A frame needs at least 8 bytes, counting both delimiters. With 1 to 6 bytes
                    // saved, this 0x8e is taken as a new start, not an end. For example, in 8e 01
                    // 02 03 8e four bytes are saved when the second 8e arrives, so they are
                    // dropped and the second 8e opens a new frame.
                    if (curSaveByteLen < 7) { // 已保存的内容过短，当作新消息的开始
                        curSaveByteLen = 0;
                    }
                }

                tempByteArray[curSaveByteLen++] = curByte;

                // Reached only when a start 0x8e and at least six further bytes came before this
                // one. The frame passed on includes both delimiters.
                if (curSaveByteLen > 1) { // 已经读取了一段消息，开始尝试解析
                    // The parser gets this exact-length copy of the frame.
                    byte[] message = new byte[curSaveByteLen];
                    System.arraycopy(tempByteArray, 0, message, 0, curSaveByteLen);

                    //解析二进制byte msg
                    doYeWu(message);

                    // The closing 0x8e belongs to this frame, so the next 0x8e starts a fresh
                    // frame instead of also closing this one.
                    curSaveByteLen = 0;// 清空已读长度

                }

            } else { // 不是一段数据的开始，则保存该Byte
                // Bytes seen before any start 0x8e, such as stray bytes between frames, are
                // dropped.
                if (curSaveByteLen > 0) { // 至少已经读取了一个0x8e同时当前也不为0x8e
                    // 已经读取了一个0x8e
                    tempByteArray[curSaveByteLen++] = curByte;
                }
            }

        }

        bufferTemp.clear();

        // 将缓存数组中剩余的数据复制到bufferTemp尾部

        if (curSaveByteLen > 0) {// 清空后重新存一遍未处理完的数据

            // Only the open frame survives. For example, if the read ended with 8e 01 02, those
            // three bytes are put back and finished by a later call.
            bufferTemp.addBytes(tempByteArray, 0, curSaveByteLen);

        }


    }




    /**
     * 处理业务消息
     */
    public void doYeWu(byte[] response){
        TcpJsonMessage tcpJsonMessage = new TcpJsonMessage();
        // Bytes that TcpJsonMessage cannot read are ignored without a reply. Message types other
        // than the three cases below are read but get no reply and no event.
        if(tcpJsonMessage.ReadFromBytes(response)){
            TcpJsonMessageHeader header =  (TcpJsonMessageHeader)tcpJsonMessage.getHeader();
            switch (header.getMessageType()){
                case 0x8102:
                    //登录消息
                    TcpJson_0x8102 loginMessage = (TcpJson_0x8102) tcpJsonMessage.getMessageContents();
                    // A missing body, missing data or nonzero result all count as a failed login
                    // and take the else branch.
                    if(loginMessage != null && loginMessage.getdata() != null && loginMessage.getdata().getresult() == 0){
                        //0 登录成功 回复确认消息

                        TcpJsonMessage respons = SendTcpMesage.LoginSure(tcpJsonMessage,(byte)0x00);
                        // Only a failed acknowledgement of a successful login is reported to
                        // subscribers, as a SocketPayBean built with 12 and a retry message.
                        if(! sendMsg(mSocket,respons.WriteToBytes())){

                            EventBus.getDefault().post(new SocketPayBean(12,"支付通道打开失败,请重试"));
                        }

                    }else{

                        //登录失败 回复消息
                        TcpJsonMessage respons = SendTcpMesage.LoginSure(tcpJsonMessage,(byte)0x01);
                        sendMsg(mSocket,respons.WriteToBytes());
                    }
                    break;
                case 0x8202:
                    //支付消息
                    TcpJson_0x8202 serverPayMessage = (TcpJson_0x8202) tcpJsonMessage.getMessageContents();

                    // paySure returns null unless the body has data and an amount above zero,
                    // which is why case 0 checks respons before sending it.
                    TcpJsonMessage respons = SendTcpMesage.paySure(tcpJsonMessage,(byte)0x00); // 标记确认收到了远程支付结果

                    // A general 0x0001 acknowledgement with result 0x00 goes out for every 0x8202,
                    // before the state is read and whatever that state is.
                    sendMsg(mSocket,SendTcpMesage.LoginSure(tcpJsonMessage,(byte)0x00).WriteToBytes());
                    // A missing body or data is turned into state 8, as on the 0x8203 path.
                    byte state = (serverPayMessage == null || serverPayMessage.getdata() == null) ? (byte) 8 : serverPayMessage.getdata().getstate();
                    SocketPayBean bean = new SocketPayBean();
                    // Each listed state maps to fixed text in the bean's data. Unlisted states,
                    // such as 1 to 3, fall to default and get the generic failure text.
                    switch (state){
                        case 0:             //消费成功
                            if(respons != null){
                                // Sent only for state 0, so a successful payment gets two replies:
                                // the general acknowledgement and this 0x0202 confirmation.
                                sendMsg(mSocket,respons.WriteToBytes()); // 发送确认消息
                            }

                            // BigDecimal.compareTo returns 1 only for an amount above zero, so a
                            // zero amount leaves the bean's data unset.
                            if(serverPayMessage != null && serverPayMessage.getdata() != null && serverPayMessage.getdata().getamt().compareTo(new BigDecimal(0)) == 1){
                                bean.setData(String.valueOf(serverPayMessage.getdata().getamt()));
                            }

                            if(serverPayMessage != null && serverPayMessage.getdata() != null) {
                                if (serverPayMessage.getdata().getPaysuccesstype() != null) {
                                    bean.setSuccessType(serverPayMessage.getdata().getPaysuccesstype());
                                }
                                if(serverPayMessage.getdata().getCostcommname() != null){
                                    bean.setName(serverPayMessage.getdata().getCostcommname());
                                }

                                if(serverPayMessage.getdata().getbill() != null){
                                    bean.setBill(serverPayMessage.getdata().getbill());
                                }

                                // A discount or original amount of zero is treated as absent and
                                // leaves that bean field unset.
                                if(serverPayMessage.getdata().getDiscount() != 0.0){
                                    bean.setDiscount(serverPayMessage.getdata().getDiscount());
                                }

                                if(serverPayMessage.getdata().getOriginamt() != 0.0){
                                    bean.setDefaultPrice(serverPayMessage.getdata().getOriginamt());
                                }

                                if(serverPayMessage.getdata().getYouhuimoney() != null){
                                    bean.setSavePrice(serverPayMessage.getdata().getYouhuimoney());
                                }

                            }
                            break;
                        case 4:
                            //余额不够
                            bean.setData("余额不够");
                            break;
                        case 5:
                            //当天消费总额超过最大消费限额
                            bean.setData("当天消费总额超过最大消费限额");
                            break;
                        case 6:
                            //支付失败，支付超时
                            bean.setData("支付失败，支付超时");
                            break;
                        case 7:
                            //支付失败
                            bean.setData("支付失败");
                            break;
                        case 8:
                            //个人账户已冻结，请及时报销还款，账户结清后自动解冻
                            bean.setData("个人账户已冻结，请及时报销还款，账户结清后自动解冻");
                            break;
                        case 9:
                            //已达到当日用餐上限
                            bean.setData("已达到当日用餐上限");
                            break;
                        case 10:
                            //短时间重复请求
                            bean.setData("短时间重复请求");
                            break;
                        case 11:
                            //二维码无效
                            bean.setData("二维码无效");
                            break;
                        case 12:
                            //此二维码已使用过
                            bean.setData("此二维码已使用过");
                            break;
                        case 15:
                            //个人账户已封存，无法提交！如有问题，请联系当地财务
                            bean.setData("个人账户已封存，无法提交！如有问题，请联系当地财务");
                            break;
                        case 41:
                            //园区余额不足,请确定是否充值
                            bean.setData("园区余额不足，请确定是否充值");
                            break;
                        case 42:
                            //可用额度不足，请确定是否申请额度
                            bean.setData("可用额度不足，请确定是否申请额度");
                            break;
                        case 43:
                            //餐券余额不足，请确定是否购买餐券
                            bean.setData("餐券余额不足，请确定是否购买餐券");
                            break;
                        default:
                            //失败
                            bean.setData("支付失败");
                            break;
                    }

                    // The state is set after the switch, so every path, default included, posts
                    // its own state code to EventBus subscribers.
                    bean.setState(state);
                    EventBus.getDefault().post(bean);

                    break;
                case 0x8203:
                    // 0x8203 is acknowledged first, as 0x8202 is, but no 0x0202 confirmation
                    // follows, even for state 0.
                    sendMsg(mSocket,SendTcpMesage.LoginSure(tcpJsonMessage,(byte)0x00).WriteToBytes());

                    TcpJson_0x8203  heartMessage = (TcpJson_0x8203) tcpJsonMessage.getMessageContents();

                    // A missing body or missing data becomes state 8, as on the 0x8202 path, so
                    // subscribers get the frozen-account text.
                    if(heartMessage == null || heartMessage.getdata() == null){
                        //当远程发过来的是错误消息时，状态值为8
                        Json_0x0202 datas = new Json_0x0202();
                        datas.setstate((byte) 8);
                        // When heartMessage itself is null, the state below is taken as 8 directly.
                        if(heartMessage != null){
                            heartMessage.setdata(datas);
                        }
                    }

                    // After the fill-in above, getdata() is non-null whenever heartMessage is, so
                    // the null check on heartMessage is the only guard this read needs.
                    byte heartState = heartMessage == null ? (byte) 8 : heartMessage.getdata().getstate();
                    SocketPayBean heartBean = new SocketPayBean();
                    switch (heartState){
                        case 0:             //消费成功
                            if(heartMessage != null && heartMessage.getdata() != null && heartMessage.getdata().getamt().compareTo(new BigDecimal(0)) == 1){
                                heartBean.setData(String.valueOf(heartMessage.getdata().getamt()));
                            }

                            if(heartMessage != null && heartMessage.getdata() != null) {
                                if (heartMessage.getdata().getPaysuccesstype() != null) {
                                    heartBean.setSuccessType(heartMessage.getdata().getPaysuccesstype());
                                }
                                if(heartMessage.getdata().getCostcommname() != null){
                                    heartBean.setName(heartMessage.getdata().getCostcommname());
                                }

                                if(heartMessage.getdata().getbill() != null){
                                    heartBean.setBill(heartMessage.getdata().getbill());
                                }

                                if(heartMessage.getdata().getDiscount() != 0.0){
                                    heartBean.setDiscount(heartMessage.getdata().getDiscount());
                                }

                                if(heartMessage.getdata().getOriginamt() != 0.0){
                                    heartBean.setDefaultPrice(heartMessage.getdata().getOriginamt());
                                }

                                if(heartMessage.getdata().getYouhuimoney() != null){
                                    heartBean.setSavePrice(heartMessage.getdata().getYouhuimoney());
                                }

                            }
                            break;
                        case 4:
                            //余额不够
                            heartBean.setData("余额不够");
                            break;
                        case 5:
                            //当天消费总额超过最大消费限额
                            heartBean.setData("当天消费总额超过最大消费限额");
                            break;
                        case 6:
                            //支付失败，支付超时
                            heartBean.setData("支付失败，支付超时");
                            break;
                        case 7:
                            //支付失败
                            heartBean.setData("支付失败");
                            break;
                        case 8:
                            //个人账户已冻结，请及时报销还款，账户结清后自动解冻
                            heartBean.setData("个人账户已冻结，请及时报销还款，账户结清后自动解冻");
                            break;
                        case 9:
                            //已达到当日用餐上限
                            heartBean.setData("已达到当日用餐上限");
                            break;
                        case 10:
                            //短时间重复请求
                            heartBean.setData("短时间重复请求");
                            break;
                        case 11:
                            //二维码无效
                            heartBean.setData("二维码无效");
                            break;
                        case 12:
                            //此二维码已使用过
                            heartBean.setData("此二维码已使用过");
                            break;
                        case 15:
                            //个人账户已封存，无法提交！如有问题，请联系当地财务
                            heartBean.setData("个人账户已封存，无法提交！如有问题，请联系当地财务");
                            break;
                        case 41:
                            //园区余额不足,请确定是否充值
                            heartBean.setData("园区余额不足，请确定是否充值");
                            break;
                        case 42:
                            //可用额度不足，请确定是否申请额度
                            heartBean.setData("可用额度不足，请确定是否申请额度");
                            break;
                        case 43:
                            //餐券余额不足，请确定是否购买餐券
                            heartBean.setData("餐券余额不足，请确定是否购买餐券");
                            break;
                        default:
                            //失败
                            heartBean.setData("支付失败");
                            break;

                    }
                    // The bean is posted for every 0x8203 frame, carrying both the state number
                    // and its text.
                    heartBean.setState(heartState);
                    EventBus.getDefault().post(heartBean);

                    break;
            }
        }
    }


    /**
     * Returns true only when the referenced socket still exists, is open and not shut for output,
     * and the write and flush finish without an exception. Any exception is printed and reported
     * as false. The parameter shadows the field of the same name; every caller here passes that
     * field.
     */
    public boolean sendMsg(WeakReference<Socket> mSocket,byte[] message){
        if(null != mSocket && mSocket.get() != null ) {
            Socket socket = mSocket.get();
            try {

                if (!socket.isClosed() && !socket.isOutputShutdown()) {
                    OutputStream out = socket.getOutputStream();
                    out.write(message);
                    out.flush();
                } else {
                    return false;
                }
            } catch (Exception e) {

                e.printStackTrace();
                return false;
            }
            return true;
        }
        return false;
    }

}
