/*
 * Turns forwarded OAM protection-switch fault reports into protection-group status entries and
 * sends the batch as one QAsnSwitchProtectionGroupRpt with code 65703. parseParams splits the
 * alarm's para and detail strings into one positional token list. handleAlarm acts only on the two
 * OAM switch fault codes: it keys the group by device id and working tunnel name, and reads the
 * working and protection tunnel states and the switch result from fixed positions. Missing or
 * unparseable positions become -1 rather than failing the alarm.
 */
package com.huawei.vmf.adapter.mpls.fault;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelPGStatus;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnSwitchProtectionGroupRpt;
import com.huawei.vmf.adapter.common.utilty.RunLogger;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.trapadmin.FaultUtil;
import com.huawei.vmf.adapter.framework.trapadmin.IFaultListener;
import com.huawei.vmf.adapter.fservice.mpls.fdn.PtnTunnelGroupFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.PtnTunnelGroup;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.util.CollectionUtils;

public class ProtectionFault implements IFaultListener
{
    public static final String FAULT_GROUP_KEY = "com.huawei.vmf.adapter.mpls.protection";
    
    private static final Logger LOGGER = RunLogger.getLogger(ProtectionFault.class);
    
    /**
     * The positions below index the token list that parseParams fills by splitting para first and
     * then detail into the same list.
     */
    private static final int NE_MPLS_FAULT_PARAS_COUNT = 1;
    
    private static final int NE_MPLS_FAULT_WORKTNL_NAME = 0;
    
    private static final int NE_MPLS_FAULT_WORKTNL_ID = 1;
    
    private static final int NE_MPLS_FAULT_PROTTNL_NAME = 2;
    
    private static final int NE_MPLS_FAULT_PROTTNL_ID = 3;
    
    private static final int NE_MPLS_FAULT_SWITCH_RESULT = 4;
    
    private static final int NE_MPLS_FAULT_WORKTNL_STATE = 5;
    
    private static final int NE_MPLS_FAULT_PROTTNL_STATE = 6;
    
    private static final int NE_MPLS_FAULT_LOCAL_STATE = 7;
    
    private static final String NE_MPLS_FAULT_SWITCH_RESULT_WORK = "working-tunnel";
    
    private static final String NE_MPLS_FAULT_SWITCH_RESULT_PROT = "protection-tunnel";
    
    private static final int NE_MPLS_FAULT_SWITCH_RESULT_ENUM_WORK = 0;
    
    private static final int NE_MPLS_FAULT_SWITCH_RESULT_ENUM_PROT = 1;
    
    private static final int NE_MPLS_FAULT_DEFAULT = -1;
    
    private static final int NE_MPLS_OAM_SWITCH_PROTECT_TUNNEL_ID = 1100166;
    
    private static final int NE_MPLS_OAM_SWITCH_WORK_TUNNEL_ID = 1100165;
    
    // 主链路UP
    private static final int NE_MPLS_PRIMARYLSP_UP = 2600453;
    
    // 主链路DOWN
    private static final int NE_MPLS_PRIMARYLSP_DOWN = 2600454;
    
    @Override
    public void handle(List<AsnForwardFaultRptStrc> alarms)
    {
        // Collects entries across the whole batch, one for each accepted switch alarm.
        List<QAsnTunnelPGStatus> tunnelPGStatuses = new ArrayList<QAsnTunnelPGStatus>();
        for (AsnForwardFaultRptStrc alarm : alarms)
        {
            handleAlarm(alarm, tunnelPGStatuses);
        }
        // A batch that is empty, or that holds no switch alarms, sends nothing; the report is
        // logged both before and after sending.
        if (!CollectionUtils.isEmpty(tunnelPGStatuses))
        {
            LOGGER.info("Start notify QAsnSwitchProtectionGroupRpt");
            QAsnSwitchProtectionGroupRpt asnRpt = new QAsnSwitchProtectionGroupRpt();
            asnRpt.lstProtectGroupStatus.addAll(tunnelPGStatuses);
            FaultUtil.sendNoReliableEvent(65703, asnRpt);
            LOGGER.info("End notify QAsnSwitchProtectionGroupRpt {}", asnRpt);
        }
    }
    
    private void handleAlarm(AsnForwardFaultRptStrc alarm, List<QAsnTunnelPGStatus> tunnelPGStatuses)
    {
        // 加载告警信息para、Detail
        List<String> paraSource = parseParams(alarm);
        // 获取告警id
        int faultId = alarm.sFaultID.intValue();
        // 受影响资源FDN
        String fdn = StringUtil.globalString(alarm.strFdn);
        int iDevID = FaultUtil.getDevIdByFdn(fdn);
        // 校验警参数的有效性
        if (CollectionUtils.isEmpty(paraSource))
        {
            // Alarms whose parameters failed validation in parseParams come back as an empty list
            // and stop here.
            return;
        }
        
        // Only the working-tunnel and protection-tunnel switch codes, 1100165 and 1100166, produce
        // an entry; every other fault code is ignored.
        if ((NE_MPLS_OAM_SWITCH_WORK_TUNNEL_ID == faultId) || (NE_MPLS_OAM_SWITCH_PROTECT_TUNNEL_ID == faultId))
        {
            // 工作隧道名
            String workTunnelName = paraSource.get(NE_MPLS_FAULT_WORKTNL_NAME);
            QAsnTunnelPGStatus qAsnPGStatus = new QAsnTunnelPGStatus();
            // 保护组key
            qAsnPGStatus.oProtectionGroupKey = getProtectionGroupKey(iDevID, workTunnelName);
            // 工作隧道状态
            qAsnPGStatus.iworkTnlStatus = getFaultProperty(paraSource, NE_MPLS_FAULT_WORKTNL_STATE);
            // 保护隧道状态
            qAsnPGStatus.iProtectTnlStatus = getFaultProperty(paraSource, NE_MPLS_FAULT_PROTTNL_STATE);
            // 切换结果
            qAsnPGStatus.iSwitchResult = getSwitchResult(paraSource);
            tunnelPGStatuses.add(qAsnPGStatus);
        }
    }
    
    private List<String> parseParams(AsnForwardFaultRptStrc alarm)
    {
        // 获取参数: strPara
        String para = StringUtil.globalString(alarm.strPara);
        // 获取参数: strDetail
        String detail = StringUtil.globalString(alarm.strDetail);
        List<String> paraSource = new ArrayList<String>();
        FaultUtil.splitString(para, paraSource);
        FaultUtil.splitString(detail, paraSource);
        // 校验警参数的有效性
        if (CollectionUtils.isEmpty(paraSource) || paraSource.size() < NE_MPLS_FAULT_PARAS_COUNT
            || StringUtil.isEmpty(paraSource.get(0)))
        {
            LOGGER.error("invalid alarm-format: para = {} detail = {}", para, detail);
            return Collections.emptyList();
        }
        return paraSource;
    }
    
    private QAsnUniResID getProtectionGroupKey(int devID, String workTunnelName)
    {
        PtnTunnelGroupFdnParser fdnParser = new PtnTunnelGroupFdnParser();
        PtnTunnelGroup ptnTunnelGroup = new PtnTunnelGroup();
        ptnTunnelGroup.setDevID(devID);
        ptnTunnelGroup.setWorkTnlName(workTunnelName);
        return fdnParser.getUniResID(ptnTunnelGroup);
    }
    
    /**
     * Returns the integer at the given position, or -1 when the list is too short, the token is
     * null, or parsing throws. For example, tokens [T1, 5, T2, 6, protection-tunnel, 1] give 1 for
     * position 5 and -1 for position 6.
     */
    private int getFaultProperty(List<String> paraSource, int position)
    {
        try
        {
            if (paraSource.size() > position && null != paraSource.get(position))
            {
                // A non-numeric token such as "up" makes parseInt throw, and the catch below turns
                // that into -1.
                return Integer.parseInt(paraSource.get(position));
            }
            else
            {
                // 默认值-1
                return NE_MPLS_FAULT_DEFAULT;
            }
        }
        catch (Exception e)
        {
            LOGGER
                .error("getFaultProperty error : params = {} ,position: {}", paraSource, position);
            return NE_MPLS_FAULT_DEFAULT;
        }
    }
    
    /**
     * Reads position 4 and compares it case-insensitively: "working-tunnel" gives 0,
     * "protection-tunnel" gives 1, and any other text, a missing token or an error gives -1. With
     * the example tokens above, it returns 1.
     */
    private int getSwitchResult(List<String> paraSource)
    {
        try
        {
            if (paraSource.size() > NE_MPLS_FAULT_SWITCH_RESULT && null != paraSource.get(NE_MPLS_FAULT_SWITCH_RESULT))
            {
                if (NE_MPLS_FAULT_SWITCH_RESULT_WORK.equalsIgnoreCase(paraSource.get(NE_MPLS_FAULT_SWITCH_RESULT)))
                {
                    return NE_MPLS_FAULT_SWITCH_RESULT_ENUM_WORK;
                }
                else if (NE_MPLS_FAULT_SWITCH_RESULT_PROT.equalsIgnoreCase(paraSource.get(NE_MPLS_FAULT_SWITCH_RESULT)))
                {
                    return NE_MPLS_FAULT_SWITCH_RESULT_ENUM_PROT;
                }
                else
                {
                    // 默认值-1
                    return NE_MPLS_FAULT_DEFAULT;
                }
            }
            else
            {
                // 默认值-1
                return NE_MPLS_FAULT_DEFAULT;
            }
        }
        catch (Exception e)
        {
            LOGGER.error("getSwitchResult error : params = {}", paraSource);
            return NE_MPLS_FAULT_DEFAULT;
        }
        
    }
    
}
