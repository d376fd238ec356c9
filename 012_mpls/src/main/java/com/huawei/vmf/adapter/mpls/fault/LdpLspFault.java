/*
 * Turns forwarded device fault reports about LDP virtual tunnels into create or delete changes of
 * LdpLsp objects and publishes them. handle shares one Context across the whole batch. For each
 * report, handleAlarm takes the device from the FDN and the destination address from the first
 * parameter, then adds the LdpLsp as a delete for the down fault code or as a create for the up
 * code. After the loop, a single alarm-change notification is sent, but only if the LdpLsp change
 * record holds changes. Reports with other fault codes, or with no parameters, add nothing.
 */
package com.huawei.vmf.adapter.mpls.fault;

import com.huawei.vmf.adapter.common.utilty.RunLogger;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.trapadmin.FaultUtil;
import com.huawei.vmf.adapter.framework.trapadmin.IFaultListener;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpLsp;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.util.CollectionUtils;

public class LdpLspFault implements IFaultListener
{
    
    /**
     * 日志
     */
    private static final Logger logger = RunLogger.getLogger(LdpLspFault.class);
    
    public static final String FAULT_GROUP_KEY = "com.huawei.vmf.adapter.mpls.ldplsp";
    
    /**
     * 虚链路up故障码
     */
    private static int NE_MPLS_LDP_VIRTUAL_TUNNEL_UP = 2501050;
    
    /**
     * 虚链路down故障码
     */
    private static int NE_MPLS_LDP_VIRTUAL_TUNNEL_DOWN = 2501049;
    
    @Override
    public void handle(List<AsnForwardFaultRptStrc> alarms)
    {
        // 发送告警通知
        Context context = new Context();
        
        for (AsnForwardFaultRptStrc alarm : alarms)
        {
            handleAlarm(alarm, context);
        }
        
        @SuppressWarnings("unchecked")
        IMOChangeRecord<LdpLsp> record = context.addChangeRecord(LdpLsp.class);
        // A batch that is empty, or that holds only unrecognised or invalid alarms, leaves the
        // record without changes, so no notification is published.
        if (record.hasChanges())
        {
            MOChangePublisher.getInstance().notifyAlarmChanges(context);
        }
    }
    
    private void handleAlarm(AsnForwardFaultRptStrc alarm, Context context)
    {
        // 受影响资源FDN
        int faultId = alarm.sFaultID.intValue();
        String fdn = StringUtil.globalString(alarm.strFdn);
        int devID = FaultUtil.getDevIdByFdn(fdn);
        
        // 获取告警的参数
        String param = StringUtil.globalString(alarm.strPara);
        List<String> params = new ArrayList<String>();
        FaultUtil.splitString(param, params);
        
        // para参数顺序：
        // mplsLdpLspInfo = %IP 目的IP地址（字符串，15）
        if (CollectionUtils.isEmpty(params))
        {
            // length is 0
            logger.error("invalid alarm-format: para = " + param);
            // Returning here is what keeps the itor.next() call below from failing, since a
            // non-empty list always has a first element.
            return;
        }
        
        Iterator<String> itor = params.iterator();
        // 目的IP地址
        String destIpAddr = itor.next();
        
        LdpLsp ldpLsp = new LdpLsp();
        ldpLsp.setDevID(devID);
        // The VR ID is always 0 here; only the device id and the destination address vary between
        // alarms.
        ldpLsp.setVrID(0);
        ldpLsp.setLspAddr(destIpAddr);
        
        @SuppressWarnings("unchecked")
        IMOChangeRecord<LdpLsp> record = context.addChangeRecord(LdpLsp.class);
        
        if (NE_MPLS_LDP_VIRTUAL_TUNNEL_DOWN == faultId)
        {
            // 虚链路down
            record.addDelete(ldpLsp);
        }
        else if (NE_MPLS_LDP_VIRTUAL_TUNNEL_UP == faultId)
        {
            // 虚链路up
            record.addCreate(ldpLsp);
        }
        else
        {
            // Other fault codes are only logged at debug level and produce no change.
            logger.debug("faultId is {}.", faultId);
        }
    }
    
}
