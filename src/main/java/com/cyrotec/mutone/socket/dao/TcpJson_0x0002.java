/*
 * Heartbeat body with no payload: WriteToBytes returns null and ReadFromBytes ignores its input.
 */
package com.cyrotec.mutone.socket.dao;

import com.cyrotec.mutone.socket.interfaces.IMessageBody;

//终端心跳 json
public class TcpJson_0x0002 implements IMessageBody {
    public  TcpJson_0x0002() {
    }
    @Override
    public byte[] WriteToBytes() {
        return null;
    }
    @Override
    public void ReadFromBytes(byte[] data) {
    }
}
