/*
 * Holds a five-byte general reply body and converts it to and from bytes in big-endian order. The
 * body has a 16-bit reply serial number, a 16-bit message ID and a one-byte result. WriteToBytes
 * keeps only the low 16 bits of each int field. ReadFromBytes fills the fields from the first five
 * bytes of its input.
 */
package com.cyrotec.mutone.socket.dao;

import com.cyrotec.mutone.socket.interfaces.IMessageBody;

//通用应答 json
public class TcpJson_0x0001 implements IMessageBody {
    private  int ResponseMessageSerialNo;//应答消息流水号
    private  int ResponseMessageId;//应答消息ID
    private byte ResponseResult;//应答结果

    public TcpJson_0x0001() {
    }

    public TcpJson_0x0001(int responseMessageSerialNo, int responseMessageId, byte responseResult) {
        ResponseMessageSerialNo = responseMessageSerialNo;
        ResponseMessageId = responseMessageId;
        ResponseResult = responseResult;
    }

    public int getResponseMessageSerialNo() {
        return ResponseMessageSerialNo;
    }

    public void setResponseMessageSerialNo(int responseMessageSerialNo) {
        ResponseMessageSerialNo = responseMessageSerialNo;
    }

    public int getResponseMessageId() {
        return ResponseMessageId;
    }

    public void setResponseMessageId(int responseMessageId) {
        ResponseMessageId = responseMessageId;
    }

    public byte getResponseResult() {
        return ResponseResult;
    }

    public void setResponseResult(byte responseResult) {
        ResponseResult = responseResult;
    }

    @Override
    public byte[] WriteToBytes() {
        // The layout is 2 bytes of serial, 2 bytes of ID and 1 byte of result. A larger value
        // loses its high bits, so serial 0x12345 is written as 0x23, 0x45.
        byte[] data = new byte[5];

        int index = 0;

        data[index++] = (byte)((getResponseMessageSerialNo() >> 8)& 0xff);
        data[index++] = (byte)(getResponseMessageSerialNo() & 0xff);

        data[index++] = (byte)((getResponseMessageId() >> 8) & 0xff);
        data[index++] = (byte)(getResponseMessageId() & 0xff);

        data[index++] = getResponseResult();

        return data;
    }

    @Override
    public void ReadFromBytes(byte[] data) {
        // Input of four bytes or fewer leaves every field unchanged, and bytes after the fifth are
        // ignored.
        if (data == null || data.length <= 4)
            return;
        // Masking with 0xff reads each byte as 0..255, so bytes 0x01, 0xFF give 511 and not a
        // negative sum.
        int index = 0;

        // 大端序 2 字节：流水号
        setResponseMessageSerialNo(
               ((data[index] & 0xff) << 8) + (data[index + 1] & 0xff));
        index+=2;
        // 大端序 2 字节：消息ID
        setResponseMessageId(
                ((data[index] & 0xff) << 8) + (data[index + 1] & 0xff));
        index+=2;
        setResponseResult(data[index]);
    }
}
