/*
 * Declares three callbacks, each taking a message id, for sent, read and deleted.
 */
package app.message.callback;

/**
 * 消息状态回调接口
 */
public interface MessageCallback {
    void onMessageSent(String messageId);
    void onMessageRead(String messageId);
    void onMessageDeleted(String messageId);
}
