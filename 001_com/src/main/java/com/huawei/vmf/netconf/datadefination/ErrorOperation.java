/*
 * Integer codes for edit-config error handling, decoded by EditConfigArg's deprecated int
 * constructor.
 */
package com.huawei.vmf.netconf.datadefination;

@Deprecated
public class ErrorOperation 
{
	public static final int NONE = 0;
	public static final int STOP_ON_ERROR = 1;
	public static final int ROLLBACK_ON_ERROR = 2;
	public static final int CONTINUE_ON_ERROR = 3;
}
