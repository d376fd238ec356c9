package com.huawei.vmf.netconf.para.internal;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.communicate.core.MSGHead;
import com.huawei.vmf.nemgr.asn.netconf.AsnDelTemplReq;
import com.huawei.vmf.nemgr.asn.netconf.AsnResult;

/**  
* Title  : 删除netconf参数模板
*/
public interface DelNetconfParaTemplateIF
{
    /**
     * 删除netconf参数模板
     * @param tmplReq AsnDelTemplReq
     * @param rsp AsnResult
     * @param fecTask  Task
     * @param msgHead MSGHead
     */
    void delNetconfParaTemplate(AsnDelTemplReq tmplReq, AsnResult rsp, Task fecTask, MSGHead msgHead);
}
