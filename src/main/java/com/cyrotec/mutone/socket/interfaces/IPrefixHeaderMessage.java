/*
 * Extends IMessage with a getter and setter for its IMessageHeader.
 */
package com.cyrotec.mutone.socket.interfaces;

/** 
 带有消息头信息的消息接口
 
*/
public interface IPrefixHeaderMessage extends IMessage
{
	IMessageHeader getHeader();
	void setHeader(IMessageHeader value);
}
