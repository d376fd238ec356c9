package com.huawei.vmf.adapter.fservice.fm.model;

/**
 * History alarm record for the FM feature: an alarm that has been cleared, with the fields of an
 * active alarm.
 */
public class HistoryAlarm extends ActiveAlarm
{
}
