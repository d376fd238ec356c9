package com.huawei.vmf.netconf.service;

/**
 * Event sent to the INetconfClientEventListener of a client, e.g. when its session closes.
 */
public class NetconfClientEvent
{
    /**
     * Event type codes checked through NetconfClientEvent.getType().
     */
    public static final int TYPE_CLOSE = 1;

    public static final int TYPE_SESSION = 2;

    /** 客户端 */
    private INetconfClient source;

    /** 事件类型 */
    private int type;

    public INetconfClient getSource()
    {
        return source;
    }

    public int getType()
    {
        return type;
    }

    public void setSource(INetconfClient source)
    {
        this.source = source;
    }

    public void setType(int type)
    {
        this.type = type;
    }
}
