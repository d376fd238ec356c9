package com.huawei.vmf.qat.service.domain;

/**
 * The frame a feature page is shown in.
 */
public class FrameForm
{
    /**
     * Defaults to false, so a form sent without it reads as a page in a window of its own.
     */
    private boolean workspace;

    /**
     * @return whether the page is in the workspace rather than a window of its own
     */
    public boolean isWorkspace()
    {
        return workspace;
    }

    public void setWorkspace(boolean workspace)
    {
        this.workspace = workspace;
    }
}
