/*
 * Declares the single method that injects members into an RRSSAplication.
 */
package com.pm.rrss;

public interface RRSSAplication_GeneratedInjector {
  void injectRRSSAplication(RRSSAplication rrssAplication);
}
