/*
 * Answers a port special-info query by decoding each requested index into a Port key. Keys without
 * a name are resolved by position and split-port filtering, named keys by devID and name, and both
 * result sets are merged. Each merged port is then linked to its Interface, matched on device and
 * name, before the list is encoded into the response. A VMFException from the name lookup or the
 * interface query is not caught here.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortSpecialInfoReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortSpecialInfoRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortSpecialInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQQuerySingleMoTypeTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnPortIndexTranslator;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnPortSpecialInfoTranslator;
import com.huawei.vmf.adapter.inventory.util.EntityInfoUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.commustru.fstru.FStruct;

import org.springframework.util.CollectionUtils;

public class QQueryPortSpecialInfoTask extends AbstractQQuerySingleMoTypeTask<QAsnGetPortSpecialInfoReq, QAsnGetPortSpecialInfoRsp, Port>{
	
    QQueryPortSpecialInfoTask(){
        super(new QAsnPortSpecialInfoTranslator());
    }
    
    protected Class<? extends FStruct> getQueryAsnType() {
        return QAsnPortSpecialInfo.class;
    }

	@Override
	protected void handleErrorResult(VMFException e, QAsnGetPortSpecialInfoRsp rsp) {
		handleErrorResult(e, rsp.result);
	}

	@Override
	protected void initRspResult(QAsnGetPortSpecialInfoRsp rsp) {
		initRspResult(rsp.result);
	}

	@Override
	protected Collection<?> queryMoInfo(QAsnGetPortSpecialInfoReq req, QAsnGetPortSpecialInfoRsp rsp, Task task)
			throws VMFException {
		// Every index is decoded whether or not it carries a name; the decoded name decides which
		// lookup path the key takes below.
		List<Port> moIndexes = new ArrayList<Port>(req.portIndexList.size());
        IAsnTranslationContext context = new AsnTranslationContext();
        
        IAsnTranslator<QAsnPortIndex,Port> asnPortIndexTranslator = new QAsnPortIndexTranslator();
        
        for (Object asn : req.portIndexList) {
            Port tmpPortIndex = new Port();
            asnPortIndexTranslator.decode((QAsnPortIndex)asn, tmpPortIndex, context);
            moIndexes.add(tmpPortIndex);
        }
        List<Port> moTmpIndexes = new ArrayList<Port>();
        List<Port> moNameIndexes = new ArrayList<Port>();
        // A null name sends the key to the positional query; any name sends it to the devID and
        // name query.
        for(Port oPort : moIndexes){
            if(null == oPort.getName()){
                moTmpIndexes.add(oPort);
            }else{
                moNameIndexes.add(oPort);
            }
        }
        
        List<Port> mos = new ArrayList<Port>();
        Collection<Port> indexMos = queryMoInfosNoCheck(moTmpIndexes);
        // Split-port filtering applies only to positional results; results found by name are added
        // unfiltered.
        EntityInfoUtil.getInstance().filterPortsBySplitID(moTmpIndexes,indexMos);
        if(null != indexMos){
            for(Port oPort : indexMos){
                mos.add(oPort);
            }
        }
        Collection<Port> nameMos = queryMoInfosByPortName(moNameIndexes);
        if(null != nameMos){
            for(Port oPort : nameMos){
                mos.add(oPort);
            }
        }
        
        //根据port查interfaceIndex，中间表索引组成
        if (!CollectionUtils.isEmpty(mos)) {
        	// Interface keys take the port's devID and vrID, and its name as ifName.
        	List<Interface> ifmIndex = new ArrayList<Interface>(mos.size());
        	for (Port port : mos) {
        		Interface ifm = new Interface();
    			ifm.setDevID(port.getDevID());
    			ifm.setVrID(port.getVrID());
    			ifm.setIfName(port.getName());
    			ifmIndex.add(ifm);
        	}
        	
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            // The third argument here is false, whereas the port-info task passes true for its
            // Interface query.
            Collection<Interface> ifmMos = dao.queryByKeyNoCheck(Interface.class, ifmIndex, false);
            if (!CollectionUtils.isEmpty(ifmMos)) {
            	// For each port, the first interface with the same devID value and an equal ifName
            	// is attached with addKeyRefMo; the break stops further matches, and ports without
            	// a match get none.
            	for (Port port : mos) {
            		for (Interface ifmMo : ifmMos) {
            			if (port.getDevID().intValue() == ifmMo.getDevID().intValue()
            					&& port.getName().equals(ifmMo.getIfName())) {
            				port.addKeyRefMo(ifmMo);
            				break;
            			}
            		}
            	}
            }
        }        

        // Ports from the positional query come before those found by name.
        return encode(mos, context);
	}

	@Override
	protected void setQueryResults(Collection<?> queryAsns,
			QAsnGetPortSpecialInfoRsp rsp) {
		// Appends to portInfoList rather than replacing it.
		rsp.portInfoList.addAll(queryAsns);		
	}
	
	/**
	 * A null or empty list returns an empty list without touching the DAO; otherwise ports are
	 * matched on devID and name.
	 */
	protected Collection<Port> queryMoInfosByPortName(List<Port> moIndexes) throws VMFException{
		if(CollectionUtils.isEmpty(moIndexes)){
			return Collections.emptyList();
		}
	    IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
		return dao.queryByFields(Port.class,new String []{"devID","name"}, moIndexes, false);
	}
}
