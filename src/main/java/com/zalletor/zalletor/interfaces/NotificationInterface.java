/*
 * Gives read access to a notification's data map, id, text, date and click action. It also has a
 * read flag that can be set and a lookup that returns a typed model.
 */
package com.zalletor.zalletor.interfaces;

import java.lang.reflect.Type;
import java.util.Map;

public interface NotificationInterface {
    public Map<String, String> getData();
    public int getID();
    public String getMessage();
    public String getTitle();
    public String getDate();
    public boolean isRead();
    public void setRead(boolean read);
    public <T> T getModel(String model_class, Type model);
    public String getClickAction();
}
