/*
 * Frames, escapes and checksums one binary message. WriteToBytes emits 0x8e, the header, the body,
 * an XOR checksum and a closing 0x8e, replacing 0x8e with 0x8d 0x02 and 0x8d with 0x8d 0x01.
 * ReadFromBytes reverses that and verifies the XOR. It then rebuilds a TcpJsonMessageHeader from
 * the decoded bytes and calls getDiffrent, which picks a TcpJson_ body class by message type and
 * parses the body into it. Header, body and the cached encoding are fields shared by both
 * directions.
 */
package com.cyrotec.mutone.socket.dao;

import com.cyrotec.mutone.socket.Util.ByteArray;
import com.cyrotec.mutone.socket.interfaces.IMessageBody;
import com.cyrotec.mutone.socket.interfaces.IMessageHeader;
import com.cyrotec.mutone.socket.interfaces.IPrefixHeaderMessage;

public class TcpJsonMessage implements IPrefixHeaderMessage
{

    /**
     * Marks both ends of a frame; every 0x8e inside the frame is escaped, so an unescaped one can
     * only be a boundary.
     */
    public static final byte PREFIX_ID = (byte)0x8e;     // 数据包前标识
    /**
     * Escape prefix; the following suffix says which value it stands for: 0x01 for 0x8d itself,
     * 0x02 for 0x8e.
     */
    public static final byte ESCAPE_BYTE = (byte)0x8d;     // 转义符号
    public static final byte ESCAPE_BYTE_SUFIX1 = (byte)0x01;
    public static final byte ESCAPE_BYTE_SUFIX2 = (byte)0x02;

    public static final int MIN_MESSAGE_SIZE = 15;				// 单个消息包的最小字节数

    /**
     * Null after the no-arg constructor; WriteToBytes and toString need it set by another
     * constructor, setHeader or ReadFromBytes.
     */
    private TcpJsonMessageHeader _header = null;
    /**
     * Cache of the encoded frame: once filled, WriteToBytes returns it unchanged, even if the
     * header or contents are modified afterwards.
     */
    private byte[] _messageData = null;								// 消息包数据信息（序列化）
    /**
     * XOR of every unescaped header and body byte, updated by WriteToBytes and ReadFromBytes.
     */
    private byte _checkSum = 0;
    private IMessageBody MessageContents;							// 消息内容

    public TcpJsonMessage()
    { }

    public TcpJsonMessage(int messageType) {
        _header = new TcpJsonMessageHeader();
        _header.setMessageType(messageType);
    }

    public TcpJsonMessage(int messageType, int totalCount, int packetNo) {
        _header = new TcpJsonMessageHeader(totalCount, packetNo);
        _header.setMessageType(messageType);
    }

    // 数据头

    @Override
    public IMessageHeader getHeader() {
        return _header;
    }

    @Override
    public void setHeader(IMessageHeader header) {
        // The cast means only TcpJsonMessageHeader instances are accepted; any other
        // IMessageHeader throws ClassCastException.
        _header = (TcpJsonMessageHeader)header;
    }

    /**
     * 消息编号
     */
    @Override
    public int getMessageType() {
        return getHeader().getMessageType();
    }

    public void setMessageType(int messageType)
    {
        getHeader().setMessageType(messageType);
    }


    /**
     * 校验码
     */
    @Override
    public byte[] getCheckSum() {
        // Returns a fresh one-byte array holding whichever checksum was last computed by writing
        // or reading.
        byte[] data = new byte[1];
        data[0] = _checkSum;

        return data;
    }


    @Override
    public IMessageBody getMessageContents() {
        return MessageContents;
    }

    @Override
    public void setMessageContents(IMessageBody messageContents) {
        MessageContents = messageContents;
    }


    /**
     * 序列化消息包
     */

    @Override
    public byte[] WriteToBytes()
    {
        if( _messageData == null )
        {
            try
            {
                ByteArray data = new ByteArray();

                data.addByte(PREFIX_ID);

                byte[] contentData = null;
                if( getMessageContents() != null ) {
                    contentData = getMessageContents().WriteToBytes();
                }
                //消息属性
                _checkSum = 0;
                // The body length goes into the low 13 bits of the header property before the
                // header is serialized, so the declared size matches the body being written.
                _header.setMessageSize((contentData == null) ? 0 : contentData.length);

                byte []headerData = _header.WriteToBytes();
                for(byte b : headerData){

                    // 消息头
                    _checkSum ^= b;//校验码

                    // The checksum covers the raw byte while the frame gets its escaped form; e.g.
                    // header 00 02 00 00 00 01 with no body XORs to 03, giving the frame 8E 00 02
                    // 00 00 00 01 03 8E.
                    if( b == PREFIX_ID ){
                        data.addByte(ESCAPE_BYTE);
                        data.addByte(ESCAPE_BYTE_SUFIX2);
                    }
                    else if( b == ESCAPE_BYTE ){
                        data.addByte(ESCAPE_BYTE);
                        data.addByte(ESCAPE_BYTE_SUFIX1);
                    }
                    else {
                        data.addByte(b);
                    }
                }

                // 消息内容
                if( contentData != null ) {
                    for(byte c : contentData) {
                        _checkSum ^= c;

                        if( c == PREFIX_ID ) {
                            data.addByte(ESCAPE_BYTE);
                            data.addByte(ESCAPE_BYTE_SUFIX2);
                        }
                        else if( c == ESCAPE_BYTE ) {
                            data.addByte(ESCAPE_BYTE);
                            data.addByte(ESCAPE_BYTE_SUFIX1);
                        }
                        else {
                            data.addByte(c);
                        }
                    }
                }

                // 校验码
                if( _checkSum == PREFIX_ID ) {
                    data.addByte(ESCAPE_BYTE);
                    data.addByte(ESCAPE_BYTE_SUFIX2);
                }
                else if( _checkSum == ESCAPE_BYTE ) {
                    data.addByte(ESCAPE_BYTE);
                    data.addByte(ESCAPE_BYTE_SUFIX1);
                }
                else {
                    data.addByte(_checkSum);
                }
                data.addByte(PREFIX_ID);
                _messageData = data.toClearArray();
            }
            catch (RuntimeException exception) {
                // On a runtime failure the trace is printed and the method returns _messageData,
                // which is still null because encoding never finished.
                exception.printStackTrace();

            }
        }

        return _messageData;
    }


    /**
     * 反序列化消息包
     */

    @Override
    public boolean ReadFromBytes(byte[] data)
    {

        try
        {
            // Keeps a copy of the received frame as the cached encoding; it is reset to null if
            // the checksum fails.
            _messageData = data.clone();

            byte lastByteValue = 0; // 当前集合最后一位的值
            ByteArray dataList = new ByteArray();
            byte value;
            // data.length - 2 indexes the byte before the closing 0x8e, normally the checksum;
            // arrays shorter than three bytes throw and are rethrown wrapped.
            int length = data.length - 2;

            lastByteValue = data[length];

            // An escape at length - 3 means the checksum itself was escaped, so it is decoded from
            // its suffix and the payload scan stops one byte earlier, before that escape.
            if( data[data.length - 3] == ESCAPE_BYTE )
            {
                value = data[length];
                if( value == ESCAPE_BYTE_SUFIX1 ){
                    lastByteValue = ESCAPE_BYTE;
                }else if( value == ESCAPE_BYTE_SUFIX2 ){
                    lastByteValue = PREFIX_ID;
                }
                length = data.length - 3;
            }
            // Index 0 is the opening marker, so decoding starts at 1 and stops before the checksum
            // position.
            int index = 1;
            while (index < length) {

                //接收
                byte dataByte = data[index];

                if( dataByte == ESCAPE_BYTE ){

                    // An escape followed by neither suffix adds nothing, yet both bytes are still
                    // skipped by the two increments.
                    byte nextDataByte = data[index + 1];

                    if( nextDataByte == ESCAPE_BYTE_SUFIX1 ){
                        _checkSum ^= ESCAPE_BYTE;
                        dataList.addByte(ESCAPE_BYTE);
                    }
                    else if( nextDataByte == ESCAPE_BYTE_SUFIX2 ){
                        _checkSum ^= PREFIX_ID;
                        dataList.addByte(PREFIX_ID);
                    }

                    index++;
                }
                else{
                    _checkSum ^= dataByte;
                    dataList.addByte(dataByte);
                }

                index++;
            }

            // 校验码
            if( _checkSum != lastByteValue ) {

                _messageData = null;
                 return false;
            }

            // 提取消息包
            //获取消息头的消息体属性
            int messageProperty = (dataList.getByte(2) << 8 & 0xffff) + (dataList.getByte(3) & 0xff);

            // 消息体属性为0
            if( messageProperty == 0 ){
                //获取消息头6个字节信息
                if( dataList.length >= 6 ) {
                    // A zero property means an empty body, so the header is parsed from up to six
                    // bytes and getDiffrent receives a zero-length body range.
                    _header = new TcpJsonMessageHeader(dataList.getBytes(0, 6));
                }
                else {
                    _header = new TcpJsonMessageHeader(dataList.toArray());
                }
                getDiffrent(dataList);
                return true;
            }else{
                //属性表中第13位为分包标识
                if( (messageProperty >> 13 & 0x1) == 1 ) {

                    //获取消息头10个字节内容
                    _header = new TcpJsonMessageHeader(dataList.getBytes(0, 10));

                    //消息体是否完整
                    if( _header.getMessageSize() + 10 <= dataList.length ) {
                        // getDiffrent slices the body after the 10-byte split header.
                        getDiffrent(dataList);
                        return true;
                    }

                }
                else {

                    // Without the split flag the header is six bytes; e.g. property 0x0005 needs
                    // at least 11 decoded bytes before the body is parsed.
                    _header = new TcpJsonMessageHeader(dataList.getBytes(0, 6));
                    if( _header.getMessageSize() + 6 <= dataList.length ){
                        getDiffrent(dataList);
                        return true;
                    }



                }
            }
            // Reached when the decoded bytes are fewer than the header plus the declared body
            // length, as with a truncated frame.
            return false;
        }
        catch (RuntimeException exception) {
            // Any runtime error, such as an index past the end of a malformed frame, is rethrown
            // wrapped with this method's name.
            throw new RuntimeException("TcpJsonMessage.ReadFromBytes()", exception);
        }
    }
    public void getDiffrent(ByteArray dataList){
        // The body offset follows the header layout: 10 bytes when the split flag is set,
        // otherwise 6.
        int offset = _header.getIsPackage() ? 10 : 6;



        // Each case parses the body range from offset to offset plus getMessageSize into a new
        // content object; an unmatched type leaves the message contents untouched.
        switch (_header.getMessageType()) {

            //0x0001即服务器主动获取币数据，即倒币；

            case 0x0001:
            {
                TcpJson_0x0001 content = new TcpJson_0x0001();
                content.ReadFromBytes(dataList.getBytes(offset, offset + _header.getMessageSize()));

                setMessageContents(content);
                break;
            }
            //主动查询状态处理    --->应答 8202
            case 0x0002:
            {
                TcpJson_0x0002 content = new TcpJson_0x0002();
                content.ReadFromBytes(dataList.getBytes(offset, offset + _header.getMessageSize()));

                setMessageContents(content);
                break;
            }
            //主动后台返回币数据充值成功处理   --->应答 8102
            case 0x0102:
            {
                TcpJson_0x0102 content = new TcpJson_0x0102();
                content.ReadFromBytes(dataList.getBytes(offset, offset + _header.getMessageSize()));

                setMessageContents(content);
                break;
            }
            //后台推送pos充值  --->应答 8203
            case 0x0202:
            {
                TcpJson_0x0202 content = new TcpJson_0x0202();
                content.ReadFromBytes(dataList.getBytes(offset, offset + _header.getMessageSize()));

                setMessageContents(content);
                break;
            }
            //应答 倒币机查询币信息，且回应查询状态消息
            case 0x8001:{
                TcpJson_0x8001 content = new TcpJson_0x8001();
                content.ReadFromBytes(dataList.getBytes(offset, offset + _header.getMessageSize()));

                setMessageContents(content);
                break;
            }
            //应答 充币成功回应判断是否有异常
            case (int)0x8102:{
                TcpJson_0x8102 content = new TcpJson_0x8102();
                content.ReadFromBytes(dataList.getBytes(offset, offset + _header.getMessageSize()));

                setMessageContents(content);
                break;
            }
            //应答 查询倒币机状态消息
            case (int)0x8202:{
                TcpJson_0x8202 content = new TcpJson_0x8202();
                content.ReadFromBytes(dataList.getBytes(offset, offset + _header.getMessageSize()));

                setMessageContents(content);
                break;
            }
            //应答 后台推送pos充值是否成功
            case (int)0x8203:{
                TcpJson_0x8203 content = new TcpJson_0x8203();
                content.ReadFromBytes(dataList.getBytes(offset, offset + _header.getMessageSize()));

                setMessageContents(content);
                break;
            }

            default:
                break;
        }

    }

    // 显示格式

    @Override
    public String toString() {
        // Formats the type as four uppercase hex digits, e.g. 0x0202 gives "Code: 0202"; a header
        // must be set.
        return String.format("Code: %1$s", String.format("%04X", _header.getMessageType()));
    }

}
