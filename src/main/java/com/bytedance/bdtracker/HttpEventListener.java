/*
 * Marker interface that adds no members to TrackerListener.
 */
package com.bytedance.bdtracker;

public interface HttpEventListener extends TrackerListener {
}
