package com.huawei.vmf.netconf.datadefination;

/**
 * One attribute of the &lt;rpc&gt; element, written as name="value".
 */
public class RpcArg
{
    private final String name;

    private final String value;

    public RpcArg(String name, String value)
    {
        // Both fields are final, so an attribute never changes after it is built.
        this.name = name;
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public String getValue()
    {
        return value;
    }
}
