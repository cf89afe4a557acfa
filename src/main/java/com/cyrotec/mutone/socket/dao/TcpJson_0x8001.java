/*
 * Holds a five-byte general reply body and converts it to and from bytes in big-endian order. The
 * body has a 16-bit reply serial number, a 16-bit message ID and a one-byte result. Writing keeps
 * only the low 16 bits of each int. Reading takes the first five bytes of input that is at least
 * five long.
 */
package com.cyrotec.mutone.socket.dao;

import com.cyrotec.mutone.socket.interfaces.IMessageBody;

// 通用应答 json
public class TcpJson_0x8001 implements IMessageBody {
		/**
		 * 应答消息流水号
		 */
     private int ResponseMessageSerialNo;

		/**
		 * 应答消息ID
		 */
     private int ResponseMessageId;

		/**
		 * 应答结果
		 */
    private byte ResponseResult;

     public final int getResponseMessageSerialNo() {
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

        // Bytes 0-1 hold the serial, 2-3 hold the ID and 4 holds the result. ID 0x0102 is written
        // as 0x01, 0x02.
        byte[] data = new byte[5];

        int index = 0;

        data[index++] = (byte)((getResponseMessageSerialNo() >> 8) & 0xff);
        data[index++] = (byte)(getResponseMessageSerialNo() & 0xff);

        data[index++] = (byte)((getResponseMessageId() >> 8) & 0xff);
        data[index++] = (byte)(getResponseMessageId() & 0xff);

        data[index++] = getResponseResult();

        return data;
    }


    @Override
    public void ReadFromBytes(byte[] data) {
        // Input of four bytes or fewer leaves the fields at their earlier values. Extra bytes
        // after the fifth are not read.
        if (data == null || data.length <= 4)
            return;
        // Each byte is masked to 0..255 and then OR-ed, so 0x80, 0x00 gives 32768 and not a
        // negative number.
        int index = 0;

        // 大端序 2 字节：流水号
        setResponseMessageSerialNo(
                ((data[index] & 0xff) << 8) | (data[index + 1] & 0xff));
        index+=2;
        // 大端序 2 字节：消息ID
        setResponseMessageId(
                ((data[index] & 0xff) << 8) | (data[index + 1] & 0xff));
        index+=2;
        setResponseResult(data[index]);
    }


}
