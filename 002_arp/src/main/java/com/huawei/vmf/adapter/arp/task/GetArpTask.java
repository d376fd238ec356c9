/*
 * Answers a static ARP query: each test case named in the request is looked up in the VMF
 * database, and every stored static ARP row is encoded into the response list. The request's case
 * keys are reduced to a set of FDN strings, so each test case is queried once.
 * queryArpByTestCaseName fetches the rows, and the shared translator encodes them with the single
 * GET translation context that getContext builds. Failures do not stop the loop: they are reported
 * through the response result code or, for test cases with no rows, through the context's
 * operation results.
 */
package com.huawei.vmf.adapter.arp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_nml_arp_model.QAsnTestCaseArpInfo;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnGetArpReq;
import com.huawei.network.qasn.m_q_nml_arp_op.QAsnGetArpRsp;
import com.huawei.vmf.adapter.arp.translation.asn.QAsnTestCaseArpInfoTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.util.CollectionUtils;

/**
 * 类功能描述：静态ARP查询
 */
public class GetArpTask extends AbstractQTask<QAsnGetArpReq, QAsnGetArpRsp>
{
    /**
     * One translator instance serves every row and every call of this task.
     */
    private final QAsnTestCaseArpInfoTranslator translator = new QAsnTestCaseArpInfoTranslator();

    @SuppressWarnings("rawtypes")
    @Override
    protected void executeTask(QAsnGetArpReq req, QAsnGetArpRsp rsp, Task task)
    {
        getLogger().info("GetArpTask begin......");

        QAsnErrInfoReturn errorInfo = new QAsnErrInfoReturn();
        // The result is attached and set to 0 before validation, so even the early return for an
        // empty key list sends back a success result with an empty ARP list.
        rsp.poResult = errorInfo;
        rsp.poResult.result = 0;
        
        if (CollectionUtils.isEmpty(req.lstCaseKey))
        {
            getLogger().error("QAsnGetArpReq.lstCaseKey is empty");
            return;
        }
        
        // The HashSet drops duplicate FDNs, so a test case listed twice is queried once; the
        // iteration order of the set is unspecified.
        Set<String> fdnSet = new HashSet<String>();
        for (Object obj : req.lstCaseKey)
        {
            QAsnUniResID resID = (QAsnUniResID) obj;
            String testCaseName = AsnUtil.strValue(resID.strFDN);
            fdnSet.add(testCaseName);
        }

        // One context collects the operation results of every test case in this request.
        IAsnTranslationContext context = getContext();
        for(String testCaseName : fdnSet)
        {
        	Collection<ArpStaticTable> arpInfos = queryArpByTestCaseName(testCaseName);
        	// isEmpty is also true for null, so a failed query is recorded here with the same code
        	// as a test case that has no rows.
        	if(CollectionUtils.isEmpty(arpInfos))
        	{
        		context.getTransactionContext().getOperResult()
        				.addMoOperResults(arpInfos, 1107499886);
        		
        		getLogger().info("queryArpByTestCaseName" + testCaseName + ":the size of result is 0");
        	}
        	
        	// queryArpByTestCaseName returns null when the DAO query fails; such a test case adds
        	// nothing.
        	if (arpInfos == null)
        	{
        		continue;
        	}
        	for (ArpStaticTable arpInfo : arpInfos)
            {
                QAsnTestCaseArpInfo qAsnArpInfo = new QAsnTestCaseArpInfo();
                try
                {
                    translator.encode(arpInfo, qAsnArpInfo, context);
                    
                }
                catch (VMFException e)
                {
                	// The error code overwrites the result, and later successful encodes do not
                	// reset it; the entry is still appended below.
                	rsp.poResult.result = 1107499878;
					getLogger().error("GetArpTask encode error.");
                }

                rsp.lstArpInfo.add(qAsnArpInfo);
            }
        }       
    }

    private IAsnTranslationContext getContext()
    {
        IAsnTranslationContext asnTranslationContext = new AsnTranslationContext();
        asnTranslationContext.setOperType(EOperationType.GET);
        Context context = new Context();
        asnTranslationContext.setTransactionContext(context);
        return asnTranslationContext;
    }

	/**
	 * Builds a condition object that carries only the test case name and names that single field,
	 * so the DAO returns the rows whose testCaseName matches; a VMFException is logged and turns
	 * into a null return.
	 */
	private Collection<ArpStaticTable> queryArpByTestCaseName(String testCaseName) 
    {
		IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<ArpStaticTable> arpCollectionInfo = null;
        String[] fieldNames = new String[] {"testCaseName"};
        List<ArpStaticTable> conditions = new ArrayList<ArpStaticTable>();
        ArpStaticTable arpInfo = new ArpStaticTable();
        arpInfo.setTestCaseName(testCaseName);
        conditions.add(arpInfo);
        try
        {
			arpCollectionInfo = dao.queryByFields(ArpStaticTable.class, fieldNames, conditions, true);
        }
        catch (VMFException e)
        {
        	getLogger().error("GetArpTask.queryArpByTestCaseName(), queryByFields error");
        }
        
		return arpCollectionInfo;
	}
}
