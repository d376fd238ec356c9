/*
 * Answers an L3VPN port-resource query by turning the request's NE ID into a port index and
 * loading matching ports through the inherited queryMoInfosNoCheck. An optional extension service
 * may then rewrite that port list. The ports are paired with the port-and-interface rows from
 * PortDao, and the pairs are encoded as QAsnPortBoardRes items. The translator given to the
 * superclass and the one translation context built in queryMoInfo serve that encoding.
 * setQueryResults then copies the encoded items into the response and replaces its result with a
 * success return.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnPortBoardRes;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetL3vpnPortResReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetL3vpnPortResRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.inventory.task.IQueryL3vpnPortResTaskExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.inventory.dao.PortDao;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnPortBoardResTranslator;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnPortIndexTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.commustru.fstru.FStruct;

/**
 * Class description:This class represents the task to query l3vpn port resources.
 */

public class QQueryL3vpnPortResTask extends AbstractQQueryMoTypeWithInterfaceTask<QAsnGetL3vpnPortResReq,
		QAsnGetL3vpnPortResRsp, Port> {
	/**
	 * Sentinel NE ID: a request carrying -1 builds no port index, so the list handed to
	 * queryMoInfosNoCheck stays empty.
	 */
	private int INVAIL = -1;
	
	QQueryL3vpnPortResTask() {
		super(new QAsnPortBoardResTranslator());
	}
	
	protected Class<? extends FStruct> getQueryAsnType() {
		return QAsnPortBoardRes.class;
	}

	@Override
	protected void handleErrorResult(VMFException e, QAsnGetL3vpnPortResRsp rsp) {
		// Errors are recorded on the response's nested result object through the inherited
		// overload, and initRspResult below follows the same pattern.
		handleErrorResult(e, rsp.result);
	}

	@Override
	protected void initRspResult(QAsnGetL3vpnPortResRsp rsp) {
		initRspResult(rsp.result);
	}

	@Override
	protected Collection<?> queryMoInfo(QAsnGetL3vpnPortResReq req, QAsnGetL3vpnPortResRsp rsp,
			Task task) throws VMFException {
		List<Port> moIndexes = new ArrayList<>();
		IAsnTranslationContext context = new AsnTranslationContext();
		IAsnTranslator<QAsnPortIndex, Port> asnPortIndexTranslator = new QAsnPortIndexTranslator();
		// Only neID is filled in before decoding, so the device is the only lookup criterion this
		// code supplies.
		QAsnPortIndex oportIndex = new QAsnPortIndex();
		oportIndex.neID = req.neID;
		if (INVAIL != req.neID) {
			Port tmpPortIndex = new Port();
			asnPortIndexTranslator.decode(oportIndex, tmpPortIndex, context);
			moIndexes.add(tmpPortIndex);
		}
		Collection<Port> mos = queryMoInfosNoCheck(moIndexes);
		// extend point get port l3vpn info
        Object queryl3vpnPortResTaskExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
        		IQueryL3vpnPortResTaskExtPoint.class);
    	// The extension service is optional. When present, the collection it returns replaces the
    	// DAO result entirely; when absent, the DAO ports are used as they are.
    	if (null != queryl3vpnPortResTaskExtPoint) {
            mos = ((IQueryL3vpnPortResTaskExtPoint)queryl3vpnPortResTaskExtPoint).getPortResList(req, mos);
        }
		List<Object> motypeWithInterface = queryMotypeWithInterface();
		// The same context that decoded the port index is reused to encode the pairs.
		return encode(genPairs(mos, motypeWithInterface), context);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	protected List<Object> queryMotypeWithInterface() throws VMFException {
		PortDao dao = (PortDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, PortDao.class);
		// The list from queryPortLstJoinInterface goes through a raw List cast, which the
		// SuppressWarnings annotation covers, so it fits the inherited List<Object> signature.
		return (List) dao.queryPortLstJoinInterface();
	}

	@Override
	protected void setQueryResults(Collection<?> queryAsns, QAsnGetL3vpnPortResRsp rsp) {
		rsp.availablePortList.addAll(queryAsns);
		// Overwrites whatever initRspResult set, so a response that reaches this point reports
		// result 0 with an empty error list.
		QAsnErrInfoReturn singReturn = new QAsnErrInfoReturn();
		singReturn.result = 0;
		singReturn.errList = new QAsnErrInfoList();
		rsp.result = singReturn;
	}

}
