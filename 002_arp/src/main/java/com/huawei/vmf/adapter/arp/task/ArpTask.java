/*
 * Dispatches ARP commands from the task manager, each handler bound by @TaskDes to one command
 * code. A typical handler signals TrackerWrapper that the task began, runs a new task object
 * against the request and response, and reports the response's result code as the task end. The
 * create, delete, deploy, undeploy and static-info handlers check poResult for null before
 * reporting, while the table and secure-ARP handlers read rsp.result.result directly. Two handlers
 * only write a fixed result into the response. Apart from a static logger the class keeps no
 * state, so handlers can be called in any order.
 */
package com.huawei.vmf.adapter.arp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.commextend.taskmgr.TaskDes;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnQueryNEArpParamReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnQueryNEArpParamRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetArpTableReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetArpTableRsp;
import com.huawei.network.qasn.m_q_ip_security_op.QAsnGetIfSecuArpReq;
import com.huawei.network.qasn.m_q_ip_security_op.QAsnGetIfSecuArpRsp;
import com.huawei.network.qasn.m_q_ip_security_op.QAsnSetIfSecuArpReq;
import com.huawei.network.qasn.m_q_ip_security_op.QAsnSetIfSecuArpRsp;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnQueryARPTableGetVLANReq;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnQueryARPTableGetVLANRsp;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnQueryARPTableReq;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnQueryARPTableRsp;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnVerifyARPOverflowReq;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnVerifyARPOverflowRsp;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnCreateArpReq;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnCreateArpRsp;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnDeleteArpReq;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnDeleteArpRsp;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnDeployArpReq;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnDeployArpRsp;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnGetArpReq;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnGetArpRsp;
import com.huawei.vmf.adapter.common.exception.TrackerWrapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ArpTask
{
    /**
     * Only the secure-ARP get and set handlers write to this logger.
     */
    private static final Logger logger = LoggerFactory.getLogger(ArpTask.class);
    
    /**
     * Holds no state; every handler builds its own task object per call.
     */
    public ArpTask(){
        
    }
    
    /**
     * 创建ARP测试用例
     * @param req
     * @param rsp
     * @param task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11537725, cmdForServer=1)
    public void createArpStaticInfo(QAsnCreateArpReq req, QAsnCreateArpRsp rsp, Task task  )
    {
        // The begin callback comes before the task runs so that the tracker spans the whole
        // execution.
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        // A fresh CreateArpTask per call matters because it gathers conflicting entries in an
        // instance list that is never cleared.
        CreateArpTask  createArpTask = new CreateArpTask();
        createArpTask.execute(req, rsp, task);
        
        // The end callback is skipped if the task left poResult null, so in that case the begin
        // callback has no matching end.
        if(null != rsp.poResult)
        {
            TrackerWrapper.getInstance().taskEndCallBack(rsp.poResult.result);
        }
    }
    
    /**
     * 删除ARP表项
     * @param req
     * @param rsp
     * @param task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11537730, cmdForServer=1)
    public void deleteArpStaticInfo(QAsnDeleteArpReq req, QAsnDeleteArpRsp rsp, Task task  )
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        DeleteArpTask task1 = new DeleteArpTask();
        task1.execute(req, rsp, task);
        
        if(null != rsp.poResult)
        {
            TrackerWrapper.getInstance().taskEndCallBack(rsp.poResult.result);
        }
    }
    
       
    /**
     * Follows the same begin, run and guarded end sequence as create, handing the work to
     * DeployArpTask.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11537728, cmdForServer=1)
    public void deployArpStaticInfo(QAsnDeployArpReq req, QAsnDeployArpRsp rsp, Task task  )
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        DeployArpTask task1 = new DeployArpTask();
        task1.execute(req, rsp, task);
                
        if(null != rsp.poResult)
        {
            TrackerWrapper.getInstance().taskEndCallBack(rsp.poResult.result);
        }
    }
    
    /**
     * Follows the same begin, run and guarded end sequence, handing the work to UnDeployArpTask.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11537729, cmdForServer=1)
    public void unDeployArpStaticInfo(QAsnUnDeployArpReq req, QAsnUnDeployArpRsp rsp, Task task  )
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        UnDeployArpTask task1 = new UnDeployArpTask();
        task1.execute(req, rsp, task);
        
        if(null != rsp.poResult)
        {
            TrackerWrapper.getInstance().taskEndCallBack(rsp.poResult.result);
        }
    }    
    
    /**
     * Follows the same begin, run and guarded end sequence, handing the work to GetArpTask.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11537731, cmdForServer=1)
    public void getArpStaticInfo(QAsnGetArpReq req, QAsnGetArpRsp rsp, Task task  )
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        GetArpTask task1 = new GetArpTask();
        task1.execute(req, rsp, task);
        
        if(null != rsp.poResult)
        {
            TrackerWrapper.getInstance().taskEndCallBack(rsp.poResult.result);
        }
    }
    
    
    /**
     * One of several getArpTable overloads that differ only in request and response types; Java
     * resolves the call by argument type, and this one runs GetArpTableTask.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11535877, cmdForServer=1)
    public void getArpTable(QAsnGetArpTableReq req, QAsnGetArpTableRsp rsp, Task task  )
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        GetArpTableTask queryTask = new GetArpTableTask();
        queryTask.execute(req, rsp, task);
        
        // No null check here, so the task must fill rsp.result or this line throws
        // NullPointerException.
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
    }
    
    @TaskDes(taskmgrID = 5, cmdCode = 11537375, cmdForServer=1)
    public void getArpTable(QAsnQueryARPTableGetVLANReq req, QAsnQueryARPTableGetVLANRsp rsp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        // Runs GetVlanByIPndVPNTask; as with the overload above, the task must fill rsp.result
        // before the end callback reads it.
        GetVlanByIPndVPNTask queryTask = new GetVlanByIPndVPNTask();
        queryTask.execute(req, rsp, task);
        
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
    }
    
    @TaskDes(taskmgrID = 5, cmdCode = 11536714, cmdForServer=1)
    public void getArpTable(QAsnQueryARPTableReq req, QAsnQueryARPTableRsp rsp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        // Runs GetArpTableByIPTask; the same rsp.result rule applies.
        GetArpTableByIPTask queryTask = new GetArpTableByIPTask();
        queryTask.execute(req, rsp, task);
        
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
    }
    
    //先留口子
    @TaskDes(taskmgrID = 5, cmdCode = 11536554, cmdForServer=1)
    public void getArpTable(QAsnQueryNEArpParamReq req, QAsnQueryNEArpParamRsp rsp, Task task)
    {
        // Writes a fixed result code into oReturn, with no task and no tracker callbacks;
        // rsp.oReturn must already be non-null.
        rsp.oReturn.result = 1090646028; //先不支持
    }
    
    @TaskDes(taskmgrID = 5, cmdCode = 11536130, cmdForServer=1)
    public void getArpTable(QAsnVerifyARPOverflowReq req, QAsnVerifyARPOverflowRsp rsp, Task task)
    {
        // Reports result 0 without reading the request, again with no tracker callbacks;
        // rsp.result must already exist.
        rsp.result.result=0;
    }
    
    @TaskDes(taskmgrID = 5, cmdCode = 11536758, cmdForServer=1)
    public void getIfSecuArp(QAsnGetIfSecuArpReq req, QAsnGetIfSecuArpRsp rsp, Task task)
    {
        // The log lines sit outside the tracker callbacks, so the begin entry comes before
        // taskBeginCallBack and the end entry after taskEndCallBack.
        logger.info("getIfSecuArp begin. ");
        
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        GetIfSecuArpTask getIfSecuArpTask = new GetIfSecuArpTask();
        getIfSecuArpTask.execute(req, rsp, task);
        
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        
        logger.info("getIfSecuArp end. ");
    }
    
    @TaskDes(taskmgrID = 5, cmdCode = 11536759, cmdForServer=1)
    public void setIfSecuArp(QAsnSetIfSecuArpReq req, QAsnSetIfSecuArpRsp rsp, Task task)
    {
        logger.info("setIfSecuArp begin. ");
        
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        SetIfSecuArpTask setIfSecuArpTask = new SetIfSecuArpTask();
        // GetIfSecuArpTask and SetIfSecuArpTask must both fill rsp.result, because it is read
        // without a null check.
        setIfSecuArpTask.execute(req, rsp, task);
        
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        
        logger.info("setIfSecuArp end. ");
    }
}
