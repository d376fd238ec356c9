/*
 * Translates POS port attributes between an Interface model and the poSpecialAttr id/value list of
 * a QAsnPortDetailInfo, registered for type 2049. decode reads the list into a PosPort attached to
 * the interface and records a modify change in the transaction context when any field changed.
 * encode rebuilds poSpecialAttr from the interface MTU, its Port and its CposPort. Both directions
 * look up the IPortTranslatorFunctionExtPoint service from ExtendPointServiceMgr: decode calls it
 * after its own work, while encode lets it replace the built-in scramble, frame format, clock,
 * CRC, mapping-mode and fast alarm encoding when one is registered.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.factory;

import com.huawei.network.qasn.m_q_common.QAsnIDAndValueInt;
import com.huawei.network.qasn.m_q_common.QAsnIVIList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IPortTranslatorFunctionExtPoint;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.CposPort;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.PosPort;
import com.huawei.vmf.adapter.fservice.ifm.model.TdmIf;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.ifm.translation.asn.util.ConvertEnumUtil;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.springframework.util.CollectionUtils;

/**
 * pos port翻译器
 */
public class PosPortTranslator implements IPortTranslator
{
    
    @Override
    public void decode(Interface inf, QAsnPortDetailInfo asn, IAsnTranslationContext context)
    {
        // Returns early when the ASN carries no special attributes, so neither the PosPort nor the
        // extension point is touched.
        if (null == asn.poSpecialAttr)
        {
            return;
        }
        // Reuses the first PosPort already key-referenced by the interface. Otherwise a new one is
        // keyed by the interface's device, VR and position, and it is attached only if some
        // attribute is decoded below.
        List<PosPort> lstPosPort = inf.getKeyRefMos(PosPort.class);
        final PosPort posPort;
        if (lstPosPort.isEmpty())
        {
            posPort = new PosPort();
            posPort.setDevID(inf.getDevID());
            posPort.setVrID(inf.getVrID());
            posPort.setPosition(inf.getIfPosition());
        }
        else
        {
            posPort = lstPosPort.iterator().next();
        }
        final List<String> lstChg = new ArrayList<String>();
        for (final Object obj : asn.poSpecialAttr)
        {
            final QAsnIDAndValueInt ivi = (QAsnIDAndValueInt) obj;
            // A value of -1 marks an unset attribute and is skipped, so it neither overwrites the
            // existing field nor appears in the change list.
            if (-1 == ivi.value)
            {
                continue;
            }
            // Each known id maps to one PosPort field through ConvertEnumUtil and records that
            // field's name; unknown ids are ignored. For example, ids 1201 and 1204 with values
            // other than -1 give lstChg [scramble, crc].
            switch (ivi.id)
            {
                case 1201:
                {
                    posPort.setScramble(ConvertEnumUtil.getPosFScramble(ivi.value));
                    lstChg.add("scramble");
                    break;
                }
                case 1202:
                {
                    posPort.setFrameFormat(ConvertEnumUtil.getPosFFrameFormat(ivi.value));
                    lstChg.add("frameFormat");
                    break;
                }
                case 1203:
                {
                    posPort.setClock(ConvertEnumUtil.getPosFClock(ivi.value));
                    lstChg.add("clock");
                    break;
                }
                case 1204:
                {
                    posPort.setCrc(ConvertEnumUtil.getPosFCrc(ivi.value));
                    lstChg.add("crc");
                    break;
                }
                default:
                    break;
            }
        }
        // The PosPort is attached to the interface, stored in the context under its class name and
        // recorded as a modify with the changed field names only when something changed. A reused
        // PosPort is passed to addKeyRefMo again in that case.
        if (!lstChg.isEmpty())
        {
            inf.addKeyRefMo(posPort);
            context.addProperty(PosPort.class.getName(), posPort);
            final IMOChangeRecord<PosPort> moChangeRecord =
                context.getTransactionContext().addChangeRecord(PosPort.class);
            moChangeRecord.addModify(posPort, lstChg);
        }
        
        // The extension point runs whether or not anything changed, after the built-in decoding.
        final Object extPointService =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IPortTranslatorFunctionExtPoint.class);
        if (null != extPointService)
        {
            final IPortTranslatorFunctionExtPoint extPoint = (IPortTranslatorFunctionExtPoint) extPointService;
            extPoint.decodeForPos(inf, asn, context);
        }
    }
    
    @Override
    public void encode(Interface inf, QAsnPortDetailInfo asn, IAsnTranslationContext context)
    {
        // Nothing is written, and poSpecialAttr keeps whatever it held, unless the interface
        // references a Port or a CposPort.
        if ((CollectionUtils.isEmpty(inf.getKeyRefMos(Port.class)))
            && CollectionUtils.isEmpty(inf.getKeyRefMos(CposPort.class)))
        {
            return;
        }
        // A fresh list replaces any previous poSpecialAttr. The MTU (id 1210) is always its first
        // entry, followed by the loopback mode (id 1211) when a Port exists.
        asn.poSpecialAttr = new QAsnIVIList();
        TranslatorUtil.encodePoSpecialAttr(1210, inf.getIfMtu(),
            asn.poSpecialAttr);
        Port port = null;
        if (!CollectionUtils.isEmpty(inf.getKeyRefMos(Port.class)))
        {
            port = inf.getKeyRefMos(Port.class).iterator().next();
            TranslatorUtil.encodePoSpecialAttr(1211,
                ConvertEnumUtil.getQLoopbackMode(port.getLoopbackMode()), asn.poSpecialAttr);
            
        }
        
        // With an extension point registered, it alone adds the remaining attributes; the Port,
        // CposPort and TdmIf branches below run only without it.
        final Object extPointService =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IPortTranslatorFunctionExtPoint.class);
        if (null != extPointService)
        {
            final IPortTranslatorFunctionExtPoint extPoint = (IPortTranslatorFunctionExtPoint) extPointService;
            extPoint.encodeForPos(inf, asn, context);
        }
        else
        {
            
            if (null != port)
            {
                TranslatorUtil.encodePoSpecialAttr(1201,
                    port.getScramble(), asn.poSpecialAttr);
                TranslatorUtil.encodePoSpecialAttr(1202,
                    port.getFrameFormat(), asn.poSpecialAttr);
                TranslatorUtil.encodePoSpecialAttr(1203,
                    port.getClock(), asn.poSpecialAttr);
                TranslatorUtil.encodePoSpecialAttr(1204, port.getCrc(),
                    asn.poSpecialAttr);
            }
            if (!CollectionUtils.isEmpty(inf.getKeyRefMos(CposPort.class)))
            {
                CposPort cpos = inf.getKeyRefMos(CposPort.class).iterator().next();
                
                // A CposPort whose HP mapping mode is VC4 encodes 11 under id 1220; a null or any
                // other mode encodes 7.
                if ((null != cpos.getHpMappingMode())
                    && (CposPort.HP_MAPPING_MODE_ENUM.VC4.intValue() == cpos.getHpMappingMode().intValue()))
                {
                    TranslatorUtil.encodePoSpecialAttr(1220,
                        11,
                        asn.poSpecialAttr);
                }
                else
                {
                    TranslatorUtil.encodePoSpecialAttr(1220,
                        7,
                        asn.poSpecialAttr);
                }
            }
            // Id 2505 with value 1 is added only when the interface references a TdmIf and
            // TranslatorUtil reports fast alarm detection support for it.
            if (!CollectionUtils.isEmpty(inf.getKeyRefMos(TdmIf.class)))
            {
                boolean bSupportsupportFastAlmDetect = false;
                bSupportsupportFastAlmDetect = TranslatorUtil.isSupportFastAlmDetect(inf);
                if (bSupportsupportFastAlmDetect)
                {
                    TranslatorUtil.encodePoSpecialAttr(2505,
                        1,
                        asn.poSpecialAttr);
                }
            }
        }
    }
    
    @Override
    public Vector<Integer> getType()
    {
        final Vector<Integer> types = new Vector<Integer>();
        // Registers this translator for port type 2049 only.
        types.add(2049);
        return types;
    }
    
}
