/*
 * Supplies the MINA codec pair for the online message protocol. Decoder and encoder are created
 * once in the constructor, so every session receives the same two instances, including the
 * decoder's stored message id.
 */
package com.jalmetec.nci.components.onlineserver;

import android.content.Context;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;

public class MessageCodecFactory implements ProtocolCodecFactory {
	private ProtocolDecoder decoder;
	private ProtocolEncoder encoder;

	public MessageCodecFactory(Context context) {
		decoder = new MessageDecoder(context);
		encoder = new MessageEncoder();
	}

	@Override
	public ProtocolDecoder getDecoder(IoSession session) {
		return decoder;
	}

	@Override
	public ProtocolEncoder getEncoder(IoSession session) {
		return encoder;
	}
}
