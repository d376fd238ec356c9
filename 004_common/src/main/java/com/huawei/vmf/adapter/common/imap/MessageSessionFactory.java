package com.huawei.vmf.adapter.common.imap;

/**
 * MessageSession factory. 
 *
 */
public class MessageSessionFactory {
	/**
	 * Constructor.
	 */
	private MessageSessionFactory() {
	}

	/**
	 * Get a session.
	 * 
	 * @return MessageSession
	 */
	public static IMessageSession getSession() {
		// Each call returns a new session with its own empty buffer and its own lazily created
		// proxies; nothing is shared between sessions.
		return new MdpSessionImpl();
	}
}
