package com.obdelin.obdelin.notification.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.notification.receiver.AlarmNotificationReceiver;
import com.obdelin.obdelin.notification.receiver.CheckStateScreenReceiver;
import com.obdelin.obdelin.ui.activity.SplashScreenActivity;

import receivers.BaseAlarmReceiver;
import receivers.BaseScreenStateReceiver;

import services.BaseNotificationService;

/**
 * The content and push PendingIntents both use request code 0. One is an activity intent and the
 * other a broadcast, so they stay distinct. The push broadcast is told apart inside
 * AlarmNotificationReceiver by its "PUSH" action.
 */
public class AlarmNotificationService extends BaseNotificationService {
    // Tạo receiver cho báo động
    @Override
    public BaseAlarmReceiver createReceiver() {
        // Trả về một instance của AlarmNotificationReceiver
        return new AlarmNotificationReceiver();
    }

    // Xác định id tài nguyên của icon đặc biệt
    @Override
    public int getIconResId() {
        // Trả về id tài nguyên của icon đặc biệt
        return R.drawable.ic_logo_push;
    }

    // Tạo receiver kiểm tra trạng thái màn hình
    @Override
    public BaseScreenStateReceiver createCheckStateReceiver() {
        // Trả về một instance của CheckStateScreenReceiver
        return new CheckStateScreenReceiver();
    }

    // Tạo Intent cho content
    @Override
    public PendingIntent createContentIntent(Context context) {
        // Khởi tạo Intent để khởi động SplashScreenActivity
        Intent intent = new Intent(context, SplashScreenActivity.class);
        // Đưa Intent vào PendingIntent
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    // Tạo Intent cho pushing notification
    @Override
    public PendingIntent createPushIntent(Context context) {
        // Khởi tạo Intent để khởi động AlarmNotificationReceiver
        Intent intent = new Intent(context, AlarmNotificationReceiver.class);
        // Thiết lập action cho Intent
        intent.setAction("PUSH");
        // Đưa Intent vào PendingIntent
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * getString needs the service's Context, so this only works after the service is attached.
     */
    @Override
    public String getTitle() {
        return getString(R.string.app_name);
    }


}
