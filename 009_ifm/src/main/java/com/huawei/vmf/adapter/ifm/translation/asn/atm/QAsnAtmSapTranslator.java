/*
 * Translates a QAsnSAP for an ATM interface to and from an Interface model that has one
 * AtmInterface sub-interface holding its PVCs or PVPs. Decoding first decodes the parent through
 * QAsnSapTranslator and builds the sub-interface. It publishes the SAP's ctpKey in the context
 * while the PVC or PVP list is decoded, then records a create when the DAO has no such
 * sub-interface. Encoding mirrors this: parent first, then the first AtmInterface key-ref and its
 * PVC and PVP lists, then a link-protocol change bit on the SAP.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.atm;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmCtp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVC;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVCList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVPList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnLinkProtocol;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLink;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLinkList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvp;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.translation.asn.factory.ISAPTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnSapTranslator;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.util.CollectionUtils;

public class QAsnAtmSapTranslator implements ISAPTranslator
{
    /**
     * If the first service link's srcVci equals this value, the PVP list is decoded; any other
     * srcVci decodes the PVC list.
     */
    public static final int SRC_VCI_INVALID = -1;
    /**
     * Context key that holds the parent ctpKey while child PVCs or PVPs are translated and is
     * reset to null afterwards; decode throws if it is already set on entry.
     */
    public static final String  ATM_SAP_KEY = "QAsnAtmSapTranslator_ATM_SAP_KEY";
    public static final String PO_LINK_FOR_ATM = "poLinkForAtm";
    private static final int ATM_P2P = 0x00000001;
    private static final int ATM_P2MP =  0x00000002;
    
    private IAsnTranslator<QAsnSAP, Interface> interfaceTranslator = new QAsnSapTranslator();
    private IAsnTranslator<QAsnAtmPVC, AtmPvc> PVCTranslator = new QAsnAtmPVCTranslator();
    private IAsnTranslator<QAsnAtmPVP, AtmPvp> PVPTranslator = new QAsnAtmPVPTranslator();

    @Override
    public Interface decode(IAsnTranslationContext context, QAsnSAP sap)
        throws VMFException
    {
        
        // Creates an empty Interface and fills it through the three-argument decode.
        Interface mo = new Interface();
        this.decode(context, sap, mo);
        return mo;
    }

    @Override
    public void decode(IAsnTranslationContext context, QAsnSAP sap, Interface mo)
        throws VMFException
    {
        if((null == sap) || (null == mo))
        {
            return;
        }
        
        //解析父接口
        this.interfaceTranslator.decode(sap, mo, context);
        // UNDEPLOY needs only the parent interface, so sub-interface handling stops here.
        if(EOperationType.UNDEPLOY == context.getOperType())
        {
            return;
        }
        //PVC/PVP为空且不是删除操作时，子接口不需要解析
        if((null == sap.poLinkProtocol)||(null == sap.poLinkProtocol.poAtmCtp))
        {
            // Without ATM CTP data only a DELETE continues, and it gets empty placeholder
            // structures below so the keyed sub-interface can still be built.
            if(EOperationType.DELETE != context.getOperType())
            {
                return;
            }
        }
                
        //当前存在需要更新或者新创建的子接口
        if(null == sap.poLinkProtocol)
        {
            sap.poLinkProtocol = new QAsnLinkProtocol();
        }
        if(null == sap.poLinkProtocol.poAtmCtp)
        {
            sap.poLinkProtocol.poAtmCtp = new QAsnAtmCtp();
        }
        AtmInterface subIfmo = new AtmInterface();
        //设置父接口信息
        subIfmo.setDevID(mo.getDevID());
        subIfmo.setVrID(mo.getVrID());
        subIfmo.setIfName(mo.getIfName());
        //设置部分下发标记
        if(context.getOperType().equals(EOperationType.PREDEPLOY))
        {
            subIfmo.setDeployStatus(0);
        }
        //解析PVC \ PVP
        if(context.getProperty(ATM_SAP_KEY) != null)
        {
            throw new VMFException(1107498880,
                "QAsnAtmSapTranslator(): context key conflict! key= QAsnAtmSapTranslator_ATM_SAP_KEY");
        }
        //将父接口的ctpKey放入上下文，供PVC/PVP解析使用
        context.addProperty(ATM_SAP_KEY, sap.ctpKey);
        
        // Only the first link decides the path: srcVci -1 decodes the PVP list and any other value
        // such as 32 decodes the PVC list; an empty list or a link without poAesLink decodes
        // neither.
        QAsnSrvLinkList srvLinkList = (QAsnSrvLinkList)context.getProperty(PO_LINK_FOR_ATM);
        if (!CollectionUtils.isEmpty(srvLinkList))
        {
            QAsnSrvLink srvLink = (QAsnSrvLink)srvLinkList.iterator().next();
        
            if(srvLink != null&&srvLink.poAesLink != null )
            {
                if (srvLink.poAesLink.srcVci == this.SRC_VCI_INVALID)
                {
                    subIfmo.addAtmPvps(this.PVPTranslator.decode(sap.poLinkProtocol.poAtmCtp.poPVPList, context));
                }
                else 
                {
                    subIfmo.addAtmPvcs(this.PVCTranslator.decode(sap.poLinkProtocol.poAtmCtp.poPVCList, context));
                }
            }
        }

        context.addProperty(ATM_SAP_KEY, null);
        
        //在更新时，如果找不到子接口则创建
        mo.addKeyRefMo(subIfmo);
        
        // The sub-interface is attached to the parent whether or not children were decoded; when
        // the DAO finds no matching sub-interface, a create record is added to the transaction so
        // an update can still produce it.
        Collection<AtmInterface> atmInterfaces = DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByKey(AtmInterface.class, Arrays.asList(subIfmo), false);
            
        if (CollectionUtils.isEmpty(atmInterfaces))
        {
            context.getTransactionContext().addChangeRecord(AtmInterface.class).addCreate(subIfmo);
        } 
    }

    @Override
    public QAsnSAP encode(IAsnTranslationContext context, Interface mo)
        throws VMFException
    {
        // Defaults are applied first, so fields that the encoders never set keep AsnUtil's default
        // values.
        QAsnSAP asn = new QAsnSAP();
        
        AsnUtil.setDefaultAsnValue(asn);
        
        this.encode(context, mo, asn);
        
        return asn;
    }

    @Override
    public void encode(IAsnTranslationContext context, Interface mo, QAsnSAP asn)
        throws VMFException
    {
        this.interfaceTranslator.encode(mo, asn, context);

        Map<Class<? extends VmfMO>, List<? extends VmfMO>> mapRefMo = mo.getKeyRefMos();
        
        //编码子接口信息
        if(mapRefMo.containsKey(AtmInterface.class))
        {
            // Only the first AtmInterface is encoded; an empty list returns after the parent alone
            // has been encoded.
            List<AtmInterface> subifs = (List<AtmInterface>)mapRefMo.get(AtmInterface.class);

            if (CollectionUtils.isEmpty(subifs))
            {
                return;
            }
            
            AtmInterface subif = subifs.iterator().next();
        
            if(null == asn.poLinkProtocol)
            {
                asn.poLinkProtocol = new QAsnLinkProtocol();
            }

            asn.poLinkProtocol.type = 2;
            
            if(null == asn.poLinkProtocol.poAtmCtp)
            {
                asn.poLinkProtocol.poAtmCtp = new QAsnAtmCtp();
            }
            
            Integer ifRouterType = mo.getIfRouterType();
            
            // PTO_P selects point-to-point (1) and any other router type selects
            // point-to-multipoint (2); a null router type leaves the CTP type untouched.
            if(ifRouterType != null)
            {
                if(Interface.IF_ROUTER_TYPE_ENUM.PTO_P.equals(ifRouterType))
                {
                    asn.poLinkProtocol.poAtmCtp.type = ATM_P2P;
                }
                else
                {
                    asn.poLinkProtocol.poAtmCtp.type = ATM_P2MP;
                }
            }
            
            // The ctpKey is published only while the child lists are encoded and is cleared right
            // after.
            context.addProperty(ATM_SAP_KEY, asn.ctpKey);
            
            QAsnAtmPVCList atmPvcList = new QAsnAtmPVCList();
            atmPvcList.addAll(this.PVCTranslator.encode(subif.getAtmPvcs(), context));
            QAsnAtmPVPList atmPvpList = new QAsnAtmPVPList();
            atmPvpList.addAll(this.PVPTranslator.encode(subif.getAtmPvps(), context));
            
            // An empty list is not assigned, which leaves the CTP's existing list field as it was.
            if(!CollectionUtils.isEmpty(atmPvcList))
            {
                asn.poLinkProtocol.poAtmCtp.poPVCList = atmPvcList;
            }
            if(!CollectionUtils.isEmpty(atmPvpList))
            {
                asn.poLinkProtocol.poAtmCtp.poPVPList = atmPvpList;    
            }
            
            context.addProperty(ATM_SAP_KEY, null);
            
            this.setLinkProtocolChange(asn.poLinkProtocol.poAtmCtp.poOperMask, asn);
        }
    }

    @Override
    public Vector<Integer> getType()
    {
        // Builds a new Vector with the three type codes on every call.
        Vector<Integer> types = new Vector<Integer>();
        
        types.add(65560);
        types.add(65537);
        types.add(65617);
        
        return types;
    }
    
    /**
     * 设置接口修改掩码
     */
    private void setLinkProtocolChange(Integer poOperMask, QAsnSAP asn)
    {

        // Any positive CTP mask sets bit 4 on the SAP mask, starting from 0 when it is null: null
        // gives 4, 1 gives 5, and 4 stays 4.
        if(null != poOperMask&& poOperMask > 0)
        {
            if(null == asn.poOperMask)
            {
                asn.poOperMask = new Integer(0);
            }
            asn.poOperMask = asn.poOperMask | 4;
        }
    }

    

}
