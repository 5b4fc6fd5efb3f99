package com.pm.rrss.adapters

/**
 * The event list diff of MyEventsAdapter: the same comparison as the public events list.
 */
internal typealias MyEventsDiffCallback = PublicEventsDiffCallback
