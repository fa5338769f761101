/*
 * Turns bytes accumulated by MINA's CumulativeProtocolDecoder into OnlineMessage objects written
 * to the output. A frame holds a fixed header, a body whose layout depends on the type field, and
 * a 4-byte "eom " marker; a wrong start or end marker throws. When the body is incomplete the
 * position is reset to the mark and false is returned, so MINA keeps the bytes and calls again
 * once more arrive. A comm frame with content "0101" also sends a broadcast carrying the frame's
 * message id.
 */
package com.jalmetec.nci.components.onlineserver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;

public class MessageDecoder extends CumulativeProtocolDecoder {
	/**
	 * Id from the latest decoded header; the factory shares one decoder across sessions, so this
	 * field is shared too.
	 */
	private String msgId;
	private Context context;

	public MessageDecoder(Context context) {
		this.context = context;
	}

	@Override
	// 重写doDecode函数，该方法中in为接收到的消息
	protected boolean doDecode(IoSession session, IoBuffer in,
			ProtocolDecoderOutput outc) throws Exception {
		boolean flag = false;
		Log.i("iohandler", "doDecode----接收到了消息" + in.toString());
		System.out.println("收到消息");
		String msgType, msgContent, eof, from, to, msgID, bof;
		byte[] msgAttContent;
		int msgSize, attSize;
		OnlineMessage msg = new OnlineMessage();
		CharsetDecoder decoder = Charset.forName("UTF-8").newDecoder();
		// 当接收到消息时，做如下处理
		if (in.remaining() >= 104) {
			// 标记当前位置，已便reset
			in.mark();
			// The header is 4 + 4 + 32 + 32 + 32 = 104 bytes of fixed-width UTF-8 fields; with
			// fewer remaining nothing is read and false is returned. The mark set above lets each
			// incomplete-body branch rewind to the frame start.
			bof = in.getString(4, decoder);
			Log.i("iohandler", "doDecode----接收到了消息bof==" + bof);
			if ("bom ".equals(bof)) {
			} else
				throw new Exception();
			// 消息类型,4位字符串
			msgType = in.getString(4, decoder);
			System.out.println("msgType = " + msgType);
			Log.i("iohandler","doDecode----接收到了消息msgType==" + msgType);
			msg.setMsgType(msgType);
			// 发送者用户id
			from = in.getString(32, decoder);
			System.out.println("from = " + from);
			msg.setFrom(from);
			// 接收者用户id
			to = in.getString(32, decoder);
			System.out.println("to = " + to);
			msg.setTo(to);
			// 消息id
			msgID = in.getString(32, decoder);
			msgId = msgID;
			System.out.println("msgID = " + msgID);
			msg.setMsgID(msgID);
			// 以下为，根据不同的消息类型进行处理
			if ("comm".equals(msgType)) {// 命令类型
				System.out.println("命令类型");
				// Fewer than 4 bytes after the header: rewind to the mark and return false to wait
				// for the content.
				if (in.remaining() < 4) {
					if (in.remaining() < 4) {
						in.reset();
						return false;
					}
					msgContent = in.getString(4, decoder);
					System.out.println("msgContent = " + msgContent);
					if (msgContent.equals("0101")) {
						Log.i("iohandler", "接收到回执之前11");
						try {
							Intent intent = new Intent();
							intent.setAction("com.jalmetec.nci.receiveinfo");
							intent.putExtra("position", msgId);
							context.sendBroadcast(intent);
							Log.i("iohandler","接收回执成功11成功后发送广播:" + msgId);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					in.reset();
					System.out.println("in.reset() = " + in.reset());
				} else {
					// Content "0101" triggers a broadcast with action com.jalmetec.nci.receiveinfo
					// and the message id as the "position" extra; a failure there is only printed
					// and decoding continues.
					msgContent = in.getString(4, decoder);
					System.out.println("msgContent = " + msgContent);
					if (msgContent.equals("0101")) {
						Log.i("iohandler", "接收到回执之前22");
						try {
							Intent intent = new Intent();
							intent.setAction("com.jalmetec.nci.receiveinfo");
							intent.putExtra("position", msgId);
							context.sendBroadcast(intent);
							Log.i("iohandler", "接收回执成功22:" + msgId);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					msg.setMsgNameContent(msgContent);
					eof = in.getString(4, decoder);
					System.out.println("eom = " + eof);
					msg.setEof(eof);
					if ("eom ".equals(eof)) {
						flag = true;
					} else {
						throw new Exception();
					}
					Log.i("iohandler", "发送回执成功:" + msg);
					outc.write(msg);
				}
			} else if ("text".equals(msgType)) {// 文本
				System.out.println("文本类型");
				if (in.remaining() < 4) {
					in.reset();
				} else {
					// 获取消息内容长度
					msgSize = in.getInt();
					System.out.println("msgSize = " + msgSize);
					if (msgSize < 0)
						throw new Exception();
					msg.setMsgNameSize(msgSize);
					// Content must fit with 4 bytes spare for the end marker: msgSize 10 needs at
					// least 14 remaining bytes, otherwise rewind and wait.
					if (in.remaining() - 4 < msgSize)// +4为结束标志的长度
						in.reset();
					else {
						// 获取消息内容
						msgContent = in.getString(msgSize, decoder);
						System.out.println("msgContent = " + msgContent);
						msg.setMsgNameContent(msgContent);

						eof = in.getString(4, decoder);
						System.out.println("eom = " + eof);
						msg.setEof(eof);
						if ("eom ".equals(eof)) {
						} else
							throw new Exception();
						// 1:为接收消息
						msg.setSource(1);
						outc.write(msg);
						flag = true;
					}
				}
			} else if ("attc".equals(msgType)) {// 附件类型
				System.out.println("附件类型");
				if (in.remaining() < 4) {
					in.reset();
				} else {
					msgSize = in.getInt();
					System.out.println("msgNameSize = " + msgSize);
					if (msgSize < 0)
						throw new Exception();
					msg.setMsgNameSize(msgSize);
					// Here the 4 spare bytes are the attachment length field; room for the
					// attachment and end marker is checked after that length is read.
					if (in.remaining() - 4 < msgSize)// +4为附件长度字段的长度
						in.reset();
					else {
						msgContent = in.getString(msgSize, decoder);
						System.out.println("msgNameContent = " + msgContent);
						msg.setMsgNameContent(msgContent);
						// 获取附件内容长度
						attSize = in.getInt();
						System.out.println("msgAttSize = " + attSize + "4");
						if (attSize < 0)
							throw new Exception();
						msg.setMsgAttSize(attSize);
						// +4为结束标志的长度
						if (in.remaining() - 4 < attSize)
							in.reset();
						else {
							// The attachment is copied as raw bytes rather than decoded as text.
							msgAttContent = new byte[attSize];
							System.out.println("msgAttContent = "
									+ msgAttContent);
							in.get(msgAttContent, 0, msgAttContent.length);
							msg.setMsgAttContent(msgAttContent);
							eof = in.getString(4, decoder);
							System.out.println("eom = " + eof);
							msg.setEof(eof);
							if ("eom ".equals(eof)) {
							} else
								throw new Exception();
							// 获取的标志符为1，则是接收消息
							msg.setSource(1);
							outc.write(msg);
							flag = true;
						}
					}
				}
			} else {
				// An unknown type is reported as consumed once its 104 header bytes are read, with
				// no message written.
				flag = true;

			}

		}
		// false after any rewind or an incomplete header; true once a frame was consumed.
		return flag;
	}

}
