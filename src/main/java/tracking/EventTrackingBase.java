/*
 * Abstract base joining the database event listener and event uploader roles, adding no members.
 */
package tracking;

import app.event.upload.EventUploader;
import data.event.DbEventListener;

public abstract class EventTrackingBase implements DbEventListener, EventUploader {
}
