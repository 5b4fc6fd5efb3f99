package com.zalletor.zalletor.model;

/**
 * Answer data of the booking query creation; nothing is read from it.
 */
public class CreateQuery {
}
