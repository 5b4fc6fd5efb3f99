package com.zalletor.zalletor.model;

/**
 * Answer data of the weather request; nothing is read from it.
 */
public class WeatherResponse {
}
