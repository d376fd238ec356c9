package com.huawei.vmf.netconf.para.internal;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.communicate.core.MSGHead;
import com.huawei.vmf.nemgr.asn.netconf.AsnConfNetconfTmplReq;
import com.huawei.vmf.nemgr.asn.netconf.AsnConfNetconfTmplResp;

/**  
* Title  : 修改netconf参数模板
*/
public interface ModifyNetconfParaTemplateIF
{
    /**
     * 修改netconf参数模板
     * @param req AsnConfNetconfTmplReq
     * @param rsp AsnConfNetconfTmplResp
     * @param fecTask Task
     * @param msgHead MSGHead
     */
    void modifyNetconfParaTemplate(AsnConfNetconfTmplReq req, AsnConfNetconfTmplResp rsp, Task fecTask, MSGHead msgHead);
}
