/*
 * Translates serial port attributes of a QAsnPortDetailInfo for type codes 65543 and 3841. decode
 * does nothing itself and only forwards to the IPortTranslatorFunctionExtPoint service when one is
 * present. encode always writes the MTU under id 2502 and then either leaves the rest to that
 * service or, without it, derives a port level under id 1220 and a serial port type under id 2504.
 * The port level comes from the interface's CposPort, CposTrunkIf or E1t1Port, and the serial port
 * type comes from the Port's hardware type.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.factory;

import com.huawei.network.qasn.m_q_common.QAsnIVIList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IPortTranslatorFunctionExtPoint;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.CposPort;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Info;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * serial port翻译器
 */
public class SerialPortTranslator implements IPortTranslator
{
    
    private static final Logger logger = LoggerFactory.getLogger(SerialPortTranslator.class);
    /**
     * Attribute id under which the serial port mode, PORTMODE_C3794 or PORTMODE_C64K, is encoded.
     */
    private static final int SERIAL_PORT_TYPE = 2504;
    public static final int PORTMODE_C3794 = 10;
    /**
     * Besides being a serial port mode, this value is also written under id 1220 for VC4-mapped
     * CPOS sources.
     */
    public static final int PORTMODE_C64K = 11;
    
    @Override
    public void decode(Interface inf, QAsnPortDetailInfo asn, IAsnTranslationContext context)
    {
        // Without special attributes, the extension point is not called either.
        if (null == asn.poSpecialAttr)
        {
            return;
        }
        final Object extPointService =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IPortTranslatorFunctionExtPoint.class);
        if (null != extPointService)
        {
            final IPortTranslatorFunctionExtPoint extPoint = (IPortTranslatorFunctionExtPoint) extPointService;
            extPoint.decodeForSerial(inf, asn, context);
        }
        
    }
    
    @Override
    public void encode(Interface inf, QAsnPortDetailInfo asn, IAsnTranslationContext context)
    {
        
        // encode never returns early, so poSpecialAttr is always replaced and holds at least the
        // MTU.
        asn.poSpecialAttr = new QAsnIVIList();
        TranslatorUtil.encodePoSpecialAttr(2502, inf.getIfMtu(),
            asn.poSpecialAttr);
        final Object extPointService =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IPortTranslatorFunctionExtPoint.class);
        if (null != extPointService)
        {
            final IPortTranslatorFunctionExtPoint extPoint = (IPortTranslatorFunctionExtPoint) extPointService;
            extPoint.encodeForSerial(inf, asn, context);
        }
        else
        {
            // Only the first available source is used, checked in the order CposPort, CposTrunkIf,
            // E1t1Port. VC4 mapping or channel mode gives 11; otherwise the first E1/T1 entry's
            // work mode decides. A non-VC4 CPOS source without E1/T1 entries writes no id 1220 at
            // all.
            if (!CollectionUtils.isEmpty(inf.getKeyRefMos(CposPort.class)))
            {
                CposPort cpos = inf.getKeyRefMos(CposPort.class).iterator().next();
                if ((null != cpos.getHpMappingMode())
                    && (CposPort.HP_MAPPING_MODE_ENUM.VC4.intValue() == cpos.getHpMappingMode().intValue()))
                {
                    TranslatorUtil.encodePoSpecialAttr(1220,
                        PORTMODE_C64K,
                        asn.poSpecialAttr);
                }
                else if (!CollectionUtils.isEmpty(cpos.getE1t1s()))
                {
                    E1t1 e1t1 = cpos.getE1t1s().iterator().next();
                    encodePortLevel(e1t1.getWorkMode(), asn.poSpecialAttr);
                }
                
            }
            else if (!CollectionUtils.isEmpty(inf.getKeyRefMos(CposTrunkIf.class)))
            {
                CposTrunkIf cpos = inf.getKeyRefMos(CposTrunkIf.class).iterator().next();
                if ((null != cpos.getChannelMode())
                    && (CposTrunkIf.CHANNEL_MODE_ENUM.VC4.intValue() == cpos.getChannelMode().intValue()))
                {
                    TranslatorUtil.encodePoSpecialAttr(1220,
                        PORTMODE_C64K,
                        asn.poSpecialAttr);
                }
                else if (!CollectionUtils.isEmpty(cpos.getE1t1Infos()))
                {
                    E1t1Info e1t1 = cpos.getE1t1Infos().iterator().next();
                    encodePortLevel(e1t1.getWorkMode(), asn.poSpecialAttr);
                }
            }
            else if (!CollectionUtils.isEmpty(inf.getKeyRefMos(E1t1Port.class)))
            {
                E1t1Port e1t1 = inf.getKeyRefMos(E1t1Port.class).iterator().next();
                encodePortLevel(e1t1.getIntWorkMode(), asn.poSpecialAttr);
            }
            else
            {
                // With no CPOS or E1/T1 source, the value 7 is written and an error is logged.
                TranslatorUtil.encodePoSpecialAttr(1220,
                    7,
                    asn.poSpecialAttr);
                logger.error("inf.getIfPhyType() is empty!");
            }
            
            if (!CollectionUtils.isEmpty(inf.getKeyRefMos(Port.class)))
            {
                Port port = inf.getKeyRefMos(Port.class).iterator().next();
                // A port hard type of exactly C37Port selects PORTMODE_C3794 (10); any other type,
                // including null, selects PORTMODE_C64K (11). Without a Port, no id 2504 is
                // written.
                if ("C37Port".equals(port.getPortHardType()))// 37同步串口
                {
                    TranslatorUtil.encodePoSpecialAttr(SERIAL_PORT_TYPE, PORTMODE_C3794, asn.poSpecialAttr);
                }
                else
                {
                    TranslatorUtil.encodePoSpecialAttr(SERIAL_PORT_TYPE, PORTMODE_C64K, asn.poSpecialAttr);
                }
                
            }
        }
    }
    
    /**
     * Writes 7 under id 1220 for a null work mode or any mode other than FRAMED. A FRAMED mode
     * writes nothing, so id 1220 is absent from the list.
     */
    private void encodePortLevel(Integer workMode, QAsnIVIList specialAttr)
    {
        // SERIAL端口默认证实模式是透明模式
        if ((null == workMode) || (E1t1.WORK_MODE_ENUM.FRAMED.intValue() != workMode.intValue()))
        {
            TranslatorUtil.encodePoSpecialAttr(1220,
                7,
                specialAttr);
        }
    }
    
    @Override
    public Vector<Integer> getType()
    {
        Vector<Integer> types = new Vector<Integer>();
        // Registers this translator for type codes 65543 and 3841.
        types.add(65543);
        types.add(3841);
        return types;
    }
    
}
