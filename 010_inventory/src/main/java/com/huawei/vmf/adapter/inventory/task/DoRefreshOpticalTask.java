/*
 * Refreshes stored optical power readings for a list of devices. execute parses each device ID,
 * reads current values through OpticalQuery, and passes non-empty results to updateToDB.
 * updateToDB loads the matching stored rows and copies rx and tx power onto them. It records each
 * change in the shared transaction Context and then merges. A VMFException from any device stops
 * the loop over the remaining devices and sets the response error code.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.communicate.core.MSGHead;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.inventory.netconf.OpticalQuery;
import com.huawei.vmf.adaptor.inventory.asn.AsnRefreshDevOpticalDataReq;
import com.huawei.vmf.adaptor.inventory.asn.AsnRefreshDevOpticalDataRsp;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class DoRefreshOpticalTask {
	private static Logger logger = LoggerFactory.getLogger(DoRefreshOpticalTask.class);

	private AsnRefreshDevOpticalDataReq req;
	private AsnRefreshDevOpticalDataRsp resp;
	/**
	 * One context is shared by every updateToDB call, so change records from all devices
	 * accumulate in it.
	 */
	private Context ctx;
	private Task task;
	private MSGHead msghead;

	public DoRefreshOpticalTask(AsnRefreshDevOpticalDataReq req, AsnRefreshDevOpticalDataRsp resp, Task task) {
		this.req = req;
		this.resp = resp;
		this.ctx = new Context();
		this.msghead = task.getMsg().mheader;
		this.task = task;
	}
	
	/**
	 * 批量更新
	 */
	public void execute() {
		logger.debug("DoRefreshOpticalTask begin !");
		// The error code starts at 0, and an empty device list returns success without querying
		// anything.
		resp.iErrCode = BigInteger.valueOf(0L);
		if(req.lstDevID.isEmpty()){
			logger.debug("req.lstDevID is empty.");
			return;
		}
		try {
			List<Integer> lstDevID = new ArrayList<Integer>(req.lstDevID.size());
			for(Object obj : req.lstDevID){
				// Each element is parsed from its string form, so any element whose toString is a
				// decimal integer is accepted.
				lstDevID.add(Integer.valueOf(obj.toString()));
			}
			
			for(Integer devID : lstDevID){
				List<OpticalInfo> opticalInfos = OpticalQuery.query(devID);

				if (CollectionUtils.isEmpty(opticalInfos)) {
					logger.debug("query OpticalInfo empty!");
					continue;
				}

				updateToDB(opticalInfos);
			}
		}
		catch (VMFException e) {
			handleError(e);
			logger.error("Update OpticalInfo error!", e);
		}
		logger.debug("DoRefreshOpticalTask end !");
	}

	public void handleError(VMFException e) {
		resp.iErrCode = BigInteger.valueOf(e.getErrorCode());
	}

	private void updateToDB(List<OpticalInfo> opticalInfos) throws VMFException {
		IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
		// Stored rows are matched on the devID and entPosition fields, using the fresh readings as
		// criteria. When no stored rows match, the readings are discarded and no rows are created.
		Collection<OpticalInfo> dbOpticalInos = dao.queryByFields(OpticalInfo.class, new String[] { "devID", "entPosition" }, opticalInfos, false);
		if (CollectionUtils.isEmpty(dbOpticalInos)) {
			return;
		}
		IMOChangeRecord<OpticalInfo> record = this.ctx.addChangeRecord(OpticalInfo.class);
		for (OpticalInfo optical : opticalInfos){
			for (OpticalInfo dbOptical : dbOpticalInos){
				// A reading is applied to the stored row with the same device ID and position.
				// Readings without a stored counterpart are skipped.
				if (optical.getDevID().equals(dbOptical.getDevID()) && optical.getPosition().equals(dbOptical.getPosition())){
					dbOptical.setRxPower(optical.getRxPower());
					dbOptical.setTxPower(optical.getTxPower());
					// Only rxPower and txPower are recorded as modified on each stored row.
					record.addModify(dbOptical, Arrays.asList(new String[] { "rxPower", "txPower" }));
					break;
				}
			}
		}
		// merge is called once per device, after all of that device's modifications have been
		// recorded.
		dao.merge(OpticalInfo.class, false);
	}
}
