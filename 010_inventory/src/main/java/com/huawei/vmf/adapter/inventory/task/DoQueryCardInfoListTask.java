/*
 * Answers a card-list query for one device. It loads the device's Board rows, narrowed to one
 * chassis when the frame number is non-negative. It attaches serial numbers from RuModuleInfo rows
 * matched on device ID and physical index. It then encodes each card into an
 * AsnEmlEntityInvResInfo added to the response. Request and response are fixed at construction,
 * and query() runs these steps in order, writing any error code to rsp.iErrCode.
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
import com.huawei.vmf.adapter.fservice.inventory.model.RuModuleInfo;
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

public class DoQueryCardInfoListTask {

    private static Logger logger = LoggerFactory.getLogger(DoQueryCardInfoListTask.class);

    private IDeviceService deviceService;

    private AsnEntityGetEntityResInfoReq req;

    private AsnEmlEntityGetInvResInfoListRsp rsp;

    private IAsnTranslator<AsnEmlEntityInvResInfo, Card> translator;

    public DoQueryCardInfoListTask(AsnEntityGetEntityResInfoReq req, AsnEmlEntityGetInvResInfoListRsp rsp) {
        this.req = req;
        this.rsp = rsp;
        this.translator = new FInventoryAsnCardInfoTranslator();
    }

    /**
     * A negative frame number leaves the chassis unset on the key board, so only devID, plus
     * chassisID when non-negative, is set on the key passed to queryByKeyNoCheck.
     */
    public Collection<Board> getCardList() throws VMFException {
        int devID = req.iDevID.intValue();
        int chassisID = req.iFrameNum.intValue();
        
        Board board = new Board();
        board.setDevID(devID);
        
        if (chassisID >= 0) {
            board.setChassisID(chassisID);
        }
        
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        return dao.queryByKeyNoCheck(Board.class, Arrays.asList(board), false);
    }

    /**
     * Returns null for null or empty input, and the input collection itself when no module rows
     * are found. Otherwise it returns a new list that drops boards lacking devID or entIndex and
     * keeps unmatched boards with their serial number unchanged.
     */
    public Collection<Board> addSerialNumToBoards(Collection<Board> boards) throws VMFException {
        if (CollectionUtils.isEmpty(boards)) {
            return null;
        }
        
        String[] fieldNames = new String[]{"devID", "phyIndex"};
        List<RuModuleInfo> list = new ArrayList<RuModuleInfo>(boards.size());
        for (Board board : boards) {
            RuModuleInfo ruModuInfo = new RuModuleInfo();
            ruModuInfo.setDevID(board.getDevID());
            // The board's entIndex is the value matched against the module's phyIndex.
            ruModuInfo.setPhyIndex(board.getEntIndex());
            list.add(ruModuInfo);
        }
        
        // Module rows come from the default DAO, not the VMF DAO used for boards.
        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        Collection<RuModuleInfo> ruModuleInfos = dao.queryByFields(RuModuleInfo.class, fieldNames, list, false);
        if (CollectionUtils.isEmpty(ruModuleInfos)) {
            return boards;
        }
        
        Collection<Board> boardList = new ArrayList<Board>();
        for (Board board : boards) {
            Integer devID = board.getDevID();
            Integer entIndex = board.getEntIndex();
            
            if ((null == devID) || (null == entIndex)) {
                continue;
            }
            
            // Scans all modules for each board, so cost grows with boards times modules; the first
            // module with equal devID and phyIndex supplies the serial number.
            for (RuModuleInfo ruModuleInfo : ruModuleInfos) {
                if (devID.equals(ruModuleInfo.getDevID()) && entIndex.equals(ruModuleInfo.getPhyIndex())) {
                    board.setSerialNum(ruModuleInfo.getSerialNum());
                    break;
                }
            }
            
            boardList.add(board);
        }
        
        return boardList;
    }

    /**
     * Sets error code 0 first. An empty result after enrichment returns with no entries and code
     * 0, and entries are added only after the whole loop, so a failure while encoding adds none.
     */
    public void query() {
        rsp.iErrCode = BigInteger.valueOf(0L);

        try {
            Collection<Board> cards = getCardList();
            cards = addSerialNumToBoards(cards);
            if (CollectionUtils.isEmpty(cards)) {
                // 入库数据为空
                return;
            }
            Map<String, Object> properties = new HashMap<String, Object>();
            // The device name is passed to the translator through the context under the key
            // devTypeName.
            properties.put("devTypeName", getDeviceService().getDevNameByID(req.iDevID.intValue()));
            IAsnTranslationContext context = new AsnTranslationContext(properties);

            List<AsnEmlEntityInvResInfo> oEntityResInfoLst = new ArrayList<AsnEmlEntityInvResInfo>();
            AsnEmlEntityInvResInfo oEntityResInfo = null;
            for (Card card : cards) {
                // Comparing through Integer.valueOf(4).equals avoids unboxing, so a card with a
                // null operStatus is kept instead of throwing.
                if (Integer.valueOf(4).equals(card.getOperStatus())) {
                    // 跳过运行状态为4的单板
                    continue;
                }
                oEntityResInfo = new AsnEmlEntityInvResInfo();
                translator.encode(card, oEntityResInfo, context);
                oEntityResInfoLst.add(oEntityResInfo);
            }
            rsp.lstEntityInfo.addAll(oEntityResInfoLst);
        } catch (VMFException e) {
            logger.error("inventory query cardlist failed:", e);
            rsp.iErrCode = BigInteger.valueOf(e.getErrorCode());
        }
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
