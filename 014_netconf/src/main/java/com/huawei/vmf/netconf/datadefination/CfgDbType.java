package com.huawei.vmf.netconf.datadefination;

/**
 * Configuration type
 * 
 * 
 * @deprecated
 */
@Deprecated
public class CfgDbType
{
    /** Check point database */
    public static final int CHECKPOINT = 5;
    
    /** Database of candidate configuration */
    public static final int CANDIDATE = 2;
    
    /** Database of running configuration */
    public static final int RUNNING = 1;
    
    /** Database of startup configuration */
    public static final int STARTUP = 3;
    
    /** Database of url */
    public static final int URL = 4;
}
