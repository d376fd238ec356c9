/*
 * Deploys stored static ARP entries to devices over two calls on one task instance. decode parses
 * each requested resource ID into an ArpStaticTable key and loads the matching database rows. For
 * each row not already at deployStatus 1, it records a database modify of that status and a device
 * create; rows already at 1 get result 0. decode leaves the entries to report in toDeployArp, and
 * encode reads that field, so encode relies on decode having run first on the same instance.
 * encode derives the overall result from the context's OperResult and sorts each entry's resource
 * ID into the success or failure list.
 */
package com.huawei.vmf.adapter.arp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_nml_arp_model.QAsnTestCaseArpInfo;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnDeployArpReq;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnDeployArpRsp;
import com.huawei.vmf.adapter.arp.common.ArpStaticInfoFdnParser;
import com.huawei.vmf.adapter.arp.dao.ArpDao;
import com.huawei.vmf.adapter.arp.translation.asn.QAsnTestCaseArpInfoTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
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
import java.util.List;

import org.springframework.util.CollectionUtils;

public class DeployArpTask extends AbstractSingleMoConfigQTask<QAsnDeployArpReq, QAsnDeployArpRsp, QAsnTestCaseArpInfo,QAsnTestCaseArpInfo, ArpStaticTable>{
	
	/**
	 * State shared between decode and encode; it stays an empty list when decode returns early, so
	 * encode then lists no keys.
	 */
	private Collection<ArpStaticTable> toDeployArp = new ArrayList<ArpStaticTable>();
	
	public DeployArpTask() {
		super(ArpStaticTable.class,EOperationType.DEPLOY,new QAsnTestCaseArpInfoTranslator(),new QAsnTestCaseArpInfoTranslator());
		// The composite service registered here overrides checkDeployMoConflict with an empty
		// body.
		addMoCompositeService(ArpStaticTable.class, new ArpStaticCompositeService<ArpStaticTable>(ArpStaticTable.class));
	}
	
	public QAsnUniResID getUniResID(ArpStaticTable mo) {
		String fdn = "";
		QAsnUniResID asn = new QAsnUniResID();
		asn.strFDN = StringUtil.globalByte(fdn);
		if(!fdn.isEmpty())
			asn.strMOC = StringUtil.globalByte(FDNUtil.getFdnType(fdn));
		else
			asn.strMOC = StringUtil.globalByte(fdn);
    	// Device id and serial number are the only fields taken from mo.
    	asn.neID = mo.getDevID(); 
		asn.poSerialNum = AsnUtil.getBytes(mo.getSerialNum());
		return asn;
	}

	protected void decode(QAsnDeployArpReq req, Task task,
			IAsnTranslationContext context) throws VMFException {
		// An absent or empty key list is logged, and nothing is recorded in OperResult.
		if (CollectionUtils.isEmpty(req.lstArpFdnKey)) {// fdn数据为空
			getLogger().error("QAsnDeployArpReq.lstArpFdnKey is empty");
			return;
		}
		Context ctx = context.getTransactionContext();
		ArpStaticInfoFdnParser arpFdnParser = new ArpStaticInfoFdnParser();
		Collection<ArpStaticTable> arpInfos = new ArrayList<ArpStaticTable>();
		for (Object obj : req.lstArpFdnKey) {
			// Each element must be a QAsnUniResID, otherwise the cast throws ClassCastException.
			ArpStaticTable tempArpInfo = arpFdnParser.getIndexMo((QAsnUniResID)obj);
			// 如果在数据库中存在静态ARP表项，则该静态ARP表项生效。
			if (null == tempArpInfo.getFdn()) {
				// Keys for which the parser yields no FDN are dropped without any result entry.
				continue;
			}
			arpInfos.add(tempArpInfo);
		}
		if (CollectionUtils.isEmpty(arpInfos)) {
			ctx.getOperResult().addMoOperResults(arpInfos, 1107499886);
			return;
		}

		Collection<ArpStaticTable> dbArpInfos = new ArrayList<ArpStaticTable>();
		for (ArpStaticTable tempArpInfo : arpInfos) {
			// One query runs per key; a key can match zero or several rows, and all matches are
			// collected.
			Collection<ArpStaticTable> arpStaticTables = ArpDao.newInstance()
					.queryArpByArpFdn(tempArpInfo);
			dbArpInfos.addAll(arpStaticTables);
		}
		// encode reports on these database rows, not on the parsed keys; only when no key matches
		// a row are the keys reported, by the branch below.
		this.toDeployArp = dbArpInfos;
		// Two records are opened on the transaction context: the device record receives creates,
		// and the DB record receives the deployStatus modifications.
		IMOChangeRecord<ArpStaticTable> devRecord = ctx
				.addChangeRecord(ArpStaticTable.class);
		IMOChangeRecord<ArpStaticTable> dbRecord = ctx
				.addDBChangeRecord(ArpStaticTable.class);
		PropertyChangeItem deployItem = new PropertyChangeItem("deployStatus");
		if (!CollectionUtils.isEmpty(dbArpInfos)) {
			for (ArpStaticTable arpInfo : dbArpInfos) {
				// 别人在生效
				if (null != arpInfo.getDeployStatus()
						&& 1 == AsnUtil.intValue(arpInfo
								.getDeployStatus())) {
					// A row already at status 1 is reported as success (code 0) and gets neither a
					// DB modify nor a device create.
					ctx.getOperResult().addMoOperResult(arpInfo,
							0);
					arpInfos.remove(arpInfo);
					continue;
				}
				// 生效
				arpInfo.setDeployStatus(1);
				dbRecord.addModify(arpInfo, deployItem);
				// A VRF name of "--" or "" is cleared to null before the device create; for
				// example "--" becomes null while "vpn1" is kept.
				if (null != arpInfo.getVrfName()
						&& ("--".equals(arpInfo
								.getVrfName()) || arpInfo.getVrfName()
								.isEmpty())) {
					arpInfo.setVrfName(null);
				}
				devRecord.addCreate(arpInfo);
			}
		} else {
			// Each parsed key is given result code 1107499886 and becomes the list that encode
			// reports.
			ctx.getOperResult().addMoOperResults(arpInfos, 1107499886);
			this.toDeployArp = arpInfos;
		}
	}

	protected void encode(QAsnDeployArpRsp rsp,
			IAsnTranslationContext asnTranslatorContext) throws VMFException {
		Context context = asnTranslatorContext.getTransactionContext();
		Collection<ArpStaticTable> arpInfos = this.toDeployArp;
		OperResult operResult = context.getOperResult();
		QAsnErrInfoReturn ret = new QAsnErrInfoReturn();
		// The overall code is computed over toDeployArp, using the per-MO results recorded during
		// decode.
		ret.result = AsnTranslatorUtil.getMosResultCode(arpInfos, operResult);
		ArpStaticInfoFdnParser arpFdnParser = new ArpStaticInfoFdnParser();
		if (ret.result != 0) {
			ret.errList = new QAsnErrInfoList();
			// Each entry is looked up in OperResult. A nonzero errCode adds its error info and
			// puts the key in lstFailedArpKey; otherwise the key goes to lstSucArpKey.
			for (ArpStaticTable mo : arpInfos) {
				QAsnErrInfo errorInfo = AsnTranslatorUtil.getMoQAsnErrInfo(mo,operResult);
				QAsnUniResID resID = arpFdnParser.getUniResID(mo);
				if (errorInfo.errCode != 0) {
					ret.errList.add(errorInfo);
					rsp.lstFailedArpKey.add(resID);
				} else
					rsp.lstSucArpKey.add(resID);
			}
		} else {
			// With an overall result of 0, every entry is listed as succeeded and no error list is
			// attached.
			for(ArpStaticTable mo : arpInfos){
				QAsnUniResID resID = arpFdnParser.getUniResID(mo);
				rsp.lstSucArpKey.add(resID);
			}  
		}
		rsp.poResult = ret;
	}

	@Override
	protected Integer getAsnBestEffort(QAsnDeployArpReq req) {
		return null;
	}

	@Override
	protected byte[] getAsnTaskFlag(QAsnDeployArpReq req) {
		return null;
	}

	/**
	 * Returns null because decode reads req.lstArpFdnKey itself rather than a list of ASN bodies.
	 */
	@Override
	protected Collection<QAsnTestCaseArpInfo> getDecodeAsns(QAsnDeployArpReq req) {
		return null;
	}

	@Override
	protected void setEncodeAsns(Collection<QAsnTestCaseArpInfo> encodeAsns,QAsnDeployArpRsp rsp, IAsnTranslationContext context) {
	}
	
	class ArpStaticCompositeService<MoType extends VmfMO> extends
			AbstractCompositeService<MoType> {
		public ArpStaticCompositeService(Class<MoType> moClazz) {
			super(moClazz);
		}

		protected void checkDeployMoConflict(List<MoType> mos, Context context) {
		}
	}

}
