package com.obdelin.obdelin.notification.receiver;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.obdelin.obdelin.notification.firebase.RemoteConfigSchedulerService;
import com.obdelin.obdelin.notification.service.AlarmNotificationService;

import receivers.BaseAutoStartReceiver;

/**
 * Boot-time receiver. Both PendingIntents target AlarmNotificationService with request code 0.
 * They do not replace each other because one is a foreground-service intent and the other a plain
 * service intent. FLAG_IMMUTABLE is required on API 31 and later.
 */
public class AutoStartReceiver extends BaseAutoStartReceiver {

    // Tạo Intent cho dịch vụ foreground
    @Override
    public PendingIntent createForegroundIntent(Context context) {
        // Khởi tạo Intent để khởi động AlarmNotificationService
        Intent intent = new Intent(context, AlarmNotificationService.class);
        // Đưa Intent vào PendingIntent
        return PendingIntent.getForegroundService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    // Tạo Intent cho dịch vụ bình thường
    @Override
    public PendingIntent createServiceIntent(Context context) {
        // Khởi tạo Intent để khởi động AlarmNotificationService
        Intent intent = new Intent(context, AlarmNotificationService.class);
        // Đưa Intent vào PendingIntent
        return PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void scheduleConfigSync(Context context) {
        // 3 * 60 * 1000 = 180000 ms, so the sync waits at least 3 minutes and has a deadline at 4
        // minutes.
        RemoteConfigSchedulerService.scheduleRemoteConfigJob(context,
                3 * 60 * 1000);
    }
}
