/*
 * Binds an interface to an ARP backup profile, decoded from the profile name in QAsnArp. decode
 * reads the SAP operation mask and the Interface from the translation context. It then looks up
 * the interface's current RbpInterface binding through the DAO and compares the old and new
 * profile names. From that comparison it records removal of the old binding, creation of a new
 * one, or both, as change records on the transaction context. encode only copies the profile name
 * back into the ASN field.
 */
package com.huawei.vmf.adapter.arp.translation.asn;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnArp;
import com.huawei.vmf.adapter.arp.common.Utility;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.rbs.model.RbpInterface;
import com.huawei.vmf.adapter.fservice.rbs.model.RbsProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public class QAsnArpRbsProfileTranslator extends AbstractAsnTranslator<QAsnArp, RbsProfile>
{
    
    public static final int ARP_BACKUP_PROFILE_STR_MASK = 32;
    
    public static final int SAP_ADD_MASK = 1;
    
    public static final int SAP_DEL_MASK = 2;
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void decode(QAsnArp asn, RbsProfile mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // -1 stands for no SAP mask in the context. The property is read through toString, so it
        // must hold a decimal integer or parsing throws NumberFormatException.
        int iIfOperMask = -1;
        Object sapPoOperMask = context.getProperty("QAsnSAP_poOperMask");
        if(null != sapPoOperMask)
        {
            iIfOperMask = Integer.parseInt(sapPoOperMask.toString());
        }
        // 只有修改操作的时候才进
        if (EOperationType.MODIFY.equals(context.getOperType()))
        {
            // On a modify, work goes on only if the SAP was added (1) or deleted (2), or if bit 32
            // of poCompOperMask shows the profile string changed.
            if (iIfOperMask != SAP_ADD_MASK
                && iIfOperMask != SAP_DEL_MASK
                && !AsnTranslatorUtil.isMaskChanged(asn.poCompOperMask, ARP_BACKUP_PROFILE_STR_MASK ))
            {
                return;
            }
        }
        
        // 取接口实例
        Interface interfaceInstance = (Interface)context.getProperty(Interface.class.getName());
        // Without an interface, or when it has a null or empty name, there is nothing to bind, so
        // decoding stops.
        if (null == interfaceInstance)
        {
            return;
        }
        else if(null == interfaceInstance.getIfName() || interfaceInstance.getIfName().isEmpty())
        {
            return;
        }
        
        mo.setDevID(interfaceInstance.getDevID());
        mo.setVrID(interfaceInstance.getVrID());
        
        // The profile gets a fresh list that holds just the binding for this interface. The same
        // rbpIf is later recorded as created.
        mo.setRbpInterfaces(new ArrayList<RbpInterface>());
        RbpInterface rbpIf = new RbpInterface();
        rbpIf.setDevID(interfaceInstance.getDevID());
        rbpIf.setVrID(interfaceInstance.getVrID());
        rbpIf.setIfName(interfaceInstance.getIfName());
        rbpIf.setDeployStatus(interfaceInstance.getDeployStatus());
        mo.getRbpInterfaces().add(rbpIf);
        
        IDao dao = DaoFactory.getInstance().getDefaultDao(context.getTransactionContext());
        // The existing binding is looked up by the ifName and devID of rbpIf. The first match is
        // taken as the old binding, and null means the interface had none.
        Collection<RbpInterface> lstRbpIf = dao.queryByFields(RbpInterface.class, new String[] {"ifName", "devID"}, Arrays.asList(rbpIf), false);
        RbpInterface oldRbpIf = (lstRbpIf != null && !lstRbpIf.isEmpty()) ? lstRbpIf.iterator().next() : null;
        
        Context transContext = context.getTransactionContext();
        
        // A missing string becomes the empty name, so both sides compare as plain strings and an
        // empty name means no profile.
        String newProfileName = (asn.poArpBackupProfileStr == null) ? "" : new String(asn.poArpBackupProfileStr);
        String oldProfileName = (oldRbpIf == null) ? "" : oldRbpIf.getRbpName(); 
        
        // Same name and no SAP delete means nothing to do. E.g. old "p1", new "p1", mask -1
        // returns here, but with mask 2 decoding goes on to remove the binding.
        if (Objects.equals(newProfileName, oldProfileName) && iIfOperMask != SAP_DEL_MASK)
        {
            return;
        }
        
        // An empty new name only unbinds the old profile. deleteRbpIf logs a warning and does
        // nothing when there is no old binding.
        if (newProfileName.isEmpty() )
        {
            deleteRbpIf(oldRbpIf, interfaceInstance, 
                    transContext.addChangeRecord(RbsProfile.class),
                    transContext.addChangeRecord(RbpInterface.class));
        }
        else
        {
            if (!oldProfileName.isEmpty())
            {
                // When the SAP is deleted, only the old binding is removed and no new one is
                // created. Utility.isSupportDelDev on the interface name decides between normal
                // change records and DB-only change records.
                if (iIfOperMask == SAP_DEL_MASK)
                {
                    if (Utility.isSupportDelDev(interfaceInstance.getIfName()))
                    {
                        deleteRbpIf(oldRbpIf, interfaceInstance, 
                                transContext.addChangeRecord(RbsProfile.class),
                                transContext.addChangeRecord(RbpInterface.class));
                    }
                    else
                    {
                        deleteRbpIf(oldRbpIf, interfaceInstance, 
                                transContext.addDBChangeRecord(RbsProfile.class),
                                transContext.addDBChangeRecord(RbpInterface.class));
                    } 
                    return;
                    
                }
                // The profile changed to another name, so the old binding is removed before the
                // new one is recorded.
                deleteRbpIf(oldRbpIf, interfaceInstance, 
                        transContext.addChangeRecord(RbsProfile.class),
                        transContext.addChangeRecord(RbpInterface.class));
            }
            
            mo.setRbpName(newProfileName);
            rbpIf.setRbpName(mo.getRbpName());
            
            // The new binding is recorded as a modify of the profile's rbpInterfaces plus a create
            // of the RbpInterface, both as a normal change and as a DB change.
            IMOChangeRecord<RbsProfile> rbpChangeRecord = context.getTransactionContext().addChangeRecord(RbsProfile.class);
            rbpChangeRecord.addModify(mo, Arrays.asList("rbpInterfaces"));
            
            IMOChangeRecord<RbpInterface> crdRbpIf = context.getTransactionContext().addChangeRecord(RbpInterface.class);
            crdRbpIf.addCreate(rbpIf);
            //保存rbpInterface的DB变更
            IMOChangeRecord<RbpInterface> crdDBRbpIf = context.getTransactionContext().addDBChangeRecord(RbpInterface.class);
            crdDBRbpIf.addCreate(rbpIf);
            interfaceInstance.addKeyRefMo(mo);
        }
        
    }
    
    /**
     * Builds a separate RbsProfile from the old binding's devID, vrID and rbpName, then records
     * its rbpInterfaces modify and the binding's delete in the records the caller passes in, so
     * the caller picks normal or DB-only records.
     */
    private void deleteRbpIf(RbpInterface rbpIf, Interface interfaceInstance, IMOChangeRecord<RbsProfile> rbpChangeRecord, 
            IMOChangeRecord<RbpInterface> crdRbpIf)
    {
        if (rbpIf == null)
        {
            getLogger().warn("deleteRbpIf rbpIf is null, ifm is {}", interfaceInstance);
            return;
        }
        
        RbsProfile mo = new RbsProfile();
        mo.setDevID(rbpIf.getDevID());
        mo.setVrID(rbpIf.getVrID());
        mo.setRbpName(rbpIf.getRbpName());
        mo.setRbpInterfaces(Arrays.asList(rbpIf));
        rbpChangeRecord.addModify(mo, Arrays.asList("rbpInterfaces"));
        
        crdRbpIf.addDelete(rbpIf);
        interfaceInstance.addKeyRefMo(mo);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void encode(RbsProfile mo, QAsnArp asn, IAsnTranslationContext context)
        throws VMFException
    {
        if ((null == asn) || (null == mo))
        {
            return;
        }
        // A null or empty name leaves poArpBackupProfileStr as it was.
        if (null != mo.getRbpName() && !mo.getRbpName().isEmpty())
        {
            asn.poArpBackupProfileStr = mo.getRbpName().getBytes();
        }
    }
    
    /**
     * 获取源ASN类型
     * 
     * @return ASN类型
     */
    public Class<QAsnArp> getAsnClass()
    {
        return QAsnArp.class;
    }
    
    /**
     * 获取宿MO类型
     * 
     * @return MO类型
     */
    public Class<RbsProfile> getMoClass()
    {
        return RbsProfile.class;
    }
}
