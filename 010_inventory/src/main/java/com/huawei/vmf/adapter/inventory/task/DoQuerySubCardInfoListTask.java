/*
 * Lists the sub-cards in one slot of a device, adds their serial numbers from RU module records,
 * and appends ASN encodings of the qualifying cards to the response. query drives the steps.
 * getCardList queries sub-cards with the key built in decode. addSerialNumToCards then joins those
 * sub-cards to RuModuleInfo rows on device ID and physical index. Finally, the card translator
 * encodes each card that is not offline and whose slot equals the requested slot. Failures are
 * reported through the response error code.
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
import com.huawei.vmf.adapter.fservice.inventory.model.RuModuleInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.inventory.Activator;
import com.huawei.vmf.adapter.inventory.translation.asn.FInventoryAsnCardInfoTranslator;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityGetInvResInfoListRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityInvResInfo;
import com.huawei.vmf.adaptor.inventory.asn.AsnEntityGetEntityResInfoReq;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class DoQuerySubCardInfoListTask
{
    private Logger logger = LoggerFactory.getLogger(DoQuerySubCardInfoListTask.class);
    private AsnEntityGetEntityResInfoReq req;
    private AsnEmlEntityGetInvResInfoListRsp rsp;
    private IAsnTranslator<AsnEmlEntityInvResInfo, Card> translator;

    private IDeviceService deviceService;

    public DoQuerySubCardInfoListTask(final AsnEntityGetEntityResInfoReq req,
        final AsnEmlEntityGetInvResInfoListRsp rsp)
    {
        this.req = req;
        this.rsp = rsp;
        this.translator = new FInventoryAsnCardInfoTranslator();
    }

    /**
     * The key carries only device, frame and slot. The request's sub-slot number is not used, so
     * every sub-card in the slot matches.
     */
    public SubCard decode()
    {
        SubCard card = new SubCard();
        card.setDevID(req.iDevID.intValue());
        card.setChassisID(req.iFrameNum.intValue());
        card.setSlotID(req.iSlotNum.intValue());
        return card;
    }

    public Collection<SubCard> getCardList() throws VMFException
    {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        return dao.queryByKeyNoCheck(SubCard.class, Arrays.asList(decode()), false);
    }

    public Collection<SubCard> addSerialNumToCards(Collection<SubCard> subCards)
        throws VMFException
    {
        // A null or empty input returns null, and query treats null the same as an empty list.
        if (CollectionUtils.isEmpty(subCards)) return null;
        String[] fieldNames = new String[] { "devID", "phyIndex" };
        List<RuModuleInfo> list = new ArrayList<RuModuleInfo>(subCards.size());
        for (SubCard subcard : subCards)
        {
            RuModuleInfo ruModuInfo = new RuModuleInfo();
            ruModuInfo.setDevID(subcard.getDevID());
            // The sub-card's entity index serves as the module's physical index, which is half of
            // the join key used below.
            ruModuInfo.setPhyIndex(subcard.getEntIndex());
            list.add(ruModuInfo);
        }
        // RU module rows are read through the default DAO, not the VMF DAO that returned the
        // sub-cards.
        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        Collection<RuModuleInfo> ruModuleInfos = dao.queryByFields(RuModuleInfo.class, fieldNames,
            list, false);
        // When no module rows come back, the sub-cards are returned unchanged and have no serial
        // numbers.
        if (CollectionUtils.isEmpty(ruModuleInfos))
        {
            return subCards;
        }
        // When module rows exist, only sub-cards with a matching row are kept. For example, three
        // sub-cards of which two match give a two-element list. A card with a null devID or
        // entIndex is always dropped.
        Collection<SubCard> subCardList = new ArrayList<SubCard>();
        for (SubCard subCard : subCards)
        {
            Integer devID = subCard.getDevID();
            Integer entIndex = subCard.getEntIndex();
            if (null != devID && null != entIndex)
            {
                for (RuModuleInfo ruModuleInfo : ruModuleInfos)
                {
                    if (devID.equals(ruModuleInfo.getDevID())
                        && entIndex.equals(ruModuleInfo.getPhyIndex()))
                    {
                        subCard.setSerialNum(ruModuleInfo.getSerialNum());
                        subCardList.add(subCard);
                        // The first matching module row supplies the serial number, and later rows
                        // with the same key are ignored.
                        break;
                    }
                }
            }
        }
        return subCardList;
    }

    public void query()
    {
        rsp.iErrCode = BigInteger.valueOf(0L);
        try
        {
            Collection<SubCard> cards = getCardList();
            cards = addSerialNumToCards(cards);
            if (CollectionUtils.isEmpty(cards)) return;
            Map<String, Object> properties = new HashMap<String, Object>();
            properties.put("devTypeName", getDeviceService().getDevNameByID(req.iDevID.intValue()));
            IAsnTranslationContext context = new AsnTranslationContext(properties);
            List<AsnEmlEntityInvResInfo> oEntityResInfoLst = new ArrayList<AsnEmlEntityInvResInfo>();
            AsnEmlEntityInvResInfo oEntityResInfo = null;

            for (Card card : cards)
            {
                // oper status 4: card is offline
                if (null != card.getOperStatus() && 4 == card.getOperStatus().intValue())
                {
                    continue;
                }
                // A card is encoded only when its slot equals the requested slot, which repeats
                // the slot condition of the query key as a filter on the returned cards.
                if(req.iSlotNum.intValue() == card.getSlotID().intValue()){
                    oEntityResInfo = new AsnEmlEntityInvResInfo();
                    this.translator.encode(card, oEntityResInfo, context);
                    oEntityResInfoLst.add(oEntityResInfo);
                }
            }
            // Entries are appended to the response list rather than replacing its contents.
            rsp.lstEntityInfo.addAll(oEntityResInfoLst);
        }
        catch (VMFException e)
        {
            rsp.iErrCode = BigInteger.valueOf(e.getErrorCode());
            logger.error("query subcardinfoLst failed:",e);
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
