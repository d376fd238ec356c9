package com.huawei.vmf.adapter.fservice.ptnperformance.service;

import com.huawei.network.qasn.m_q_performance_pms.QAsnPMFilterList;
import com.huawei.network.qasn.m_q_performance_pms.QAsnPMRecordList;

import java.util.List;

/**
 * Entry points for querying current performance data; results go into the pPM list passed in, not
 * into a return value.
 */
public interface IPMService 
{
	/**
	 * <pre>
	 * Queries the current performance records of an NE matching the filter list.
	 * </pre>
	 * 
	 * @param neid
	 * @param ptnPmFilterList
	 * @param pPM
	 */
	void queryCurrentPerformace(int neid, QAsnPMFilterList ptnPmFilterList, QAsnPMRecordList pPM);
	
	/**
	 * <pre>
	 * queryNEEnvTemper
	 * </pre>
	 * 
	 * @param ofieldid
	 * @param ufieldid
	 * @param isfirstquery
	 */
	int queryNEEnvTemper(int ofieldid, String ufieldid, boolean isfirstquery);
	
	/**
	 * <pre>
	 * Queries the current performance records for the given MO sub types.
	 * </pre>
	 * @param mosubtypelist
	 * @param ptnPmFilterList
	 * @param pPM
	 */
	void queryCurrentPMByType(List<String> mosubtypelist, QAsnPMFilterList ptnPmFilterList, QAsnPMRecordList pPM);
}
