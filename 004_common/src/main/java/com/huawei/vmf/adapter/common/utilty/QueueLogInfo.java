/*
 * Holds one queue-length sample as a plain bean, with one getter and one setter per field. It
 * checks nothing and derives nothing: every value is whatever the caller last set, and a field
 * that was never set keeps the Java default (0 or null). There is no validation, so currentLength
 * and totalLength are stored independently, and nothing here keeps the current length within the
 * total.
 */
package com.huawei.vmf.adapter.common.utilty;

/**
 * One record of the queue log: the length of a message queue at a time, written as a JSON line.
 */
public class QueueLogInfo
{
    /**
     * The unit of the time value is decided by whoever sets it; this class only stores the long.
     */
    private long time;

    private String ip;

    private String service;

    private String instance;

    /**
     * Together with ip, service and instance, this field tells which queue the two lengths belong
     * to.
     */
    private String queueName;

    private int currentLength;

    private int totalLength;

    public long getTime()
    {
        return time;
    }

    public void setTime(long time)
    {
        this.time = time;
    }

    public String getIp()
    {
        return ip;
    }

    public void setIp(String ip)
    {
        this.ip = ip;
    }

    public String getService()
    {
        return service;
    }

    public void setService(String service)
    {
        this.service = service;
    }

    public String getInstance()
    {
        return instance;
    }

    public void setInstance(String instance)
    {
        this.instance = instance;
    }

    public String getQueueName()
    {
        return queueName;
    }

    public void setQueueName(String queueName)
    {
        this.queueName = queueName;
    }

    public int getCurrentLength()
    {
        return currentLength;
    }

    public void setCurrentLength(int currentLength)
    {
        this.currentLength = currentLength;
    }

    public int getTotalLength()
    {
        return totalLength;
    }

    public void setTotalLength(int totalLength)
    {
        this.totalLength = totalLength;
    }
}
