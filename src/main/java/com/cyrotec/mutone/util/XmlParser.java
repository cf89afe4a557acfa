/*
 * Walks XML text with a pull parser and returns the content of the last TEXT event it meets. It
 * returns a single space if the document has none.
 */
package com.cyrotec.mutone.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlParser {
	public static String parse(String xmltext) throws XmlPullParserException,
			IOException {
		XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		XmlPullParser xmlpullparser;
		xmlpullparser = factory.newPullParser();
		// Starts as one space, which is the result when the parser reports no TEXT event.
		String text = " ";
		String tagName = null;
		InputStream is = new ByteArrayInputStream(xmltext.getBytes());
		xmlpullparser.setInput( is,"UTF-8"); // 获取XMLPull解析器
		int eventType = xmlpullparser.getEventType(); // 获取触发事件类型
		// Runs until END_DOCUMENT; malformed input makes next throw XmlPullParserException to the
		// caller.
		while (eventType != xmlpullparser.END_DOCUMENT) // 没到文档结尾一直循环
		{
			switch (eventType) {
			case XmlPullParser.START_TAG:
				tagName = xmlpullparser.getName();// 获取解析器当前指向的元素的名称
				if ("string".equals(tagName) || "xmlns".equals(tagName)) {

				}
				break;
			case XmlPullParser.END_TAG: // 结束元素事件
				tagName = null;
				break;
			case XmlPullParser.TEXT:// 文本事件
				// Each TEXT event overwrites text, including whitespace between tags:
				// "<a><b>x</b>\n</a>" yields "\n", not "x".
				text = xmlpullparser.getText();
				text = xmlpullparser.getText();
				if ("string".equals(tagName)) {

				}
				break;
			}
			eventType = xmlpullparser.next();
		}
		return text;
	}
}
