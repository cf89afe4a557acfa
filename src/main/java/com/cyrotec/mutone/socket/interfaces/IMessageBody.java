package com.cyrotec.mutone.socket.interfaces;

/** 
 消息正文接口
 
*/

public interface IMessageBody
{
	/** 
	 从bytearray反序列化
	 
	 @param data
	*/
	void ReadFromBytes(byte[] data);
	/** 
	 序列化到bytearray
	 
	 @return 
	*/
	byte[] WriteToBytes();
}
