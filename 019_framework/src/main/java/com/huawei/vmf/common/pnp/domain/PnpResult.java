package com.huawei.vmf.common.pnp.domain;

/**
 * Result of fetching the package of a device: 0 and the package, or an error code and its reason.
 */
public class PnpResult
{
    private final int result;

    private final PnpForm pnpForm;

    private final String reason;

    /**
     * Nothing is checked: a success may come without a form, and a failure without a reason.
     */
    public PnpResult(int result, PnpForm pnpForm, String reason)
    {
        this.result = result;
        this.pnpForm = pnpForm;
        this.reason = reason;
    }

    /**
     * @return 0 on success, else the error code
     */
    public int getResult()
    {
        return result;
    }

    public PnpForm getPnpForm()
    {
        return pnpForm;
    }

    public String getReason()
    {
        return reason;
    }
}
