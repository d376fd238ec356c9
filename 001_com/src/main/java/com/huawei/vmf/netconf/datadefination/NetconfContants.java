/*
 * Holds the names of two XML attributes, operation and difference, with nested classes listing the
 * string values each takes, plus a DEFAULT_PASSWORD constant.
 */
package com.huawei.vmf.netconf.datadefination;

public class NetconfContants
{
    public static final String DIFFERENCE_ATTR = "difference";
    
    public static final String OPERATION_ATTR = "operation";
    
    public static final String DEFAULT_PASSWORD = "........";
    public static final class OPERATION_ENUM
    {
        public static final String MERGE = "merge";
        
        public static final String REPLACE = "replace";
        
        public static final String CREATE = "create";
        
        public static final String DELETE = "delete";
    }
    
    /**
     * CREATE and DELETE here equal those in OPERATION_ENUM, so the string alone cannot tell which
     * set it came from.
     */
    public static final class DIFFERENCE_ENUM
    {
        public static final String CREATE = "create";
        
        public static final String MODIFY = "modify";
        
        public static final String DELETE = "delete";
    }
}
