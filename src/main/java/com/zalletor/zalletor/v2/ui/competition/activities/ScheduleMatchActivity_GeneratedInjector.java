/*
 * Injection entry point for ScheduleMatchActivity, called at most once per instance by
 * Hilt_ScheduleMatchActivity.inject().
 */
package com.zalletor.zalletor.v2.ui.competition.activities;

public interface ScheduleMatchActivity_GeneratedInjector {
  void injectScheduleMatchActivity(ScheduleMatchActivity scheduleMatchActivity);
}
