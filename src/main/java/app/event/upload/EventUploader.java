/*
 * Sends one batch of events and answers through the listener; the batch is deleted only on result
 * 1.
 */
package app.event.upload;

import app.event.callback.UploadResultListener;
import com.dorbevo.data.entity.EventDataProperty;

import java.util.List;

public interface EventUploader {
    void uploadEventData(List<EventDataProperty> data, UploadResultListener listener);
}
