/*
 * Builds the sub-interface creation report from newly created Interface MOs. getChangeRecords
 * saves the raw creates in createObjs, queries the device for any interface without a valid
 * ifIndex, and returns the filtered creates for encoding as resource IDs. getChangeRecords must
 * therefore run before sendReport, which reads createObjs. sendReport may first send an extra
 * port-creation report for VLAN aggregation interfaces that have L3VE partners. It then stamps a
 * serial number, caches the filtered MOs under that serial, and lets the base class send the main
 * report.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnL3VEIfIndexAndVlanAggrIfIndexList;
import com.huawei.network.qasn.m_q_interface_op.QAsnCreatePortInfoRpt;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnCreateCTPInfoRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MessageSessionFactory;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.ehcache.manager.impl.InterfaceCacheManager;
import com.huawei.vmf.adapter.ifm.service.InterfaceService;
import com.huawei.vmf.adapter.ifm.task.QAsnGetL3VEIfByVlanAggIfTask;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 
 * <p>Title: QAsnCreateCTPInfoRptNotify.java</p>
 * <p>Description: 子接口创建的QAsn上报</p>
 * 
 */
public class QAsnCreateCTPInfoRptNotify extends AbstractQAsnRptNotify {
	private static final Logger logger = LoggerFactory.getLogger(QAsnCreateCTPInfoRptNotify.class);
	
	/**
	 * Null until getChangeRecords runs. It keeps the unfiltered creates so sendReport can filter
	 * them again for caching.
	 */
	private Collection<VmfMO> createObjs = null;
	
	public QAsnCreateCTPInfoRptNotify() {
		super(Interface.class, new QAsnCreateCTPInfoRpt(), null, 
				InterfaceType.SUB_IF, 65672, true);
	}
	
    @Override
    protected Collection<VmfMO> getChangeRecords(Context context) {
        Collection<VmfMO> creates = context.getChangeRecord(getClazz()).getCreates();
        createObjs = creates;
        try {
	        if (!CollectionUtils.isEmpty(creates)) {
	        	Set<Interface> queryDevInterface = new HashSet<Interface>(creates.size());
	            for (VmfMO ifm : creates) {
	            	//ifIndex无效的接口需要从设备查询
	            	if (ifm instanceof Interface) {
	                	Interface ifmData = (Interface)ifm;
	                	// A null ifIndex and an ifIndex of -1 are both treated as invalid. For
	                	// example, a new sub-interface stored with ifIndex -1 is queued for a
	                	// device query.
	                	if (null == ifmData.getIfIndex() || -1 == ifmData.getIfIndex()) {
	                		logger.info("ifindex is invalid,begin query from device:{}, ifName:{}", 
	                				ifmData.getDevID(), ifmData.getIfName());
	                		queryDevInterface.add(ifmData);
	                	}
	            	}
	            }
	            if (!CollectionUtils.isEmpty(queryDevInterface)) {
	            	logger.info("begin query ifindex from device:{}", queryDevInterface.size());
	            	InterfaceService interfaceService = new InterfaceService();
	            	// The interfaces needing an ifIndex are refreshed in one batch call.
	            	interfaceService.syncIfmState(queryDevInterface, true);
	            }
	        }
        }
        catch (VMFException e) {
        	// A failed device query is only logged, and the creates are still returned below.
        	logger.error("query ifindex from device failed");
        }
        // The creates are read from the context again, after the device query, before being
        // filtered.
        return filteMos(context.getChangeRecord(getClazz()).getCreates());
    }

	@Override
	protected Collection<FStruct> getEncondeAsn(Context context, Collection<VmfMO> changeRecords,
			IAsnTranslationContext translationContext) throws VMFException {
		return this.encodeUniResIDs(changeRecords);
	}

	@Override
	protected FStruct getResultAsn() {
		return ((QAsnCreateCTPInfoRpt)this.rptAsn).olstCrtCtp;
	}
	
	@Override
	protected void sendReport() {
		QAsnCreateCTPInfoRpt rptCreateCTPInfoAsn = (QAsnCreateCTPInfoRpt)rptAsn;
		//查询VLAN聚合接口对应的L3VE接口，存在时额外上报端口创建
		QAsnL3VEIfIndexAndVlanAggrIfIndexList lstIfPair = new QAsnL3VEIfIndexAndVlanAggrIfIndexList();
		QAsnGetL3VEIfByVlanAggIfTask querryTask = new QAsnGetL3VEIfByVlanAggIfTask();
		// Fills lstIfPair with L3VE and VLAN aggregation ifIndex pairs found in the database for
		// the CTPs in this report.
		querryTask.queryFromDB(rptCreateCTPInfoAsn.olstCrtCtp, lstIfPair, false);
		if (!lstIfPair.isEmpty()) {
			QAsnCreatePortInfoRpt asnL3VeInfoRpt = new QAsnCreatePortInfoRpt();
			// The extra port-creation report reuses the same CTP list and task flag, and adds the
			// found pairs.
			asnL3VeInfoRpt.portInfoList = rptCreateCTPInfoAsn.olstCrtCtp;
			asnL3VeInfoRpt.poTaskFlg = rptCreateCTPInfoAsn.poTaskFlg;
			asnL3VeInfoRpt.poLstIfPair = lstIfPair;
			try {
		    	IMessageSession session = MessageSessionFactory.getSession();
		    	// A reliable event goes to the neids targets, while the non-reliable path sends
		    	// without targets. Either way a send error is only logged, and the main report
		    	// below is still sent.
		    	if (isSendReliableEvent) {
		    		session.sendReliableEvent(65667, asnL3VeInfoRpt, neids);
		    		logger.info("L3VEIf sendReliableEvent:" + asnL3VeInfoRpt.getClass().getName());
		    	}
		        else{
		        	session.sendNoReliableEvent(65667, asnL3VeInfoRpt);
		    		logger.info("L3VEIf sendNoReliableEvent:" + asnL3VeInfoRpt.getClass().getName());
		        }
		    } catch (VMFException e) {
		        logger.error("L3VEIf sendReliableEvent error. rpt= " + asnL3VeInfoRpt, e);
		    }
		}
		Collection<VmfMO> filteMos = filteMos(this.createObjs);
		if (!CollectionUtils.isEmpty(filteMos)) {
			// The serial is the current time in milliseconds, as a string. Only the first CTP
			// entry carries its bytes, and the cache entry is keyed by the device ID of the first
			// filtered MO.
			String serilNo = String.valueOf(System.currentTimeMillis());
			if (null != rptCreateCTPInfoAsn.olstCrtCtp && rptCreateCTPInfoAsn.olstCrtCtp.size() > 0) {
					((QAsnUniResID)rptCreateCTPInfoAsn.olstCrtCtp.get(0)).poSerialNum = serilNo.getBytes();
			}
			InterfaceCacheManager manager = new InterfaceCacheManager();
			manager.put(String.valueOf(filteMos.iterator().next().getDevID().intValue()), filteMos, serilNo);
		}
		// Runs after the serial is written, so the main report sent by the base class carries it.
		super.sendReport();
	}
}
