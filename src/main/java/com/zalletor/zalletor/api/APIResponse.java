/*
 * Declares the common envelope of a server reply: a success flag, a message, an error code, an
 * advertisement and a typed payload, all exposed through read-only getters. It also implements
 * Gson's JsonDeserializer for its own type, but its deserialize method only logs what it receives.
 */
package com.zalletor.zalletor.api;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zalletor.zalletor.model.Advertisement;

import java.lang.reflect.Type;

/**
 *  Class used for deserializing the message received from BO every time we launch a Rest WS
 */
public class APIResponse<T> implements JsonDeserializer<APIResponse<T>> {
    // status
    private boolean success;
    // message code
    private String message;
    // error code
    private Integer errorCode;
    /**
     * Nothing in this class assigns this field, like the others; it is read only through
     * getAdvertisement.
     */
    private Advertisement advertisement;

    // object transmitted (parameterized object)
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public T getData() {
        return data;
    }

    public Advertisement getAdvertisement() {
        return advertisement;
    }

    /**
     * Logs the raw JSON, or a note when the element is null, at error level under the tag
     * "APIResponse", then returns null, so any Gson path that uses this deserializer gets null.
     */
    @Override
    public APIResponse<T> deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if(jsonElement != null) {
            Log.e("APIResponse", jsonElement.toString());
        }
        else {
            Log.e("APIResponse", "jsonElement is null");
        }

        return null;
    }

    @Override
    public String toString() {
        // Prints every field, with the message in single quotes; advertisement and data rely on
        // their own toString.
        return "APIResponse{" +
                "success=" + success +
                ", message='" + message + '\'' +
                ", errorCode=" + errorCode +
                ", advertisement=" + advertisement +
                ", data=" + data +
                '}';
    }
}
