/*
 * Receives forwarded fault reports, keeps those whose fault ID is in a fixed set of BFD session
 * state alarms, and turns each one into a sessState update on a BFD session identified from the
 * report's FDN. The updates collect in a per-call Context and are merged to the database once at
 * the end of handle. When a user configuration flag is set, selected reports also produce port
 * status entries, which are sent together as one reliable event unless an IExtServic extension
 * point service is registered.
 */
package com.huawei.vmf.adapter.bfd.fault;

import com.huawei.commextend.frameutil.CommonDBInfoUtil;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortOAMStatus;
import com.huawei.network.qasn.m_q_interface_op.QAsnPortStatusChgRpt;
import com.huawei.vmf.adapter.bfd.util.BfdUtil;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.BfdKeyParser;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MessageSessionFactory;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.tpoam.service.IExtServic;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.trapadmin.IFaultListener;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * <BFD会话相关的监听器>
 */
public class BfdFaultListener implements IFaultListener {
    // BFD会话状态告警ID集合
    private static Set<Integer> stateFaultIDSet = new HashSet<Integer>();

    private static final Logger LOGGER = LoggerFactory.getLogger(BfdFaultListener.class);
    
    static {
        // Filled once at class load; handle forwards only reports whose sFaultID matches one of
        // these alarm constants.
        stateFaultIDSet.add(BfdUtil.HW_BFD_SESS_DOWN_ALARM);
        stateFaultIDSet.add(BfdUtil.HW_BFD_SESS_UP_ALARM);
        stateFaultIDSet.add(BfdUtil.BFD_DOWN_ALARM);
    }

    /**
     * BFD会话变更进行处理
     * 
     * @param faultRptList
     *            告警信息
     */
    @Override
    public void handle(List<AsnForwardFaultRptStrc> faultRptList) {
        LOGGER.info("start BfdFaultListener");
        // One Context per call gathers the session modifications made in handleStateAlarm so they
        // are merged in a single batch below.
        Context context = new Context();
        
        List<AsnForwardFaultRptStrc> stateFaultRptList = new ArrayList<AsnForwardFaultRptStrc>();
        int faultId;
        for (AsnForwardFaultRptStrc faultRpt : faultRptList) {
            // Reports without a fault ID are skipped without being logged.
            if (faultRpt.sFaultID == null) {
                continue;
            }
            faultId = faultRpt.sFaultID.intValue();
            if (stateFaultIDSet.contains(Integer.valueOf(faultId))) {
                stateFaultRptList.add(faultRpt);
                LOGGER.error("BfdFaultListener handle Alarm ID:" + faultId);
            }
            else {
                LOGGER.error("BfdFaultListener handle unknown Alarm ID:" + faultId);
            }
        }
        // Called even when nothing matched; handleStateAlarm then returns early and records
        // nothing.
        handleStateAlarm(stateFaultRptList, context);

        // Merges only when the context holds a BfdCfgSession record with modifications; a merge
        // failure is logged and not rethrown.
        if (null != context.getDBChangeRecord(BfdCfgSession.class)
                && context.getDBChangeRecord(BfdCfgSession.class).hasModify()) {
            try {
                DaoFactory.getInstance().getDefaultVmfDao(context).merge(BfdCfgSession.class, false);
            }
            catch (VMFException e) {
                LOGGER.error("BfdFaultListener merge BfdCfgSession failed!", e);
            }
        }

        LOGGER.info("end BfdFaultListener");
    }

    /**
     * 处理DOWN&UP
     * 
     * @param stateFaultList
     *            告警集
     */
    private void handleStateAlarm(List<AsnForwardFaultRptStrc> stateFaultList, Context context) {
        if (CollectionUtils.isEmpty(stateFaultList)) {
            return;
        }
        // One report object collects port status entries for all alarms in this batch, so at most
        // one event is sent per call.
        QAsnPortStatusChgRpt portStatusRpt = new QAsnPortStatusChgRpt();
        for (AsnForwardFaultRptStrc stateFault : stateFaultList) {
            // Each report needs a non-empty FDN and a parameter string, because handlePortState
            // parses strPara later.
            if (null == stateFault.strFdn || 0 == stateFault.strFdn.length || null == stateFault.strPara) {
                LOGGER.error("BfdFaultListener.handleStateAlarm(), stateFault.strFdn or strPara is null...");
                continue;
            }
            // The session is built from the FDN alone, holding device ID and name, and serves as
            // the key for the sessState modification.
            BfdCfgSession bfdCfgSession = getbfdCfgSession(StringUtil.globalString(stateFault.strFdn));
            // A missing name or a name of "--" is skipped, so no change is recorded.
            if (null == bfdCfgSession.getSessName() || "--".equals(bfdCfgSession.getSessName())) {
                continue;
            }
            // UP alarm ID sets UP; any other ID with cFaultFlag 2 also sets UP; everything else,
            // including a null flag, sets DOWN. For example, a down alarm carrying cFaultFlag 2
            // yields UP.
            if (stateFault.sFaultID.intValue() == BfdUtil.HW_BFD_SESS_UP_ALARM) {
                bfdCfgSession.setSessState(BfdCfgSession.SESS_STATE_ENUM.UP);
            }
            else if(null != stateFault.cFaultFlag && 2 == stateFault.cFaultFlag.intValue()) {
                bfdCfgSession.setSessState(BfdCfgSession.SESS_STATE_ENUM.UP);
            }else{
                bfdCfgSession.setSessState(BfdCfgSession.SESS_STATE_ENUM.DOWN);
            }
            // Only sessState is marked as changed, so the change record names just that property.
            context.addDBChangeRecord(BfdCfgSession.class).addModify(bfdCfgSession,
                    new PropertyChangeItem("sessState"));
            
            // The configuration flag is read once per state alarm, not once per call.
            if (this.isEnableBfdSessionDown()) {
                handlePortState(portStatusRpt, stateFault, bfdCfgSession);
            }
        }
        // With an IExtServic extension registered the method returns here, after session changes
        // are recorded but before any port status event is sent.
        Object extObj = ExtendPointServiceMgr.getInstance().getExtendPoitService(IExtServic.class);
        if (null != extObj) {
            return;
        }
        if (!CollectionUtils.isEmpty(portStatusRpt.portStatusList)) {
            // A send failure is logged without the exception and without a retry; session updates
            // already in the context are still merged by handle.
            IMessageSession session = MessageSessionFactory.getSession();
            try {
                session.sendReliableEvent(BfdUtil.QEVENT_PORT_STATUS_CHG, portStatusRpt);
            }
            catch (VMFException e) {
                LOGGER.error("sendReliableEvent:" + portStatusRpt.getClass().getName() + " EventID:"
                        + BfdUtil.QEVENT_PORT_STATUS_CHG);
            }
        }
    }
    
    /**
     * 是否开启bfd 手工将会话状态置为down功能。
     */
    private boolean isEnableBfdSessionDown()
    {
        boolean dbResult = false;
        try
        {
            // Boolean.parseBoolean turns anything but a case-insensitive "true", including null,
            // into false, and lookup errors also give false.
            String flag = CommonDBInfoUtil.getUserCfgInfo(VMF_TDT_NAME,
                    ISENABLE_BFDSESSIONDOWN);
            dbResult = Boolean.parseBoolean(flag);
            return dbResult;
        }
        catch (Exception e)
        {
            LOGGER.error("parse isEnableBfdSessionDown error.", e);
            return false;
        }

    }

    /**
     * Builds one port status entry from the alarm's parameter text and appends it to
     * portStatusRpt; each early return adds nothing. It also overwrites the session's outIfName,
     * which then feeds the port index.
     */
    private void handlePortState(QAsnPortStatusChgRpt portStatusRpt, AsnForwardFaultRptStrc stateFault,
            BfdCfgSession bfdCfgSession) {
        // No entry for a null cFaultFlag, a flag of 3, or the UP alarm ID.
        if (null == stateFault.cFaultFlag || 3 == stateFault.cFaultFlag.intValue()
                || stateFault.sFaultID.intValue() == BfdUtil.HW_BFD_SESS_UP_ALARM) {
            return;
        }
        String bindType = findAlarmValue(StringUtil.globalString(stateFault.strPara), "BindType=", "绑定类型=");
        // BFD绑定类型缺失或以"Trap_Fault+BFD"开头的都无需处理
        if (null == bindType || bindType.indexOf("Trap_Fault+BFD") == 0) {
            return;
        }
        // 排除指定原因的告警
        String reason = findAlarmValue(StringUtil.globalString(stateFault.strPara), "Reason=", "原因=");
        // Matching is by case-sensitive substring, so any reason containing one of these four
        // words anywhere is excluded.
        if (null != reason
                && (reason.indexOf("Administratively") >= 0 || reason.indexOf("Concatenated") >= 0
                        || reason.indexOf("No") >= 0 || reason.indexOf("Receive") >= 0)) {
            return;
        }

        // 提取告警中的接口名称
        String ifName = findAlarmValue(StringUtil.globalString(stateFault.strPara), "IfName=", "接口名称=");
        if (null == ifName) {
            return;
        }
        // 接口名称取第一个空格之前的部分
        if (-1 != ifName.indexOf(" ")) {
            bfdCfgSession.setOutIfName(ifName.substring(0, ifName.indexOf(" ")));
        }
        else {
            bfdCfgSession.setOutIfName(ifName);
        }
        int iIfAdminStatus = -1;
        int iIfOperStatus = -1;
        // A flag of 2 maps admin and operational status to 1; any other flag reaching here maps
        // both to 0, while deployStatus is 1 in both cases.
        if (2 == stateFault.cFaultFlag.intValue()) {
            iIfAdminStatus = 1;
            iIfOperStatus = 1;
        }
        else {
            iIfAdminStatus = 0;
            iIfOperStatus = 0;
        }
        QAsnPortOAMStatus portStatus = new QAsnPortOAMStatus();
        portStatus.adminStatus = iIfAdminStatus;
        portStatus.operateStatus = iIfOperStatus;
        portStatus.deployStatus = 1;
        // The port index is the unique resource ID the interface FDN parser derives from device
        // ID, VR ID 0 and the trimmed interface name.
        IFdnParser<Interface> interfaceFdnParser = new InterfaceFdnParser();
        Interface ifMo = new Interface();
        ifMo.setDevID(bfdCfgSession.getDevID());
        ifMo.setVrID(0);
        ifMo.setIfName(bfdCfgSession.getOutIfName());
        portStatus.portIndex = interfaceFdnParser.getUniResID(ifMo);
        portStatusRpt.portStatusList.add(portStatus);
        return;
    }

    /**
     * 根据FDN解析出BFD会话的设备ID和会话名称
     *
     * @param strFdn
     *            告警FDN
     * @return BFD会话
     */
    private BfdCfgSession getbfdCfgSession(String strFdn) {
        // Fields other than device ID and session name keep their defaults.
        BfdKeyParser parser = new BfdKeyParser();
        parser.deserialize(strFdn);
        BfdCfgSession bfdCfgSession = new BfdCfgSession();
        bfdCfgSession.setDevID(parser.getDevID());
        bfdCfgSession.setSessName(parser.getBfdName());
        return bfdCfgSession;
    }

    /**
     * 从告警参数中提取指定键的值，先按英文键查找，再按中文键查找
     *
     * @param strPara
     *            告警参数
     * @param strEnKey
     *            英文键
     * @param strCnKey
     *            中文键
     * @return 键对应的值，找不到时为null
     */
    private String findAlarmValue(String strPara, String strEnKey, String strCnKey) {
        // Takes the text after the first occurrence of the English key, or of the Chinese key if
        // the English one is absent, up to the next "=" or the end. For "BindType=IP, Reason=Down"
        // and key "BindType=", the rest "IP, Reason=Down" is cut at "=" to "IP, Reason", so the
        // value can carry the next key's name; callers only test with indexOf or cut at the first
        // space.
        String strReturn = null;
        if (-1 != strPara.indexOf(strEnKey)) {
            String strValue = strPara.substring(strPara.indexOf(strEnKey) + strEnKey.length());
            if (-1 != strValue.indexOf("=")) {
                strReturn = strValue.substring(0, strValue.indexOf("="));
            }
            else {
                strReturn = strValue;
            }
        }
        else if (-1 != strPara.indexOf(strCnKey)) {
            String strValue = strPara.substring(strPara.indexOf(strCnKey) + strCnKey.length());
            if (-1 != strValue.indexOf("=")) {
                strReturn = strValue.substring(0, strValue.indexOf("="));
            }
            else {
                strReturn = strValue;
            }
        }
        else {
            return null;
        }
        return strReturn;
    }

    /**
     * 常量 VMF配置管理表
     */
    public static final String VMF_TDT_NAME = "NEMGR_VMF";

    /**
     * 是否通知应用bfd会话down关键字。 如果该配置为true，则在bfd会话状态变化时上报端口状态
     */
    private static final String ISENABLE_BFDSESSIONDOWN = "ISENABLE_BFDSESSIONDOWN";
}
