/*
 * Declares the header contract. It covers the header's byte size, the message type and size, and
 * the package flag. It also covers the packet number and total packet count, plus conversion to
 * and from bytes.
 */
package com.cyrotec.mutone.socket.interfaces;

/** 
 消息头接口
 
*/
public interface IMessageHeader
{
	int getHeaderSize();

	int getMessageType();

	void setMessageType(int value);

	int getMessageSize();

	boolean getIsPackage();

	void setIsPackage(boolean value);

	int getMessagePacketNo();

	void setMessagePacketNo(int value);

	int getMessageTotalPacketsCount();

	void setMessageTotalPacketsCount(int value);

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
