package com.huawei.vmf.qat.security.support;

/**
 * The device the session of the current thread works on, set when a request comes in.
 */
public final class PrimaryDeviceHolder
{
    /**
     * Per thread and never removed here; a pooled thread keeps the last IP until it is set again.
     */
    private static final ThreadLocal<String> DEVICE_IP = new ThreadLocal<String>();

    private PrimaryDeviceHolder()
    {
    }

    /**
     * @return IP of the device, null when no device is chosen
     */
    public static String getDeviceIp()
    {
        return DEVICE_IP.get();
    }

    public static void setDeviceIp(String deviceIp)
    {
        DEVICE_IP.set(deviceIp);
    }
}
