/*
 * Turns inventory changes to Board and SubCard objects into outgoing reports. doChange first sends
 * a card state report for objects whose adminStatus or operStatus changed. It then sends card info
 * reports for the modified boards, with sub-cards filtered out. Last, it passes the change record
 * to the PMS notifiers. doCreate and doDelete send create and batch-delete reports only when no
 * IQAsnCPRptReImplExtPoint service is registered, and they always notify topology. The init
 * methods register the translators and tracked attribute names that encode and getChangedMos rely
 * on.
 */
package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnBatchDelCPRpt;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPInfo;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPInfoChgRpt;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPState;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPStateChgRpt;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCreateCPRpt;
import com.huawei.network.qasn.m_q_pms_reschg.QAsnMibIndexChangedRpt;
import com.huawei.network.qasn.m_q_pms_reschg.QAsnMibindexChangeRpt;
import com.huawei.network.qasn.m_q_pms_reschg.QAsnResAttrChangeRpt;
import com.huawei.network.qasn.m_q_pms_reschg.QAsnResMibIndexPair;
import com.huawei.network.qasn.q_pms_base.QAsnResAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.inventory.translation.asn.IQAsnCPRptReImplExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.fservice.inventory.model.RuModuleInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.inventory.dao.RuModuleInfoDao;
import com.huawei.vmf.adapter.inventory.translation.asn.AsnResReqCardTranslator;
import com.huawei.vmf.adapter.inventory.translation.asn.PhyEntityAsnTranslationContextWithRuModule;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnCPInfoTranslator;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnCPStateTranslator;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnCardResAttrTranslator;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnCardResMibIndexTranslator;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnCardUniResIDTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.swimap.imap.common.asn1.common.AsnResourceReq;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 功能描述: 业务板事件监听器<br>
 * 
 */
public class CardChangeListener<MOType extends Card> extends AbstractPhyEntityChangeListener<MOType> {
    private static final Logger LOGGER = LoggerFactory.getLogger(CardChangeListener.class);
    /**
     * 记录所有监控的类型
     */
    private static final Collection<?> moTypes = Arrays.asList(new Class<?>[] {
    Board.class, SubCard.class});

    /**
     * 切板标识
     */
    private boolean execSwitchCard = false;
    /**
     * 获得执行切板状态
     */
    public boolean getExecSwitchCard() {
        return execSwitchCard;
    }
    /**
     * 设置切板状态
     * @param execSwitchCard 切板状态
     */
    public void setExecSwitchCard(boolean execSwitchCard) {
        this.execSwitchCard = execSwitchCard;
    }
    @Override
    public Collection<?> getTrackMoType() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove tracked types
        // through this reference.
        return moTypes;
    }

    /**
     * Loads RuModule data for the whole batch with one DAO query. The resulting card-to-RuModule
     * map is wrapped in a context, so translators can look up each card's RuModule during
     * encoding.
     */
    @Override
    protected IAsnTranslationContext createTranslationContext(Collection<MOType> cards) throws VMFException {
        // 查询RuModule信息
        RuModuleInfoDao dao = (RuModuleInfoDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                RuModuleInfoDao.class);
        Map<MOType, RuModuleInfo> map = dao.queryRuModuleMap(cards);

        return new PhyEntityAsnTranslationContextWithRuModule(map);
    }

    // QAsnCPInfoList为了主全都要过滤掉子卡，只发业务板
    private void filterSubcardMos(List<MOType> mos) {
        // Removes entries in place through the iterator, which avoids
        // ConcurrentModificationException and changes the caller's list. For example, [Board A,
        // SubCard B, Board C] becomes [A, C].
        Iterator<MOType> iter = mos.iterator();
        while (iter.hasNext()) {
            MOType mo = iter.next();
            if (mo instanceof SubCard) {
                iter.remove();
            }
        }
    }
    /**
     * The order matters here. The state report comes first, and its objects are later subtracted
     * from the second info report. The PMS notifications run only after both info reports have
     * been sent.
     */
    @Override
    protected void doChange(IMOChangeRecord<MOType> moChangeRecord) throws VMFException {
        LOGGER.info("[doChange] begin.");
        // 获取cpStateChgRpt变化的mo
        Collection<MOType> cpStateChgMos = getChangedMos(moChangeRecord,
                getChangeNotifiedAttributeNames(QAsnCPStateChgRpt.class));
        // 组装cpStateChgRpt
        QAsnCPStateChgRpt cpStateChgRpt = new QAsnCPStateChgRpt();
        // Holds only objects whose changed attributes include adminStatus or operStatus, as
        // registered in initChangeNotifiedAttributeNames. This report is sent even when the list
        // is empty.
        cpStateChgRpt.cpStateList.addAll(encode(QAsnCPState.class, cpStateChgMos));
        // 发送cpStateChgRpt

        sendNotification(cpStateChgRpt, '\u03c0', (byte) 0, 65555);

        // 获取cpInfoChgRpt变化的mo
        List<MOType> cpInfoChgMos = getModifyMos(moChangeRecord);
        
        LOGGER.info("[doChange] cpInfoChgMos size is :"+ cpInfoChgMos.size());
        
        // Copying keeps cpInfoChgMos intact, so the filtering below does not affect the removeAll
        // and second report further down.
        List<MOType> cpInfoChgMosForInvcol = new ArrayList<MOType>(cpInfoChgMos);
        //需要发送主备状态的情况，不发送子卡
        filterSubcardMos(cpInfoChgMosForInvcol);
        // 组装cpInfoChgRpt
        QAsnCPInfoChgRpt cpInfoChgRptForInv = new QAsnCPInfoChgRpt();
        cpInfoChgRptForInv .cpInfoList.addAll(encode(QAsnCPInfo.class, cpInfoChgMosForInvcol));
        // The list contains check keeps each device ID once, in first-seen order. For example,
        // boards on devices 7, 7 and 9 give [7, 9].
        List <Integer> neidLsts = new ArrayList<Integer>();
        for (MOType mo : cpInfoChgMosForInvcol) {
            if (!neidLsts.contains(mo.getDevID()))
            {
                neidLsts.add(mo.getDevID());
            }
        }
        // Skips sending when no boards were modified, so no empty info report goes out from this
        // pass.
        if (!cpInfoChgMosForInvcol.isEmpty())
        {
        	LOGGER.info("[doChange] !cpInfoChgMosForInvcol.isEmpty().");
        	// 发送cpInfoChgRpt
        	sendReliableEvent(2191374, cpInfoChgRptForInv, neidLsts);
        	LOGGER.info("[doChange] cpInfoChgRptForInv is :"+cpInfoChgRptForInv);
        }
        


        // 上面cpStateChgRpt只发了一小部分属性，过滤掉不用notify的属性，避免重复发
        cpInfoChgMos.removeAll(cpStateChgMos);
        // After removeAll, the list no longer holds any object that went into the state report.
        // For example, if boards A and B were modified and only A's operStatus changed, only B
        // remains.
        LOGGER.info("[doChange] cpInfoChgMos size is :"+ cpInfoChgMos.size());
        // 过滤掉子卡
        filterSubcardMos(cpInfoChgMos);
        // 组装cpInfoChgRpt
        QAsnCPInfoChgRpt cpInfoChgRpt = new QAsnCPInfoChgRpt();
        // Encodes with the same QAsnCPInfo translator as the first pass, but covers only boards
        // outside the state report.
        cpInfoChgRpt.cpInfoList.addAll(encode(QAsnCPInfo.class, cpInfoChgMos));
        List <Integer> neids = new ArrayList<Integer>();
        for (MOType mo : cpInfoChgMos) {
        	// Uses the same first-seen deduplication as the earlier device ID loop.
        	if (!neids.contains(mo.getDevID()))
            {
        		neids.add(mo.getDevID());
            }
        }
        // Sent only when at least one board remains after both filters.
        if (!cpInfoChgMos.isEmpty())
        {
        	LOGGER.info("[doChange] !cpInfoChgMos.isEmpty().");
        	// 发送cpInfoChgRpt
        	sendReliableEvent(2191374, cpInfoChgRpt, neids);
        	LOGGER.info("[doChange] cpInfoChgRpt is :"+cpInfoChgRpt);
        }
        
        // 关注KeyAttributeName为resMibIndex的变更，如果此属性改变，则向PMS发送UP/删除+新增消息
        notifyIndexChangedToPms(moChangeRecord);

        // 关注MO的name的变更，则向PMS发送名字变更消息
        notifyNameChangeToPms(moChangeRecord);
        // 主备倒换不自动回切告知pms
        notifyPmsMPUStandByChg(moChangeRecord);
    }
    @Override
    protected void doCreate(Set<MOType> createMos) throws VMFException {
        // A null or empty set returns before the extension lookup, so topology is not notified
        // either.
        if (CollectionUtils.isEmpty(createMos)) { return; }
        LOGGER.info("[doCreate] MO size:{}", createMos.size());
        // 替换单板上报消息交互
        Object qAsnCPRptReImplExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                IQAsnCPRptReImplExtPoint.class);
        // When an IQAsnCPRptReImplExtPoint service is registered, the create report is left out
        // here. Only the topology notification below runs.
        if (null == qAsnCPRptReImplExtPoint) {
            QAsnCreateCPRpt rpt = new QAsnCreateCPRpt();
            // Defaults are filled in before the info list is populated, so fields the loop does
            // not set still carry values.
            AsnUtil.setDefaultAsnValue(rpt);
            // 1. 构造asn1的备份上报对象
            List<FStruct> list = encode(QAsnCPInfo.class, createMos);

            // 2. 将订阅模块关联的模块编码
            List<Integer> neids = new ArrayList<Integer>();
            if (!CollectionUtils.isEmpty(list)) {
                for (FStruct data : list) {
                    QAsnCPInfo op = (QAsnCPInfo) data;
                    rpt.cpInfoList.add(op);
                    // Device IDs are taken from the encoded cpIndex.neID, not from the objects,
                    // and each appears once.
                    if (!neids.contains(op.cpIndex.neID)) {
                        neids.add(op.cpIndex.neID);
                    }
                }
            }
            sendReliableEvent(2191372, rpt, neids);
        }
        // 向TOPO发送资源新增通知
        nofifyTopoBatchAddRes(createMos);
    }
    @Override
    protected void doDelete(Set<MOType> deleteMos) throws VMFException {
        // Same guard as doCreate: no topology or PMS deletion notice for null or empty input.
        if (CollectionUtils.isEmpty(deleteMos)) { return; }
        LOGGER.info("[doDelete] MO size:{}", deleteMos.size());

        // 替换单板上报消息交互
        Object qAsnCPRptReImplExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                IQAsnCPRptReImplExtPoint.class);
        // Same extension point check as doCreate. Topology and PMS deletion notices still go out
        // either way.
        if (null == qAsnCPRptReImplExtPoint) {
            QAsnBatchDelCPRpt rpt = new QAsnBatchDelCPRpt();
            // 1. 构造asn1的备份上报对象
            List<FStruct> atnCpInfos = encode(QAsnCPInfo.class, deleteMos);

            // 2. 将订阅模块关联的模块编码
            List<Integer> neids = new ArrayList<Integer>();
            // Only the index of each encoded card goes into the batch-delete report. The rest of
            // QAsnCPInfo is used just to collect device IDs.
            for (FStruct fs : atnCpInfos) {
                QAsnCPInfo cp = (QAsnCPInfo) fs;
                rpt.cpIndexList.add(cp.cpIndex);
                if (!neids.contains(cp.cpIndex.neID)) {
                    neids.add(cp.cpIndex.neID);
                }
            }

            // 设置不删除链路扩展属性
            if (null == rpt.exAttribList) {
                rpt.exAttribList = new QAsnNVSList();
            }
            // Adds the name/value pair NoNeedDelLink=Y to the extension attributes. The list is
            // created first if it is null, so the add cannot fail on a missing list.
            QAsnNameAndValueString linkHangFlag = new QAsnNameAndValueString();
            linkHangFlag.name = "NoNeedDelLink".getBytes();
            linkHangFlag.value = "Y".getBytes();
            rpt.exAttribList.add(linkHangFlag);

            // 发送通知消息
            sendReliableEvent(2191373, rpt, neids);
        }
        // 向TOPO发送资源删除通知
        nofifyTopoBatchDelRes(deleteMos);

        // 向PMS发送资源删除通知
        notifyResDelToPms(deleteMos);
    }

    /**
     * Only SubCard entries produce messages. Each one is sent twice through the same request
     * object: once with maintype 5 and its own DN, then with maintype 21 and ",SC=-1" appended. A
     * sub-card DN "X" is sent as "X" and then as "X,SC=-1". Board entries are encoded but never
     * sent.
     */
    protected void notifyTopoResourceBySwitchCard(Set<MOType> mos, int cmdID, char receiverProcID, byte receiverModule)
            throws VMFException {
        for (MOType mo : mos) {
            AsnResourceReq resAsnObj = new AsnResourceReq();
            getAsnResReqTranslator().encode(mo, resAsnObj, null);
            if (mo instanceof SubCard) {
                resAsnObj.res.maintype = BigInteger.valueOf(5L);
                sendNotification(resAsnObj, receiverProcID, receiverModule, cmdID);

                resAsnObj.res.maintype = BigInteger.valueOf(21L);
                // 子卡在建topo时以",SC=-1"结尾的虚拟资源DN发送
                String fdn = StringUtil.globalString(resAsnObj.res.resDN) + ",SC=-1";
                resAsnObj.res.resDN = StringUtil.globalByte(fdn);
                sendNotification(resAsnObj, receiverProcID, receiverModule, cmdID);
            }
        }
    }

    @Override
    protected void initAsnResReqTranslator() {
        // This translator is used by notifyTopoResourceBySwitchCard through
        // getAsnResReqTranslator.
        setAsnResReqTranslator(new AsnResReqCardTranslator());
    }
    @Override
    protected void initChangeNotifiedAttributeNames() {
        // These two names make getChangedMos in doChange pick objects for the state report, and
        // they also decide which objects are removed from the second info report.
        addChangeNotifiedAttributeNames(QAsnCPStateChgRpt.class, "adminStatus");
        addChangeNotifiedAttributeNames(QAsnCPStateChgRpt.class, "operStatus");

        // entIndex and name are registered under the MIB index and resource attribute report
        // classes. Changes to other attributes are not tracked for these report classes.
        addChangeNotifiedAttributeNames(QAsnMibIndexChangedRpt.class, "entIndex");
        addChangeNotifiedAttributeNames(QAsnResAttrChangeRpt.class, "name");
        // 主备状态作为关键属性，用于主备倒换的变更通知
        addChangeNotifiedAttributeNames(QAsnMibindexChangeRpt.class, "standbyStatus");
    }
    @Override
    protected void initTranslators() {
        // Translators are keyed by ASN type. Each encode(QAsnCPInfo.class, ...) call in doChange,
        // doCreate and doDelete uses QAsnCPInfoTranslator, and state reports use
        // QAsnCPStateTranslator.
        setTranslator(QAsnCPState.class, new QAsnCPStateTranslator());
        setTranslator(QAsnCPInfo.class, new QAsnCPInfoTranslator());
        setTranslator(QAsnResMibIndexPair.class, new QAsnCardResMibIndexTranslator());
        setTranslator(QAsnResAttr.class, new QAsnCardResAttrTranslator());
        setTranslator(QAsnUniResID.class, new QAsnCardUniResIDTranslator());
    }
}
