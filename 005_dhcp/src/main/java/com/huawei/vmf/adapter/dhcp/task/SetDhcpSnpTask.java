/*
 * Applies DHCP snooping settings from a request, handling each snooping info of each device entry
 * in turn. For each info it builds an interface MO and a static binding table MO from the ASN
 * fields. Each MO is queued as a create or a modify, depending on whether a row with the same
 * device and interface name already exists, and both are deployed in their own nesting context.
 * Device errors for each MO become entries of the response error list, and a successful interface
 * deploy echoes the info back. An empty interface name skips that MO, and negative numbers or an
 * empty IP mean the field is left out.
 */
package com.huawei.vmf.adapter.dhcp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnDhcpSnoopingInfo;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnDhcpSnp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnDhcpSnpInterface;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnIfStaticBindTbl;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnSetDhcpSnpReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnSetDhcpSnpRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.dhcp.common.DhcpConstants;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpIfStaticBindTbl;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpInterface;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SetDhcpSnpTask extends AbstractQTask<QAsnSetDhcpSnpReq, QAsnSetDhcpSnpRsp> {

	/**
	 * 执行主方法。
	 * 
	 * @param request 请求对象。
	 * @param response 任务处理后的结果对象。
	 * @param task 任务对象。当前任务对象。
	 */
	@Override
	protected void executeTask(QAsnSetDhcpSnpReq request, QAsnSetDhcpSnpRsp response, Task task) {
		
		//初始化返回结果
		response.oresult = new QAsnErrInfoReturn();
		// Starts as success; dealWithDevError or a deploy exception may overwrite it later.
		response.oresult.result = 0;
		
		for (Object obj : request.lstDhcpSnp) {
			// A null entry ends the whole request at once, so entries after it are not processed.
			if(null == obj){
				return;
			}
			QAsnDhcpSnp dhcpSnp = (QAsnDhcpSnp)obj;
			setDhcpSnp(dhcpSnp,response);
		}
	}
	
	private void setDhcpSnp(QAsnDhcpSnp dhcpSnp,QAsnSetDhcpSnpRsp response){
		for (Object obj : dhcpSnp.lstDhcpSnoopingInfo) {
			// Likewise a null info stops the remaining infos of this device; infos already handled
			// keep their results in the response.
			if(null == obj){
				return;
			}
			QAsnDhcpSnoopingInfo info = (QAsnDhcpSnoopingInfo)obj;
			setDhcpSnpInfo(dhcpSnp.iDevID,info,response);
		}
	}
	 
	private void setDhcpSnpInfo(Integer devId,QAsnDhcpSnoopingInfo info,QAsnSetDhcpSnpRsp response){
		
		// One context per snooping info, so each info is deployed separately and a caught deploy
		// exception does not stop the next info.
		NestingContext nestingContext = new NestingContext(devId, true);
		DhcpSnpInterface SnpIfMo = new DhcpSnpInterface();
		List<String> lstSnpIfChg = new ArrayList<String>();
		// True only when the request names an interface; the change list then holds the attribute
		// names to send on modify.
		Boolean lIsSnp = setSnpIfMO(devId,info.dhcpSnpInterface,SnpIfMo, lstSnpIfChg);
		if (true == lIsSnp){
			// 已存在则修改，否则创建
			String strIfName = new String(info.dhcpSnpInterface.strIfName);
			// A failed existence query counts as not existing, so the MO is then queued as a
			// create.
			if (isExitSnpIf(devId,strIfName)){
				nestingContext.addChangeRecord(DhcpSnpInterface.class).addModify(SnpIfMo, lstSnpIfChg);
			} else {
				nestingContext.addChangeRecord(DhcpSnpInterface.class).addCreate(SnpIfMo);
			}			
			nestingContext.addFeatureMoType(FeatureName.DHCP, DhcpSnpInterface.class);			
		}
		
		DhcpSnpIfStaticBindTbl staticTblMo = new DhcpSnpIfStaticBindTbl();
		List<String> lstStaticTblChg = new ArrayList<String>();
		Boolean lIsStaticTbl = setSnpIfStaticBindTbl(devId,info.ifStaticBindTbl,staticTblMo, lstStaticTblChg);
		if (true == lIsStaticTbl){
			// 已存在则修改，否则创建
			String strIfName = new String(info.ifStaticBindTbl.strIfName);
			if (isExitBindStaticTbl(devId,strIfName)){
				nestingContext.addChangeRecord(DhcpSnpIfStaticBindTbl.class).addModify(staticTblMo, lstStaticTblChg);
			} else {
				nestingContext.addChangeRecord(DhcpSnpIfStaticBindTbl.class).addCreate(staticTblMo);
			}			
			nestingContext.addFeatureMoType(FeatureName.DHCP, DhcpSnpIfStaticBindTbl.class);			
		}
		
		// With neither MO named there is nothing to deploy, and the response is left as it is.
		if (false == lIsSnp && false == lIsStaticTbl){
			getLogger().error("setDhcpSnpInfo failed, mos is null devId = "+ devId.toString());
			return;
		}
		
		IMOService deployService = new DefaultMOService();
		try {
			// Both queued MOs are deployed together; errors are then looked up by the MO instances
			// built above.
			deployService.addDeployJob(nestingContext);
			deployService.deploy();
			ErrorInfo snpIfErr = deployService.getErrorInfo(SnpIfMo);
			ErrorInfo staticErr = deployService.getErrorInfo(staticTblMo);
			// Device errors are reported against an object name of the form NE=<devId>, for
			// example NE=12 for device 12.
			String strObjName = "NE=" + devId.toString();
			if (null != staticErr) {
				dealWithDevError(strObjName, staticErr, response);
			}
			// Success depends on the interface MO's error alone: with none, result is set to 0 and
			// the request info is echoed under its device ID.
			if (null != snpIfErr) {
				dealWithDevError(strObjName, snpIfErr, response);
			}
			else {// 执行成功
				response.oresult.result = 0;
				QAsnDhcpSnp outDhvpSnp = new QAsnDhcpSnp();
				outDhvpSnp.iDevID = devId;
				outDhvpSnp.lstDhcpSnoopingInfo.addElement(info);
				response.lstDhcpSnp.addElement(outDhvpSnp);
			}

		} catch (VMFException e) {
			getLogger().error("deploySnpInterface failed, nestingContext = "+ nestingContext, e);
			response.oresult.result = e.getErrorCode();
		}
	}
	
	/**
	 * Records one device error in the response. Null errors and codes of zero or less are ignored,
	 * and the result and error list are created if absent. The message falls back to fixed text
	 * when the device gives none, and each recorded error sets the overall result to a fixed error
	 * code.
	 */
	private void dealWithDevError(String strObjName, ErrorInfo errInfo, QAsnSetDhcpSnpRsp response) {
		getLogger().error("dealwithDevError begin...");
		if (null == errInfo) {
			return;
		}
		if  (errInfo.getErrorCode() <= 0 ) {
			return;
		}
		
		if (null == response.oresult){
			response.oresult = new QAsnErrInfoReturn();
		}
		
		if(null == response.oresult.errList){
			response.oresult.errList = new QAsnErrInfoList();
		}
					
		QAsnErrInfo qerr = new QAsnErrInfo();
		String devErrorMsg = new String("");
		qerr.errCode = errInfo.getErrorCode();
		qerr.objName = strObjName.getBytes();
		devErrorMsg = errInfo.getErrorMessage();
		qerr.strOperDesc = (null == devErrorMsg ? "Unkown Error".getBytes() : devErrorMsg.getBytes());
		response.oresult.errList.add(qerr);
		response.oresult.result = 1107499878;			
	}
	
	
	/**
	 * Copies the supplied fields of the ASN interface into mo and names each copied field in
	 * lstChg; an empty name returns false and leaves mo unset. Enable fields use a negative value
	 * for not supplied. The ENABLE value maps to true and any other non-negative value to false.
	 * For example, iSnpEnable -1 keeps the flag out of the change list, while ENABLE sets it true
	 * and adds dhcpSnpEnable.
	 */
	private Boolean setSnpIfMO(Integer devId, QAsnDhcpSnpInterface Interface, DhcpSnpInterface mo, List<String> lstChg){		
		String strIfName = new String(Interface.strIfName);
		if (strIfName.isEmpty()){
			return false;
		}

		mo.setDevID(devId);
		mo.setIfName(new String(Interface.strIfName));
		lstChg.add("ifName");
		
		if (Interface.iSnpEnable >= 0) {
			if (DhcpConstants.DHCP_ENABLE_ENUM.ENABLE.intValue() == Interface.iSnpEnable ) {
				mo.setDhcpSnpEnable(true);	
			} else {
				mo.setDhcpSnpEnable(false);
			}
			lstChg.add("dhcpSnpEnable");
		}
		
		if (Interface.iCheckArpEnable >= 0) {
			if (DhcpConstants.DHCP_ENABLE_ENUM.ENABLE.intValue() == Interface.iCheckArpEnable ) {
				mo.setCheckArpEnable(true);	
			} else {
				mo.setCheckArpEnable(false);
			}
			lstChg.add("checkArpEnable");
		}
		
		if (Interface.iAlarmCheckIpEnable >= 0) {
			if (DhcpConstants.DHCP_ENABLE_ENUM.ENABLE.intValue() == Interface.iAlarmCheckIpEnable ) {
				mo.setCheckIpEnable(true);	
			} else {
				mo.setCheckIpEnable(false);
			}
			lstChg.add("checkIpEnable");
		}
		
		if (Interface.iAlarmIpEnable >= 0) {
			if (DhcpConstants.DHCP_ENABLE_ENUM.ENABLE.intValue() == Interface.iAlarmIpEnable ) {
				mo.setAlarmIpEnable(true);	
			} else {
				mo.setAlarmIpEnable(false);
			}
			lstChg.add("alarmIpEnable");
		}		
		
		if (Interface.iAlarmMacEnable >= 0) {
			if (DhcpConstants.DHCP_ENABLE_ENUM.ENABLE.intValue() == Interface.iAlarmMacEnable ) {
				mo.setAlarmMacEnable(true);	
			} else {
				mo.setAlarmMacEnable(false);
			}
			lstChg.add("alarmMacEnable");
		}			
		
		// The user limit is copied as given; only negative values are skipped.
		if (Interface.iMaxUserNum >= 0) {
			mo.setDhcpSnpIntfMaxUserNum(Interface.iMaxUserNum);
			lstChg.add("dhcpSnpIntfMaxUserNum");
		}
		
		if (Interface.iAlarmArpEnable >= 0) {
			if (DhcpConstants.DHCP_ENABLE_ENUM.ENABLE.intValue() == Interface.iAlarmArpEnable) {
				mo.setAlarmArpEnable(true);	
			} else {
				mo.setAlarmArpEnable(false);
			}
			lstChg.add("alarmArpEnable");
		}
	
		return true;
	}
	
	
	/**
	 * Same pattern for the static binding table: the name is required, the IP address is applied
	 * only when non-empty, and the CE VLAN and VLAN IDs only when not negative.
	 */
	private Boolean setSnpIfStaticBindTbl(Integer devId, QAsnIfStaticBindTbl IfStaticTbl, DhcpSnpIfStaticBindTbl mo, List<String> lstChg){
		String strIfName = new String(IfStaticTbl.strIfName);
		if (strIfName.isEmpty()){
			return false;
		}
		String ipAddr = new String(IfStaticTbl.strIpAddr);

		mo.setDevID(devId);
		mo.setIfName(new String(IfStaticTbl.strIfName));
		lstChg.add(DhcpSnpIfStaticBindTbl.IF_NAME);
		
		if (!ipAddr.isEmpty()) {
			mo.setIpAddress(new String(IfStaticTbl.strIpAddr));
			lstChg.add(DhcpSnpIfStaticBindTbl.IP_ADDR);
		}
		
		if (IfStaticTbl.iCeID >= 0) {
			mo.setCeVlanId(IfStaticTbl.iCeID);
			lstChg.add(DhcpSnpIfStaticBindTbl.CE_VLAN_ID);
		}
		
		if (IfStaticTbl.iVlanID >= 0) {
			mo.setVlanId(IfStaticTbl.iVlanID);
			lstChg.add(DhcpSnpIfStaticBindTbl.VLAN_ID);
		}		
		
		return true;
	}
	
	
	/**
	 * Looks up DhcpSnpInterface rows matching devID and ifName through the default DAO, using mo
	 * as the probe; an empty name, a query error or no rows all give false.
	 */
	private Boolean isExitSnpIf(Integer devId, String ifName) {
		if (ifName.isEmpty()) {
			return false;
		}
	
		DhcpSnpInterface mo = new DhcpSnpInterface();
		mo.setDevID(devId);
		mo.setIfName(ifName);
		
		Collection<DhcpSnpInterface> SnpIfLst = new ArrayList<DhcpSnpInterface>(1);
		SnpIfLst.add(mo);
		
		IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);	
		String[] condFields = { "devID", "ifName" };
		Collection<DhcpSnpInterface> infoLst = null;
		
		try {			
			infoLst = dao.queryByFields(DhcpSnpInterface.class,
					condFields, SnpIfLst, false);
		} catch (VMFException e) {
			getLogger().error("getSnpInterface is fail: ", e);
			return false;
		}		
		if (!infoLst.iterator().hasNext()) {
		    return false;
		} else {
			return true;
		}	
	}
					
	/**
	 * Same lookup for the static binding table, keyed on device ID and the table's interface-name
	 * field.
	 */
	private Boolean isExitBindStaticTbl(Integer devId, String ifName) {
		if (ifName.isEmpty()) {
			return false;
		}
	
		DhcpSnpIfStaticBindTbl mo = new DhcpSnpIfStaticBindTbl();
		mo.setDevID(devId);
		mo.setIfName(ifName);
		
		Collection<DhcpSnpIfStaticBindTbl> SnpIfLst = new ArrayList<DhcpSnpIfStaticBindTbl>(1);
		SnpIfLst.add(mo);
		
		IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);	
		String[] condFields = { "devID", DhcpSnpIfStaticBindTbl.IF_NAME };
		Collection<DhcpSnpIfStaticBindTbl> infoLst = null;
		
		try {			
			infoLst = dao.queryByFields(DhcpSnpIfStaticBindTbl.class,
					condFields, SnpIfLst, false);
		} catch (VMFException e) {
			getLogger().error("getCPRateLimit is fail: "+e);
			return false;
		}
		
		if (!infoLst.iterator().hasNext()) {
		    return false;
		} else {
			return true;
		}
	}
			

}
