package com.huawei.vmf.adapter.framework.common;

/**
 * Settings of the configuration tasks, read from the system properties at start.
 */
public final class QTaskConfigInfoMgr
{
    private static final QTaskConfigInfoMgr INSTANCE = new QTaskConfigInfoMgr();

    /**
     * Read once when the class loads, so a later change of the property has no effect. Any value
     * other than "true", in any case, gives false.
     */
    private final boolean checkDeployMoState =
        Boolean.parseBoolean(System.getProperty("vmf.qtask.checkDeployMoState", "true"));

    private QTaskConfigInfoMgr()
    {
    }

    public static QTaskConfigInfoMgr getInstance()
    {
        return INSTANCE;
    }

    /**
     * @return whether a task checks that a stored MO's deploy status matches the request (default true)
     */
    public boolean isCheckDeployMoState()
    {
        return checkDeployMoState;
    }
}
