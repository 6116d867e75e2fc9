/*
 * Actions on system messages: loading pages, deleting some or all, marking all read and sending
 * share feedback.
 */
package app.message2;

import java.util.List;

public interface SystemMessagePresenter {
    void submitShareFeedback(int messageId, int feedbackId, int shareId);

    void loadSystemMessages(int limit, long deviceId, int pageSize);

    void deleteSystemMessages(boolean removeAll, List<String> systemMessageIdList);

    void markAllRead();
}
