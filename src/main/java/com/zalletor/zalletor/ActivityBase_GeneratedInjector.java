package com.zalletor.zalletor;

/**
 * The activity component implements this to set the injected fields of an ActivityBase.
 */
public interface ActivityBase_GeneratedInjector {
  void injectActivityBase(ActivityBase activityBase);
}
