package com.bytedance.bdtracker;

/**
 * Base type of the listeners a tracker reports to; each kind adds its own callbacks.
 */
public interface TrackerListener {
}
