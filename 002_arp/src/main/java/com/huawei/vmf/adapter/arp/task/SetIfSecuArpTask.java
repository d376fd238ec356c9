/*
 * Turns a request to set per-interface ARP security options into ArpInterface change records, then
 * builds the response for it. decode keeps the request in a field and resolves each entry's
 * securityPort to an interface. It loads the stored ArpInterface by device ID and interface name,
 * or uses a new one, copies the strict-learning and unicast-probe settings onto it and marks the
 * fields selected by poOperBit as changed. encode runs on the same instance and reads the kept
 * request back, so decode must run first. encode combines the per-MO results of the transaction
 * and, on failure, names each error entry after the FDN of its interface.
 */
package com.huawei.vmf.adapter.arp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_security_model.QAsnIfSecuArp;
import com.huawei.network.qasn.m_q_ip_security_model.QAsnSecurityArpInfo;
import com.huawei.network.qasn.m_q_ip_security_op.QAsnSetIfSecuArpReq;
import com.huawei.network.qasn.m_q_ip_security_op.QAsnSetIfSecuArpRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.service.ArpInterfaceCompositeService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import org.springframework.util.CollectionUtils;

public class SetIfSecuArpTask extends AbstractConfigQTask<QAsnSetIfSecuArpReq, QAsnSetIfSecuArpRsp> {

    /**
     * Request kept by decode so encode can echo its list and map failing MOs back to interface
     * FDNs; it stays null until decode runs.
     */
    private QAsnSetIfSecuArpReq qasnReq;

    public SetIfSecuArpTask() {
        super(EOperationType.MODIFY);
        addMoCompositeService(ArpInterface.class, new ArpInterfaceCompositeService(ArpInterface.class));
    }

    @Override
    protected void decode(QAsnSetIfSecuArpReq req, Task task, IAsnTranslationContext asnTranslatorContext)
            throws VMFException {
        qasnReq = req;
        // With an empty list nothing is recorded, but the request is still kept for encode.
        if (CollectionUtils.isEmpty(req.ifSecuArpList))
        {
            getLogger().error("QAsnSetIfSecuArpReq.ifSecuArpList is empty");
            return;
        }
        
        Context ctx = asnTranslatorContext.getTransactionContext();
        Iterator<?> iterator = req.ifSecuArpList.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            // Entries of any other type are skipped without a result, as are entries whose port
            // does not resolve or that carry no ARP info.
            if (!(obj instanceof QAsnIfSecuArp)) {
                continue;
            }
            QAsnIfSecuArp ifSecuArp = (QAsnIfSecuArp) obj;
            QAsnSecurityArpInfo secuArpInfo = ifSecuArp.arpInfo;
            QAsnUniResID resID = ifSecuArp.securityPort;
            
            ArpInterface arpIfMo = new ArpInterface();
            Interface ifMo = new InterfaceFdnParser().getIndexMo(resID);
            
            if (null == ifMo || null == secuArpInfo)
            {
                continue;
            }
            
            arpIfMo.setDevID(ifMo.getDevID());
            arpIfMo.setIfName(ifMo.getIfName());
            
            // Without both operation bitmasks there is nothing to change, so the interface gets
            // result code 0 and no change is recorded.
            if ((null == ifSecuArp.operBit) || (null == secuArpInfo.poOperBit)) {
                ctx.getOperResult().addMoOperResult(arpIfMo, 0);
                getLogger().info("arpInterface poOperMask not exist.");
                continue;
            }
            
            Collection<ArpInterface> dbArpInterfaces = queryArpInfFromDB(arpIfMo, ctx);
            ArpInterface dbArpInterface = null;
            // When nothing is stored, or the query failed and returned an empty list, the key-only
            // MO is used so the change applies to a new record; when several records match, only
            // the first is taken.
            if (CollectionUtils.isEmpty(dbArpInterfaces))
            {
                getLogger().info("arpInterfaces in db is empty.");
                dbArpInterface = arpIfMo;
            } else
            {
                dbArpInterface = dbArpInterfaces.iterator().next();
            }
            //只有dbArpInterface不存在，nbi接口示例增加一条记录给dbArpInterface。然后设置dbArpInterface的属性
            transArpSecuIfInfoFromNbi(dbArpInterface, secuArpInfo);
            // Bits of poOperBit are mapped to field names through z_arpInterfaceMasks: a poOperBit
            // of 0x3 marks both arpLearnStrict and probeUnicast as changed, while 0x2 marks only
            // probeUnicast.
            AsnTranslatorUtil.setChanged(dbArpInterface, z_arpInterfaceMasks, secuArpInfo.poOperBit, asnTranslatorContext);
        }
    }

    public static final int NBI_SECURITY_ERROR_ARPSECU_IF_CONFIG_NOTEXIST = 570425598;
    public static final int ARP_Interface_OBJECT_CHG = 1;
    public static final int ARP_Interface_LEARNSTRICT_MASK= 0x00000001;
    public static final int ARP_Interface_DETECTMODE_MASK= 0x00000002;
    /**
     * Pairs each ArpInterface property with the poOperBit bit that marks it as changed.
     */
    protected static final Object[][] z_arpInterfaceMasks = { { "arpLearnStrict", ARP_Interface_LEARNSTRICT_MASK},
        { "probeUnicast", ARP_Interface_DETECTMODE_MASK}};
    
    private static final int NBI_ARPSECU_IF_DETECT_MODE_UNICAST = 1;
    
    /**
     * Both settings are copied whatever the mask says; the mask given to setChanged decides which
     * of them count as changed. A null detect mode counts as not unicast, so probeUnicast becomes
     * false.
     */
    private void transArpSecuIfInfoFromNbi(ArpInterface dbArpInterface, QAsnSecurityArpInfo secuArpInfo)
    {
        dbArpInterface.setArpLearnStrict(secuArpInfo.iArpStrictLearning);
        if ((null != secuArpInfo.poArpDetectMode) && (NBI_ARPSECU_IF_DETECT_MODE_UNICAST == secuArpInfo.poArpDetectMode.intValue()))
        {
            dbArpInterface.setProbeUnicast(true);
        } else
        {
            dbArpInterface.setProbeUnicast(false);
        }
    }

    /**
     * Looks up stored ArpInterface records that match the MO's devID and ifName. If the query
     * fails, the error code is recorded against the MO and an empty list is returned, so decode
     * carries on with the key-only MO.
     */
    private Collection<ArpInterface> queryArpInfFromDB(ArpInterface mo, Context context) {
        String[] fieldNames = {"devID", "ifName"};
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<ArpInterface> arpInterfaces = new ArrayList<ArpInterface>();
        try {
            arpInterfaces = dao.queryByFields(ArpInterface.class, fieldNames, Arrays.asList(mo), false);

        } catch (VMFException e) {
            context.getOperResult().addMoOperResult(mo, e.getErrorCode());
            getLogger().error("SetIfSecuArpTask queryArpInfFromDB error.", e);
        }
        return arpInterfaces;
    }

    @Override
    protected void encode(QAsnSetIfSecuArpRsp rsp, IAsnTranslationContext asnTranslatorContext) throws VMFException {
        // The response echoes the request's list back unchanged.
        rsp.ifSecuArpList = qasnReq.ifSecuArpList;
        rsp.result.result = 0;
        Context context = asnTranslatorContext.getTransactionContext();
        OperResult operResult = context.getOperResult();
        Set<ArpInterface> arpInterfaces = context.getChangeRecord(ArpInterface.class).getAllChanges();
        QAsnErrInfoReturn ret = new QAsnErrInfoReturn();
        // The overall code is derived from the result of every changed ArpInterface; 0 means every
        // one succeeded, and then no error list is built.
        ret.result = AsnTranslatorUtil.getMosResultCode(arpInterfaces, operResult);
        
        if (ret.result != 0) {
            ret.errList = new QAsnErrInfoList();
            Iterator<ArpInterface> iterator = arpInterfaces.iterator();
            while (iterator.hasNext()) {
                ArpInterface mo = iterator.next();
                QAsnErrInfo errorInfo = AsnTranslatorUtil.getMoQAsnErrInfo(mo, operResult);
                
                // Each request entry's port is resolved again to find the one with the same device
                // ID and interface name, so the error carries that interface's FDN; if several
                // entries match, the last one wins.
                Iterator<?> ifSecuArpIterator = qasnReq.ifSecuArpList.iterator();
                while (ifSecuArpIterator.hasNext())
                {
                    Object obj = ifSecuArpIterator.next();
                    QAsnIfSecuArp ifSecuArp = (QAsnIfSecuArp) obj;
                    QAsnUniResID resID = ifSecuArp.securityPort;
                    Interface ifMo = new InterfaceFdnParser().getIndexMo(resID);
                    
                    if (null != ifMo && 
                            (mo.getDevID().equals(ifMo.getDevID()) && mo.getIfName().equals(ifMo.getIfName())))
                    {
                        errorInfo.objName = AsnUtil.getBytes(ifMo.getFdn());
                    }
                }
                
                ret.errList.add(errorInfo);
               
            }
            rsp.result.errList = ret.errList;
        }
        
        rsp.result.result = ret.result;
    }

    @Override
    protected Integer getAsnBestEffort(QAsnSetIfSecuArpReq req) {
        return null;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnSetIfSecuArpReq req) {
        return null;
    }

}
