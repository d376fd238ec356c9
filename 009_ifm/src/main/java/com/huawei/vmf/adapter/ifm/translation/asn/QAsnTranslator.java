/*
 * Converts between QAsnSAP messages and Interface model objects by handing each element to an
 * ISAPTranslator chosen by the SAPTransFactory singleton. Decoding picks the translator from the
 * SAP, and in two of the three decode forms also from the context; encoding picks it from the
 * Interface. When no translator is found, the collection forms log and skip that element, the
 * single-object forms log and return null, and the in-place forms log and do nothing.
 */
package com.huawei.vmf.adapter.ifm.translation.asn;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.factory.ISAPTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.factory.SAPTransFactory;

import java.util.Collection;
import java.util.HashSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Q_ASN_SAP和Interface互转器
 * <br>
 */
public class QAsnTranslator implements IAsnTranslator<QAsnSAP, Interface>
{
    private static final Logger LOGGER = LoggerFactory.getLogger(QAsnTranslator.class);
    
    @Override
    public Collection<Interface> decode(Collection<QAsnSAP> asns,
            IAsnTranslationContext context) throws VMFException
    {
        // A HashSet collects the results, so decoded interfaces that are equal by equals and
        // hashCode collapse to one, and output order need not follow input order.
        Collection<Interface> mos = new HashSet<Interface>();
        for (QAsnSAP sap : asns)
        {
            ISAPTranslator trans = SAPTransFactory.getInstance().getTranslator(sap, context);
            if(null == trans)
            {
                LOGGER.info("can't find translator for:{}",sap);
                continue;
            }
            // Whatever the translator returns is added as is, including null, which a HashSet
            // accepts once.
            mos.add(trans.decode(context,sap));
        }
        return mos;
    }

    @Override
    public Interface decode(QAsnSAP asn, IAsnTranslationContext context) throws VMFException
    {
        ISAPTranslator trans = SAPTransFactory.getInstance().getTranslator(asn, context);
        if(null == trans)
        {
            LOGGER.info("can't find translator for asn:{}",asn.toString());
            return  null;
        }
        return trans.decode(context,asn);
    }

    @Override
    public void decode(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
            throws VMFException
    {
        // Unlike the other decode forms, the translator is looked up from the SAP alone, without
        // the context. The given mo is filled in place, and a missing translator is logged as an
        // error, leaving mo unchanged.
        ISAPTranslator trans = SAPTransFactory.getInstance().getTranslator(asn);
        if(null == trans)
        {
            LOGGER.error("can't find translator for asn:{}",asn.toString());
            return  ;
        }
        trans.decode(context,asn,mo);
    }

    @Override
    public Collection<QAsnSAP> encode(Collection<Interface> mos,
            IAsnTranslationContext context) throws VMFException
    {
        LOGGER.info("begin QAsnModifyCTPInfoRptNotify  encode");
        // Encoded SAPs go into a HashSet, so equal results collapse to one.
        Collection<QAsnSAP> saps = new HashSet<QAsnSAP>();
        for (Interface mo : mos)
        {
            ISAPTranslator trans = SAPTransFactory.getInstance().getTranslator(mo);
            if(null == trans)
            {
                LOGGER.info("can't find translator for:{}",mo);
                continue;
            }
            QAsnSAP sap = trans.encode(context,mo);
            saps.add(sap);
        }
        return saps;
    }

    @Override
    public QAsnSAP encode(Interface mo, IAsnTranslationContext context) throws VMFException
    {
        ISAPTranslator trans = SAPTransFactory.getInstance().getTranslator(mo);
        if(null == trans)
        {
            LOGGER.info("can't find translator for : {}",mo);
            return null;
        }
        return trans.encode(context, mo);
    }

    @Override
    public void encode(Interface mo, QAsnSAP asn, IAsnTranslationContext context)
            throws VMFException
    {
        // Writes into the given asn in place; with no translator the asn is left untouched.
        ISAPTranslator trans = SAPTransFactory.getInstance().getTranslator(mo);
        if(null == trans)
        {
            LOGGER.info("can't find translator for:{}",mo);
            return ;
        }
        trans.encode(context, mo, asn);
    }

    /**
     * Returns class literals naming the SAP and model types this translator converts between.
     */
    public Class<QAsnSAP> getAsnClass()
    {
        return QAsnSAP.class;
    }

    public Class<Interface> getMoClass()
    {
        return Interface.class;
    }

}
