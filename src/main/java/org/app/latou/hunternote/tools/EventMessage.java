/*
 * Pairs an arbitrary payload object with an integer message type code.
 */
package org.app.latou.hunternote.tools;

public class EventMessage {
	public int msgType;
	public Object message;
	
	public EventMessage(Object message, int type){
		this.message = message;
		this.msgType = type;
	}
}
