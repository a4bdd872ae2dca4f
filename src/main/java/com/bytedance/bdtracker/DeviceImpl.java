package com.bytedance.bdtracker;

import com.ralnevan.applog.AppLog;
import com.volcengine.onekit.service.Device;

/**
 * The OneKit Device service: the device id AppLog has.
 */
public class DeviceImpl implements Device {

    @Override
    public String getDeviceId() {
        return AppLog.getDid();
    }
}
