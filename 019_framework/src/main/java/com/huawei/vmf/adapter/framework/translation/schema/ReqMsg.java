package com.huawei.vmf.adapter.framework.translation.schema;

/**
 * One request to a device: the configuration XML for one virtual router.
 */
public class ReqMsg
{
    private final int vrID;

    private final String content;

    /**
     * vrID names the virtual router whose configuration XML content holds.
     */
    public ReqMsg(int vrID, String content)
    {
        this.vrID = vrID;
        this.content = content;
    }

    public int getVrID()
    {
        return vrID;
    }

    public String getContent()
    {
        return content;
    }
}
