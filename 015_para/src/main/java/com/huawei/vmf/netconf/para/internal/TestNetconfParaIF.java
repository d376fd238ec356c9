package com.huawei.vmf.netconf.para.internal;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.communicate.core.MSGHead;
import com.huawei.vmf.nemgr.asn.netconf.AsnResult;
import com.huawei.vmf.nemgr.asn.netconf.AsnTestParaReq;

/**  
* Title  : 测试接口
*/
public interface TestNetconfParaIF
{
	/**
	 * 测试接口
     * @param devipList   AsnTestParaReq
     * @param testRslt  AsnResult
     * @param fecTask   Task
     * @param msgHead   MSGHead
	 */
	public void testNetconfPara(AsnTestParaReq devipList, AsnResult testRslt, Task fecTask, MSGHead msgHead);
}
