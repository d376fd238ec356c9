/*
 * Converts a batch of forwarded MPLS LSP and TE tunnel fault reports into tunnel run-status
 * entries and sends them as one report. For each alarm, getAlarmId maps a recovery of a down fault
 * to the matching up code. handleAlarm then turns the up or down code into an operational status
 * and resolves the tunnel from the alarm FDN through a StaticTunnelFdnParser. Finally,
 * switchTunnelRunStatus maps that status to enable, disable or -1. Alarms that carry no
 * parameters, or whose FDN resolves to no tunnel, are dropped; if none remain, nothing is sent.
 */
package com.huawei.vmf.adapter.mpls.fault;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelRunStatusInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnRunStatusChangeTunnelRpt;
import com.huawei.vmf.adapter.common.utilty.RunLogger;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.trapadmin.FaultUtil;
import com.huawei.vmf.adapter.framework.trapadmin.IFaultListener;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.util.CollectionUtils;

public class LspFault implements IFaultListener
{
    private static final Logger LOGGER = RunLogger.getLogger(LspFault.class);
    
    public static final String FAULT_GROUP_KEY = "com.huawei.vmf.adapter.mpls.lsp";
    
    public static final int NE_MPLS_LSP_UP = 1101400;
    
    public static final int NE_MPLS_LSP_DOWN = 1101401;
    
    public static final int NE_MPLS_TE_UP = 2600892;
    
    public static final int NE_MPLS_TE_DOWN = 2600891;
    
    private static final int ASN_ENUM_NE_MPLS_SERVICE_TYPE_TUNNEL = 1;
    
    private static final int ASN_ENUM_NE_MPLS_SERVICE_TYPE_STATICLSP = 2;
    
    private static final int ASN_ENUM_SCD_OPER_STATUS_FRR_SWITCH = 5;
    
    private static final int ASN_ENUM_SCD_OPER_STATUS_HSB_SWITCH = 6;
    
    private static final int ASN_ENUM_SCD_OPER_STATUS_OB_SWITCH = 7;
    
    private static final int ASN_ENUM_SCD_OPER_STATUS_UP = 1;
    
    private static final int ASN_ENUM_SCD_OPER_STATUS_DOWN = 2;
    
    private static final int ASN_ENUM_SCD_OPER_STATUS_TESTING = 3;
    
    private static final int ASN_ENUM_SCD_OPER_STATUS_UNKNOWN = 4;
    
    private static final int ENUM_TUNNEL_ENABLE_TUNNEL_DISABLE = 0;
    
    private static final int ENUM_TUNNEL_ENABLE_TUNNEL_ENABLE = 1;
    
    private static final int NEMPLD_FAULT_LSP_COUNT = 1;
    
    /**
     * Created once in the constructor and reused for every alarm this listener handles.
     */
    private IFdnParser<StaticTunnel> fdnParser;
    
    public LspFault()
    {
        fdnParser = new StaticTunnelFdnParser();
    }
    
    @Override
    public void handle(List<AsnForwardFaultRptStrc> alarms)
    {
        List<QAsnTunnelRunStatusInfo> tunnelRunStatusInfos = new ArrayList<QAsnTunnelRunStatusInfo>();
        for (AsnForwardFaultRptStrc alarm : alarms)
        {
            handleAlarm(alarm, tunnelRunStatusInfos);
        }
        
        // Everything from one batch goes into a single QAsnRunStatusChangeTunnelRpt sent with code
        // 65690; an empty result sends nothing.
        if (!CollectionUtils.isEmpty(tunnelRunStatusInfos))
        {
            QAsnRunStatusChangeTunnelRpt asnRpt = new QAsnRunStatusChangeTunnelRpt();
            asnRpt.lstTunnelStatusInfo.addAll(tunnelRunStatusInfos);
            FaultUtil.sendNoReliableEvent(65690, asnRpt);
        }
    }
    
    private int getAlarmId(AsnForwardFaultRptStrc oFaultRpt)
    {
        // 获取告警id
        int faultId = oFaultRpt.sFaultID.intValue();
        
        // 如果为主告警
        if (FaultUtil.isPrimaryFault(oFaultRpt))
        {
            // Primary faults are checked first, so an alarm that FaultUtil reports as both primary
            // and recovery keeps its raw code.
            return faultId;
        }
        // 如果为恢复告警
        if (FaultUtil.isRecoverFault(oFaultRpt))
        {
            // 转换为对应的up故障id
            switch (faultId)
            {
                // A cleared down fault means the tunnel is back. For example, a recovery of
                // 1101401 becomes 1101400 and later yields run status 1. Recoveries of any other
                // code keep their own code.
                case NE_MPLS_LSP_DOWN:
                    faultId = NE_MPLS_LSP_UP;
                    break;
                case NE_MPLS_TE_DOWN:
                    faultId = NE_MPLS_TE_UP;
                    break;
                default:
                    // do nothing
                    break;
            }
        }
        return faultId;
    }
    
    private void handleAlarm(AsnForwardFaultRptStrc oEmfFaultInfo, List<QAsnTunnelRunStatusInfo> tunnelRunStatusInfos)
    {
        // 受影响资源FDN
        String fdn = StringUtil.globalString(oEmfFaultInfo.strFdn);
        
        int faultId = getAlarmId(oEmfFaultInfo);

        // 获取告警的参数
        String param = StringUtil.globalString(oEmfFaultInfo.strPara);
        List<String> params = new ArrayList<String>();
        FaultUtil.splitString(param, params);
        // 校验警参数的有效性
        if (CollectionUtils.isEmpty(params) || params.size() < NEMPLD_FAULT_LSP_COUNT)
        {
            LOGGER.error("invalid alarm-format: para = {}", param);
            return;
        }
        
        // 确定隧道上下线状态
        // LSP_UP 1101400
        // TE_UP 2600892
        int iOperStatus = 4;
        if ((NE_MPLS_LSP_UP == faultId) || (NE_MPLS_TE_UP == faultId))
        {
            iOperStatus = 1;
        }
        if ((NE_MPLS_LSP_DOWN == faultId) || (NE_MPLS_TE_DOWN == faultId))
        {
            iOperStatus = 2;
        }
        
        // 设置关联隧道信息
        QAsnTunnelRunStatusInfo info = new QAsnTunnelRunStatusInfo();
        // 解析隧道FDN
        StaticTunnel mo = fdnParser.getIndexMo(fdn);
        // When no tunnel can be taken from the FDN, the alarm adds no entry to the report.
        if (null != mo)
        {
            info.oNotifyTnlKey = fdnParser.getUniResID(mo);
            info.iRunStatus = switchTunnelRunStatus(iOperStatus);
            tunnelRunStatusInfos.add(info);
        }
        return;
    }
    
    /**
     * Maps the operational status to the run status that is sent out: 1 gives 1, 4 gives -1, and
     * every other value, including 2, gives 0. For example, a TE down alarm 2600891 gives status 2
     * and therefore run status 0.
     */
    private int switchTunnelRunStatus(int asnTunnelStatus)
    {
        if (ASN_ENUM_SCD_OPER_STATUS_UP == asnTunnelStatus)
        {
            return ENUM_TUNNEL_ENABLE_TUNNEL_ENABLE;
        }
        
        if (ASN_ENUM_SCD_OPER_STATUS_UNKNOWN == asnTunnelStatus)
        {
            return -1;
        }
        
        return ENUM_TUNNEL_ENABLE_TUNNEL_DISABLE;
    }
    
}
