/*
 * Builds and sends the modify-CTP report for sub-interface changes in a transaction context.
 * getChangeRecords collects the modified interfaces and runs the helper's IPv4, Ethernet
 * sub-interface and service point steps on that one collection, in that order. It also keeps a
 * reference to the collection in modifyIfObjs. sendReport later reads that field to stamp a
 * time-based serial number into the report and cache the interfaces under it, then sends the
 * report as a reliable event, so it depends on getChangeRecords having run first.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnModifyCTPInfoRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MessageSessionFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.ServicePoint;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.ehcache.manager.impl.InterfaceCacheManager;
import com.huawei.vmf.adapter.ifm.translation.asn.QAsnTranslator;

import java.util.Collection;

import net.commustru.fstru.FStruct;

import org.springframework.util.CollectionUtils;

/**
 * 对应QAsnModifyCTPInfoRpt 接口，<br/>
 * 本接口主要用于实现以太端口绑定或者解绑定服务点信息 <br/>
 * 常规类型： 以太接口、逻辑接口、QOS队列
 */
public class QAsnModifyCTPInfoRptNotify extends AbstractQAsnRptNotify {
	
	private InterfaceFdnParser ifmFdnParser = new InterfaceFdnParser();
	
	//修改的接口信息，发送上报时按流水号缓存
	private Collection<VmfMO> modifyIfObjs = null;	

	//负责IP、以太子接口、服务点变更提取的具体业务处理类
	private QAsnModifyCTPInfoIpV4AndServicePoint qAsnModifyCTPInfoIpV4AndServicePoint = new QAsnModifyCTPInfoIpV4AndServicePoint();
	
	public QAsnModifyCTPInfoRptNotify() {
		super(Interface.class, 							//接口变更对象
			  new QAsnModifyCTPInfoRpt(),				//上报接口ASN
			  new QAsnTranslator(),						//转换处理类
			  InterfaceType.SUB_IF, 					//对应接口类型，该处为子接口类型
			  65673, 									//上报MI消息号码
			  true);										//屏蔽上报标志-该类型上报主要是变更通知，上报部分信息也要上报	
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected Collection<VmfMO> getChangeRecords(Context context) throws VMFException {
		// The IPv4 step may swap this collection's contents for database rows and the service
		// point step may add to it, so the step order below decides what later steps and the
		// report see; because the field holds the same reference, it reflects those changes.
		Collection<VmfMO> modifyIfs = filteMos(context.getChangeRecord(getClazz()).getModifies());
		//保存修改的接口，供发送上报时使用
		this.modifyIfObjs = modifyIfs;
		//该变量用于处理对接口下面IP进行遍历，将修改记录中的IP变更引入到接口中去
		IMOChangeRecord<Ipv4Address> ipv4ChangeRecord = context.getChangeRecord(Ipv4Address.class);
		
		//处理IPV4地址变更
		qAsnModifyCTPInfoIpV4AndServicePoint.changeRecordByCreateOrDeleteIpv4Address(modifyIfs, ipv4ChangeRecord);

		//把eth子接口的变更信息中的流量信息添加到接口的队列里面，用来逻辑接口的上报
		Collection<EthSubIf> modifyEthSubIfs = context.getChangeRecord(EthSubIf.class).getModifies();
		if (!CollectionUtils.isEmpty(modifyEthSubIfs))
		{
			qAsnModifyCTPInfoIpV4AndServicePoint.changeRecordByModifyEthCtp(modifyIfs,modifyEthSubIfs);			
		} else {
			logger.info("modify ethctp is empty.");
		}
		//将服务点变更信息，引入到接口对象中一起进行上报
        Collection<ServicePoint> modifyServicePoint = context.getChangeRecord(ServicePoint.class).getModifies();    
		if (!CollectionUtils.isEmpty(modifyServicePoint))
		{
			qAsnModifyCTPInfoIpV4AndServicePoint.changeRecordByModifyServicePoint(modifyIfs,modifyServicePoint);
		} else {
			logger.info("modify servicePoint is empty.");
		}
		return modifyIfs;
	}
	
	@Override
	protected void sendReport() {
		try {	
			// Serial stamping and caching happen only when interfaces were modified and the
			// appName system property matches; the event below is sent either way.
			if (!(CollectionUtils.isEmpty(modifyIfObjs)) && "nemgr_vmf".equals(System.getProperty("appName")))  {	
				QAsnModifyCTPInfoRpt asn = (QAsnModifyCTPInfoRpt)rptAsn;
		        if ((null != asn) && (null != asn.olstModifyCtp) && (!(asn.olstModifyCtp.isEmpty()))) {
		        	// The serial number is the current time in milliseconds as a string, added as
		        	// a serialNO pair to the attribute list of the first SAP only.
		        	String serilNo = String.valueOf(System.currentTimeMillis());
		        	//增加流水号，添加一个key-value到属性ASN里面
		        	QAsnNVSList list = ((QAsnSAP) asn.olstModifyCtp.get(0)).poAttrNVSList;
		        	if (null == list) {
		        		list = new QAsnNVSList();
		        		((QAsnSAP) asn.olstModifyCtp.get(0)).poAttrNVSList = list;
		        	}
		        	QAsnNameAndValueString keyValue = new QAsnNameAndValueString();
		        	keyValue.name = "serialNO".getBytes();
		        	keyValue.value = serilNo.getBytes();
		        	list.add(keyValue);
		        	//按流水号缓存修改的接口
		        	InterfaceCacheManager cachelManage = new InterfaceCacheManager();
		        	//取第一个接口的网元ID作为缓存键
		        	cachelManage.put(String.valueOf(modifyIfObjs.iterator().next().getDevID().intValue()),
		        			modifyIfObjs,Boolean.TRUE.booleanValue(),serilNo);
		        }
			} 

			IMessageSession session = MessageSessionFactory.getSession();
			// eventId, rptAsn and neids are inherited fields; a send failure arrives as
			// VMFException and is only logged.
			session.sendReliableEvent(eventId, this.rptAsn, neids);
			logger.info("sendReliableEvent:" + this.rptAsn.getClass().getName());
			if (rptAsn instanceof QAsnModifyCTPInfoRpt && null != ((QAsnModifyCTPInfoRpt)rptAsn).poTaskFlg)
			{
				logger.info("task flag is:" + ((QAsnModifyCTPInfoRpt)rptAsn).poTaskFlg.toString());
			}
		} catch (VMFException e) {
			logger.error("sendReliableEvent error. rpt= " + this.rptAsn,e);
		}
	}

	@Override
	protected FStruct getResultAsn() {
		// Exposes the report's modify-CTP list as the result structure.
		return ((QAsnModifyCTPInfoRpt)rptAsn).olstModifyCtp;
	}
}
