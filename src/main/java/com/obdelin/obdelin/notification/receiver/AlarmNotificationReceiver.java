package com.obdelin.obdelin.notification.receiver;

import android.content.Context;
import android.content.Intent;

import com.obdelin.obdelin.notification.service.AlarmNotificationService;

import helpers.AlarmHelper;

import notificationhelper.NotificationAlarmHelper;

import receivers.BaseAlarmReceiver;

import services.BaseNotificationService;

/**
 * Alarm receiver that supplies the notification service, the screen-state receiver and the alarm
 * helper. AlarmNotificationService.createReceiver returns this class, so the two refer to each
 * other.
 */
public class AlarmNotificationReceiver extends BaseAlarmReceiver {

    // Tạo dịch vụ kiểm tra thông báo
    @Override
    public BaseNotificationService createService() {
        // Khởi tạo và trả về dịch vụ kiểm tra thông báo
        return new AlarmNotificationService();
    }

    // Tạo intent kiểm tra trạng thái màn hình
    @Override
    public Intent createIntent(Context context) {
        // Khởi tạo intent kiểm tra trạng thái màn hình và trả về
        return new Intent(context, CheckStateScreenReceiver.class);
    }

    // Tạo trợ giúp cho báo động
    @Override
    public AlarmHelper createAlarmHelper() {
        // Khởi tạo và trả về trợ giúp cho báo động
        return new NotificationAlarmHelper();
    }
}
