package com.huawei.vmf.netconf.para.internal;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.communicate.core.MSGHead;
import com.huawei.vmf.nemgr.asn.netconf.AsnNetconfTemplResp;
import com.huawei.vmf.nemgr.asn.netconf.AsnNullMsgReq;

/**  
* Title  : 获取netconf参数模板
*/
public interface QueryNetconfParaTemplateIF
{
	/**
	 * 获取netconf参数模板
	 * @param req   AsnNullMsgReq
	 * @param rsp AsnNetconfTemplResp
	 * @param fecTask Task
	 * @param msgHead   MSGHead
	 */
	void queryNetconfParaTemplate(AsnNullMsgReq req, AsnNetconfTemplResp rsp, Task fecTask, MSGHead msgHead);
}
