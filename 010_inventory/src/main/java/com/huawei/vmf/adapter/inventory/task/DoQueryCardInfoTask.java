/*
 * Answers a single-card query. It builds a Board key from the request's device, frame and slot
 * numbers and loads the first matching Board. It encodes that board into rsp.oEntityResInfo, with
 * the device name in the translation context. When nothing matches, the response carries an entity
 * filled with default values and error code 0. A VMFException instead sets the code taken from the
 * exception.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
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

public class DoQueryCardInfoTask {

    private static Logger logger = LoggerFactory.getLogger(DoQueryCardInfoTask.class);

    private IDeviceService deviceService;

    private AsnEntityGetEntityResInfoReq req;

    private AsnEmlEntityGetInvResInfoRsp rsp;

    private IAsnTranslator<AsnEmlEntityInvResInfo, Card> translator;

    public DoQueryCardInfoTask(AsnEntityGetEntityResInfoReq req, AsnEmlEntityGetInvResInfoRsp rsp) {
        this.req = req;
        this.rsp = rsp;
        this.translator = new FInventoryAsnCardInfoTranslator();
    }

    public void query() {
        rsp.iErrCode = BigInteger.valueOf(0L);
        // The key is created as a Board because getCard casts it back to Board for the DAO query.
        Card cardIndex = new Board();
        cardIndex = decode(cardIndex);

        Card card = null;
        try {
            card = getCard(cardIndex);
            // No match is not an error: iErrCode stays 0 and the caller gets a default-valued
            // entity rather than a null field.
            if (null == card) {
                rsp.oEntityResInfo = new AsnEmlEntityInvResInfo();
                EntityInfoUtil.getInstance().setDefaultAsnValue(rsp.oEntityResInfo);
                return;
            }

            Map<String, Object> properties = new HashMap<String, Object>();
            // The device name reaches the translator through the context under devTypeName.
            properties.put("devTypeName", getDeviceService().getDevNameByID(req.iDevID.intValue()));
            IAsnTranslationContext context = new AsnTranslationContext(properties);
            AsnEmlEntityInvResInfo oEntityResInfo = new AsnEmlEntityInvResInfo();
            translator.encode(card, oEntityResInfo, context);
            rsp.oEntityResInfo = oEntityResInfo;
        } catch (VMFException e) {
            logger.error("inventory query cardinfo failed:", e);
            rsp.iErrCode = BigInteger.valueOf(e.getErrorCode());
        }

    }

    /**
     * Copies device, chassis and slot from the request with no range check; unlike the list task,
     * a negative frame number is set as is.
     */
    private Card decode(Card card) {
        card.setDevID(req.iDevID.intValue());
        card.setChassisID(req.iFrameNum.intValue());
        card.setSlotID(req.iSlotNum.intValue());
        return card;
    }

    private Card getCard(Card card) throws VMFException {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<Board> boards = dao.queryByKeyNoCheck(Board.class, Arrays.asList((Board) card), false);
        // If several boards match the key, only the first one the iterator yields is used.
        return boards.isEmpty() ? null : boards.iterator().next();
    }

    /**
     * Looks up the device service on first use and reuses it for later calls on this instance.
     */
    private IDeviceService getDeviceService() throws VMFException {
        if (null == deviceService)
            deviceService = Activator.getDeviceService();
        return deviceService;
    }

}
