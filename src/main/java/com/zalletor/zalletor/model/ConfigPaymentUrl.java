/*
 * Holds two payment URLs, read from the JSON keys "OK" and "KO".
 */
package com.zalletor.zalletor.model;

import com.google.gson.annotations.SerializedName;

public class ConfigPaymentUrl {
    @SerializedName("OK")
    public String OK = "";
    @SerializedName("KO")
    public String KO = "";
}
