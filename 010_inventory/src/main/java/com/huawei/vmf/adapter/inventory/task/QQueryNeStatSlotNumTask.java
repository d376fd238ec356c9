/*
 * Counts total and in-use slots per NE. The request's NE IDs are converted to ints, and two
 * HolderDao batch queries return total and in-use slot counts keyed by device ID. Each device
 * becomes one QAsnNeSlotNum carrying its name from the device service. The resulting collection
 * goes to setQueryResults, which appends it to the response list, while the response result is 0
 * on start and -1 on error.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnNeSlotNum;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnNeStatSlotNumReq;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnNeStatSlotNumRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQQueryTask;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.inventory.Activator;
import com.huawei.vmf.adapter.inventory.dao.HolderDao;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QQueryNeStatSlotNumTask extends AbstractQQueryTask<QAsnNeStatSlotNumReq, QAsnNeStatSlotNumRsp> {
	private IDeviceService deviceService;
	public QQueryNeStatSlotNumTask(){
		super();
		// The device service is fetched once at construction; a failure is logged and rethrown
		// unchecked, so the task cannot be built without it.
		try {
			deviceService = Activator.getDeviceService();
		} catch (VMFException e) {
			this.getLogger().error("get device service error.",e);
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public Collection<?> queryMoInfo(QAsnNeStatSlotNumReq req, QAsnNeStatSlotNumRsp rsp, Task task) throws VMFException {
		HolderDao holderDao = (HolderDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, HolderDao.class);
		Map<Integer, QAsnNeSlotNum> deviceSlotNums = new LinkedHashMap<Integer, QAsnNeSlotNum>();
		String devName = null;
		Long totalSlotNum;
		Long usingSlotNum;
		QAsnNeSlotNum tmpAsnNeSlotNum = null;
		// Each request object must be a BigInteger, and intValue keeps only the low 32 bits of
		// larger values.
		List<Integer> devIDs = new ArrayList<Integer>(req.objList.size());
		for(Object neID : req.objList){
			devIDs.add(((BigInteger) neID).intValue());
		}
		// Both counts are fetched in one batch each before the loop, so the per-device work is
		// only the name lookup and the map access.
		Map<Integer, Long> totals = holderDao.queryTotalSlot(devIDs);
		Map<Integer, Long> usings = holderDao.queryUsingSlot(devIDs);
		for(Integer devID : devIDs){
			devName = deviceService.getDevNameByID(devID);
			totalSlotNum = totals.get(devID);
			usingSlotNum = usings.get(devID);
			// The LinkedHashMap keeps request order and folds repeated IDs into one entry, so
			// listing ID 5 twice with 8 total slots gives totalSlotNum 16.
			tmpAsnNeSlotNum = deviceSlotNums.get(devID);
			if(null == tmpAsnNeSlotNum){
				tmpAsnNeSlotNum = new QAsnNeSlotNum();
				tmpAsnNeSlotNum.neName = StringUtil.globalByte(devName);
				// A device absent from either query result gets 0 for that count instead of
				// failing on unboxing; Long.intValue narrows larger counts.
				tmpAsnNeSlotNum.totalSlotNum = (totalSlotNum == null ? 0 : totalSlotNum.intValue());
				tmpAsnNeSlotNum.usingSlotNum = (usingSlotNum == null ? 0 : usingSlotNum.intValue());
				deviceSlotNums.put(devID, tmpAsnNeSlotNum);
			} else {
				tmpAsnNeSlotNum.totalSlotNum += (totalSlotNum == null ? 0 : totalSlotNum.intValue());
				tmpAsnNeSlotNum.usingSlotNum += (usingSlotNum == null ? 0 : usingSlotNum.intValue());
			}
		}
		return deviceSlotNums.values();
	}

	@Override
	protected void handleErrorResult(VMFException e, QAsnNeStatSlotNumRsp rsp) {
		rsp.result = -1;
	}

	@Override
	protected void initRspResult(QAsnNeStatSlotNumRsp rsp) {
		rsp.result = 0;
	}

	@Override
	protected void setQueryResults(Collection<?> queryAsns, QAsnNeStatSlotNumRsp rsp) {
		// Appends to whatever the response list already holds; the result code stays as
		// initRspResult or handleErrorResult left it.
		rsp.neslotNumList.addAll(queryAsns);
	}

}
