/*
 * Sets interface statistics enabling and looks up stored interfaces. decodeSAPResStat turns
 * resource IDs into interface index objects through InterfaceFdnParser, sets the statistics-enable
 * flag on each and records an ifStatiEnable modify in the transaction of the given ASN translation
 * context. queryIfIndex replaces the contents of the caller's collection with the matching stored
 * interfaces.
 */
package com.huawei.vmf.adapter.ifm.service;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfacePmsService;

import java.util.Collection;
import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class InterfacePmsService implements IInterfacePmsService
{
    private final InterfaceFdnParser parser = new InterfaceFdnParser();
    /**
     * Created with InterfaceService.class, so messages carry that class's logger name.
     */
    private Logger logger = LoggerFactory.getLogger(InterfaceService.class);
    
    /**
     * ASN解码方法使能或去使能
     */
    public Collection<Interface> decodeSAPResStat(Collection<QAsnUniResID> qAsnUniResIDs, Boolean enable, Object context)
    {
        // Null or empty input, or a parser result with nothing in it, returns an immutable empty
        // list rather than null.
        if (CollectionUtils.isEmpty(qAsnUniResIDs))
        {
            logger.info("The qAsnUniResIDs is null.");
            return Collections.emptyList();
        }        
        
        Collection<Interface> mos = parser.getIndexMos(qAsnUniResIDs);

        if (CollectionUtils.isEmpty(mos))
        {
            logger.error("Failed to call parser.getIndexMos.");
            return Collections.emptyList();
        }
        
        // The context must be an IAsnTranslationContext, otherwise the cast throws
        // ClassCastException; this is reached only when the parser returned objects.
        IAsnTranslationContext ctx = (IAsnTranslationContext)context;
        for(Interface mo : mos)
        {
            mo.setIfBoolStatiEnable(enable);    
            setOperMask(mo, "ifStatiEnable", ctx);
        }        
        return mos;
    }
    
    /**
     * 功能描述:
     * 为接口记录指定属性的修改
     * @param mo
     * @param item
     * @param context
     */
    private void setOperMask(Interface mo, String item, IAsnTranslationContext context)
    {
        IMOChangeRecord<Interface> recorder = context.getTransactionContext().addChangeRecord(Interface.class);
        // Only the property name is given; the two other constructor arguments are null.
        recorder.addModify(mo, new PropertyChangeItem(item, null, null));
    }

    public void queryIfIndex(Collection<Interface> ifms) throws VMFException
    {
        if(CollectionUtils.isEmpty(ifms))
        {
            logger.info("The ifms is null.");
            return;
        }        

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // A VMFException from the query propagates before clearing, leaving the caller's
        // collection unchanged. On success the collection is refilled in place and stays empty
        // when nothing matches.
        Collection<Interface> mos = dao.queryByKeyNoCheck(Interface.class, ifms, false);
        ifms.clear();
        if(!CollectionUtils.isEmpty(mos))
        {
            ifms.addAll(mos);
        }
    }

}
