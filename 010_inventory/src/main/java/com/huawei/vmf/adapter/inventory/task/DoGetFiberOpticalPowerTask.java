/*
 * Answers a request for fiber optical power readings by turning each requested port, or every
 * optical port of a whole network element (NE), into a filled AsnStdPowNew entry in the response.
 * execute first checks the user's rights on every NE ID named in the request. It then either
 * builds one entry per port index from matched Port and OpticalInfo records, or hands the whole
 * request to OPexecute when an index names only an NE with zero path, slot and port. The instance
 * flag isGetNeInfo, set on that switch, decides whether threshold values are copied as stored or
 * divided by 10. OPexecute fills the static NE-name map before setStdPowIndex reads it. Fields
 * with no source get 65535, and every per-field error code is marked successful.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.asnutil.AsnDateTimeType;
import com.huawei.network.qasn.asnutil.AsnSingleReturn;
import com.huawei.vmf.adapter.asn.devicemgr.AsnPowerPortIndex;
import com.huawei.vmf.adapter.asn.devicemgr.AsnPowerPortInfo;
import com.huawei.vmf.adapter.asn.devicemgr.AsnSetStdPowNewRsp;
import com.huawei.vmf.adapter.asn.devicemgr.AsnSetStdPowReq;
import com.huawei.vmf.adapter.asn.devicemgr.AsnStdPowNew;
import com.huawei.vmf.adapter.asn.devicemgr.AsnStdPowNewList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.common.utilty.WriteLog;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.service.ImapRight;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.inventory.Activator;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Carries the task and command code of one request. The isGetNeInfo field makes an instance
 * stateful: once it becomes true, every later call on the same instance copies thresholds
 * unscaled.
 */
public class DoGetFiberOpticalPowerTask {
    private static final Logger log = LoggerFactory.getLogger(DoGetFiberOpticalPowerTask.class);

    /**
     * Task whose user ID and context are handed to the rights check in execute.
     */
    private Task task;

    /**
     * Command code handed to the rights check together with the task.
     */
    private int cmdCode;

    /**
     * Becomes true only when execute switches to whole-NE mode. The four threshold setters then
     * copy values unchanged instead of dividing them by 10, and nothing sets the flag back to
     * false.
     */
    private boolean isGetNeInfo = false;

    /**
     * Returned by parseBaseLine for a missing baseline, and written as stdOutPow by
     * setStdPowValuesIn.
     */
    private static final BigInteger ZERO = BigInteger.valueOf(0);

    /**
     * Marks a missing value: the fiber ID when the request has none, the pathID of whole-NE
     * entries, and a time that setStdPowTime must treat as absent.
     */
    private static final int INVALID_INT = -1;

    /**
     * Filler written to every response field the code has no value for, and to the year, month and
     * day of an absent time.
     */
    private static final int UN_SUPPORT_INT_VALUE = 65535;

    /**
     * Static, so every instance shares it. OPexecute stores each NE's name under its ID and
     * setStdPowIndex reads it back. Entries are overwritten per ID and never removed.
     */
    private static Map<Integer, String> mapDevID2Name = new HashMap<Integer, String>();

    /**
     * Equals 2147483646. Returned when a baseline string is missing or cannot be parsed.
     */
    private static final int UNKNOWN_INT_VALUE = Integer.MAX_VALUE - 1;

    /**
     * Written to poMultiple of every port info placed in the response.
     */
    private static final int MULTIPLE_OPRTICAL = 2;

    /**
     * Written to hour, minute and second of an absent time, while the date parts get 65535.
     */
    private static final int NOT_SUPPORT_TIME = 255;

    /**
     * Used as the opticalIsEquipped value in Port queries, so only records with that field equal
     * to 1 match.
     */
    private static final Integer OPTICAL_IS_EQUIPPED_TRUE = 1;

    public DoGetFiberOpticalPowerTask(Task task, int cmdCode) {
        this.task = task;
        this.cmdCode = cmdCode;
    }

    public void execute(AsnSetStdPowReq req, AsnSetStdPowNewRsp rsp) {
        // Starts from a successful result, which a failed rights check or a VMFException can
        // replace.
        rsp.result.isSuccess = true;
        rsp.result.retCode = BigInteger.valueOf(0);
        // These lists are created once per call, outside the loop, so each later query also
        // carries the ports and NE IDs gathered for earlier indexes.
        Collection<Port> portIndexsIn = new ArrayList<Port>();
        List<Integer> devIDsIn = new ArrayList<Integer>();
        Collection<Port> portIndexsOut = new ArrayList<Port>();
        List<Integer> devIDsOut = new ArrayList<Integer>();
        try {
            //收集鉴权用的网元ID
            Set<Integer> devIdSet = new HashSet<Integer>();
            // Gathers distinct NE IDs from both in and out ports so that one rights check covers
            // the whole request; the set drops duplicates when several ports share an NE.
            for (Object obj : req.portList) {
                AsnPowerPortIndex asnPowerPortIndex = (AsnPowerPortIndex) obj;
                AsnPowerPortInfo inPortInfo = asnPowerPortIndex.inPortInfo;
                if (null != inPortInfo && null != inPortInfo.neID) {
                    devIdSet.add(inPortInfo.neID.intValue());
                }
                AsnPowerPortInfo outPortInfo = asnPowerPortIndex.outPortInfo;
                if (null != outPortInfo && null != outPortInfo.neID) {
                    devIdSet.add(outPortInfo.neID.intValue());
                }
            }
            // Any non-zero return is a rights failure. Its code is copied into the response and
            // nothing is queried.
            int rightRet = ImapRight.checkRight(WriteLog.getUserIDFromTask(task), task, devIdSet, cmdCode, -1, -1, 201, 16);
            //鉴权失败
            if (0 != rightRet) {
                rsp.result.isSuccess = false;
                rsp.result.retCode = BigInteger.valueOf(rightRet);
                return;
            }
            // Second pass over the same port list, now building one response entry per index.
            Enumeration<?> e = req.portList.elements();

            while (e.hasMoreElements()) {
                AsnPowerPortIndex powPortIndex = (AsnPowerPortIndex) e.nextElement();
                Integer fiberID;
                // A missing fiber ID becomes -1 and is echoed back in fiberId.
                if (null != powPortIndex.fiberId) {
                    fiberID = powPortIndex.fiberId.intValue();
                }
                else {
                    fiberID = INVALID_INT;
                }
                AsnStdPowNewList asnStdPowNewList = new AsnStdPowNewList();
                AsnStdPowNew asnPowNew = new AsnStdPowNew();
                Collection<OpticalInfo> opticalsIn = null;
                Collection<OpticalInfo> opticalsOut = null;
                // An index with no out port, a non-zero NE ID and zero path, slot and port asks
                // for every port of that NE. OPexecute then rebuilds entries from the whole
                // request list, and execute returns, so no later index is handled here. Entries
                // that earlier indexes already added stay in the response.
                if (null == powPortIndex.outPortInfo && powPortIndex.inPortInfo.neID.intValue() != 0 && powPortIndex.inPortInfo.pathID.intValue() == 0
                        && powPortIndex.inPortInfo.slotID.intValue() == 0 && powPortIndex.inPortInfo.portID.intValue() == 0) {
                    isGetNeInfo = true;
                    OPexecute(req, rsp);
                    return;
                }
                // An absent in port or an NE ID of 0 skips the query, leaving opticalsIn null so
                // the in side is filled with 65535 values.
                if (null != powPortIndex.inPortInfo && powPortIndex.inPortInfo.neID.intValue() != 0) {
                    Port portIndex = new Port();
                    portIndex.setDevID(powPortIndex.inPortInfo.neID.intValue());
                    // The port name from the request becomes the query name. fillAsnStdPowNew also
                    // uses the same bytes as the prefix that optical positions are matched
                    // against.
                    portIndex.setName(new String(powPortIndex.inPortInfo.poPortName));
                    portIndex.setOpticalIsEquipped(OPTICAL_IS_EQUIPPED_TRUE);
                    portIndexsIn.add(portIndex);
                    devIDsIn.add(powPortIndex.inPortInfo.neID.intValue());
                    // Returns null if no matching Port exists. Otherwise it returns every
                    // OpticalInfo of the listed NEs, which fillAsnStdPowNew narrows by position.
                    opticalsIn = queryOpticalInfor(portIndexsIn, devIDsIn);
                }

                if (null != powPortIndex.outPortInfo && powPortIndex.outPortInfo.neID.intValue() != 0) {
                    Port portIndexOut = new Port();
                    portIndexOut.setDevID(powPortIndex.outPortInfo.neID.intValue());
                    portIndexOut.setName(new String(powPortIndex.outPortInfo.poPortName));
                    portIndexOut.setOpticalIsEquipped(OPTICAL_IS_EQUIPPED_TRUE);
                    portIndexsOut.add(portIndexOut);
                    devIDsOut.add(powPortIndex.outPortInfo.neID.intValue());
                    opticalsOut = queryOpticalInfor(portIndexsOut, devIDsOut);
                }
                // In values are written before out values, so shared fields such as fiberId,
                // stdOutPow and stdOutPowTime end with whatever the out side writes.
                fillAsnStdPowNew(opticalsIn, opticalsOut, powPortIndex, asnPowNew, fiberID);
                // The wrapper list holds just this one entry before it is appended to the
                // response.
                asnStdPowNewList.add(asnPowNew);
                rsp.stdPowerList.addAll(asnStdPowNewList);
            }
        }
        catch (final VMFException e) {
            // A query failure turns the whole response into a failure carrying the exception's
            // error code; entries added before the failure remain in the list.
            handleError(e, rsp);
            log.error("AsnSetStdPowNewReq: exception happen!", e);
        }
    }

    public void OPexecute(AsnSetStdPowReq req, AsnSetStdPowNewRsp rsp) throws VMFException {

        // Resets the result to success even if execute had already started filling entries.
        rsp.result.isSuccess = true;
        rsp.result.retCode = BigInteger.valueOf(0);
        Collection<Port> portIndexs = new ArrayList<Port>();
        List<Integer> devIDs = new ArrayList<Integer>();

        Enumeration<?> e = req.portList.elements();

        while (e.hasMoreElements()) {
            AsnPowerPortIndex powPortIndexInfo = (AsnPowerPortIndex) e.nextElement();
            // Only in ports are used. The probe carries just the NE ID, so the query below matches
            // every port of the NE rather than one named port.
            if (null != powPortIndexInfo.inPortInfo) {
                Port portIndex = new Port();
                portIndex.setDevID(powPortIndexInfo.inPortInfo.neID.intValue());
                portIndex.setOpticalIsEquipped(OPTICAL_IS_EQUIPPED_TRUE);
                portIndexs.add(portIndex);
                devIDs.add(powPortIndexInfo.inPortInfo.neID.intValue());
            }
        }

        // This and the two empty-result checks below end the call with the success result already
        // set and no entries added.
        if (portIndexs.isEmpty()) {
            log.error("AsnSetStdPowNewReq: portList is empty!");
            return;
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // Matches on devID and opticalIsEquipped only, giving all equipped ports of the requested
        // NEs.
        Collection<Port> ports = dao.queryByFields(Port.class, new String[] {"devID", "opticalIsEquipped"}, portIndexs, false);

        if (CollectionUtils.isEmpty(ports)) {
            log.info("AsnSetStdPowNewReq: optical port is empty!");
            return;
        }
        Map<String, Port> mapPortInfo = new HashMap<String, Port>();
        String portLag;
        for (Port port : ports) {
            // The key is the device ID, a comma and the entity position, e.g. device 12 with
            // position p gives "12,p". OpticalInfo records are joined to ports through the same
            // key built from their own devID and position.
            portLag = port.getDevID().toString() + "," + port.getEntPosition();
            mapPortInfo.put(portLag, port);
        }

        // Fetches optical data for every listed NE in one query. Records whose key has no port are
        // skipped below.
        Collection<OpticalInfo> opticalsLst = dao.queryByNeID(OpticalInfo.class, devIDs, false);
        if (CollectionUtils.isEmpty(opticalsLst)) {
            log.info("AsnSetStdPowNewReq: the result of opticals isempty!");
            return;
        }

        // Fills the shared name map before any entry is built, because setStdPowIndex reads NE
        // names from it.
        for (Integer devID : devIDs) {
            String devName = ((IDeviceService) Activator.getService(IDeviceService.class)).getDevNameByID(devID);
            mapDevID2Name.put(devID, devName);
        }
        AsnStdPowNew asnPowNew;
        Port port;
        for (OpticalInfo optical : opticalsLst) {
            portLag = optical.getDevID().toString() + "," + optical.getPosition();
            // Only optical records with a matching port produce an entry, so a port without
            // optical data, or data without a port, yields nothing.
            if (null != mapPortInfo.get(portLag)) {
                port = mapPortInfo.get(portLag);
                asnPowNew = new AsnStdPowNew();
                setStdPowValues(asnPowNew, optical, port);
                rsp.stdPowerList.add(asnPowNew);
            }
        }
    }

    /**
     *方式2时填充返回消息参数值
     * @param optical 光功率信息
     * @param port 端口信息
     * @param asnStdPowerInfo 响应消息信息体
     */
    void setStdPowValues(AsnStdPowNew asnStdPowerInfo, OpticalInfo optical, Port port) throws VMFException {

        // Whole-NE entries have no fiber, so fiberId is -1.
        asnStdPowerInfo.fiberId = BigInteger.valueOf(INVALID_INT);
        asnStdPowerInfo.inPortInfo = new AsnPowerPortInfo();
        // Builds the port identity (NE, slot, port, port and slot names, NE name) from the optical
        // record and its matched port.
        setStdPowIndex(asnStdPowerInfo.inPortInfo, optical, port);
        asnStdPowerInfo.inPow = AsnUtil.bigIntegerValue((optical.getRxPower()));

        // The baseline is scaled by 100 here, e.g. "-3.25" gives -325. The per-port path uses
        // parseBaseLine instead, which would give -3 for the same text.
        asnStdPowerInfo.stdInPow = convertUserBaseLine(optical.getRxUserBaseLine());
        asnStdPowerInfo.stdInPowTime = new AsnDateTimeType();
        // Times are stored as seconds and split into UTC date fields; a null or -1 time gives the
        // unsupported markers.
        setStdPowTime(asnStdPowerInfo.stdInPowTime, optical.getRxUserInputTime());
        asnStdPowerInfo.stdOutPowTime = new AsnDateTimeType();
        setStdPowTime(asnStdPowerInfo.stdOutPowTime, optical.getTxUserInputTime());
        asnStdPowerInfo.maxWorkPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minWorkPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        // Reached only in whole-NE mode, where isGetNeInfo is true, so this and the other
        // threshold setters copy values without dividing by 10.
        setMinInPow(asnStdPowerInfo, optical);

        // Each editable flag is set to 1 regardless of the optical record.
        asnStdPowerInfo.canminbeEdit = BigInteger.valueOf(1);
        asnStdPowerInfo.minInPowHigh = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minInPowLow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);

        setMaxInPow(asnStdPowerInfo, optical);
        asnStdPowerInfo.canmaxbeEdit = BigInteger.valueOf(1);
        asnStdPowerInfo.maxInPowHigh = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.maxInPowLow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);

        asnStdPowerInfo.maxCFPInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);//maxcfp都填写为65535
        asnStdPowerInfo.maxDefInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minDefInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.maxCFPDefInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minCFPDefInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minCFPInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.maxCFPOutPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minCFPOutPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);

        asnStdPowerInfo.minCFPInPowHigh = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minCFPInPowLow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.canCFPMaxBeEdit = BigInteger.valueOf(1);
        asnStdPowerInfo.canCFPMinBeEdit = BigInteger.valueOf(1);
        asnStdPowerInfo.canCFPOutMaxBeEdit = BigInteger.valueOf(1);
        asnStdPowerInfo.canCFPOutMinBeEdit = BigInteger.valueOf(1);

        asnStdPowerInfo.maxCFPInPowHigh = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.maxCFPInPowLow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        setMaxOutPow(asnStdPowerInfo, optical);
        asnStdPowerInfo.canmaxOutbeEdit = BigInteger.valueOf(1);
        setMinOutPow(asnStdPowerInfo, optical);
        asnStdPowerInfo.canminOutbeEdit = BigInteger.valueOf(1);

        asnStdPowerInfo.pumpMinInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.pumpMaxInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);

        // Output power comes from the same record as input power, since one optical record
        // describes both directions of a port here.
        asnStdPowerInfo.outPow = AsnUtil.bigIntegerValue((optical.getTxPower()));
        asnStdPowerInfo.stdOutPow = convertUserBaseLine(optical.getTxUserBaseLine());
        /******************缺少的信息***********************/
        asnStdPowerInfo.maxRefOutPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minRefOutPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);

        // setAsnReturn writes into the error-code objects the entry already holds, so each must
        // exist before this call. Each is marked successful with code 0.
        setAsnReturn(asnStdPowerInfo.inPowErrCode);
        setAsnReturn(asnStdPowerInfo.stdInPowErrCode);
        setAsnReturn(asnStdPowerInfo.maxWorkPowErrCode);
        setAsnReturn(asnStdPowerInfo.minWorkPowErrCode);
        setAsnReturn(asnStdPowerInfo.maxRefOutPowErrCode);
        setAsnReturn(asnStdPowerInfo.minRefOutPowErrCode);
        setAsnReturn(asnStdPowerInfo.maxInPowErrCode);
        setAsnReturn(asnStdPowerInfo.maxInPowHighErrCode);
        setAsnReturn(asnStdPowerInfo.maxInPowLowErrCode);
        setAsnReturn(asnStdPowerInfo.minInPowErrCode);
        setAsnReturn(asnStdPowerInfo.minInPowHighErrCode);
        setAsnReturn(asnStdPowerInfo.minInPowLowErrCode);
        setAsnReturn(asnStdPowerInfo.maxCFPInPowErrCode);
        setAsnReturn(asnStdPowerInfo.maxDefInPowErrcode);
        setAsnReturn(asnStdPowerInfo.minDefInPowErrcode);
        setAsnReturn(asnStdPowerInfo.maxCFPDefInPowErrcode);
        setAsnReturn(asnStdPowerInfo.minCFPDefInPowErrcode);
        setAsnReturn(asnStdPowerInfo.maxCFPInPowHighErrCode);
        setAsnReturn(asnStdPowerInfo.maxCFPInPowLowErrCode);
        setAsnReturn(asnStdPowerInfo.minCFPInPowErrCode);
        setAsnReturn(asnStdPowerInfo.minCFPInPowHighErrCode);
        setAsnReturn(asnStdPowerInfo.minCFPInPowLowErrCode);
        setAsnReturn(asnStdPowerInfo.maxOutPowErrCode);
        setAsnReturn(asnStdPowerInfo.minOutPowErrCode);
        setAsnReturn(asnStdPowerInfo.maxCFPOutPowErrCode);
        setAsnReturn(asnStdPowerInfo.minCFPOutPowErrCode);
        setAsnReturn(asnStdPowerInfo.pumpMinInPowErrCode);
        setAsnReturn(asnStdPowerInfo.pumpMaxInPowErrCode);
        setAsnReturn(asnStdPowerInfo.outPowErrCode);
        setAsnReturn(asnStdPowerInfo.stdOutPowErrCode);
        setAsnReturn(asnStdPowerInfo.totalErrCode);

    }

    /**
     * 方式1时为AsnStdPowNew赋值
     * @param opticalsIn 输入端口光功率信息
     * @param opticalsOut 输出端口光功率信息
     * @param powPortIndex 端口索引
     * @param asnPowNew 响应消息信息体
     * @param fiberID 光纤ID
     */
    private void fillAsnStdPowNew(Collection<OpticalInfo> opticalsIn, Collection<OpticalInfo> opticalsOut, AsnPowerPortIndex powPortIndex,
            AsnStdPowNew asnPowNew, Integer fiberID) throws VMFException {

        // The request's port info object is reused in the response, so setting poMultiple to 2
        // also changes the request object.
        asnPowNew.inPortInfo = powPortIndex.inPortInfo;
        if (null != asnPowNew.inPortInfo) {
            asnPowNew.inPortInfo.poMultiple = BigInteger.valueOf(MULTIPLE_OPRTICAL);
        }
        // Without an out port, outPortInfo is not assigned here.
        if (null != powPortIndex.outPortInfo) {
            asnPowNew.outPortInfo = powPortIndex.outPortInfo;
            asnPowNew.outPortInfo.poMultiple = BigInteger.valueOf(MULTIPLE_OPRTICAL);
        }

        // If the list is non-null but no record matches, setStdPowValuesIn is never called and the
        // in-side fields stay unset.
        if (null != opticalsIn) {
            String portLag;
            String portIn;
            for (OpticalInfo opticalIn : opticalsIn) {
                // Position, then device, e.g. position "3" on device 7 gives "3,7".
                portLag = opticalIn.getPosition() + "," + opticalIn.getDevID().toString();
                // Port name, then NE ID: name "x-3" on NE 7 gives "x-3,7", which ends with "3,7"
                // and so matches. Any position that forms a tail of the name matches, and the
                // first match in list order wins.
                portIn = new String(powPortIndex.inPortInfo.poPortName) + "," + powPortIndex.inPortInfo.neID.toString();
                if (portIn.endsWith(portLag)) {
                    // The slot name is looked up only for the matched record.
                    getSlotName(opticalIn, asnPowNew.inPortInfo);
                    setStdPowValuesIn(asnPowNew, opticalIn, fiberID);
                    break;
                }
            }

        }
        else {

            // With no optical data for the in port, input values become 65535 and both times get
            // the unsupported markers.
            setStdPowValuesIn(asnPowNew, null, fiberID);
        }
        if (null != opticalsOut) {
            String portLag;
            String portOut;
            for (OpticalInfo opticalOut : opticalsOut) {
                // Same key as on the in side; string concatenation of the ID gives the same text
                // as toString.
                portLag = opticalOut.getPosition() + "," + opticalOut.getDevID();
                if (null != powPortIndex.outPortInfo) {
                    portOut = new String(powPortIndex.outPortInfo.poPortName) + "," + powPortIndex.outPortInfo.neID;
                    if (portOut.endsWith(portLag)) {
                        getSlotName(opticalOut, asnPowNew.outPortInfo);
                        setStdPowValuesOut(asnPowNew, opticalOut, fiberID);
                        break;
                    }
                }
            }

        }
        else {
            // Sets the output values to 65535 and replaces the stdOutPow and stdOutPowTime that
            // the in side wrote.
            setStdPowValuesOut(asnPowNew, null, fiberID);
        }

    }

    /**
     * 获取slot name
     * @param optical 光功率信息
     * @param asnPowPortInfo 端口信息
     */
    private void getSlotName(OpticalInfo optical, AsnPowerPortInfo asnPowPortInfo) throws VMFException {
        // The probe board carries slot, device and chassis, but the query filters on slotID and
        // devID only, so the chassis ID does not narrow the result.
        List<Board> boardList = new ArrayList<Board>();
        Board board = new Board();
        board.setSlotID(optical.getSlotID());
        board.setDevID(optical.getDevID());
        board.setChassisID(optical.getChassisID());
        boardList.add(board);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);

        Collection<Board> mosByName = new ArrayList<Board>();
        if (!boardList.isEmpty()) {
            mosByName = dao.queryByFields(Board.class, new String[] {"slotID", "devID"}, boardList, false);
        }

        // Only the first board returned supplies poSlotName. With no board, poSlotName is left as
        // it was.
        if (!CollectionUtils.isEmpty(mosByName)) {
            for (Board mo : mosByName) {
                byte[] slotName = StringUtil.globalByte(mo.getName());
                asnPowPortInfo.poSlotName = slotName;
                break;
            }
        }

    }

    /**
     * Uses the Port query only as an existence check. It returns null when no port matches on NE,
     * name and opticalIsEquipped, and otherwise every OpticalInfo of the given NEs, with no
     * filtering by port.
     */
    private Collection<OpticalInfo> queryOpticalInfor(Collection<Port> portIndexs, List<Integer> devIDs) throws VMFException {
        Collection<OpticalInfo> opticals = null;
        // Returns null rather than an empty collection, which fillAsnStdPowNew treats as no data
        // and answers with 65535 values.
        if (portIndexs.isEmpty()) {
            log.error("AsnSetStdPowNewReq: portList is empty!");
            return opticals;
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<Port> ports = dao.queryByFields(Port.class, new String[] {"devID", "name", "opticalIsEquipped"}, portIndexs, false);

        if (CollectionUtils.isEmpty(ports)) {
            log.info("AsnSetStdPowNewReq: optical port is empty!");
            return opticals;
        }

        opticals = dao.queryByNeID(OpticalInfo.class, devIDs, false);
        return opticals;
    }

    /**
     * Marks the response failed and takes the return code from the exception's error code.
     */
    public void handleError(VMFException e, AsnSetStdPowNewRsp rsp) {
        rsp.result.isSuccess = false;
        rsp.result.retCode = AsnUtil.bigIntegerValue(e.getErrorCode());
    }

    /**
     *填充AsnStdPowNew的输入端口信息
     * @param asnStdPowerInfo 响应消息信息体
     * @param opticalIn 光功率信息
     * @param fiberID 光纤ID
     */
    void setStdPowValuesIn(AsnStdPowNew asnStdPowerInfo, OpticalInfo opticalIn, Integer fiberID) throws VMFException {

        // setStdPowValuesOut writes fiberId again with the same ID.
        asnStdPowerInfo.fiberId = AsnUtil.bigIntegerValue(fiberID);

        asnStdPowerInfo.stdInPowTime = new AsnDateTimeType();
        // Both time objects are replaced. stdOutPowTime here holds the in-port record's transmit
        // time until setStdPowValuesOut replaces it.
        asnStdPowerInfo.stdOutPowTime = new AsnDateTimeType();
        if (null != opticalIn) {
            // Input power, both input thresholds and the minimum output threshold come from the
            // in-port record. Thresholds are divided by 10 unless isGetNeInfo is set.
            asnStdPowerInfo.inPow = AsnUtil.bigIntegerValue((opticalIn.getRxPower()));
            setMinInPow(asnStdPowerInfo, opticalIn);
            setMaxInPow(asnStdPowerInfo, opticalIn);
            setMinOutPow(asnStdPowerInfo, opticalIn);
            // The baseline is truncated to an integer without scaling, e.g. "-3.7" gives -3; null
            // gives 0.
            asnStdPowerInfo.stdInPow = parseBaseLine(opticalIn.getRxUserBaseLine());
            setStdPowTime(asnStdPowerInfo.stdInPowTime, opticalIn.getRxUserInputTime());
            setStdPowTime(asnStdPowerInfo.stdOutPowTime, opticalIn.getTxUserInputTime());
        }
        else {
            asnStdPowerInfo.inPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
            asnStdPowerInfo.minInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
            asnStdPowerInfo.maxInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
            asnStdPowerInfo.minOutPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
            asnStdPowerInfo.stdInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
            setStdPowTime(asnStdPowerInfo.stdInPowTime, null);
            setStdPowTime(asnStdPowerInfo.stdOutPowTime, null);
        }

        asnStdPowerInfo.maxWorkPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minWorkPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);

        asnStdPowerInfo.canminbeEdit = BigInteger.valueOf(1);
        asnStdPowerInfo.minInPowHigh = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minInPowLow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);

        asnStdPowerInfo.canmaxbeEdit = BigInteger.valueOf(1);
        asnStdPowerInfo.maxInPowHigh = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.maxInPowLow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);

        //maxcfp都填写为65535
        asnStdPowerInfo.maxCFPInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.maxDefInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minDefInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.maxCFPDefInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minCFPDefInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minCFPInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.maxCFPOutPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minCFPOutPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.canCFPMaxBeEdit = BigInteger.valueOf(1);
        asnStdPowerInfo.canCFPMinBeEdit = BigInteger.valueOf(1);
        asnStdPowerInfo.canCFPOutMaxBeEdit = BigInteger.valueOf(1);
        asnStdPowerInfo.canCFPOutMinBeEdit = BigInteger.valueOf(1);

        asnStdPowerInfo.minCFPInPowHigh = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minCFPInPowLow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);

        asnStdPowerInfo.maxCFPInPowHigh = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.maxCFPInPowLow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);

        asnStdPowerInfo.canmaxOutbeEdit = BigInteger.valueOf(1);
        asnStdPowerInfo.canminOutbeEdit = BigInteger.valueOf(1);

        asnStdPowerInfo.pumpMinInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.pumpMaxInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);

        // stdOutPow is zeroed here and is overwritten only when setStdPowValuesOut runs
        // afterwards.
        asnStdPowerInfo.stdOutPow = ZERO;

        asnStdPowerInfo.maxRefOutPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minRefOutPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);

        // Each per-field error code is marked successful with code 0, whether or not optical data
        // was found.
        setAsnReturn(asnStdPowerInfo.inPowErrCode);
        setAsnReturn(asnStdPowerInfo.stdInPowErrCode);
        setAsnReturn(asnStdPowerInfo.maxWorkPowErrCode);
        setAsnReturn(asnStdPowerInfo.minWorkPowErrCode);
        setAsnReturn(asnStdPowerInfo.maxRefOutPowErrCode);
        setAsnReturn(asnStdPowerInfo.minRefOutPowErrCode);
        setAsnReturn(asnStdPowerInfo.maxInPowErrCode);
        setAsnReturn(asnStdPowerInfo.maxInPowHighErrCode);
        setAsnReturn(asnStdPowerInfo.maxInPowLowErrCode);
        setAsnReturn(asnStdPowerInfo.minInPowErrCode);
        setAsnReturn(asnStdPowerInfo.minInPowHighErrCode);
        setAsnReturn(asnStdPowerInfo.minInPowLowErrCode);
        setAsnReturn(asnStdPowerInfo.maxCFPInPowErrCode);
        setAsnReturn(asnStdPowerInfo.maxDefInPowErrcode);
        setAsnReturn(asnStdPowerInfo.minDefInPowErrcode);
        setAsnReturn(asnStdPowerInfo.maxCFPDefInPowErrcode);
        setAsnReturn(asnStdPowerInfo.minCFPDefInPowErrcode);
        setAsnReturn(asnStdPowerInfo.maxCFPInPowHighErrCode);
        setAsnReturn(asnStdPowerInfo.maxCFPInPowLowErrCode);
        setAsnReturn(asnStdPowerInfo.minCFPInPowErrCode);
        setAsnReturn(asnStdPowerInfo.minCFPInPowHighErrCode);
        setAsnReturn(asnStdPowerInfo.minCFPInPowLowErrCode);
        setAsnReturn(asnStdPowerInfo.maxOutPowErrCode);
        setAsnReturn(asnStdPowerInfo.minOutPowErrCode);
        setAsnReturn(asnStdPowerInfo.maxCFPOutPowErrCode);
        setAsnReturn(asnStdPowerInfo.minCFPOutPowErrCode);
        setAsnReturn(asnStdPowerInfo.pumpMinInPowErrCode);
        setAsnReturn(asnStdPowerInfo.pumpMaxInPowErrCode);
        setAsnReturn(asnStdPowerInfo.outPowErrCode);
        setAsnReturn(asnStdPowerInfo.stdOutPowErrCode);
        setAsnReturn(asnStdPowerInfo.totalErrCode);
    }

    /**
     *填充AsnStdPowNew的输出端口信息
     * @param asnStdPowerInfo 响应消息信息体
     * @param opticalOut 光功率信息
     * @param fiberID 光纤ID
     */
    void setStdPowValuesOut(AsnStdPowNew asnStdPowerInfo, OpticalInfo opticalOut, Integer fiberID) throws VMFException {

        asnStdPowerInfo.fiberId = AsnUtil.bigIntegerValue(fiberID);

        // Only stdOutPowTime is replaced, so stdInPowTime, inPow, minInPow, maxInPow and stdInPow
        // written by setStdPowValuesIn survive.
        asnStdPowerInfo.stdOutPowTime = new AsnDateTimeType();
        asnStdPowerInfo.stdOutPowTime = new AsnDateTimeType();
        if (null != opticalOut) {
            // Output power and both output thresholds come from the out-port record, replacing the
            // minOutPow the in side wrote.
            asnStdPowerInfo.outPow = AsnUtil.bigIntegerValue((opticalOut.getTxPower()));
            setMaxOutPow(asnStdPowerInfo, opticalOut);
            setMinOutPow(asnStdPowerInfo, opticalOut);
            // Same truncating parse as the in side, e.g. "2.9" gives 2 and null gives 0.
            asnStdPowerInfo.stdOutPow = parseBaseLine(opticalOut.getTxUserBaseLine());
            setStdPowTime(asnStdPowerInfo.stdOutPowTime, opticalOut.getTxUserInputTime());
        }
        else {
            // With no out-port data, output values fall back to 65535 even when the in side had
            // set some of them.
            asnStdPowerInfo.outPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
            asnStdPowerInfo.maxOutPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
            asnStdPowerInfo.minOutPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
            asnStdPowerInfo.stdOutPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
            setStdPowTime(asnStdPowerInfo.stdOutPowTime, null);
        }

        asnStdPowerInfo.maxWorkPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minWorkPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.canminbeEdit = BigInteger.valueOf(1);
        asnStdPowerInfo.minInPowHigh = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minInPowLow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.canmaxbeEdit = BigInteger.valueOf(1);
        asnStdPowerInfo.maxInPowHigh = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.maxInPowLow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);

        asnStdPowerInfo.maxCFPInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);//maxcfp都填写为65535
        asnStdPowerInfo.maxDefInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minDefInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.maxCFPDefInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minCFPDefInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minCFPInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.maxCFPOutPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minCFPOutPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.canCFPMaxBeEdit = BigInteger.valueOf(1);
        asnStdPowerInfo.canCFPMinBeEdit = BigInteger.valueOf(1);
        asnStdPowerInfo.canCFPOutMaxBeEdit = BigInteger.valueOf(1);
        asnStdPowerInfo.canCFPOutMinBeEdit = BigInteger.valueOf(1);

        asnStdPowerInfo.minCFPInPowHigh = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minCFPInPowLow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);

        asnStdPowerInfo.maxCFPInPowHigh = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.maxCFPInPowLow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);

        asnStdPowerInfo.canmaxOutbeEdit = BigInteger.valueOf(1);
        asnStdPowerInfo.canminOutbeEdit = BigInteger.valueOf(1);

        asnStdPowerInfo.pumpMinInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.pumpMaxInPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);

        asnStdPowerInfo.maxRefOutPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
        asnStdPowerInfo.minRefOutPow = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);

        setAsnReturn(asnStdPowerInfo.inPowErrCode);
        setAsnReturn(asnStdPowerInfo.stdInPowErrCode);
        setAsnReturn(asnStdPowerInfo.maxWorkPowErrCode);
        setAsnReturn(asnStdPowerInfo.minWorkPowErrCode);
        setAsnReturn(asnStdPowerInfo.maxRefOutPowErrCode);
        setAsnReturn(asnStdPowerInfo.minRefOutPowErrCode);
        setAsnReturn(asnStdPowerInfo.maxInPowErrCode);
        setAsnReturn(asnStdPowerInfo.maxInPowHighErrCode);
        setAsnReturn(asnStdPowerInfo.maxInPowLowErrCode);
        setAsnReturn(asnStdPowerInfo.minInPowErrCode);
        setAsnReturn(asnStdPowerInfo.minInPowHighErrCode);
        setAsnReturn(asnStdPowerInfo.minInPowLowErrCode);
        setAsnReturn(asnStdPowerInfo.maxCFPInPowErrCode);
        setAsnReturn(asnStdPowerInfo.maxDefInPowErrcode);
        setAsnReturn(asnStdPowerInfo.minDefInPowErrcode);
        setAsnReturn(asnStdPowerInfo.maxCFPDefInPowErrcode);
        setAsnReturn(asnStdPowerInfo.minCFPDefInPowErrcode);
        setAsnReturn(asnStdPowerInfo.maxCFPInPowHighErrCode);
        setAsnReturn(asnStdPowerInfo.maxCFPInPowLowErrCode);
        setAsnReturn(asnStdPowerInfo.minCFPInPowErrCode);
        setAsnReturn(asnStdPowerInfo.minCFPInPowHighErrCode);
        setAsnReturn(asnStdPowerInfo.minCFPInPowLowErrCode);
        setAsnReturn(asnStdPowerInfo.maxOutPowErrCode);
        setAsnReturn(asnStdPowerInfo.minOutPowErrCode);
        setAsnReturn(asnStdPowerInfo.maxCFPOutPowErrCode);
        setAsnReturn(asnStdPowerInfo.minCFPOutPowErrCode);
        setAsnReturn(asnStdPowerInfo.pumpMinInPowErrCode);
        setAsnReturn(asnStdPowerInfo.pumpMaxInPowErrCode);
        setAsnReturn(asnStdPowerInfo.outPowErrCode);
        setAsnReturn(asnStdPowerInfo.stdOutPowErrCode);
        setAsnReturn(asnStdPowerInfo.totalErrCode);
    }

    /**
     * Marks one per-field error code successful with code 0; the object must already exist.
     */
    private void setAsnReturn(AsnSingleReturn inPowErrCode) {
        inPowErrCode.isSuccess = true;
        inPowErrCode.retCode = BigInteger.valueOf(0);
    }

    /**
     *设置最大输入功率值
     *@param optical 光功率信息
     *@param asnPowerInfo  响应消息信息体
     */
    private void setMaxInPow(AsnStdPowNew asnPowerInfo, OpticalInfo optical) {
        // Uses the warning threshold and falls back to the alarm threshold only when the warning
        // is exactly 0; a null warning gives 0 without checking the alarm. Per-port mode uses
        // integer division, e.g. warning 0 and alarm -85 give -8 (truncated toward zero), while
        // whole-NE mode keeps -85.
        if (null == optical.getOptRxHighWarn()) {
            asnPowerInfo.maxInPow = BigInteger.valueOf(0);
        }
        else if (0 == optical.getOptRxHighWarn().intValue()) {
            if (null == optical.getOptRxHighAlarm()) {
                asnPowerInfo.maxInPow = BigInteger.valueOf(0);
            }
            else {
                if (isGetNeInfo) {
                    asnPowerInfo.maxInPow = BigInteger.valueOf(optical.getOptRxHighAlarm().intValue());
                }
                else {
                    asnPowerInfo.maxInPow = BigInteger.valueOf(optical.getOptRxHighAlarm().intValue() / 10);
                }
            }
        }
        else {
            if (isGetNeInfo) {
                asnPowerInfo.maxInPow = BigInteger.valueOf(optical.getOptRxHighWarn().intValue());
            }
            else {
                asnPowerInfo.maxInPow = BigInteger.valueOf(optical.getOptRxHighWarn().intValue() / 10);
            }
        }
    }

    /**
    *设置最大输出功率值
    *@param optical 光功率信息
    *@param asnPowerInfo  响应消息信息体
    */

    private void setMaxOutPow(AsnStdPowNew asnPowerInfo, OpticalInfo optical) {

        // Unlike setMaxInPow, a null warning also falls back to the alarm threshold, e.g. alarm 55
        // gives 5 per port or 55 for a whole NE. With both null, the result is 0.
        if (null == optical.getOptTxHighWarn()) {
            asnPowerInfo.maxOutPow = BigInteger.valueOf(0);
            if (null != optical.getOptTxHighAlarm()) {
                if (isGetNeInfo) {
                    asnPowerInfo.maxOutPow = BigInteger.valueOf(optical.getOptTxHighAlarm().intValue());
                }
                else {
                    asnPowerInfo.maxOutPow = BigInteger.valueOf(optical.getOptTxHighAlarm().intValue() / 10);
                }
            }
        }
        else if (0 == optical.getOptTxHighWarn().intValue()) {
            if (null == optical.getOptTxHighAlarm()) {
                asnPowerInfo.maxOutPow = BigInteger.valueOf(0);
            }
            else {
                if (isGetNeInfo) {
                    asnPowerInfo.maxOutPow = BigInteger.valueOf(optical.getOptTxHighAlarm().intValue());
                }
                else {
                    asnPowerInfo.maxOutPow = BigInteger.valueOf(optical.getOptTxHighAlarm().intValue() / 10);
                }
            }
        }
        else {
            if (isGetNeInfo) {
                asnPowerInfo.maxOutPow = BigInteger.valueOf(optical.getOptTxHighWarn().intValue());
            }
            else {
                asnPowerInfo.maxOutPow = BigInteger.valueOf(optical.getOptTxHighWarn().intValue() / 10);
            }

        }
    }

    /**
     *设置读设置最小输入功率对应的输入光功率
     *@param optical 光功率信息
     *@param asnPowerInfo  响应消息信息体
     */

    private void setMinInPow(AsnStdPowNew asnPowerInfo, OpticalInfo optical) {

        // Same rule as setMaxInPow for the low receive thresholds: a null warning gives 0, a
        // warning of 0 falls back to the alarm, and any other warning is used.
        if (null == optical.getOptRxLowWarn()) {
            asnPowerInfo.minInPow = BigInteger.valueOf(0);
        }
        else if (0 == optical.getOptRxLowWarn().intValue()) {
            if (null == optical.getOptRxLowAlarm()) {
                asnPowerInfo.minInPow = BigInteger.valueOf(0);
            }
            else {
                if (isGetNeInfo) {
                    asnPowerInfo.minInPow = BigInteger.valueOf(optical.getOptRxLowAlarm().intValue());
                }
                else {
                    asnPowerInfo.minInPow = BigInteger.valueOf(optical.getOptRxLowAlarm().intValue() / 10);
                }
            }

        }
        else {
            if (isGetNeInfo) {
                asnPowerInfo.minInPow = BigInteger.valueOf(optical.getOptRxLowWarn().intValue());
            }
            else {
                asnPowerInfo.minInPow = BigInteger.valueOf(optical.getOptRxLowWarn().intValue() / 10);
            }

        }

    }

    /**
    *设置读设置最小输出功率对应的输出光功率
    *@param optical 光功率信息
    *@param asnPowerInfo  响应消息信息体
    */
    private void setMinOutPow(AsnStdPowNew asnPowerInfo, OpticalInfo optical) {

        // Same rule as setMaxOutPow for the low transmit thresholds: a null warning still falls
        // back to the alarm, e.g. alarm -95 gives -9 per port.
        if (null == optical.getOptTxLowWarn()) {
            asnPowerInfo.minOutPow = BigInteger.valueOf(0);
            if (null != optical.getOptTxLowAlarm()) {
                if (isGetNeInfo) {
                    asnPowerInfo.minOutPow = BigInteger.valueOf(optical.getOptTxLowAlarm().intValue());
                }
                else {
                    asnPowerInfo.minOutPow = BigInteger.valueOf(optical.getOptTxLowAlarm().intValue() / 10);
                }
            }

        }
        else if (0 == optical.getOptTxLowWarn().intValue()) {
            if (null == optical.getOptTxLowAlarm()) {
                asnPowerInfo.minOutPow = BigInteger.valueOf(0);
            }
            else {
                if (isGetNeInfo) {
                    asnPowerInfo.minOutPow = BigInteger.valueOf(optical.getOptTxLowAlarm().intValue());
                }
                else {
                    asnPowerInfo.minOutPow = BigInteger.valueOf(optical.getOptTxLowAlarm().intValue() / 10);
                }
            }

        }
        else {
            if (isGetNeInfo) {
                asnPowerInfo.minOutPow = BigInteger.valueOf(optical.getOptTxLowWarn().intValue());
            }
            else {
                asnPowerInfo.minOutPow = BigInteger.valueOf(optical.getOptTxLowWarn().intValue() / 10);
            }
        }
    }

    /**
     *设置光功率端口信息
     * @param asnPowerPortInfo 端口信息
     * @param optical 光功率信息
     * @param port 端口
     */
    private void setStdPowIndex(AsnPowerPortInfo asnPowerPortInfo, OpticalInfo optical, Port port) throws VMFException {

        // NE and slot come from the optical record, and portID comes from its parent relative
        // position.
        asnPowerPortInfo.neID = AsnUtil.bigIntegerValue(optical.getDevID());
        asnPowerPortInfo.portID = AsnUtil.bigIntegerValue(optical.getParentRelPosition());
        asnPowerPortInfo.slotID = AsnUtil.bigIntegerValue(optical.getSlotID());
        // Whole-NE entries have no path, so pathID is -1.
        asnPowerPortInfo.pathID = BigInteger.valueOf(INVALID_INT);
        asnPowerPortInfo.poMultiple = BigInteger.valueOf(MULTIPLE_OPRTICAL);
        // Names are converted to bytes through StringUtil.globalByte before they go into the
        // message.
        byte[] portName = StringUtil.globalByte(port.getName());
        asnPowerPortInfo.poPortName = portName;

        byte[] portTypeName = StringUtil.globalByte(port.getPortHardType());
        asnPowerPortInfo.poPortTypeName = portTypeName;

        // Same board lookup as getSlotName: the first board found by slotID and devID supplies the
        // slot name.
        List<Board> boardList = new ArrayList<Board>();
        Board board = new Board();
        board.setSlotID(optical.getSlotID());
        board.setDevID(optical.getDevID());
        board.setChassisID(optical.getChassisID());
        boardList.add(board);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);

        Collection<Board> mosByName = new ArrayList<Board>();
        if (!boardList.isEmpty()) {
            mosByName = dao.queryByFields(Board.class, new String[] {"slotID", "devID"}, boardList, false);
        }

        if (!CollectionUtils.isEmpty(mosByName)) {
            for (Board mo : mosByName) {
                byte[] slotName = StringUtil.globalByte(mo.getName());
                asnPowerPortInfo.poSlotName = slotName;
                break;
            }
        }

        // The NE name is set only when OPexecute stored one for this device; otherwise poNeName is
        // left unset.
        if (null != mapDevID2Name.get(optical.getDevID().intValue())) {
            byte[] devName = StringUtil.globalByte(mapDevID2Name.get(optical.getDevID().intValue()));
            asnPowerPortInfo.poNeName = devName;
        }

    }

    /**
     *将Integer类型的标准时间转换为标准时间格式
     *@param asnStdPowTime 标准时间信息体
     *@param time 标准时间
     */

    private void setStdPowTime(AsnDateTimeType asnStdPowTime, Integer time) {

        // The time is treated as seconds since the epoch; null or -1 means no time was recorded.
        if (null != time && INVALID_INT != time) {
            // Fields are read in UTC, e.g. 86400 seconds gives 1970-01-02 00:00:00.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // The cast to long before multiplying prevents int overflow: 2,000,000,000 times 1000
            // exceeds the int range but fits in a long.
            calendar.setTimeInMillis((long)time * 1000);
            asnStdPowTime.year = BigInteger.valueOf(calendar.get(Calendar.YEAR));
            // Calendar months start at 0, so 1 is added to give 1 to 12.
            asnStdPowTime.month = BigInteger.valueOf(calendar.get(Calendar.MONTH) + 1);
            asnStdPowTime.day = BigInteger.valueOf(calendar.get(Calendar.DATE));
            asnStdPowTime.hour = BigInteger.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
            asnStdPowTime.minute = BigInteger.valueOf(calendar.get(Calendar.MINUTE));
            asnStdPowTime.second = BigInteger.valueOf(calendar.get(Calendar.SECOND));
        }
        else {
            // The date parts get 65535 and the time parts get 255, so a receiver can tell an
            // absent time from a real one.
            asnStdPowTime.year = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
            asnStdPowTime.month = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
            asnStdPowTime.day = BigInteger.valueOf(UN_SUPPORT_INT_VALUE);
            asnStdPowTime.hour = BigInteger.valueOf(NOT_SUPPORT_TIME);
            asnStdPowTime.minute = BigInteger.valueOf(NOT_SUPPORT_TIME);
            asnStdPowTime.second = BigInteger.valueOf(NOT_SUPPORT_TIME);
        }
    }

    /**
     *获取定标时输入功率
     *@param strInputValue 输入功率
     */
    private int getBaseInput(String strInputValue) {
        // Returns the value scaled by 100 and truncated toward zero, e.g. "-3.256" gives -325.
        // Null or unparsable text gives 2147483646.
        if (null == strInputValue) {
            return UNKNOWN_INT_VALUE;
        }

        try {
            // 先把字符串转换为double类型
            double dInputVaule = Double.valueOf(strInputValue);
            // 乘100变为整型返回
            return (int)(dInputVaule * 100);
        }
        catch (Exception e) {
            log.error("getBaseInputException!", e);
            return UNKNOWN_INT_VALUE;
        }
    }

    /**
     *处理用户定标值未填写/误填的情况
     *@param userBaseLine 用户定标值
     */
    private BigInteger convertUserBaseLine(String userBaseLine) {
        // A missing baseline gives 2147483646, not zero, so it cannot be mistaken for a real
        // reading.
        if (null == userBaseLine) {
            return BigInteger.valueOf(UNKNOWN_INT_VALUE);
        }
        try {
            // Moves the decimal point two places and drops the fraction, e.g. "-3.256" becomes
            // -325.6 and then -325. BigDecimal keeps the decimal text exact, with no binary
            // rounding.
            return BigInteger.valueOf(new BigDecimal(userBaseLine).movePointRight(2).longValue());
        }
        catch (Exception e) {
            // Any exception, including a NumberFormatException from bad text, is logged and yields
            // the unknown marker.
            log.error("Fail to convert UserBaseLine: " + userBaseLine, e);
            return BigInteger.valueOf(UNKNOWN_INT_VALUE);
        }
    }

    /**
     * Unlike convertUserBaseLine, keeps the units and truncates toward zero without scaling, e.g.
     * "-3.7" gives -3. Null gives 0 rather than the unknown marker.
     */
    private BigInteger parseBaseLine(String userBaseLine) {
        if (null == userBaseLine) {
            return ZERO;
        }
        try {
            return new BigDecimal(userBaseLine).toBigInteger();
        }
        catch (NumberFormatException e) {
            // Unparsable text is logged and gives 2147483646.
            log.error("Fail to convert UserBaseLine: " + userBaseLine, e);
            return BigInteger.valueOf(UNKNOWN_INT_VALUE);
        }
    }
}
