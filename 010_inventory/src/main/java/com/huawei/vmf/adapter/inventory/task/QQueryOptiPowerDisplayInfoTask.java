/*
 * Resolves display names for optical power ports. For each port entry in the request, it finds the
 * matching Port through QQueryOptiPowerNameTask.getPortName, the NE name through the device
 * service and the board name through getBoardName. It then appends one QAsnOptiPowerResNameInfo
 * holding those names plus the numeric shelf, slot and port IDs as decimal text.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.network.qasn.m_q_inventory_fiber.QAsnGetOptiPowerDisplayInfoReq;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnGetOptiPowerDisplayInfoRsp;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnOptiPowerPortInfo;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnOptiPowerResNameInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.inventory.Activator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 功能描述: 查询光口功率显示名称的处理类
 */
public class QQueryOptiPowerDisplayInfoTask {

    private static final Logger logger = LoggerFactory.getLogger(QQueryOptiPowerDisplayInfoTask.class);
    
    /**
     * 主控板ID
     */
    private static final int MAIN_BOARD_ID = 0;
    
    /**
     * 查询光口功率显示名称
     */
    public void execute(QAsnGetOptiPowerDisplayInfoReq req, QAsnGetOptiPowerDisplayInfoRsp resp) {
        // The result is set to 0 before the empty check, so an empty port list returns success
        // with no names.
        resp.result.result = 0;
        int iCount = req.portInfoList.size();
        if(0 == iCount) {
            logger.error("QQueryOptiPowerNameTask: portInfoList is empty!");
            return;
        }

        QAsnOptiPowerPortInfo asnFiberPortInfo = null;

        for(int i = 0; i < iCount; i++) {
            asnFiberPortInfo = (QAsnOptiPowerPortInfo) req.portInfoList.get(i);
            QAsnOptiPowerResNameInfo asnResNameInfo = new QAsnOptiPowerResNameInfo();
            String devName = "";
            String strBoardName = "";
            Port port = QQueryOptiPowerNameTask.getPortName(asnFiberPortInfo);
            // The port name falls back to the request's CLI name, decoded with the platform
            // default charset, and to an empty string when that is null too.
            String strPortName = null == port ? (asnFiberPortInfo.cliName == null?"":new String(asnFiberPortInfo.cliName)) : port.getName();
            try {
                IDeviceService deviceService = (IDeviceService) Activator.getService(IDeviceService.class);
                // A VMFException from the service lookup leaves both the NE name and the board
                // name empty; if only getBoardName throws, the NE name already fetched is kept.
                devName = deviceService.getDevNameByID(asnFiberPortInfo.neID);
                strBoardName = getBoardName(asnFiberPortInfo, port);
            } catch (VMFException e) {
                logger.error("QQueryOptiPowerNameTask: get devName error.", e);
            }
            asnResNameInfo.neName = devName.getBytes();
            // IDs are sent as their decimal text, so shelf 1 becomes the bytes of "1".
            asnResNameInfo.shelfidName = String.valueOf(asnFiberPortInfo.shelfID).getBytes();
            asnResNameInfo.slotName = strBoardName.getBytes();
            asnResNameInfo.slotidName = String.valueOf(asnFiberPortInfo.slotID).getBytes();
            asnResNameInfo.portidName = String.valueOf(asnFiberPortInfo.portID).getBytes();
            asnResNameInfo.portName = strPortName.getBytes();
            
            resp.resName.add(asnResNameInfo);
        }


    }



    /*
     * 获取单板名称信息
     */
    private String getBoardName(QAsnOptiPowerPortInfo asnPowPortInfo, Port port) throws VMFException {
        List<Board> boardList = new ArrayList<Board>();
        Board board = new Board();
        // For the main board slot 0 with a known port, the port's own slot ID is queried instead;
        // a request for slot 0 whose port reports slot 3 looks up the board in slot 3.
        if (null != port && MAIN_BOARD_ID == asnPowPortInfo.slotID) {
            board.setSlotID(port.getSlotID());
        } else {
            board.setSlotID(asnPowPortInfo.slotID);
        }
        board.setDevID(asnPowPortInfo.neID);
        boardList.add(board);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<Board> mosByName = new ArrayList<Board>();
        if(!boardList.isEmpty()){
        	// Boards are matched on both slotID and devID, taken from the single probe Board.
        	mosByName = dao.queryByFields(Board.class, new String[]{"slotID","devID"}, boardList, false);
        }
        // No matching board yields the placeholder "--"; when several boards match, the first
        // returned board's name is used.
        if(CollectionUtils.isEmpty(mosByName)){
        	return "--";
        }
        return mosByName.iterator().next().getName();
    }


}
