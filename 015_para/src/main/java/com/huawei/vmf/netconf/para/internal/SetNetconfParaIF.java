package com.huawei.vmf.netconf.para.internal;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.communicate.core.MSGHead;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetConfPara;
import com.huawei.vmf.nemgr.asn.netconf.AsnConfNetconfResultListForMutil;
import com.huawei.vmf.nemgr.asn.netconf.AsnNetconfReqForMutil;

/**  
* Title  : 新建或修改netconf参数
*/
public interface SetNetconfParaIF
{
	/**
	 * 新建或修改netconf参数
	 * @param netconfParaList AsnNetconfReqForMutil
	 * @param rtnCodeList   AsnConfNetconfResultListForMutil
     * @param fecTask   Task
     * @param msgHead   MSGHead
	 */
	void setNetconfPara(AsnNetconfReqForMutil netconfParaList, AsnConfNetconfResultListForMutil rtnCodeList, Task fecTask, MSGHead msgHead);
	
	/**
	 * 新建或修改netconf参数
	 * @param strDevIP 设备IP
     * @param netConfPara   NetConfPara
     * @return  int
	 */
    int setNetconfParaForTrans(String strDevIP, NetConfPara netConfPara);
}
