/*
 * Persists a notification as a Sugar ORM record that refers to a separately saved Notification
 * (title, body, click action) and Info (read flag, received time), with the payload map kept as
 * text in stringData. Each constructor fills all three records and saves the two children before
 * itself. changeToNotificationItem turns a stored row back into a NotificationItem and saves all
 * three again. The NotificationInterface getters read through notification and info, so both must
 * be non-null before any getter is called; the no-argument constructor leaves them null.
 */
package com.zalletor.zalletor.manager.PersistenceEntities;

import com.orm.SugarRecord;
import com.zalletor.zalletor.interfaces.NotificationInterface;
import com.zalletor.zalletor.model.FCMNotification;
import com.zalletor.zalletor.model.Info;
import com.zalletor.zalletor.model.Notification;
import com.zalletor.zalletor.model.NotificationItem;
import com.zalletor.zalletor.utils.MapToStringUtils;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Map;

public class NotificationDataModel extends SugarRecord implements NotificationInterface {

    /**
     * Id given to records built by the no-argument constructor, before any real id is set.
     */
    private static final long EMPTY_VALUE = -1;
    
    /**
     * Set only by the FCM constructor; getData decodes stringData instead, so this map is not what
     * the getters return.
     */
    public Map<String, String> data;

    public Notification notification;

    public Info info;

    public String stringData;

    public NotificationDataModel(){
        this.setId(EMPTY_VALUE);
    }

    public NotificationDataModel(NotificationItem item) {
        // The record takes the item's id, so the row saved below carries that id instead of a
        // newly assigned one.
        this.setId(Long.valueOf(item.getID()));
        this.notification = item.notification;
        this.stringData = MapToStringUtils.mapToString(item.data);
        this.info = item.info;
        this.info.read = item.info.read;
        this.info.receivedAt = item.info.receivedAt;
        // The children are saved before this record, because this record stores references to
        // them.
        this.notification.save();
        this.info.save();
        this.save();
    }

    public NotificationDataModel(FCMNotification message) {
        this.setId(Long.valueOf(message.getID()));
        this.data = message.getData();
        this.notification = new Notification();
        this.info = new Info();
        this.stringData = MapToStringUtils.mapToString(message.data);
        this.notification.title = message.getTitle();
        this.notification.body = message.getMessage();
        this.notification.clickAction = message.getClickAction();
        // The Notification shares the message id, while Info has no id set here.
        this.notification.setId(Long.valueOf(message.getID()));
        this.info.read = 0;
        // Stored as Date.toString() text, not as a timestamp, so getDate returns that text
        // unchanged.
        this.info.receivedAt = new Date().toString();
        this.notification.save();
        this.info.save();
        this.save();
    }

    public NotificationItem changeToNotificationItem(){
        NotificationItem realItem = new NotificationItem();
        // The returned item shares this record's Info and Notification objects rather than copies,
        // so an edit made through either side shows in both.
        realItem.info = this.info;
        realItem.info.read = this.info.read;
        realItem.info.receivedAt = this.info.receivedAt;
        realItem.data = MapToStringUtils.stringToMap(this.stringData);
        realItem.notification = this.notification;
        realItem.notification.body = this.notification.body;
        realItem.notification.clickAction = this.notification.clickAction;
        realItem.notification.title = this.notification.title;
        this.notification.save();
        this.info.save();
        this.save();
        return realItem;
    }

    @Override
    public Map<String, String> getData() {
        return(MapToStringUtils.stringToMap(this.stringData));
    }

    @Override
    public int getID() {
        // Narrows the Long id to int, so an id above Integer.MAX_VALUE wraps around.
        return(getId().intValue());
    }

    @Override
    public String getTitle() {
        return(this.notification.title);
    }

    @Override
    public String getMessage() {
        return(this.notification.body);
    }

    @Override
    public String getDate() {
        return(this.info.receivedAt);
    }

    @Override
    public boolean isRead() {
        // Any stored read value other than 1, including the default 0, counts as unread.
        return(this.info.read == 1);
    }

    @Override
    public String getClickAction() {
        return this.notification.clickAction;
    }

    @Override
    public void setRead(boolean read) {
        // Changes only the in-memory Info; nothing is stored until a later save, such as the one
        // in changeToNotificationItem.
        this.info.read = read ? 1 : 0;
    }

    @Override
    public <T> T getModel(String key, Type model) {
        return null;
    }
}
