/*
 * Applies PW OAM changes item by item and combines the per-item outcomes into one result code.
 * Each item's PW FDN selects either VPLS or other PW handling, and also which existing OAM records
 * are loaded. Those records decide whether the frequency check or the enable-state check applies,
 * and a failed check marks the item and stops the loop. The PW's deploy status then picks a
 * sub-task that configures the device or one that only updates the database, each writing into a
 * per-item response. Successful items are counted, failed items' errors are collected, and the
 * count decides between full success, partial failure and total failure.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwe3ModifyPwOam;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifyPwOamReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifyPwOamRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamPw;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.fservice.pwe3.service.IPwe3Service;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;
import com.huawei.vmf.adapter.fservice.vpls.service.IVplsService;
import com.huawei.vmf.adapter.mpls.Activator;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.springframework.util.CollectionUtils;

public class ModifyPwOAMTask extends
		AbstractQTask<QAsnModifyPwOamReq, QAsnModifyPwOamRsp> {

	/**
	 * Bit flags tested against newPwOamAttr.poOperBit to tell which attributes the request
	 * changes. Several can be set at once: 0x0C marks both check-message type and check frequency.
	 */
	public static final int PWOAMATTR_OAMSTATE_CHG = 0x01;
	public static final int PWOAMATTR_CHECKMSGTYPE_CHG = 0x04;
	public static final int PWOAMATTR_CHECKFREQUE_CHG = 0x08;
	public static final String EML_PW_EQUAL_STRING = "PW=";

	@Override
	protected void executeTask(QAsnModifyPwOamReq req, QAsnModifyPwOamRsp rsp,
			Task task) {

		// The response shares the request's list, so the poResult set on each item below is
		// returned with it.
		rsp.pwOamInfoList = req.pwOamInfoList;

		try {
			int iSucessCount = 0;
			for (Object qasnPwOAMInfo : rsp.pwOamInfoList) {
				// A fresh per-item response lets each sub-task report separately. Its result
				// starts at 0 (success), and the sub-task changes it on failure.
				QAsnModifyPwOamRsp tempRsp = new QAsnModifyPwOamRsp();
				tempRsp.result.result = 0;
				QAsnPwe3ModifyPwOam asnPwOAMInfo = (QAsnPwe3ModifyPwOam)qasnPwOAMInfo;

				QAsnUniResID pwOAMInfoKey = asnPwOAMInfo.pwKey;

				boolean isVplsPw = false;
				Collection<MplsOamPw> oamResults = new ArrayList<MplsOamPw>();
				String strFdn = new String(pwOAMInfoKey.strFDN);
				// FDNs without the marker load no OAM records. For PW FDNs, isVplsPw decides both
				// the DAO query here and the service and sub-tasks used below.
				if (strFdn.indexOf(EML_PW_EQUAL_STRING) >= 0) {
					IVplsService vplsService = Activator.getService(IVplsService.class);
					if (vplsService.isVplsPw(strFdn)) {
						isVplsPw = true;
						oamResults = MplsDao.newInstance().queryVplsPwOAMByQAsnUniResID(pwOAMInfoKey);
					} else {
						oamResults = MplsDao.newInstance().queryPwOAMByQAsnUniResID(pwOAMInfoKey);
					}
				}
				// exitsFlag selects the check. Existing OAM records are validated against the new
				// frequency, while a PW with no record must be enabling OAM.
				boolean exitsFlag = !oamResults.isEmpty();
				if (exitsFlag) {
					if(verifycheckFreque(asnPwOAMInfo, oamResults)){
						getLogger().info("ModifyPwOAMTask::verifycheckFreque The data source has changed, please query again. FDN:"+new String(pwOAMInfoKey.strFDN));
						asnPwOAMInfo.poResult = new QAsnErrInfo();
						// data source changed, client must query again
						asnPwOAMInfo.poResult.errCode = 1107329567;
						if(null == asnPwOAMInfo.poResult.objID){
							asnPwOAMInfo.poResult.objID= new QAsnTinyIntList();
						}
						// The key's NE ID is attached to the item's error.
						asnPwOAMInfo.poResult.objID.add(pwOAMInfoKey.neID);
						// break ends the whole loop, so later items are neither processed nor
						// counted as successes.
						break;
					}
				} else {
					if(!verifyOamStatus(asnPwOAMInfo)){
						getLogger().info("ModifyPwOAMTask::verifyOamStatus The data source has changed, please query again. FDN:"+new String(pwOAMInfoKey.strFDN));
						asnPwOAMInfo.poResult = new QAsnErrInfo();
						// data source changed, client must query again
						asnPwOAMInfo.poResult.errCode = 1107329567;
						if(null == asnPwOAMInfo.poResult.objID){
							asnPwOAMInfo.poResult.objID= new QAsnTinyIntList();
						}
						asnPwOAMInfo.poResult.objID.add(pwOAMInfoKey.neID);
						break;
					}
				}

				if (isVplsPw) {
					IVplsService vplsService = Activator.getService(IVplsService.class);
					Map<String, VplsLdpPw> vplsPwDeployStatus = new HashMap<String, VplsLdpPw>();

					Collection<String> fdnList = new ArrayList<String>();
					fdnList.add(new String(pwOAMInfoKey.strFDN));
					vplsPwDeployStatus = vplsService
							.queryVplsPwDeployStatusByPwFdn(fdnList);
					if (CollectionUtils.isEmpty(vplsPwDeployStatus)) {
						getLogger()
								.info("ModifyPwOAMTask queryVplsPwDeployStatusByPwFdn result is empty. FDN:"
										+ new String(pwOAMInfoKey.strFDN));
						// continue skips the success count, so this item counts against the
						// overall result just as a failure would.
						continue;
					}
					VplsLdpPw pw = vplsPwDeployStatus.get(new String(
							pwOAMInfoKey.strFDN));
					// A PW missing from the returned map keeps status 0 and is handled by the
					// database-only sub-task.
					Integer deployStatus = 0;
					if (null != pw) {
						deployStatus = pw.getDeployStatus();
					}

					// 1 means the PW is deployed on the device
					if (null != deployStatus
							&& deployStatus.intValue() == 1) {
						// Deployed PWs go to a sub-task that also receives exitsFlag, telling it
						// whether OAM records already exist. Undeployed PWs go to
						// ConfigOamPwInfoForModifyDBTask, which does not receive it.
						ConfigOamVplsPwInfoForModifyTask configDeployTask = new ConfigOamVplsPwInfoForModifyTask(
								asnPwOAMInfo, new String(pwOAMInfoKey.strFDN),
								exitsFlag, pw);
						configDeployTask.execute(req, tempRsp, task);
					} else {
						ConfigOamPwInfoForModifyDBTask configCreatTask = new ConfigOamPwInfoForModifyDBTask(
								asnPwOAMInfo, new String(pwOAMInfoKey.strFDN),
								pw);
						configCreatTask.execute(req, tempRsp, task);
					}
				} else {
					// Follows the same flow as the VPLS branch, but uses the PWE3 service, VpwsPw
					// records and the matching sub-tasks.
					IPwe3Service pwe3Service = Activator
							.getService(IPwe3Service.class);
					Map<String, VpwsPw> vpwsPwDeployStatus = new HashMap<String, VpwsPw>();
					Collection<String> fdnList = new ArrayList<String>();
					fdnList.add(new String(pwOAMInfoKey.strFDN));
					vpwsPwDeployStatus = pwe3Service
							.queryVpwsPwDeployStatusByPwFdn(fdnList);
					if (CollectionUtils.isEmpty(vpwsPwDeployStatus)) {
						getLogger()
								.info("ModifyPwOAMTask queryVpwsPwDeployStatusByPwFdn result is empty. FDN:"
										+ new String(pwOAMInfoKey.strFDN));
						continue;
					}
					VpwsPw pw = vpwsPwDeployStatus.get(new String(
							pwOAMInfoKey.strFDN));
					Integer deployStatus = 0;
					if (null != pw) {
						deployStatus = pw.getDeployStatus();
					}
					if (null != deployStatus
							&& deployStatus.intValue() == 1) {
						ConfigOamPwInfoForModifyTask configDeployTask = new ConfigOamPwInfoForModifyTask(
								asnPwOAMInfo, new String(pwOAMInfoKey.strFDN),
								exitsFlag, pw);
						configDeployTask.execute(req, tempRsp, task);
					} else {
						ConfigOamPwInfoForModifyDBTask configCreatTask = new ConfigOamPwInfoForModifyDBTask(
								asnPwOAMInfo, new String(pwOAMInfoKey.strFDN),
								pw);
						configCreatTask.execute(req, tempRsp, task);
					}
				}

				if (0 == tempRsp.result.result) {
					iSucessCount++;
					getLogger().info("iSuccessCount={}", iSucessCount);
				}

				getLogger().info("TempRes: errorCode={}", tempRsp.result);

				if (rsp.result == null) {
					rsp.result = new QAsnErrInfoReturn();
				}
				if (rsp.result.errList == null) {
					rsp.result.errList = new QAsnErrInfoList();
				}

				// Only a failed item that reports errors has them copied into the overall list,
				// and its first error becomes the item's poResult.
				if (tempRsp.result.result != 0
						&& tempRsp.result.errList != null
						&& !tempRsp.result.errList.isEmpty()) {
					rsp.result.errList.addAll(tempRsp.result.errList);
					asnPwOAMInfo.poResult = (QAsnErrInfo) tempRsp.result.errList.iterator()
							.next();
				}
			}

			// With three items, three successes give 0, none gives the all-failed code, and one or
			// two give the partial code.
			if (iSucessCount == req.pwOamInfoList.size()) {
				getLogger().info("ExecuteTask QAsnModifyPwOamReq success.");
				rsp.result.result = 0;
			} else if (0 == iSucessCount) {
				getLogger().info("ExecuteTask QAsnModifyPwOamReq failed.");
				// all items failed
				rsp.result.result = 1107499878;
			} else {
				getLogger()
						.info("ExecuteTask QAsnModifyPwOamReq part success.");
				// some items failed
				rsp.result.result = 1107499879;
			}
		} catch (VMFException e) {
			getLogger().error("ConfigOAMInfoTask executeTask failed!", e);
			AsnTranslatorUtil.addRspResultError(rsp.result, e);
		}

	}
	
	/**
	 * Returns true to reject the item, and a missing poOperBit rejects it outright. Under bit 0x04
	 * the new check-message type is written into every existing record first, so the frequency
	 * test under bit 0x08 sees the new type. Example: poOperBit 0x0C, checkMsgType 1 and
	 * checkFreque 3 leave type 1 with a frequency that is neither -1 nor 8, so the result is true.
	 * With type 2, frequency 3 is stored instead and false is returned. A checkFreque of -1
	 * changes no frequency.
	 */
	private boolean verifycheckFreque(QAsnPwe3ModifyPwOam asnPwOAMInfo, Collection<MplsOamPw> oamResults) {
		
		if(null == asnPwOAMInfo.newPwOamAttr.poOperBit){
			return true;
		}
		
		if (asnPwOAMInfo.newPwOamAttr.poOperBit != null
				&& ((asnPwOAMInfo.newPwOamAttr.poOperBit & ModifyPwOAMTask.PWOAMATTR_CHECKMSGTYPE_CHG) == ModifyPwOAMTask.PWOAMATTR_CHECKMSGTYPE_CHG)) {
			for (MplsOamPw oam : oamResults)
				oam.setDetectPktType(AsnTranslatorUtil.integerValue(asnPwOAMInfo.newPwOamAttr.checkMsgType));
		}
		if (asnPwOAMInfo.newPwOamAttr.poOperBit != null
				&& ((asnPwOAMInfo.newPwOamAttr.poOperBit & ModifyPwOAMTask.PWOAMATTR_CHECKFREQUE_CHG) == ModifyPwOAMTask.PWOAMATTR_CHECKFREQUE_CHG)) {
			for (MplsOamPw oam : oamResults) {
				if (null != oam.getDetectPktType()
						&& oam.getDetectPktType() == 1
						&& asnPwOAMInfo.newPwOamAttr.checkFreque != -1 && asnPwOAMInfo.newPwOamAttr.checkFreque != 8) {
					return true;
				} else if (null != oam.getDetectPktType()
						&& oam.getDetectPktType() == 2
						&& asnPwOAMInfo.newPwOamAttr.checkFreque != -1) {
					oam.setDetectFrequence(AsnTranslatorUtil.integerValue(asnPwOAMInfo.newPwOamAttr.checkFreque));
				}
			}
		}
		return false;
	}
	
	/**
	 * Used when the PW has no OAM record. Returns true, letting the item proceed, only when bit
	 * 0x01 is set and oamState is 1. A null poOperBit, a clear bit or any other state rejects the
	 * item.
	 */
	private boolean verifyOamStatus(QAsnPwe3ModifyPwOam asnPwOAMInfo) {
		
		if(null == asnPwOAMInfo.newPwOamAttr.poOperBit){
			return false;
		}
		if (asnPwOAMInfo.newPwOamAttr.poOperBit != null
				&& ((asnPwOAMInfo.newPwOamAttr.poOperBit & ModifyPwOAMTask.PWOAMATTR_OAMSTATE_CHG) == ModifyPwOAMTask.PWOAMATTR_OAMSTATE_CHG)) {
			if(asnPwOAMInfo.newPwOamAttr.oamState == 1){
				return true;
			}else{
				return false;
			}
		}
		return false;
	}


}
