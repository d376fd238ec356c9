package com.huawei.vmf.netconf.datadefination;

/**
 * The hwcontext rpc attribute naming the logical system (ls) and virtual system (vs) of a request,
 * e.g. "ls=1;vs=2"; see HWContextUtil for the reverse.
 */
public class HWContext extends RpcArg
{
    /**
     * @param lrID logical system id, left out when null
     * @param vrID virtual system id, left out when 0
     */
    public HWContext(Integer lrID, int vrID)
    {
        super("hwcontext", value(lrID, vrID));
    }

    private static String value(Integer lrID, int vrID)
    {
        StringBuilder buf = new StringBuilder();
        if (lrID != null)
        {
            buf.append("ls=").append(lrID);
        }
        if (vrID != 0)
        {
            // The separator is added only after an ls entry. So (null, 2) gives "vs=2", (1, 0)
            // gives "ls=1", and (null, 0) gives "".
            buf.append(buf.length() > 0 ? ";" : "").append("vs=").append(vrID);
        }
        return buf.toString();
    }
}
