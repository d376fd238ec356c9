/*
 * Looks up one sub-card by device, frame, slot and an optional sub-slot, and writes its ASN
 * encoding into the response. decode fills a key from the request. getSubCardInfo returns the
 * first match from the default VMF DAO, or null if there is none. query encodes the found card
 * with the card translator, passing the device type name through the translation context. If
 * nothing matches, the response gets an entity filled with defaults and error code 0. A
 * VMFException sets the error code from the exception.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.inventory.Activator;
import com.huawei.vmf.adapter.inventory.translation.asn.FInventoryAsnCardInfoTranslator;
import com.huawei.vmf.adapter.inventory.util.EntityInfoUtil;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityGetInvResInfoRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityInvResInfo;
import com.huawei.vmf.adaptor.inventory.asn.AsnEntityGetEntityResInfoReq;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DoQuerySubCardInfoTask
{
    private final static Logger logger = LoggerFactory.getLogger(DoQuerySubCardInfoTask.class);

    private AsnEntityGetEntityResInfoReq req;
    private AsnEmlEntityGetInvResInfoRsp rsp;
    private IAsnTranslator<AsnEmlEntityInvResInfo, Card> translator;

    private IDeviceService deviceService;

    public DoQuerySubCardInfoTask(AsnEntityGetEntityResInfoReq req,
        AsnEmlEntityGetInvResInfoRsp rsp)
    {
        this.req = req;
        this.rsp = rsp;
        this.translator = new FInventoryAsnCardInfoTranslator();
    }

    /**
     * The passed card is modified in place and then returned. A null sub-slot number leaves both
     * the sub-slot and the parent position unset, which widens the match.
     */
    public SubCard decode(SubCard card)
    {
        card.setDevID(req.iDevID.intValue());
        card.setChassisID(req.iFrameNum.intValue());
        card.setSlotID(req.iSlotNum.intValue());
        if (null != req.iSubSlotNum)
        {
            card.setSubSlotID(req.iSubSlotNum.intValue());
            // The same request value fills both the sub-slot ID and the position relative to the
            // parent.
            card.setParentRelPosition(req.iSubSlotNum.intValue());
        }
        return card;
    }

    public Card getSubCardInfo(SubCard card) throws VMFException
    {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<SubCard> subcards = dao.queryByKeyNoCheck(SubCard.class,
            Arrays.asList(card), false);
        // The method returns the first element of the query result, or null when the result is
        // empty.
        return subcards.isEmpty() ? null : subcards.iterator().next();
    }

    public void query()
    {
        rsp.iErrCode = BigInteger.valueOf(0L);

        // The key is built before the try block so that the catch block can include it in the log
        // message.
        SubCard cardIndex = decode(new SubCard());
        try
        {
            Card card = getSubCardInfo(cardIndex);
            if (null == card)
            {
                // The not-found case keeps error code 0 and returns only an entity filled with
                // default values.
                rsp.oEntityResInfo = new AsnEmlEntityInvResInfo();
                EntityInfoUtil.getInstance().setDefaultAsnValue(rsp.oEntityResInfo);
                return;
            }
            
            Map<String, Object> properties = new HashMap<String, Object>();
            properties.put("devTypeName", getDeviceService().getDevNameByID(req.iDevID.intValue()));
            IAsnTranslationContext context = new AsnTranslationContext(properties);
            AsnEmlEntityInvResInfo oEntityResInfo = new AsnEmlEntityInvResInfo();
            this.translator.encode(card, oEntityResInfo, context);
            rsp.oEntityResInfo = oEntityResInfo;
        }
        catch (VMFException e)
        {
            logger.error("Query card info error. cardIndex=" + cardIndex, e);
            rsp.iErrCode = BigInteger.valueOf(e.getErrorCode());
        }
    }

    /**
     * The service is fetched from the Activator on first use and then cached on this instance.
     */
    private IDeviceService getDeviceService() throws VMFException{
        if(null == deviceService){
            this.deviceService = Activator.getDeviceService();
        }
        return deviceService;
    }

}
