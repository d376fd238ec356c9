/*
 * Translates the loopback setting between an interface's port-specific attribute list and its
 * linked port models, and on encode also writes frame format, clock and work mode, for one
 * interface type code. Decode finds or builds the Port tied to the interface, fills it from the
 * database when its location is incomplete, applies matching attributes and records the change in
 * the translation context's transaction. Encode reads the first linked Port and the first linked
 * E1t1Port and writes their values as id/value pairs. Linking on decode and attribute writing on
 * encode happen only when no port-translator extension service is registered.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.factory;

import com.huawei.network.qasn.m_q_common.QAsnIDAndValueInt;
import com.huawei.network.qasn.m_q_common.QAsnIVIList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IPortTranslatorFunctionExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.translation.asn.util.ConvertEnumUtil;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 接口类.
 * 
 */
public class E1T1PortTranslator implements IPortTranslator
{
    private Logger logger = LoggerFactory.getLogger(EthPortTranslator.class);
    
    @Override
    public void decode(Interface sap, QAsnPortDetailInfo port, IAsnTranslationContext context)
    {
        // With no attribute list there is nothing to apply, so the interface is left as it is.
        if (null == port.poSpecialAttr)
        {
            return;
        }
        List<Port> lstPort = sap.getKeyRefMos(Port.class);
        Port p = null;
        // Without a linked Port, a new one is built from the interface's device, VR and name. The
        // device and name also serve as the lookup keys below.
        if (lstPort.isEmpty())
        {
            p = new Port();
            p.setDevID(sap.getDevID());
            p.setVrID(sap.getVrID());
            p.setName(sap.getIfName());
        }
        else
        {
            p = lstPort.iterator().next();
        }
        
        // A port missing any of chassis, slot or sub-slot is looked up by devID and name to get a
        // complete record.
        if (null == p.getChassisID() || null == p.getSlotID() || null == p.getSubSlotID())
        {
            
            Collection<Port> indexs = new ArrayList<Port>();
            indexs.add(p);
            Collection<Port> portInfos = null;
            try
            {
                InterfaceDao dao =
                    (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
                        null,
                        InterfaceDao.class);
                portInfos =
                    dao.queryByFields(Port.class,
                        new String[] {"devID", "name"},
                        indexs,
                        false);
            }
            catch (Exception e)
            {
                // A failed query is only logged, and decoding continues with the port built or
                // found above.
                logger.error("decode failed, queryByFields error. ", e);
            }
            if (null != portInfos)
            {
                // Each match replaces p, so with several matches the last one returned is used. An
                // empty result keeps the original port.
                for (Port portInfo : portInfos)
                {
                    p = portInfo;
                }
            }
        }
        
        List<String> lstPortChg = new ArrayList<String>();
        if (null != port.poSpecialAttr)
        {
            for (Object elm : port.poSpecialAttr)
            {
                QAsnIDAndValueInt ivi = (QAsnIDAndValueInt)elm;
                // A value of -1 is skipped, so it never overwrites the port's current setting.
                if (-1 == ivi.value)
                {
                    continue;
                }
                switch (ivi.id)
                {
                    // 环回模式
                    case 1107:
                        // The field name is collected so that the change record lists only the
                        // fields that were actually applied.
                        p.setLoopbackMode(ConvertEnumUtil.getFLoopbackMode(ivi.value));
                        lstPortChg.add("loopbackMode");
                        break;
                    default:
                        break;
                }
            }
        }
        
        Object obj =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IPortTranslatorFunctionExtPoint.class);
        // Nothing is linked or recorded when no attribute was applied, so a list holding only
        // unknown ids or -1 values leaves the transaction unchanged.
        if (null == obj && !lstPortChg.isEmpty())
        {
            // 创建连接关系
            sap.addKeyRefMo(p);
            // The port is also stored as a context property keyed by the Port class name.
            context.addProperty(Port.class.getName(), p);
            IMOChangeRecord<Port> moChangeRecord =
                context.getTransactionContext().addChangeRecord(Port.class);
            moChangeRecord.addModify(p, lstPortChg);
        }
        
    }
    
    @Override
    public void encode(Interface sap, QAsnPortDetailInfo port, IAsnTranslationContext context)
    {
        // The interface needs at least one linked Port or E1t1Port; otherwise the port record is
        // left untouched.
        if (CollectionUtils.isEmpty(sap.getKeyRefMos(Port.class))
            && CollectionUtils.isEmpty(sap.getKeyRefMos(E1t1Port.class)))
        {
            return;
        }
        port.channelizedType = 34;
        // Any existing attribute list is replaced rather than appended to, so attributes already
        // on this record are discarded.
        port.poSpecialAttr = new QAsnIVIList();
        
        Object obj =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IPortTranslatorFunctionExtPoint.class);
        // With an extension service registered, the record leaves with channelizedType 34 set and
        // an empty attribute list.
        if (null == obj)
        {
            if (!CollectionUtils.isEmpty(sap.getKeyRefMos(Port.class)))
            {
                Port p = sap.getKeyRefMos(Port.class).iterator().next();
                
                // 环回模式
                TranslatorUtil.encodePoSpecialAttr(1107,
                    ConvertEnumUtil.getQLoopbackMode(p.getLoopbackMode()),
                    port.poSpecialAttr);
            }
            
            if (!CollectionUtils.isEmpty(sap.getKeyRefMos(E1t1Port.class)))
            {
                E1t1Port e1t1 = sap.getKeyRefMos(E1t1Port.class).iterator().next();
                
                // 帧格式
                TranslatorUtil.encodePoSpecialAttr(1104,
                    e1t1.getFrameFormat(),
                    port.poSpecialAttr);
                // 时钟模式直接透传不转化
                TranslatorUtil.encodePoSpecialAttr(1102,
                    e1t1.getClock(),
                    port.poSpecialAttr);
                
                // Example: a FRAMED work mode writes nothing here, and any other mode adds 1220 =
                // 1 after the frame format and clock entries.
                if (E1t1.WORK_MODE_ENUM.FRAMED.intValue() != e1t1.getIntWorkMode().intValue())
                {
                    // 工作模式非FRAMED时上报1
                    TranslatorUtil.encodePoSpecialAttr(1220,
                        Integer.valueOf(1),
                        port.poSpecialAttr);
                }
            }
        }
    }
    
    /**
     * 
     * 获得SAP对应的类型
     * 
     * @return SAP对应的类型
     */
    @Override
    public Vector<Integer> getType()
    {
        Vector<Integer> vecType = new Vector<Integer>();
        vecType.add(Integer.valueOf(128));
        
        return vecType;
    }
    
}
