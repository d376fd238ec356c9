/*
 * Holds int error codes, one per failure kind, in the same form as the errorCode that VMFException
 * stores and returns from getErrorCode(). Callers match codes by numeric value, not by name, so
 * changing a value changes which handlers react to it. Several values here are equal to constants
 * in VmfErrorCode, and those pairs cannot be told apart at runtime.
 */
package com.huawei.vmf.adapter.common.exception;

public class VmfAdpFrameworkErrCode {

	public static final int VMF_AUTO_SYNC_NE_TIME_EXCEPTION = 0X41012089;
	
	public static final int VMF_ADP_FRAMEWORK_ASN_TRANSFORM_EXCEPTION=0X42031B70;		
	public static final int VMF_ADP_FRAMEWORK_ATTR_VALUE_OUT_OF_RANGE=0X42031B6B;
	public static final int VMF_ADP_FRAMEWORK_DB_ARLEAY_EXIST=0X42031B69;
	
	public static final int VMF_ADP_FRAMEWORK_DEVICE_ARLEAY_EXIST=0X42031B68;
	public static final int VMF_ADP_FRAMEWORK_DEVICE_CAPABILITY_NOT_SUPPORT=0X42031B65;
	public static final int VMF_ADP_FRAMEWORK_FULL_SYNC_PARSE_ERROR_FILE_FAIL=0X42031B63;
	public static final int VMF_ADP_FRAMEWORK_INC_SYNC_FAIL=0X42031B62;
	public static final int VMF_ADP_FRAMEWORK_MO_IS_NOT_DEPLOYMO=0X42031B6D;
	
	public static final int VMF_ADP_FRAMEWORK_MO_NOT_EXIST=0X42031B6E;
	public static final int VMF_ADP_FRAMEWORK_NO_OPTINAL_ATTR_VALUE_IS_NULL=0X42031B6A;
	/**
	 * Has the same value, 0X42031B6C, as VmfErrorCode.MO_CONFIG_CANCEL. In the same way,
	 * MO_IS_NOT_DEPLOYMO and MO_NOT_EXIST on the nearby lines equal their VmfErrorCode namesakes.
	 */
	public static final int VMF_ADP_FRAMEWORK_OPER_CANCEL=0X42031B6C;
	public static final int VMF_ADP_FRAMEWORK_SCHEMA_TRANSFORM_EXCEPTION=0X42031B6F;
	public static final int VMF_ADP_FRAMEWORK_DEVICE_NOT_SUPPORT_EXCEPTION=0X42020850;	
	public static final int VMF_ADP_FRAMEWORK_SERVICE_DEPLOY_FAIL=0X42031B60;
	public static final int VMF_ADP_FRAMEWORK_SERVICE_PERFORM_FAIL=0X42031B71;
	public static final int VMF_ADP_FRAMEWORK_SERVICE_METHOD_FAIL=0X42030010;
	public static final int VMF_ADP_FRAMEWORK_SERVICE_QUERY_FAIL=0X42031B61;
	/**
	 * Has the same value, 0X42031B66, as VmfErrorCode.FAIL and TE_ERR_OPERATION_FAIL.
	 * TASK_PART_SUCCESS on the next line equals VmfErrorCode.POK, so a check against either name
	 * matches both.
	 */
	public static final int VMF_ADP_FRAMEWORK_TASK_FAIL=0X42031B66;		
	public static final int VMF_ADP_FRAMEWORK_TASK_PART_SUCCESS=0X42031B67;
	public static final int VMF_ADP_FRAMEWORK_TASK_QUERY_ERROR_FAIL=0X42031B64;
	
	public static final int VMF_ADP_FRAMEWORK_CANNOT_DELETE_DEPLOY_MO=0X42031B72;
	public static final int VMF_ADP_FRAMEWORK_SYNC_DEV_NOT_SUPPORT_STOP=0X42031B73;
	public static final int VMF_ADP_FRAMEWORK_SYNC_STOP_FAIL=0X42031B74;
	public static final int VMF_ADP_FRAMEWORK_SYNC_QUERY_STATE_FAIL=0X42031B75;
	public static final int VMF_ADP_FRAMEWORK_SYNC_DEV_FTP_FAIL=0X42031B76;
	public static final int VMF_ADP_FRAMEWORK_SYNC_QUERY_FTP_FAIL=0X42031B77;
	
	
	public static final int VMF_ADP_FRAMEWORK_APS_DB_ARLEAY_EXIST=0X42030034;
		
}
