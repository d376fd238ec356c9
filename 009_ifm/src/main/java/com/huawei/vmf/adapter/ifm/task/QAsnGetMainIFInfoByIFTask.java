/*
 * Answers a batch request asking, for each interface, whether it is a sub-interface with a main
 * interface, and if so returns the main interface's FDN, name and sub-interface VLAN. executeTask
 * answers names with no '.' after the first character at once and turns the rest into EthSubIf
 * keys. getEthSubVlan looks all keys up in the database in one query, setting vrID to 1 and
 * copying the VLAN on each match. A second pass builds the remaining response entries, so entries
 * without a '.' come first in the response.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_pms_oam.QAsnGetMainIFInfobyIFReq;
import com.huawei.network.qasn.m_q_pms_oam.QAsnGetMainIFbyIFRsp;
import com.huawei.network.qasn.m_q_pms_oam.QAsnIFInfo;
import com.huawei.network.qasn.m_q_pms_oam.QAsnMainIFInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.service.InterfaceService;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 
 * 查询主接口信息
 * 
 * 
 */
public class QAsnGetMainIFInfoByIFTask extends
		AbstractQTask<QAsnGetMainIFInfobyIFReq, QAsnGetMainIFbyIFRsp> {

	private Logger logger = LoggerFactory.getLogger(InterfaceService.class);

	private InterfaceFdnParser ifmFdnParser = new InterfaceFdnParser();
	
	/**
	 * 子接口名称中的分隔符
	 */
	private static final String IF_NOT_MASK = ".";	
	
	/**
	 * 有主接口
	 */
	private static final int HAS_MAIN_IF = 1;
	
	/**
	 * 无主接口
	 */
	private static final int NOT_HAS_MAIN_IF = 0;
	
	/**
	 * 接口名称起始位置
	 */
	private static final int IF_BEGIN_POS = 0;
	
	/**
	 * 默认VLAN
	 */
	private static final int DEFAULT_VLAN = -1;

	@Override
	protected void executeTask(QAsnGetMainIFInfobyIFReq req, QAsnGetMainIFbyIFRsp rsp, Task task) {		
		Collection<EthSubIf> subIfs = new ArrayList<EthSubIf>();
		for (Object obj: req.lstIFInfo)
		{			
			QAsnIFInfo oAsn = (QAsnIFInfo)obj;                              
			int iDevID = oAsn.neID;                               
			String strIfName = AsnUtil.strValue(oAsn.strIFName);
			String strFDN = AsnUtil.strValue(oAsn.strIFFDN);                      
			
			//strIfName中没有".",则查询失败
			if (getMainIfName(strIfName).isEmpty()) 
			{
				QAsnMainIFInfo oMainIfInfo = new QAsnMainIFInfo();
				oMainIfInfo.strIfFDN = AsnUtil.getBytes(strFDN);
				// HAS_MAIN_IF - HAS_MAIN_IF is 0, the same value as NOT_HAS_MAIN_IF; the FDN
				// echoed here is the one from the request, while the later pass rebuilds FDNs from
				// name and device.
				oMainIfInfo.bMainIFFlag =  BigInteger.valueOf(HAS_MAIN_IF - HAS_MAIN_IF);
				oMainIfInfo.strMainIFDN = AsnUtil.getBytes("");
				oMainIfInfo.strMainIName = AsnUtil.getBytes("");
				oMainIfInfo.isubIFVlanID = BigInteger.valueOf(DEFAULT_VLAN);		
				rsp.lstMainIfInfo.add(oMainIfInfo);           	
				continue;
			}
			EthSubIf subIf = new EthSubIf();
			subIf.setIfName(strIfName);
			subIf.setDevID(iDevID);
			// vrID 0 means not yet found in the database; getEthSubVlan sets it to 1 on a match,
			// and the second loop reads it as that flag.
			subIf.setVrID(0);
			subIfs.add(subIf);			
		}
		
		//批量查询以太子接口的vlan
		getEthSubVlan(subIfs);
		
		for (EthSubIf ethSubIf: subIfs)
		{
			//获取端口和主端口的fdn			
			String strIfName = ethSubIf.getIfName();
			Interface tmpIf = new Interface();
			tmpIf.setIfName(strIfName);
			tmpIf.setDevID(ethSubIf.getDevID());
			// The FDN is rebuilt from device ID and name; tmpIf is then reused with the main name,
			// so "Eth0/0/1.100" on a device also yields the FDN of "Eth0/0/1" on that device.
			String strIfFDN = ifmFdnParser.getFdn(tmpIf);
			
			String strMainIfName = getMainIfName(strIfName);
			tmpIf.setIfName(strMainIfName);
			String strMainIfFDN = ifmFdnParser.getFdn(tmpIf);
			
			//组包
			QAsnMainIFInfo oMainIfInfo = new QAsnMainIFInfo();
			oMainIfInfo.strIfFDN = AsnUtil.getBytes(strIfFDN);
			// vrID为1表示已在DB中查到该子接口
			if (ethSubIf.getVrID().intValue() != 1) 
			{
				oMainIfInfo.bMainIFFlag = BigInteger.valueOf(NOT_HAS_MAIN_IF);
				oMainIfInfo.strMainIFDN = AsnUtil.getBytes("");
				oMainIfInfo.strMainIName = AsnUtil.getBytes("");
				oMainIfInfo.isubIFVlanID =  BigInteger.valueOf(DEFAULT_VLAN);			            						
			}
			else 
			{
				oMainIfInfo.bMainIFFlag = BigInteger.valueOf(HAS_MAIN_IF);
				oMainIfInfo.strMainIFDN = AsnUtil.getBytes(strMainIfFDN);
				oMainIfInfo.strMainIName = AsnUtil.getBytes(strMainIfName);

				// A found sub-interface with no stored VLAN ID still gets the main-interface flag,
				// but VLAN -1.
				if (null == ethSubIf.getVlanTypeVid())
				{
					oMainIfInfo.isubIFVlanID = BigInteger.valueOf(DEFAULT_VLAN);
				}
				else
				{                            	 
					oMainIfInfo.isubIFVlanID = BigInteger.valueOf(ethSubIf.getVlanTypeVid().intValue());
				}
			}	
			rsp.lstMainIfInfo.add(oMainIfInfo);	
		}
		// The code is 0 even when the database query failed, because getEthSubVlan only logs that
		// failure.
		rsp.errMsg.errorCode = BigInteger.valueOf(0);
	}
	
	/**
	 * Returns the text before the first '.', e.g. "Eth0/0/1.100" gives "Eth0/0/1"; null, empty, no
	 * '.', or a '.' at position 0 as in ".5" all give "", which executeTask treats as having no
	 * main interface.
	 */
	private String getMainIfName(String strSubIf) {
		if ((null == strSubIf) || strSubIf.isEmpty()) {
			return "";
		}
		int iPos = strSubIf.indexOf(IF_NOT_MASK); 
		if (iPos > IF_BEGIN_POS) {  			
			return strSubIf.substring(0, iPos);
		} 
		else {
			return "";
		}
	}

	private void getEthSubVlan(Collection<EthSubIf> subIfs) {
		if (CollectionUtils.isEmpty(subIfs))
		{
			return;
		}
		
		// Query keys are copies holding only device ID, name and vrID 0; ifmMap, keyed like
		// "5_Eth0/0/1.100", leads each database row back to the caller's object. When two entries
		// share device and name, the map keeps only the later one, so only that one is marked
		// found.
		Collection<EthSubIf> indexs = new ArrayList<EthSubIf>(subIfs.size());
		Map<String,EthSubIf> ifmMap = new HashMap<String,EthSubIf>();
		for (EthSubIf ifm: subIfs)
		{
			EthSubIf sub = new EthSubIf();
			sub.setDevID(ifm.getDevID());
			sub.setIfName(ifm.getIfName());
			sub.setVrID(0);
			indexs.add(sub);
			ifmMap.put(ifm.getDevID()+"_"+ifm.getIfName(), ifm);
		}
		
		InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
		try 
		{
			Collection<EthSubIf> ethSubIfs = dao.queryByKey(EthSubIf.class, indexs, false);
			if (!CollectionUtils.isEmpty(ethSubIfs))
			{
				for (EthSubIf subif: ethSubIfs)
				{
					EthSubIf ifm = ifmMap.get(subif.getDevID()+"_"+subif.getIfName());
					if (null != ifm)
					{
						ifm.setVlanTypeVid(subif.getVlanTypeVid());
						ifm.setVrID(1);
					}
				}
			}
		} 
		catch (VMFException e) 
		{
			// A failed query is only logged, so every object keeps vrID 0 and is answered as
			// having no main interface.
			logger.error("failed to getEthSubVlan!",e);
		}
	}
}
