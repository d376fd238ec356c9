package com.huawei.vmf.netconf.para.internal;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.communicate.core.MSGHead;
import com.huawei.vmf.nemgr.asn.netconf.AsnGetNetconfParaReq;
import com.huawei.vmf.nemgr.asn.netconf.AsnNetconfParaResp;

/**  
* Title  : 获取netconf参数
*/
public interface QueryNetconfParaIF
{
	/**
	 * 获取netconf参数
     * @param ipReq  AsnGetNetconfParaReq
     * @param rsp AsnNetconfParaResp
     * @param fecTask Task
     * @param msgHead MSGHead
     */
	public void queryNetconfPara(AsnGetNetconfParaReq ipReq, AsnNetconfParaResp rsp, Task fecTask, MSGHead msgHead);
}
