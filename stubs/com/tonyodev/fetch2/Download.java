/*
 * Stand-in for Fetch2's Download, which no registry here serves. The project hands downloads on
 * without reading any of their members, so the type has none.
 */
package com.tonyodev.fetch2;

public interface Download {
}
