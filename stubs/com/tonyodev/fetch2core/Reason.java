/*
 * Stand-in for Fetch2's Reason, which no registry here serves: why a download was reported.
 */
package com.tonyodev.fetch2core;

public enum Reason {
  ADDED,
  PROGRESS_CHANGED,
  COMPLETED,
  FAILED
}
