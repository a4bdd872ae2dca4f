package com.bytedance.bdtracker;

import com.ralnevan.applog.AppLog;
import com.ralnevan.applog.DataObserver;
import com.volcengine.onekit.component.ComponentContainer;
import com.volcengine.onekit.component.ComponentFactory;
import com.volcengine.onekit.service.Device;

/**
 * Waits for the device id and then makes the Device its factory could not make before.
 */
public class DeviceIdObserver implements DataObserver {
    private final ComponentFactory<Device> factory;
    private final ComponentContainer container;
    private volatile Device device;

    public DeviceIdObserver(ComponentFactory<Device> factory, ComponentContainer container) {
        this.factory = factory;
        this.container = container;
    }

    @Override
    public void onDeviceIdLoaded(String did) {
        if (device == null) {
            device = factory.feyxefāfeyxefःā(container);
            if (device != null) {
                AppLog.removeDataObserver(this);
            }
        }
    }

    /**
     * The Device once the id is known, else null.
     */
    public Device getDevice() {
        return device;
    }
}
