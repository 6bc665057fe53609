package com.obdelin.obdelin.notification.receiver;

import com.obdelin.obdelin.notification.service.AlarmNotificationService;

import helpers.AlarmHelper;

import notificationhelper.NotificationAlarmHelper;

import receivers.BaseScreenStateReceiver;

import services.BaseNotificationService;

/**
 * Screen-state receiver with the same service and helper types as AlarmNotificationReceiver. Each
 * call returns a new instance.
 */
public class CheckStateScreenReceiver extends BaseScreenStateReceiver {

    // Tạo service để kiểm tra trạng thái màn hình
    @Override
    public BaseNotificationService createService() {
        // Trả về một instance của AlarmNotificationService
        return new AlarmNotificationService();
    }

    // Tạo helper cho alarm
    @Override
    public AlarmHelper createHelper() {
        // Trả về một instance của NotificationAlarmHelper (một helper cho alarm)
        return new NotificationAlarmHelper();
    }
}
