/*
 * Answers a request for every traffic descriptor of one device by turning each ATM global service
 * record stored for that device into a full descriptor entry in the response list. executeTask
 * stores the code returned by queryFromDB as the response result, and queryFromDB appends to the
 * caller's list in place. Each entry has an index (device id, service name, ID -1), an eight-slot
 * parameter list, a mapped service type and fixed blank or -1 attributes. As in the ID-only query,
 * no records means success, and failures return an error code.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnTrafficDescriptorInfo;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnTrafficDescriptorInfoList;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetAllTrafficDescriptorReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetAllTrafficDescriptorRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmGlobalService;

import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 流描述符管理。</br> 1.查询网元上流描述符域下临时对象
 */
public class QAsnGetAllTrafficDescTask 
{
	/**
	 * logger
	 */
	private Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * 无效值
	 */
	private static final int INVALID_VALUE = -1;

	/**
	 * 服务类型
	 */
	private static final int NBI_ATMSERVICE_TYPE_CBR = 2;

	/**
	 * 服务类型
	 */
	private static final int NBI_ATMSERVICE_TYPE_RTVBR = 3;

	/**
	 * 服务类型
	 */
	private static final int NBI_ATMSERVICE_TYPE_NRTVBR = 4;

	/**
	 * 服务类型
	 */
	private static final int NBI_ATMSERVICE_TYPE_UBR = 6;

	/**
	 * 服务类型
	 */
	private static final int NBI_ATMSERVICE_TYPE_UBRPLUS = 8;


	/**
	 * 执行任务
	 *
	 * @param req 流描述请求
	 * @param rsp 流描述响应
	 * @param notifyTob 任务
	 */
	public void executeTask(QAsnGetAllTrafficDescriptorReq req, QAsnGetAllTrafficDescriptorRsp rsp, Task notifyTob) 
	{
		rsp.result.result = this.queryFromDB(req.neID, rsp.tdList);
	}


	/**
	 * 查询流描述符。
	 *
	 * @param devID  设备id
	 * @param tdList 流描述列表
	 * @return 0表示成功，失败时返回错误码
	 */
	public int queryFromDB(int devID, QAsnTrafficDescriptorInfoList tdList) 
	{
		// Only devID is set on the template, so the "devID" field match returns all of this
		// device's records.
		Collection<AtmGlobalService> fiterIndexs = new ArrayList<AtmGlobalService>();
		AtmGlobalService fiterIndex = new AtmGlobalService();
		fiterIndex.setDevID(devID);
		fiterIndexs.add(fiterIndex);
		IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
		try {
			Collection<AtmGlobalService> atmServices = dao.queryByFields(AtmGlobalService.class,
					new String[] { "devID" }, fiterIndexs, false);
			if (CollectionUtils.isEmpty(atmServices)) {
				return 0;
			}
			for (AtmGlobalService atmService : atmServices) {
				QAsnTrafficDescriptorInfo asnTrafficDesc = new QAsnTrafficDescriptorInfo();

				asnTrafficDesc.tdIndex.neID = devID;

				asnTrafficDesc.tdIndex.poTrafficDescriptorName = com.huawei.vmf.adapter.common.utilty.StringUtil
						.globalByte(atmService.getAtmServiceName());
				asnTrafficDesc.tdIndex.trafficDescriptorID = INVALID_VALUE;

				// paraList meaning depends only on the order of adds, so reordering them changes
				// the output. Slots 0, 1, 4 and 7 are always -1. Slot 2 holds PCR, 3 SCR, 5 MBS
				// and 6 CDVT, and each of these is -1 when null. Example: pcr=100, scr=null,
				// mbs=32, cdvt=5 gives [-1,-1,100,-1,-1,32,5,-1].
				asnTrafficDesc.tdAttr.paraList.add(new Integer(INVALID_VALUE));
				asnTrafficDesc.tdAttr.paraList.add(new Integer(INVALID_VALUE));
				asnTrafficDesc.tdAttr.paraList.add(new Integer((null != atmService.getPcr()) ? atmService.getPcr()
						.intValue() : INVALID_VALUE));
				asnTrafficDesc.tdAttr.paraList.add(new Integer((null != atmService.getScr()) ? atmService.getScr()
						.intValue() : INVALID_VALUE));
				asnTrafficDesc.tdAttr.paraList.add(new Integer(INVALID_VALUE));
				asnTrafficDesc.tdAttr.paraList.add(new Integer((null != atmService.getMbs()) ? atmService.getMbs()
						.intValue() : INVALID_VALUE));
				asnTrafficDesc.tdAttr.paraList.add(new Integer((null != atmService.getCdvt()) ? atmService.getCdvt()
						.intValue() : INVALID_VALUE));
				asnTrafficDesc.tdAttr.paraList.add(new Integer(INVALID_VALUE));

				// Stored types map to output codes as CBR→2, RT_VBR→3, NRT_VBR→4, UBR→6,
				// UBR_PLUS→8. A null or any other value matches no branch and becomes -1.
				Integer serviceType = atmService.getAtmServiceType();

				if (AtmGlobalService.ATM_SERVICE_TYPE_ENUM.CBR.equals(serviceType)) {
					asnTrafficDesc.tdAttr.serviceType = NBI_ATMSERVICE_TYPE_CBR;
				} 
				else if (AtmGlobalService.ATM_SERVICE_TYPE_ENUM.NRT_VBR.equals(serviceType)) {
					asnTrafficDesc.tdAttr.serviceType = NBI_ATMSERVICE_TYPE_NRTVBR;
				} 
				else if (AtmGlobalService.ATM_SERVICE_TYPE_ENUM.RT_VBR.equals(serviceType)) {
					asnTrafficDesc.tdAttr.serviceType = NBI_ATMSERVICE_TYPE_RTVBR;
				} 
				else if (AtmGlobalService.ATM_SERVICE_TYPE_ENUM.UBR.equals(serviceType)) {
					asnTrafficDesc.tdAttr.serviceType = NBI_ATMSERVICE_TYPE_UBR;
				} 
				else if (AtmGlobalService.ATM_SERVICE_TYPE_ENUM.UBR_PLUS.equals(serviceType)) {
					asnTrafficDesc.tdAttr.serviceType = NBI_ATMSERVICE_TYPE_UBRPLUS;
				} 
				else {
					asnTrafficDesc.tdAttr.serviceType = INVALID_VALUE;
				}
				// The string attributes are empty byte arrays, and the remaining numeric
				// attributes are all -1, so every field of the entry is set.
				asnTrafficDesc.tdAttr.strUserLabel = "".getBytes();
				asnTrafficDesc.tdAttr.strOwner = "".getBytes();
				asnTrafficDesc.tdAttr.strNativeEmsName = "".getBytes();
				asnTrafficDesc.tdAttr.activeState = INVALID_VALUE;
				asnTrafficDesc.tdAttr.tdType = INVALID_VALUE;
				asnTrafficDesc.tdAttr.qosLevel = INVALID_VALUE;
				asnTrafficDesc.tdAttr.frameDiscard = INVALID_VALUE;

				tdList.add(asnTrafficDesc);
			}
			logger.info("query finished!");
			return 0;
		} catch (VMFException e) {
			logger.error("query failed!", e);
			// Errors follow the ID-only query: a VMFException gives its own code, anything else
			// gives the fixed code, and entries added before the failure remain in tdList.
			return e.getErrorCode();
		} 
		catch (Exception e) {
			logger.error("query Exception failed!", e);
			return 1107499876;
		}
	}

}
