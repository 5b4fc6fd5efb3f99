package com.zalletor.zalletor;

/**
 * The singleton component implements this to inject the application object.
 */
public interface ApplicationBase_GeneratedInjector {
  void injectApplicationBase(ApplicationBase applicationBase);
}
