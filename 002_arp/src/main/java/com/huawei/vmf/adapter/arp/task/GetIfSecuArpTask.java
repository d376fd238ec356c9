/*
 * Reports the ARP security settings for the interfaces named in the request. Each resource ID is
 * resolved to an interface, and the stored ArpInterface rows for those device and interface names
 * are fetched in one DAO query and turned into response entries. When nothing is stored,
 * setDefaultArpSecuIfInfoList answers each requested ID with trusted strict learning. Otherwise
 * setArpSecuIfInfoList fills in the stored values only where the device supports ARP security and
 * the interface type is one of the accepted ones, and -1 everywhere else. A DAO failure puts its
 * error code in the response result.
 */
package com.huawei.vmf.adapter.arp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_security_model.QAsnIfSecuArp;
import com.huawei.network.qasn.m_q_ip_security_model.QAsnIfSecuArpList;
import com.huawei.network.qasn.m_q_ip_security_op.QAsnGetIfSecuArpReq;
import com.huawei.network.qasn.m_q_ip_security_op.QAsnGetIfSecuArpRsp;
import com.huawei.vmf.adapter.arp.common.Utility;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.springframework.util.CollectionUtils;

/**
 * 类功能描述：查询设备接口上的ARP安全信息
 */
public class GetIfSecuArpTask extends AbstractQTask<QAsnGetIfSecuArpReq, QAsnGetIfSecuArpRsp>
{
	/**
	 * -1 marks strict learning or detect mode as not applicable to the port.
	 */
	private static final int NBI_ARPSECU_IF_LEARNSTRICT_MODE_INVALID = -1;
	private static final int NBI_ARPSECU_IF_DETECT_MODE_INVALID = -1;
	
	/**
	 * Detect mode codes sent back: 1 when unicast probing is on for the interface, 2 when it is
	 * off.
	 */
	private static final int NBI_ARPSECU_IF_UNDO_DETECT_MODE_UNICAST = 2;
	private static final int NBI_ARPSECU_IF_DETECT_MODE_UNICAST = 1;

    @Override
    protected void executeTask(QAsnGetIfSecuArpReq req, QAsnGetIfSecuArpRsp rsp, Task task)
    {
    	rsp.result.result = 0;
    	
		if (CollectionUtils.isEmpty(req.ifIndexList))
        {
            getLogger().error("QAsnGetIfSecuArpReq.ifIndexList is empty");
            return;
        }
		
		// Condition objects for the DAO query; each carries only the device ID and interface name
		// of one requested port.
		Collection<ArpInterface> arpIfIndexs = new ArrayList<ArpInterface>();
		
		for (Object obj : req.ifIndexList)
        {
            if(!(obj instanceof QAsnUniResID))
            {
                continue;
            }
            
            QAsnUniResID resID = (QAsnUniResID)obj;
            Interface ifMo = new InterfaceFdnParser().getIndexMo(resID);
            ArpInterface arpIf = new ArpInterface();
            
            // An ID that does not resolve to an interface adds no condition, so it cannot match
            // any stored row.
            if(null == ifMo)
            {
            	continue;
            }
            
            arpIf.setDevID(ifMo.getDevID());
            arpIf.setIfName(ifMo.getIfName());            
            arpIfIndexs.add(arpIf);
        }

		String[] fieldNames = new String[] {"devID", "ifName"};
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
		try
		{
			//根据接口列表查询数据库
			Collection<ArpInterface> arpInterfaces = dao.queryByFields(ArpInterface.class, fieldNames, arpIfIndexs, false);
			// With no stored rows, every requested ID that is a QAsnUniResID gets the default
			// entry, whether or not it resolved to an interface above.
			if(CollectionUtils.isEmpty(arpInterfaces))
			{
				getLogger().info("arpInterfaces in db is empty.");
				setDefaultArpSecuIfInfoList(req.ifIndexList, rsp.ifSecuList);
				
				return;
			}
			
			setArpSecuIfInfoList(req.ifIndexList, rsp.ifSecuList, arpInterfaces);
		}
		catch (VMFException e)
		{
			rsp.result.result = e.getErrorCode();
			getLogger().error("GetIfSecuArpTask queryArpInterfaces error.", e);
		}
    }

	/**
	 * 函数功能说明: 设置默认的接口的ARP配置
	 * @param ifIndexList -查询的接口索引列表
	 * @param ifSecuList -接口的ARP配置列表
	 */
	private void setDefaultArpSecuIfInfoList(QAsnUniResIDList ifIndexList, QAsnIfSecuArpList ifSecuList)
	{
		for (Object obj : ifIndexList)
		{
			if (!(obj instanceof QAsnUniResID))
			{
				continue;
			}

			QAsnIfSecuArp ifSecu = new QAsnIfSecuArp();
			ifSecu.securityPort = (QAsnUniResID) obj;
			// Only strict learning is set; the detect mode keeps whatever default a new
			// QAsnIfSecuArp holds.
			ifSecu.arpInfo.iArpStrictLearning = ArpInterface.ARP_LEARN_STRICT_ENUM.TRUST;
			ifSecuList.add(ifSecu);
		}
	}

	/**
	 * 函数功能说明: 根据数据库内信息，设置接口的ARP配置
	 * @param ifIndexList -查询的接口索引列表
	 * @param ifSecuList -接口的ARP配置列表
	 * @param arpInterfaces -接口的ARP配置信息
	 */
	private void setArpSecuIfInfoList(QAsnUniResIDList ifIndexList, QAsnIfSecuArpList ifSecuList,
			Collection<ArpInterface> arpInterfaces)
	{
		// Distinct device IDs from the request, so support for ARP security is checked in one
		// batch call rather than once per port.
		Set<Integer> devIdSet = new HashSet<Integer>();
		
		for (Object obj : ifIndexList)
		{
			if (!(obj instanceof QAsnUniResID))
			{
				continue;
			}

			QAsnUniResID resID = (QAsnUniResID) obj;
			devIdSet.add(resID.neID);
		}
		Map<Integer, Boolean> checkResults = Utility.batchCheckDevSupportArpSecu(devIdSet);
		
		for (Object obj : ifIndexList)
		{
			if (!(obj instanceof QAsnUniResID))
			{
				continue;
			}

			QAsnUniResID resID = (QAsnUniResID) obj;
			Interface ifMo = new InterfaceFdnParser().getIndexMo(resID);
			if(null == ifMo)
			{
				continue;
			}
			// Each stored row whose device ID and interface name both match adds one entry, so a
			// port without a stored row is left out of the response and a port requested twice
			// appears twice.
			for(ArpInterface arpInterface : arpInterfaces)
			{
				if(arpInterface.getDevID().equals(ifMo.getDevID())
						&& arpInterface.getIfName().equals(ifMo.getIfName()))
				{
					QAsnIfSecuArp ifSecu = new QAsnIfSecuArp();
					ifSecu.securityPort = resID;
					
					if(!checkResults.get(resID.neID))
					{
						ifSecu.arpInfo.iArpStrictLearning = NBI_ARPSECU_IF_LEARNSTRICT_MODE_INVALID;
						ifSecu.arpInfo.poArpDetectMode = NBI_ARPSECU_IF_DETECT_MODE_INVALID;
					}
					else
					{
						// On a supporting device, the interface type is derived from the interface
						// name and must be one of the six listed codes for the stored values to be
						// reported.
						int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifMo.getIfName());
						// 仅以下接口类型支持ARP安全配置
						if(1025 != type
								&& 65539 != type
								&& 65544 != type
								&& 65559 != type
								&& 65635 != type
								&& 65636 != type)
						{
							ifSecu.arpInfo.iArpStrictLearning = NBI_ARPSECU_IF_LEARNSTRICT_MODE_INVALID;
							ifSecu.arpInfo.poArpDetectMode = NBI_ARPSECU_IF_DETECT_MODE_INVALID;
						}
						else
						{
							// A stored null learn-strict value is reported as -1; probeUnicast
							// true gives detect mode 1, false gives 2.
							ifSecu.arpInfo.iArpStrictLearning 
									= (null != arpInterface.getArpLearnStrict()) ? arpInterface.getArpLearnStrict().intValue() : NBI_ARPSECU_IF_LEARNSTRICT_MODE_INVALID;
							ifSecu.arpInfo.poArpDetectMode = arpInterface.getProbeUnicast() 
									? NBI_ARPSECU_IF_DETECT_MODE_UNICAST : NBI_ARPSECU_IF_UNDO_DETECT_MODE_UNICAST;
						}
					}
					
					ifSecuList.add(ifSecu);
				}
			}		
		}
	}
}
