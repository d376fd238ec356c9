/*
 * Maps the BFD session link type to and from the ASN bind-service type. Decoding is a fixed table.
 * Encoding mostly reverses that table, with two exceptions. Link type 5 or 8 picks service type 6
 * or 8 from the adminVsi flag of the VPLS instance read from the database. Link type 0 picks 1 or
 * 2 from vrfName, and the rule depends on the device type name fetched from the device service.
 * The key-property hooks are empty, so this translator only sets the service type.
 */
package com.huawei.vmf.adapter.bfd.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindService;
import com.huawei.vmf.adapter.bfd.Activator;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdBindServiceTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevTypeInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;

import java.util.Arrays;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnBfdBindServiceSpecTranslator extends
        AbstractAsnSpecTranslator<QAsnBfdBindServiceTranslator>
{
    private Logger logger = LoggerFactory.getLogger(this.getClass());
    
    public void decodeIBindServiceType(QAsnBfdBindService asn, BfdCfgSession mo,
            IAsnTranslationContext context)
    {
        if(null == asn || null == mo)
        {
            return;
        }
        // Values 3 and 7 decode to 4, 4 to 3, 5 to 2, and 6 and 8 to 5; every other value, such as
        // 1 or 2, decodes to 0. For example, 7 decodes to 4 and encodes back as 3, so 7 does not
        // survive a round trip.
        switch(asn.iBindServiceType)
        {
            case 3:
            case 7:{
                mo.setLinkType(4);
                break ;
            }
            case 4:{
                mo.setLinkType(3);
                break ;
            }
            case 5:{
                mo.setLinkType(2);
                break ;
            }
            case 6:
            case 8:{
                mo.setLinkType(5);
                break ;
            }
            default:
            {
                mo.setLinkType(0);
            }
        }
    }

    public void decodeKeyProperties(QAsnBfdBindService asn, BfdCfgSession mo,
            IAsnTranslationContext context)
    {
    }
    
    public void decodeQAsnBfdBindServiceSpecKeys(QAsnBfdBindService asn,
            BfdCfgSession mo, IAsnTranslationContext context)
    {
    }
    
    public void encodeIBindServiceType(BfdCfgSession mo, QAsnBfdBindService asn,
            IAsnTranslationContext context) throws VMFException
    {
       if(null == asn || null == mo|| null == mo.getLinkType())
       {
           return;
       }
       int iType = mo.getLinkType();
       // With no vsiName, no VPLS lookup is done and iBindServiceType keeps its previous value.
       if(iType == 5 || iType == 8)
       {
           if(null != mo.getVsiName())
           {
               VplsInstance vsi = new VplsInstance();
               vsi.setDevID(mo.getDevID());
               // The instance key is devID, VR 0 and the VSI name, passed to queryVplsVsi.
               vsi.setVrID(0);
               vsi.setInstanceName(mo.getVsiName());
               VplsInstance vplsMo = queryVplsVsi(vsi);

               // If no instance is found or adminVsi is null, only an error is logged and the
               // service type stays unchanged.
               if(null != vplsMo && vplsMo.getAdminVsi()!=null)
               {
                    // Both 6 and 8 decode back to link type 5.
                    if (vplsMo.getAdminVsi())
                    {
                        asn.iBindServiceType=6;
                    }
                    else
                    {
                        asn.iBindServiceType=8;
                    }
               }
               else
               {
                   logger.error("adminVsi is null or vplsinstance is null");
               }
               
           }
       }
       else
       {
            // Link types not handled here, such as 1, write nothing.
            if(iType==4)
            {
                asn.iBindServiceType=3;
            }
            else if(iType == 3)
            {
                asn.iBindServiceType=4;
            }
            else if(iType == 2)
            {
                asn.iBindServiceType=5;
            }
            else if(iType == 0){
           
               // The device service is looked up on every call, and the type info it returns is
               // used without a null check.
               IDeviceService deviceService = Activator.getService(IDeviceService.class);           
                DevTypeInfo devTypeInfo = deviceService.getDevTypeAndVersion(mo.getDevID());
               
                logger.info("QAsnBfdBindServiceSpecTranslator.encodeIBindServiceType(), DevTypeName is " + devTypeInfo.getDevTypeName());
               
                // For this one device type name, 2 needs vrfName set and outIfName null. For
                // example, vrfName "vpn1" with an outIfName set gives 1 here but 2 on any other
                // device type.
                if(devTypeInfo.getDevTypeName().equals("PTN7900"))
                {
                    
                    if(mo.getVrfName() != null && mo.getOutIfName() == null)
                    {
                        asn.iBindServiceType= 2;
                    }
                    else
                    {
                        asn.iBindServiceType = 1;
                    }
                }
                else
                {

                    if(mo.getVrfName() != null)
                    {
                        asn.iBindServiceType=2;
                    }
                    else
                    {
                        asn.iBindServiceType=1;
                    }
                }
            }
       }
       // The logged value may be the one present before the call when no branch wrote it.
       logger.info("QAsnBfdBindServiceSpecTranslator.encodeIBindServiceType(), asn.iBindServiceType is " + asn.iBindServiceType);
    }

    public void encodeKeyProperties(BfdCfgSession mo, QAsnBfdBindService asn,
            IAsnTranslationContext context)
    {
    }
    
    /**
     * Queries the default DAO of the VMF database by key with a one-element list and returns the
     * first result, or null when the result is null or empty.
     */
    private VplsInstance queryVplsVsi(VplsInstance instance) throws VMFException
    {
        Collection<VplsInstance> vsis = DaoFactory.getInstance()
                .getDefaultDao(DaoFactory.VMF_DB, null).queryByKey(
                        VplsInstance.class, Arrays.asList(instance), true);
        return CollectionUtils.isEmpty(vsis) ? null : vsis.iterator().next();
    }
}
