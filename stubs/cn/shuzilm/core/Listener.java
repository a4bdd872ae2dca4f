/*
 * Stand-in for the Shuzilm device-id SDK (cn.shuzilm.core), which no registry here serves.
 */
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
