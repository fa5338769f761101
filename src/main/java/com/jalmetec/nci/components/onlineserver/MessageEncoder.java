/*
 * Serializes an OnlineMessage into one IoBuffer in the field order the decoder reads: 4-byte start
 * marker, 4-byte type, three 32-byte ids, optional name length, content, optional attachment
 * length and bytes, then a 4-byte end marker. Fixed-width fields use putString with a field size,
 * and the buffer auto-expands past its initial 1024 bytes; flip sets it up for reading before it
 * is written and flushed.
 */
package com.jalmetec.nci.components.onlineserver;

import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

public class MessageEncoder extends ProtocolEncoderAdapter {
	@Override
	public void encode(IoSession session, Object message, ProtocolEncoderOutput out)
			throws CharacterCodingException {
		IoBuffer buffer = IoBuffer.allocate(1024);
		buffer.setAutoExpand(true);
		CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
		OnlineMessage msg = (OnlineMessage) message;
		/* bof开始标志 */
		buffer.putString(msg.getBof(), 4, encoder);
		/* 消息类型 */
		buffer.putString(msg.getMsgType(), 4, encoder);
		/* 发送用户id */
		buffer.putString(msg.getFrom(), 32, encoder);
		/* 接收用户id */
		buffer.putString(msg.getTo(), 32, encoder);
		/* 消息id */
		buffer.putString(msg.getMsgID(), 32, encoder);
		// Length fields are written only when non-zero, so a message with zero name size goes
		// straight from header to content.
		if (msg.getMsgNameSize() != 0)
			buffer.put(ByteUtils.intTobytes(msg.getMsgNameSize()));
		/* 消息内容 */
		buffer.putString(msg.getMsgNameContent(), encoder);
		if (msg.getMsgAttSize() != 0)
			buffer.put(ByteUtils.intTobytes(msg.getMsgAttSize()));
		if (msg.getMsgAttContent() != null)
			buffer.put(msg.getMsgAttContent());
		buffer.putString(msg.getEof(), 4, encoder);
		buffer.flip();
		System.out.println(buffer.toString());
		// 将消息放入队列中
		out.write(buffer);
		// 刷新缓存
		out.flush();
	}
}
