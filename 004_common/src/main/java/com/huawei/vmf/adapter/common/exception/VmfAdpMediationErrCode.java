package com.huawei.vmf.adapter.common.exception;

/**
 * Abstract only to prevent instantiation; it holds constants alone.
 */
public abstract class VmfAdpMediationErrCode {
	/**
	 * This errCode represents  the error that could not
	 *  get the information of adapters.
	 */
	public static final int VMF_ADP_MEDIATION_GET_ADAPTER_INFO_ERROR=0X42031B5F;
}
