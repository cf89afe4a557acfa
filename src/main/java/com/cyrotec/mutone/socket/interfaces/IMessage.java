package com.cyrotec.mutone.socket.interfaces;

/** 
 消息接口
 
*/
public interface IMessage
{
	//设置消息正文Json json
	void setMessageContents(IMessageBody value);

	//获取消息正文Json json
	IMessageBody getMessageContents();

	//获取消息的类型 
	int getMessageType();

	//从bytearray反序列化
	boolean ReadFromBytes(byte[] data);

	//序列化到bytearray
	byte[] WriteToBytes();

	//获取校验和
	byte[] getCheckSum();
}
