/*
 * Marks static ARP entries named by FDN keys as undeployed and reports which keys succeeded and
 * which failed. decode parses each key into an ArpStaticTable and loads the stored entries that
 * match each key. For stored entries whose deployStatus is not already 0, it records a change to 0
 * in the DB change record, and it queues the key MOs that remain for deletion in the device change
 * record. The MOs to report are kept in toUnDeployArp, which encode reads on the same instance, so
 * decode must run first. encode sorts those MOs into the success and failure key lists by the
 * error code each one has in the operation result.
 */
package com.huawei.vmf.adapter.arp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_nml_arp_model.QAsnTestCaseArpInfo;
import com.huawei.vmf.adapter.arp.common.ArpStaticInfoFdnParser;
import com.huawei.vmf.adapter.arp.dao.ArpDao;
import com.huawei.vmf.adapter.arp.translation.asn.QAsnTestCaseArpInfoTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.AbstractCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class UnDeployArpTask extends AbstractSingleMoConfigQTask<QAsnUnDeployArpReq, QAsnUnDeployArpRsp, QAsnTestCaseArpInfo, QAsnTestCaseArpInfo, ArpStaticTable> {
    /**
     * Shared by decode and encode; it starts empty, so an empty key list yields an empty response
     * with result 0.
     */
    private Collection<ArpStaticTable> toUnDeployArp = new ArrayList<ArpStaticTable>();

    public UnDeployArpTask() {
        super(ArpStaticTable.class, EOperationType.UNDEPLOY, new QAsnTestCaseArpInfoTranslator(), new QAsnTestCaseArpInfoTranslator());
        addMoCompositeService(ArpStaticTable.class, new ArpStaticCompositeService<ArpStaticTable>(ArpStaticTable.class));
    }
    
    /**
     * Builds a resource ID from the MO's device ID and serial number; fdn is always the empty
     * string here, so the else branch runs and strMOC is built from that same empty string.
     */
    public QAsnUniResID getUniResID(ArpStaticTable mo) {
    	String fdn = "";
        QAsnUniResID asn = new QAsnUniResID();
        asn.strFDN = StringUtil.globalByte(fdn);
        if(!fdn.isEmpty()) {
            asn.strMOC = StringUtil.globalByte(FDNUtil.getFdnType(fdn));
        } else {
            asn.strMOC = StringUtil.globalByte(fdn);
        }
        asn.neID = mo.getDevID();
        asn.poSerialNum = AsnUtil.getBytes(mo.getSerialNum());

        return asn;
    }
    
    /**
     * Composite service whose deploy-conflict check has an empty body, so that check raises no
     * conflict for these MOs.
     */
    class ArpStaticCompositeService<MoType extends VmfMO> extends AbstractCompositeService<MoType> {
        public ArpStaticCompositeService(Class<MoType> moClazz) {
            super(moClazz);
        }

        @Override
        protected void checkDeployMoConflict(List<MoType> mos, Context context) {
        }
    }

    @Override
    protected void decode(QAsnUnDeployArpReq req, Task task, IAsnTranslationContext context) throws VMFException {
    	if (CollectionUtils.isEmpty(req.lstArpFdnKey))
        {
            getLogger().error("QAsnUnDeployArpReq.lstArpFdnKey is empty");
            return;
        }
    	 ArpStaticInfoFdnParser arpFdnParser = new ArpStaticInfoFdnParser();
     	// Holds one parsed MO per key, in key order.
     	Collection<ArpStaticTable> arpInfos = new ArrayList<ArpStaticTable>(req.lstArpFdnKey.size());
     	for (Iterator<QAsnUniResID> iterator = req.lstArpFdnKey.iterator(); iterator.hasNext();) {
     		//索引fdn
     		QAsnUniResID resID = iterator.next();
     		
     		ArpStaticTable arpInfo = arpFdnParser.getIndexMo(resID);
     		arpInfos.add(arpInfo);
     	}
         if (CollectionUtils.isEmpty(arpInfos)) {
             return;
         }
         
         Collection<ArpStaticTable> dbArpInfos = new ArrayList<ArpStaticTable>();
        for (ArpStaticTable tempArpInfo : arpInfos) {
        	// Matches for all keys are merged into one list, so an entry matched by two keys
        	// appears twice.
        	dbArpInfos.addAll(ArpDao.newInstance().queryArpByArpFdn(tempArpInfo));
		}
        // Assigned before the empty-result branch; that branch replaces it with the key MOs when
        // nothing was found.
        toUnDeployArp = dbArpInfos;
        Context ctx = context.getTransactionContext();
        IMOChangeRecord<ArpStaticTable> devRecord = ctx.addChangeRecord(ArpStaticTable.class);
        IMOChangeRecord<ArpStaticTable> dbRecord = ctx.addDBChangeRecord(ArpStaticTable.class);
        
        PropertyChangeItem deployItem = new PropertyChangeItem("deployStatus");
        if (!CollectionUtils.isEmpty(dbArpInfos)) {
        	for (ArpStaticTable arpInfo : dbArpInfos) {
        		//不存在
        		if (null != arpInfo.getDeployStatus() &&
        				0 == AsnUtil.intValue(arpInfo.getDeployStatus()))
        		{
        			// Entries that are already undeployed are dropped from the deletion set; the
        			// removal matches a stored entry against a parsed key MO through
        			// ArpStaticTable.equals.
        			arpInfos.remove(arpInfo);
        		} else {
        			//存在的arp修改部署状态为未部署
        			arpInfo.setDeployStatus(0);
        			// Only deployStatus is flagged, so the stored record is updated rather than
        			// removed.
        			dbRecord.addModify(arpInfo, deployItem);
        		}
			}
        	
        	for (ArpStaticTable unDeployArpInfo : arpInfos) {
        		// A VRF name of -- or an empty one is cleared to null before the delete is
        		// recorded: -- becomes null, while vpn1 is kept.
        		if (null != unDeployArpInfo.getVrfName()
        				&& ("--".equals(unDeployArpInfo.getVrfName())
        				|| unDeployArpInfo.getVrfName().isEmpty())) {
        			unDeployArpInfo.setVrfName(null);
                    }
                    devRecord.addDelete(unDeployArpInfo);
        	}
         } else {
             // No stored entry matched any key, so every key MO gets this fixed error code and
             // becomes the reported set, and encode then lists all of them as failed.
             OperResult operResult = ctx.getOperResult();
             operResult.addMoOperResults(arpInfos, 1107499886);
             toUnDeployArp = arpInfos;
         }
     }

    @Override
    protected void encode(QAsnUnDeployArpRsp rsp, IAsnTranslationContext asnTranslatorContext) throws VMFException {
    	Context context = asnTranslatorContext.getTransactionContext();
        // Holds either the stored entries found in decode or, when none were found, the key MOs.
        Collection<ArpStaticTable> arpInfos = toUnDeployArp;
        OperResult operResult = context.getOperResult();

        QAsnErrInfoReturn ret = new QAsnErrInfoReturn();
        // Nonzero when any MO in the set has a failing result; in that case each MO is sorted by
        // its own error code.
        ret.result = AsnTranslatorUtil.getMosResultCode(arpInfos, operResult);
        ArpStaticInfoFdnParser arpFdnParser = new ArpStaticInfoFdnParser();
        if (ret.result != 0) {
        	ret.errList = new QAsnErrInfoList();
        	Iterator<ArpStaticTable> iterator = arpInfos.iterator();
        	while(iterator.hasNext()){
        		ArpStaticTable mo = iterator.next();
        		QAsnErrInfo errorInfo = AsnTranslatorUtil.getMoQAsnErrInfo(mo, operResult);
                QAsnUniResID resID = arpFdnParser.getUniResID(mo);
                // Only failing MOs add an error entry and a failed key; successful ones add only a
                // success key.
                if(errorInfo.errCode != 0)
                {
                	ret.errList.add(errorInfo);
                    rsp.lstFailedArpKey.add(resID);
                }
                else
                {
                	rsp.lstSucArpKey.add(resID);
                }
            }
        }
        else
        {
        	// When everything succeeded, every MO's key goes to the success list and poResult
        	// carries no error list.
        	Iterator<ArpStaticTable> iterator = arpInfos.iterator();
        	while(iterator.hasNext()){
        		ArpStaticTable mo = iterator.next();
        		QAsnUniResID resID = arpFdnParser.getUniResID(mo);
                rsp.lstSucArpKey.add(resID);
            }
        }
        rsp.poResult = ret;
        }

    @Override
    protected Integer getAsnBestEffort(QAsnUnDeployArpReq req) {
        return null;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnUnDeployArpReq req) {
        return null;
    }

    @Override
    protected Collection<QAsnTestCaseArpInfo> getDecodeAsns(QAsnUnDeployArpReq req) {
        return null;
    }

    @Override
    protected void setEncodeAsns(Collection<QAsnTestCaseArpInfo> encodeAsns, QAsnUnDeployArpRsp rsp,
            IAsnTranslationContext context) {
    }

    private String getArpFdn(ArpStaticTable arpInfo) {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("NE=").append(arpInfo.getDevID()).append(",").append("IP=").append(arpInfo.getIpAddr())
                .append(",").append("VPN=").append(arpInfo.getVrfName()).append(",").append("MAC=")
                .append(arpInfo.getMacAddr()).append(",").append("VlanID=").append(arpInfo.getPeVid()).append(",")
                .append("CEVlanID=").append(arpInfo.getCeVid());
        return strBuilder.toString();
    }

    /**
     * Queries the entries of one device whose deployStatus is 0; on a query error it logs the
     * error and returns null, not an empty collection.
     */
    private Collection<ArpStaticTable> queryArpByDevID(int devID) {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<ArpStaticTable> arpCollectionInfo = null;
        String[] fieldNames = {"devID", "deployStatus"};
        List<ArpStaticTable> conditions = new ArrayList<ArpStaticTable>();
        ArpStaticTable arpInfo = new ArpStaticTable();
        arpInfo.setDevID(devID);
        arpInfo.setDeployStatus(0);
        conditions.add(arpInfo);
        try {
            arpCollectionInfo = dao.queryByFields(ArpStaticTable.class, fieldNames, conditions, true);
        } catch (VMFException e) {
            getLogger().error("DeployArpTask.queryArpByDevID(), queryByFields error");;
        }

        return arpCollectionInfo;
    }

    /**
     * Encodes one MO into its ASN form with a new translator each time; a translation failure is
     * logged and yields null.
     */
    private QAsnTestCaseArpInfo translateArpInfo(ArpStaticTable arpMO, IAsnTranslationContext context) {
        try {
            QAsnTestCaseArpInfoTranslator translator = new QAsnTestCaseArpInfoTranslator();
            QAsnTestCaseArpInfo asn = new QAsnTestCaseArpInfo();
            translator.encode(arpMO, asn, context);
            return asn;
        } catch (VMFException e) {
            getLogger().error("mo(ArpStaticTable) translate to asn(QAsnTestCaseArpInfo) failed", e);
            return null;
        }
    }
}
