/*
 * Answers a request for all traffic descriptor IDs of one device by reading the ATM global service
 * records stored for that device and adding one index entry per record to the response list.
 * executeTask writes the code returned by queryFromDB into the response, and queryFromDB fills the
 * caller's list in place. Each entry carries the requested device id, the service name as bytes
 * and -1 as its descriptor ID.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnTrafficDescriptorIndex;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnTrafficDescriptorIndexList;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetAllTrafficDescriptorIDReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetAllTrafficDescriptorIDRsp;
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
 * 流描述符管理</br> 1.查询网元上流描述符域下临时对象</br>
 */
public class QAsnGetAllTrafficDescIDTask 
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
	 * execute task
	 * @param req req
	 * @param rsp rsp
	 * @param notifyTob 任务
	 */
	public void executeTask(QAsnGetAllTrafficDescriptorIDReq req, QAsnGetAllTrafficDescriptorIDRsp rsp, Task notifyTob) 
	{
		rsp.result.result = this.queryFromDB(req.neID, rsp.tdList);
	}


	/**
	 * 查询流描述符。
	 * @param devID  设备id
	 * @param tdList 流列表
	 * @return 0表示成功，失败时返回错误码
	 */
	public int queryFromDB(int devID, QAsnTrafficDescriptorIndexList tdList) 
	{
		// Query by example: one template object with only devID set, matched on the "devID" field
		// alone, selects every record of this device.
		Collection<AtmGlobalService> fiterIndexs = new ArrayList<AtmGlobalService>();
		AtmGlobalService fiterIndex = new AtmGlobalService();
		fiterIndex.setDevID(devID);
		fiterIndexs.add(fiterIndex);
		IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
		try {
			Collection<AtmGlobalService> atmServices = dao.queryByFields(AtmGlobalService.class,
					new String[] { "devID" }, fiterIndexs, false);
			// Finding no records counts as success, and tdList is left as it was.
			if (CollectionUtils.isEmpty(atmServices)) {
				return 0;
			}
			for (AtmGlobalService atmService : atmServices) {
				QAsnTrafficDescriptorIndex asnTrafficDesc = new QAsnTrafficDescriptorIndex();
				asnTrafficDesc.neID = devID;
				asnTrafficDesc.poTrafficDescriptorName = com.huawei.vmf.adapter.common.utilty.StringUtil
						.globalByte(atmService.getAtmServiceName());
				// The ID is always INVALID_VALUE (-1) and is never read from the record.
				asnTrafficDesc.trafficDescriptorID = INVALID_VALUE;
				tdList.add(asnTrafficDesc);
			}
			return 0;
		} catch (VMFException e) {
			logger.error("query failed!", e);
			// A VMFException returns its own error code, and any other exception returns the fixed
			// code below. Entries added before the failure stay in tdList.
			return e.getErrorCode();
		} catch (Exception e) {
			logger.error("query Exception failed!", e);
			return 1107499876;
		}
	}

}
