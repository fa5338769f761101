/*
 * Message record stored in the MinaMessage table through xUtils annotations. Only the @Column
 * fields are persisted: sender, receiver, type, name content and source. The attachment bytes,
 * sizes, message id, bof/eof markers and uri are @Transient and live only in memory. The sender,
 * receiver and message id setters pad or cut their values to 32 characters via fillIn32Byte, and
 * toString formats the fields according to msgType.
 */
package com.jalmetec.nci.components.onlineserver;

import android.net.Uri;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;

import java.io.UnsupportedEncodingException;

@Table(name = "MinaMessage")
public class OnlineMessage {

	@Transient
	protected int msgAttSize;

	@Transient
	protected byte[] msgAttContent;

	@Column(column="msgFrom")
	protected String msgFrom;

	@Column(column="msgTo")
	protected String msgTo;

	@Column(column="msgType")
	protected String msgType;

	@Transient
	protected String msgID;

	@Transient
	protected int msgNameSize;

	@Column(column="msgNameContent")
	protected String msgNameContent;

	private int id;
	/**
	 * Default frame markers, each four characters ending in a space; setBof and setEof can replace
	 * them.
	 */
	@Transient
	protected String bof = "bom ";

	@Transient
	protected String eof = "eom ";
	
	@Transient
	protected Uri uri;
	
	@Column(column="source")
	protected int source;

	/**
	 * Appends 32 spaces and keeps the first 32 chars, so "abc" becomes "abc" plus 29 spaces, and
	 * anything longer is cut at 32 chars. A null argument throws NullPointerException from
	 * getBytes, which is not caught here. The empty-string return is reached only if the UTF-8
	 * encoding were unsupported.
	 */
	public static String fillIn32Byte(String s) {
		String _s = "";
		try {
			int len = s.getBytes("UTF-8").length;
			s = s+"                                ";  //32个空格
			_s = s.substring(0, 32);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return _s;

	}

	public String getBof() {
		return bof;
	}

	public String getEof() {
		return eof;
	}

	public String getFrom() {
		return msgFrom;
	}

	public int getId() {
		return id;
	}
	
	public byte[] getMsgAttContent() {
		return msgAttContent;
	}
	

	public int getMsgAttSize() {
		return msgAttSize;
	}

	public String getMsgID() {
		return msgID;
	}

	public String getMsgNameContent() {
		return msgNameContent;
	}

	public int getMsgNameSize() {
		return msgNameSize;
	}

	public String getMsgType() {
		return msgType;
	}

	public int getSource() {
		return source;
	}

	public String getTo() {
		return msgTo;
	}

	public Uri getUri() {
		return uri;
	}

	public void setBof(String bof) {
		this.bof = bof;
	}

	public void setEof(String eof) {
		this.eof = eof;
	}

	/**
	 * Stored padded, so getFrom returns the 32-char form, not the value passed in.
	 */
	public void setFrom(String from) {
		this.msgFrom = fillIn32Byte(from);
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMsgAttContent(byte[] msgAttContent) {
		this.msgAttContent = msgAttContent;
	}

	public void setMsgAttSize(int msgAttSize) {
		this.msgAttSize = msgAttSize;
	}

	public void setMsgID(String msgID) {
		this.msgID = fillIn32Byte(msgID);
	}

	public void setMsgNameContent(String msgNameContent) {
		this.msgNameContent = msgNameContent;
	}

	public void setMsgNameSize(int msgNameSize) {
		this.msgNameSize = msgNameSize;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public void setSource(int source) {
		this.source = source;
	}
	
	public void setTo(String to) {
		this.msgTo = fillIn32Byte(to);
	}

	public void setUri(Uri uri) {
		this.uri = uri;
	}

	/**
	 * "attc" adds the attachment size and content, whose byte array prints as an array reference.
	 * "text" adds the name size, and "comm" omits both. Any other type, including null, yields a
	 * fixed unknown-type string.
	 */
	@Override
	public String toString() {

		// 判定类型，输出不同的串
		if ("attc".equals(msgType)) {
			return "MessageAttachment[" + "bof:" + bof + ",MsgType:" + msgType
					+ ",from:" + msgFrom + ",to:" + msgTo + ",MsgID:" + msgID
					+ ",MsgNameSize:" + msgNameSize + ",MsgNameContent:"
					+ msgNameContent + ",MsgAttSize:" + msgAttSize
					+ ",MsgAttContent:" + msgAttContent + ",Eof:" + eof + "]";
		}else if ("text".equals(msgType)) {
			return "MessageText[" + "bof:" + bof + ",MsgType:" + msgType
					+ ",from:" + msgFrom + ",to:" + msgTo + ",MsgID:" + msgID
					+ ",MsgNameSize:" + msgNameSize + ",MsgNameContent:"
					+ msgNameContent + ",Eof:" + eof + "]";
		}else if ("comm".equals(msgType)) {
			return "MessageCommand[" + "bof:" + bof + ",MsgType:" + msgType
					+ ",from:" + msgFrom + ",to:" + msgTo + ",MsgID:" + msgID
					+ ",MsgNameContent:"
					+ msgNameContent + ",Eof:" + eof + "]";
		}else {
			return "无法判断的类型";
		}
	}

}
