/*
 * Deprecated integer codes 1 to 5 for the merge, replace, create, delete and none operations.
 */
package com.huawei.vmf.netconf.datadefination;

/**
 * @deprecated
 */
@Deprecated
public class Operation
{
    public static final int MERGE = 1;
    
    public static final int REPLACE = 2;
    
    public static final int CREATE = 3;
    
    public static final int DELETE = 4;
    
    public static final int NONE = 5;
}
