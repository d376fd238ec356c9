/*
 * Looks up traffic descriptors in the database by NE ID and descriptor name, and turns each stored
 * ATM global service into an ASN traffic descriptor entry. executeTask delegates to queryFromDB,
 * which fills the response list in place and returns the result code. A result of 0 means success,
 * including an empty result; any other value is an error code. Every lookup key uses VR ID 0, and
 * one index without a name stops the request before any database access.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnTrafficDescriptorIndex;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnTrafficDescriptorIndexList;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnTrafficDescriptorInfo;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnTrafficDescriptorInfoList;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetTrafficDescriptorListReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetTrafficDescriptorListRsp;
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
 * 功能描述:业务模板查询
 */

public class QAsnGetSingleTrafficDescTask
{
    /**
     * The VR ID given to every lookup key, since the request indexes carry only an NE ID and a
     * name.
     */
    private static final int DEFAULT_VRID = 0;

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    public void executeTask(QAsnGetTrafficDescriptorListReq req, QAsnGetTrafficDescriptorListRsp rsp, Task task)
    {
        // Entries go straight into rsp.tdInfoList, and the returned code becomes the response
        // result.
        rsp.result.result = queryFromDB(req.tdIndexList,rsp.tdInfoList);
    }

    public int queryFromDB(QAsnTrafficDescriptorIndexList tdIndexList,QAsnTrafficDescriptorInfoList tdList)
    {
        Collection<AtmGlobalService> fiterindexs = new ArrayList<AtmGlobalService>();
        
        for (Object obj : tdIndexList)
        {
            QAsnTrafficDescriptorIndex tdIndex = (QAsnTrafficDescriptorIndex)obj;
            // A single nameless index rejects the whole request, and nothing is appended to the
            // response list.
            if(null==tdIndex.poTrafficDescriptorName)
            {
                logger.error("The poTrafficDescriptorName is null.");
                return 1107499878;
            }
            AtmGlobalService fiterindex = new AtmGlobalService();
            fiterindex.setDevID(tdIndex.neID);
            fiterindex.setVrID(DEFAULT_VRID);
            fiterindex.setAtmServiceName(StringUtil.globalString(tdIndex.poTrafficDescriptorName));
            fiterindexs.add(fiterindex);
            
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try
        {
        	Collection<AtmGlobalService> atmServices
	        	= dao.queryByKey(AtmGlobalService.class,fiterindexs,false);
	        // An empty match counts as success and leaves the response list unchanged.
	        if(CollectionUtils.isEmpty(atmServices))
	        {
                logger.info("The query result is empty.");
                return 0;
	        }
	        // Entries are appended as they are built. If an exception occurs partway through, the
	        // entries already added stay in tdList while an error code is returned.
	        for(AtmGlobalService atmService:atmServices)
	        {
	        	QAsnTrafficDescriptorInfo asnTrafficDesc = new QAsnTrafficDescriptorInfo();
	        	asnTrafficDesc.tdIndex.neID=atmService.getDevID();
	            asnTrafficDesc.tdIndex.poTrafficDescriptorName=StringUtil.globalByte(atmService.getAtmServiceName());
	        	// The stored service has no descriptor ID, so -1 is sent.
	        	asnTrafficDesc.tdIndex.trafficDescriptorID=-1;//无业务模板ID
	        	
	        	// paraList is positional: slots 0, 1, 4 and 7 are always -1; slot 2 is PCR, 3 is
	        	// SCR, 5 is MBS and 6 is CDVT. A null attribute becomes -1. For example, PCR 1000
	        	// with SCR null gives [-1, -1, 1000, -1, ...].
	        	asnTrafficDesc.tdAttr.paraList.add(new Integer(-1));
	        	asnTrafficDesc.tdAttr.paraList.add(new Integer(-1));
	        	asnTrafficDesc.tdAttr.paraList.add(new Integer(atmService.getPcr()!=null?
	        			atmService.getPcr().intValue():-1));//PCR
	        	asnTrafficDesc.tdAttr.paraList.add(new Integer(atmService.getScr()!=null?
	        			atmService.getScr().intValue():-1));//SCR
	        	asnTrafficDesc.tdAttr.paraList.add(new Integer(-1));
	        	asnTrafficDesc.tdAttr.paraList.add(new Integer(atmService.getMbs()!=null?
	        			atmService.getMbs().intValue():-1));//MBS
	        	asnTrafficDesc.tdAttr.paraList.add(new Integer(atmService.getCdvt()!=null?
	        			atmService.getCdvt().intValue():-1));//CDVT
	        	asnTrafficDesc.tdAttr.paraList.add(new Integer(-1));
	        	// Maps the stored type: CBR gives 2, RT_VBR gives 3, NRT_VBR gives 4, UBR gives 6
	        	// and UBR_PLUS gives 8. Any other value gives -1.
	        	Integer serviceType = atmService.getAtmServiceType();
	        	if(AtmGlobalService.ATM_SERVICE_TYPE_ENUM.CBR.equals(serviceType))
	        	{
	        		asnTrafficDesc.tdAttr.serviceType = 2;
	        	}
	        	else if(AtmGlobalService.ATM_SERVICE_TYPE_ENUM.NRT_VBR.equals(serviceType))
	        	{
	        		asnTrafficDesc.tdAttr.serviceType = 4;
	        	}
	        	else if(AtmGlobalService.ATM_SERVICE_TYPE_ENUM.RT_VBR.equals(serviceType))
	        	{
	        		asnTrafficDesc.tdAttr.serviceType = 3;
	        	}
	        	else if(AtmGlobalService.ATM_SERVICE_TYPE_ENUM.UBR.equals(serviceType))
	        	{
	        		asnTrafficDesc.tdAttr.serviceType = 6;
	        	}
	        	else if(AtmGlobalService.ATM_SERVICE_TYPE_ENUM.UBR_PLUS.equals(serviceType))
	        	{
	        		asnTrafficDesc.tdAttr.serviceType = 8;
	        	}
	        	else
	        	{
	        		asnTrafficDesc.tdAttr.serviceType = -1;
	        	}
	        	// These attributes have no stored source, so strings are set to empty byte arrays
	        	// and numbers to -1.
	        	asnTrafficDesc.tdAttr.strUserLabel = "".getBytes();
	        	asnTrafficDesc.tdAttr.strOwner = "".getBytes();
	        	asnTrafficDesc.tdAttr.strNativeEmsName = "".getBytes();
	        	asnTrafficDesc.tdAttr.activeState = -1;
	        	asnTrafficDesc.tdAttr.tdType = -1;
	        	asnTrafficDesc.tdAttr.qosLevel = -1;
	        	asnTrafficDesc.tdAttr.frameDiscard = -1;
	        	tdList.add(asnTrafficDesc);
	        }
	        
	        logger.info("query finished!");
	        return 0;
        }
        catch (VMFException e)
        {
            logger.error("query failed!", e);
            // The DAO's own error code is passed through as the result.
            return e.getErrorCode();
        }
        catch (Exception e)
        {
            logger.error("query Exception failed!", e);
            return 1107499876;
        }

    }
}
