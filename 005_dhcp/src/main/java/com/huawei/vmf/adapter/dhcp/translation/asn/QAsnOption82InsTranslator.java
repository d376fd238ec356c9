/*
 * Translates the option-82 mode of a DHCP relay record into the per-interface option-82 model, and
 * back. Decode acts only when poOption82Mode is present. It keys the model from the Interface in
 * the context, registers it, and asks the base class whether the operation is a delete. A mode of
 * -1 queues a delete in the transaction. Any other mode sets the insert and rebuild flags and then
 * checks the database for an existing row for this interface. An existing row leads to a modify
 * record, and none leads to a create. Encode writes mode 1 only when insertEnable is explicitly
 * false, and 0 otherwise.
 */
package com.huawei.vmf.adapter.dhcp.translation.asn;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpRelay;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.dhcp.common.Utility;
import com.huawei.vmf.adapter.dhcp.dao.DhcpDao;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpOpt82Intf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnOption82InsTranslator
        extends
            AbstractAsnTranslator<QAsnDhcpRelay, DhcpOpt82Intf> {

    private static final Logger logger = LoggerFactory
            .getLogger(QAsnOption82InsTranslator.class);
    
    /**
     * An empty table, so setChangeMask gets no property-to-bit pairs for this model.
     */
    public static final Object[][] z_dhcpOpt82IntfMasks = {};

    @Override
    public void decode(QAsnDhcpRelay pvAsnObject, DhcpOpt82Intf pvMoObject,
            IAsnTranslationContext pvContext) throws VMFException {

        if ((null == pvAsnObject) || (null == pvMoObject)) {
            return;
        }
        decodeDhcpRelayVpnCfg(pvAsnObject, pvMoObject, pvContext);
        // Both branches return, so all decoding happens in decodeDhcpRelayVpnCfg.
        if (isDelete(0, pvAsnObject.poOperMask, pvContext)) {
            return;
        } else {

            return;
        }

    }

    public void decodeDhcpRelayVpnCfg(QAsnDhcpRelay pvAsnObject,
            DhcpOpt82Intf pvMoObject, IAsnTranslationContext pvContext)
            throws VMFException {
    	// With no mode there is nothing to decode: the model stays empty and is not added to the
    	// context.
    	if(pvAsnObject.poOption82Mode==null){
    		return;	
    	}    	
        L3vpnInstance l3vpnInstanceParentObj = (L3vpnInstance) pvContext
                .getProperty(L3vpnInstance.class.getName());
        if (null != l3vpnInstanceParentObj) {
            pvMoObject.setDeployStatus(l3vpnInstanceParentObj.getDeployStatus());
        }     
        // The parent Interface must be in the context, because it is read without a null check.
        Interface interfaceParentObj=(Interface)pvContext.getProperty(Interface.class.getName());
        pvMoObject.setDevID(interfaceParentObj.getDevID());
        pvMoObject.setIfName(interfaceParentObj.getIfName());
        pvMoObject.setVrID(interfaceParentObj.getVrID());
        pvContext.addProperty(DhcpOpt82Intf.class.getName(), pvMoObject);        

        // Zero add and delete bits are passed, so the base class decides from poOperMask and the
        // context alone.
        EOperationType operType=setAddOrDeleted(pvMoObject, 0, 0, pvAsnObject.poOperMask,
                pvContext);        
        if(operType.equals(EOperationType.DELETE)){
            return;
        }    
        Utility.deleteBeforeCreate(pvMoObject, operType);
        // For mode -1, a pending modify for this model is cancelled before the delete is queued,
        // so the transaction does not carry both.
        if(pvAsnObject.poOption82Mode.intValue()==-1){
            IMOChangeRecord<DhcpOpt82Intf> changedRecord=pvContext.getTransactionContext().addChangeRecord(DhcpOpt82Intf.class);
            if(changedRecord.hasModify()){
                changedRecord.cancelModify(pvMoObject);
            }
            changedRecord.addDelete(pvMoObject);
            return;
        }
        
        // Mode 0 gives insert true and rebuild false, and mode 1 gives the reverse. Any other
        // value, such as 2, leaves both false.
        pvMoObject.setInsertEnable(pvAsnObject.poOption82Mode.intValue()==0);
        pvMoObject.setRebuildEnable(pvAsnObject.poOption82Mode.intValue()==1);
        // A key-only Interface is built from the model's key fields to look up existing option-82
        // rows for this interface.
        Collection<Interface> interfaceKeys=new ArrayList<Interface>();
        Interface ifkey=new Interface();
        ifkey.setDevID(pvMoObject.getDevID());
        ifkey.setVrID(pvMoObject.getVrID());
        ifkey.setIfName(pvMoObject.getIfName());
        interfaceKeys.add(ifkey);
        DhcpDao dao =(DhcpDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                DhcpDao.class);
        Collection<DhcpOpt82Intf> opt82Intfs=new ArrayList<DhcpOpt82Intf>();
        opt82Intfs=dao.queryDhcpOption82Intf(interfaceKeys);
        IMOChangeRecord<DhcpOpt82Intf> changedRecord=pvContext.getTransactionContext().addChangeRecord(DhcpOpt82Intf.class);
        // If a row exists, both flags are recorded as modified. If not, any pending modify is
        // cancelled and a create is queued instead.
        if(!CollectionUtils.isEmpty(opt82Intfs)){
                changedRecord.addModify(pvMoObject, new PropertyChangeItem("insertEnable"));
                changedRecord.addModify(pvMoObject, new PropertyChangeItem("rebuildEnable"));
                logger.info("insertEnable,rebuildEnable is changed!");
        }else{
            if(changedRecord.hasModify()){
                changedRecord.cancelModify(pvMoObject);
            }
            changedRecord.addCreate(pvMoObject);  
        }
        
    }

  
 
    @Override
    public void encode(DhcpOpt82Intf pvMoObject, QAsnDhcpRelay pvAsnObject,
            IAsnTranslationContext pvContext) throws VMFException {
        if ((null == pvAsnObject) || (null == pvMoObject)) {
            return;
        }

        encodeDhcpOpt82Intf(pvMoObject, pvAsnObject, pvContext);

        
    }

    public void encodeDhcpOpt82Intf(DhcpOpt82Intf pvMoObject,
            QAsnDhcpRelay pvAsnObject, IAsnTranslationContext pvContext)
            throws VMFException {
        int mask = 0;
        // Only an explicit false yields mode 1; null or true yields 0, and rebuildEnable is not
        // read. So decoding mode 1 (insert false) and encoding again gives 1, and mode 0
        // round-trips to 0.
        if(null != pvMoObject.getInsertEnable()&&!pvMoObject.getInsertEnable()){
            pvAsnObject.poOption82Mode=1;
        }else{
            pvAsnObject.poOption82Mode=0;
        }
        mask |= setChangeMask(pvMoObject, pvContext, z_dhcpOpt82IntfMasks, 0, 0);
        pvAsnObject.poOperMask=getOperMask(pvAsnObject.poOperMask, mask);
    }

    @Override
    public Class<QAsnDhcpRelay> getAsnClass() {
        return QAsnDhcpRelay.class;
    }

    @Override
    public Class<DhcpOpt82Intf> getMoClass() {
        return DhcpOpt82Intf.class;
    }

}
