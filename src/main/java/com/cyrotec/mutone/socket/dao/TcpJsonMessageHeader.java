/*
 * Encodes and decodes the 6- or 10-byte big-endian header: message type, then a 16-bit body
 * property whose low 13 bits hold the body length and whose bit 13 is the split flag, then a
 * serial number. Split messages add a packet count and a packet index. The no-arg constructor
 * draws serial numbers from a static counter, while the byte-array constructor fills every field
 * through ReadFromBytes.
 */
package com.cyrotec.mutone.socket.dao;

import com.cyrotec.mutone.socket.Util.ByteArray;
import com.cyrotec.mutone.socket.interfaces.IMessageHeader;

//消息体属性第13位为分包标识：无分包时为0，有分包时为1（0x2000）
// 消息头
//            byte0	byte1	byte2	byte3	    byte4	byte5	byte6	byte7	byte8	byte9
//无分包	消息ID           消息体属性           流水号
//有分包	消息ID           消息体属性           流水号          包装内消息总数      包装内的第几个包

public class TcpJsonMessageHeader implements IMessageHeader {
    /**
     * Shared by every instance built through the no-arg constructor; issued values run from 1 to
     * 0xfffe, because reaching 0xffff resets it to 1 before use.
     */
    private static int _messageSerialNo = 1;
    private int MessageBodyProperty;
    private int MessagePacketNo;
    private int MessageSerialNo;
    /**
     * 包数量
     */
    private int MessageTotalPacketsCount;
    //消息ID
    private int MessageType;

    @Override
    public int getHeaderSize() {
        // Equals the 6- or 10-byte header plus the two 0x8e markers and the checksum byte written
        // by TcpJsonMessage.
        return (getIsPackage()) ? 13 : 9;//有分包时为13，否则为9
    }


    /**
     * 消息ID
     */

    @Override
    public int getMessageType() {
        return MessageType;
    }

    @Override
    public void setMessageType(int messageType) {
        MessageType = messageType;
    }

    /**
     * 消息体属性的低13位为消息体长度
     */
    @Override
    public int getMessageSize() {
        // The 13-bit field limits a body to at most 8191 bytes.
        return getMessageBodyProperty() & 0x1fff & 0xffff;
    }

    public void setMessageSize(int size) {
        // Keeps the top three bits, including the split flag, and truncates the size to 13 bits,
        // so 9000 becomes 808.
        int property = (getMessageBodyProperty() & 0xe000) | (size & 0x1fff);
        setMessageBodyProperty(property & 0xffff);
    }

    /**
     * 消息体属性
     */

    public int getMessageBodyProperty() {
        return MessageBodyProperty;
    }

    public void setMessageBodyProperty(int bodyProperty) {
        MessageBodyProperty = bodyProperty;
    }


    /**
     * 流水号（初始值为1，每生成一个消息头自增1，到65535时重置为1）
     */
    public int getMessageSerialNo() {
        return MessageSerialNo;
    }

    private void setMessageSerialNo(int messageSerialNo) {
        MessageSerialNo = messageSerialNo;
    }

    /**
     * 包数量
     */

    @Override
    public int getMessageTotalPacketsCount() {
        return MessageTotalPacketsCount;
    }

    @Override
    public void setMessageTotalPacketsCount(int messageTotalPacketsCount) {
        MessageTotalPacketsCount = messageTotalPacketsCount;
    }

    /**
     * 包序号
     */

    @Override
    public int getMessagePacketNo() {
        return MessagePacketNo;
    }

    @Override
    public void setMessagePacketNo(int messagePacketNo) {
        MessagePacketNo = messagePacketNo;
    }

    /**
     * 是否为分包
     */
    @Override
    public boolean getIsPackage() {
        return (getMessageBodyProperty() >> 13 & 1) == 1;
    }

    @Override
    public void setIsPackage(boolean value) {
        // Setting or clearing only 0x2000 leaves the body length bits intact.
        if (value) {
            setMessageBodyProperty((getMessageBodyProperty() | 0x2000) & 0xffff);
        } else {
            setMessageBodyProperty((getMessageBodyProperty() & 0xdfff) & 0xffff);
        }
    }


    public TcpJsonMessageHeader() {
        setMessageBodyProperty(0);
        setMessageSerialNo(_messageSerialNo);

        _messageSerialNo++;
        if (_messageSerialNo >= 0xffff) {
            _messageSerialNo = 1;
        }
    }


    public TcpJsonMessageHeader(int messageTotalPacketsCount, int messagePacketNo) {
        // Runs the no-arg constructor first, so a serial number is still consumed before the split
        // fields are set.
        this();

        setIsPackage(true);
        setMessageTotalPacketsCount(messageTotalPacketsCount);
        setMessagePacketNo(messagePacketNo);
    }


    //从字节数组构造消息头
    public TcpJsonMessageHeader(byte[] data) {
        // Leaves the static counter alone; the serial number stays 0 unless the data holds at
        // least six bytes.
        ReadFromBytes(data);
    }

    //将消息头序列化为字节数组
    @Override
    public byte[] WriteToBytes() {
        // Fields are written high byte first; the packet count and index are appended only when
        // the split flag is set, giving 10 bytes instead of 6.
        ByteArray data = new ByteArray();

        data.addByte((byte) (getMessageType() >> 8 & 0xff));
        data.addByte((byte) (getMessageType() & 0xff));

        data.addByte((byte) (getMessageBodyProperty() >> 8 & 0xff));
        data.addByte((byte) (getMessageBodyProperty() & 0xff));

        data.addByte((byte) (getMessageSerialNo() >> 8 & 0xff));
        data.addByte((byte) (getMessageSerialNo() & 0xff));

        if (getIsPackage()) {
            data.addByte((byte) (getMessageTotalPacketsCount() >> 8 & 0xff));
            data.addByte((byte) (getMessageTotalPacketsCount() & 0xff));

            data.addByte((byte) (getMessagePacketNo() >> 8 & 0xff));
            data.addByte((byte) (getMessagePacketNo() & 0xff));
        }

        return data.toClearArray();
    }

    //从字节数组解析消息头

    @Override
    public void ReadFromBytes(byte[] data) {
        // Masking the shifted high byte with 0xffff strips sign extension: bytes 0x82 0x02 give
        // -126 << 8 masked to 0x8200, plus 2, which is 0x8202.
        setMessageType((data[0] << 8 & 0xffff) + (data[1] & 0xff));
        setMessageBodyProperty((data[2] << 8 & 0xffff) + (data[3] & 0xff));

        if (data.length > 5) {
            setMessageSerialNo((data[4] << 8 & 0xffff) + (data[5] & 0xff));
        }

        // Packet fields are read only when the property just decoded carries the split flag, since
        // only then are bytes 6 to 9 present.
        if (getIsPackage()) {
            if (data.length > 7) {
                setMessageTotalPacketsCount((data[6] << 8 & 0xffff) + (data[7] & 0xff));
            }

            if (data.length > 8) {
                setMessagePacketNo((data[8] << 8 & 0xffff) + (data[9] & 0xff));
            }
        }
    }

}
