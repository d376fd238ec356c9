package com.huawei.vmf.qat.capabilitymgr.domain.boardcap;

/**
 * A function unit in the capability file of a board type: whether the board supports it.
 */
public class FuncUnit
{
    private String id;

    /**
     * False until set, so a unit that is never set reads as unsupported.
     */
    private boolean support;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public boolean isSupport()
    {
        return support;
    }

    public void setSupport(boolean support)
    {
        this.support = support;
    }
}
