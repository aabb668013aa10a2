package de.tellero.carnet.app.smartwatch.model;

/**
 * A message from the phone to the watch: its type, the id of the action it answers (or a fresh
 * timestamp) and an optional payload.
 */
public class Message<T> {
    public MessageType messageType;
    public long messageId;
    public T messageData;

    public Message(MessageType messageType) {
        this(messageType, null, System.currentTimeMillis());
    }

    public Message(MessageType messageType, long messageId) {
        this(messageType, null, messageId);
    }

    public Message(MessageType messageType, T messageData, long messageId) {
        this.messageType = messageType;
        this.messageData = messageData;
        this.messageId = messageId;
    }
}
