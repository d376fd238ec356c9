/*
 * Allocates tunnel IDs and tunnel interface names for devices on request, returning a requested
 * number of ID/name pairs for each device in the request. executeTask walks the device entries
 * and, per device, picks numeric names like Tunnel12 or multi-dimension names like Tunnel1/0/3.
 * The choice depends on a configuration flag and on whether the device has StaticDimRange rows.
 * The nested singleton allocator keeps static per-device cursors that say where the next search
 * starts, checks every candidate against the DAO, and falls back to a full scan for tunnel IDs.
 * Both allocation entry points are synchronized on that singleton, which serializes updates to the
 * shared cursor maps and range bounds. Each device's outcome is appended to the response in
 * request order.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.frameutil.CommonDBInfoUtil;
import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnDevIDAndNumPair;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnDistributionResult;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelIfAndIDPair;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnGetTunnelIfAndIDByDevIDReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnGetTunnelIfAndIDByDevIDRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.capability.AttrCapabilityInfo;
import com.huawei.vmf.adapter.framework.capability.ICapabilityInfoMgr;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.StaticDimRange;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.mpls.Activator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * executeTask is the override through which a request is handled; the class itself holds only
 * constants, a logger and the per-device dispatch, while all allocation state lives in the nested
 * static allocator.
 */
public class GetTunnelIfAndIDByDevIDTask
        extends AbstractQTask<QAsnGetTunnelIfAndIDByDevIDReq, QAsnGetTunnelIfAndIDByDevIDRsp>
{
    /**
     * 隧道索引最大值
     */
    private static final int MAX_TUNNEL_INDEX = 65535;
    
    /**
     * 隧道接口名最大值
     */
    private static final long MAX_TUNNEL_NAME_INT = 4294967295L;
    
    /**
     * 隧道索引最小值
     */
    private static final int MIN_TUNNEL_INDEX = 1;
    
    /**
     * 隧道接口名最小值
     */
    private static final long MIN_TUNNEL_NAME_INT = 1L;

    /**
     * Prefix used both to recognise tunnel interface names read from the database and to build new
     * ones, e.g. suffix 12 becomes Tunnel12; its length is what gets stripped before a suffix is
     * parsed.
     */
    private static final String TUNNEL_INTER_TYPE = "Tunnel";
    
    /**
     * Upper bound on how many consecutive candidate IDs allocTunnelID probes one by one before it
     * abandons the cursor and scans for the smallest free ID.
     */
    private static final int RETRY = 50;
    
    /**
     *  VMF_TDT_TABLE_NAME
     */
    public static final String VMF_TDT_NAME = "NEMGR_VMF";
    
    /**
     * Key looked up under VMF_TDT_NAME; its value must parse as true before multi-dimension naming
     * is even considered for a device.
     */
    private static final String ISSUPPORT_MUL_DIMEN_TNL_ALLOC = "isSupportMulDimenTnlAlloc";

    private Logger logger = LoggerFactory.getLogger(getClass());

    public static void resetCache()
    {
    }

    /**
     * Processes device entries in request order, and each allocator call appends its own
     * QAsnDistributionResult to rsp, so earlier devices keep their results if a later one fails.
     * The first VMFException stops the loop and sets the overall result code; when it came from an
     * allocator, that device's entry already carries the specific error code.
     */
    @Override
    protected void executeTask(QAsnGetTunnelIfAndIDByDevIDReq req, QAsnGetTunnelIfAndIDByDevIDRsp rsp, Task task)
    {
        // Success is assumed up front; only the VMFException branch changes it.
        rsp.oResult.result = 0;
        try
        {
            for (Object obj : req.lstDevIDAndNumPair)
            {
                // iNum is the number of ID/name pairs wanted for neID; zero or a negative count
                // still initialises the device cache and yields an empty entry with errCode 0.
                QAsnDevIDAndNumPair asn = (QAsnDevIDAndNumPair)obj;
                // The mode is decided per device on every request, so a device can move between
                // numeric and multi-dimension naming when the flag or its range rows change;
                // getDBTunnelIfMax rebuilds the multi-dimension cursor when the recorded mode
                // differs.
                if (isSupportMulDimenTnlAlloc(asn.neID)) {
                    TunnelResAlloctor.INSTANCE.allocTunnelResByMulDimen(asn.neID, asn.iNum, rsp);
                }else {
                    TunnelResAlloctor.INSTANCE.allocTunnelRes(asn.neID, asn.iNum, rsp);
                }
            }
        }
        catch (VMFException e)
        {
            getLogger().error("QAsnGetTunnelIfAndIDByDevIDReq exception.", e);
            // Fixed failure code for the whole response; the cause of the failure is carried only
            // by the per-device errCode set in the allocator.
            rsp.oResult.result = 1107499878;
            QAsnErrInfo error = new QAsnErrInfo();
            error.errCode = e.getErrorCode();
        }
    }

    /**
     * Multi-dimension naming needs both conditions: the global flag under NEMGR_VMF must read
     * true, and the device must have at least one StaticDimRange row. Any exception while reading
     * the flag returns false without touching the DAO, while a VMFException from the range query
     * propagates to executeTask.
     */
    private boolean isSupportMulDimenTnlAlloc(int neID) throws VMFException {//查询是否支持TNL 多维交的tdt
        boolean dbResult = false;
        try
        {
            String flag = CommonDBInfoUtil.getUserCfgInfo(VMF_TDT_NAME, ISSUPPORT_MUL_DIMEN_TNL_ALLOC);// 查tdt表中是否支持定制化 
            // Boolean.parseBoolean gives true only for "true" in any letter case; null or any
            // other text gives false.
            dbResult = Boolean.parseBoolean(flag);
        }
        catch (Exception e)
        {
            logger.error("parse isSupportMulDimenTnlAlloc error.", e);
            return false;
        }
        boolean deviceResult = false;
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null); // 空表示没有自定义配置
        Collection<StaticDimRange> deviceIfRanges = dao.queryByNeID(StaticDimRange.class, Arrays.asList(neID), false); // 查接口维度表中本设备是配置了多维交
        // Only the presence of rows matters here; their range strings are parsed later by
        // getDevTunnelIfRange.
        if(!CollectionUtils.isEmpty(deviceIfRanges)) {
            deviceResult = true;
        }
        return dbResult&&deviceResult;
    }
    
    /**
     * Singleton owning all allocation state. The cursor maps are static and keyed by device ID, so
     * they outlive a single task and are shared by every caller. The two alloc entry points are
     * synchronized on INSTANCE, which keeps concurrent tasks from interleaving updates to these
     * maps and to the range fields.
     */
    private static class TunnelResAlloctor
    {
        public static final TunnelResAlloctor INSTANCE = new TunnelResAlloctor();

        /**
         * Next tunnel ID to try per device; only a starting point, since each candidate is still
         * checked against the database and against the current batch.
         */
        private static Map<Integer, Integer> currentTunnelIDs = new HashMap<>();

        /**
         * Next numeric suffix to try for TunnelN names per device, kept between
         * MIN_TUNNEL_NAME_INT and MAX_TUNNEL_NAME_INT by wrapping after each allocation.
         */
        private static Map<Integer, Long> currentTunnelIfIndexs = new HashMap<>();
        
        // 缓存(设备ID - 最大的隧道ID)
        private static Map<Integer, Integer> devMaxTunnelIDs = new HashMap<>();
        
        /**
         * Raised whenever no free tunnel ID or interface name can be found within the allowed
         * space.
         */
        private static final int NEMPLS_ERR_NOENOUGH_TUNNEL_RES = 570425364;

        /**
         * Uses the outer class for the logger name, so allocator messages appear under the task's
         * logger.
         */
        private static final Logger logger = LoggerFactory.getLogger(GetTunnelIfAndIDByDevIDTask.class);
        
        /**
         * Inclusive bounds of each interface dimension for the device last read by
         * getDevTunnelIfRange; they are static and not keyed by device, so they are only
         * meaningful inside the synchronized call that just loaded them.
         */
        private static int devChassisRange_Max;
        private static int devChassisRange_Min;
        private static int devSlotRange_Max;
        private static int devSlotRange_Min;
        private static int devCardRange_Max;
        private static int devCardRange_Min;
        private static int devPortRange_Max;
        private static int devPortRange_Min;
    
        /**
         * Per-device odometer position: the last multi-dimension interface handed out or found in
         * the database, which the next allocation steps forward from.
         */
        private static Map<Integer, Integer> dbChassis_Max = new HashMap<>();
        private static Map<Integer, Integer> dbSlot_Max = new HashMap<>();
        private static Map<Integer, Integer> dbCard_Max = new HashMap<>();
        private static Map<Integer, Integer> dbPort_Max = new HashMap<>();
        /**
         * Rewritten by every getDevTunnelIfRange call and set true only when a chassis range that
         * splits into exactly two parts was parsed.
         */
        boolean bSupportFourDimension;//多维交换是否支持4维接口
        /**
         * Holds THREE_DIMENSION or FOUR_DIMENSION, the mode of the last multi-dimension allocation
         * per device; getDBTunnelIfMax keeps the cached cursor only while this matches the current
         * mode.
         */
        private static Map<Integer, Integer> bDBAllocFourDimension = new HashMap<>();//上次分配方式是否是4维接口
        private static final String RANGE_SEPARATOR = "-";
        private static final String SLASH_SEPARATOR = "/";
        private static final int RANGE_SIZE = 2;
        
        /**
         * Number of times the device odometer has wrapped during the current multi-dimension
         * request; reset to 0 at the start of allocTunnelResByMulDimen, and a second wrap ends the
         * search with an error.
         */
        private Map<Integer, Integer> reverse_time = new HashMap<>();
        /**
         * Part counts of a multi-dimension name, also stored as the mode values in
         * bDBAllocFourDimension.
         */
        private static final int THREE_DIMENSION = 3;
        private static final int FOUR_DIMENSION = 4;
        /**
         * Positions of the parts after splitting on '/'; in three-part names FIRST_INDEX is the
         * slot, in four-part names it is the chassis.
         */
        private static final int FIRST_INDEX = 0;
        private static final int SECOND_INDEX = 1;
        private static final int THIRD_INDEX = 2;
        private static final int FOURTH_INDEX = 3;
        /**
         * Positions of the two ends within a split "min-max" range string.
         */
        private static final int MAX_RANGE_INDEX = 1;
        private static final int MIN_RANGE_INDEX = 0;
        private static final String DB_INVAID_STRING = "--";
        
        
        /**
         * Parses the numeric suffix of a plain name, e.g. Tunnel12 gives 12. Names without the
         * prefix, and names whose suffix is not a long, such as Tunnel1/0/3 or bare Tunnel, give
         * null so callers skip them.
         */
        private static Long getTunnelIndex(String tunnelName)
        {
            if (StringUtil.isEmpty(tunnelName))
            {
                return null;
            }
            
            if (!tunnelName.startsWith(TUNNEL_INTER_TYPE))
            {
                return null;
            }
            
            try
            {
                return Long.parseLong(tunnelName.substring(TUNNEL_INTER_TYPE.length()));
            }
            catch (NumberFormatException e)
            {
                return null;
            }
        }

        /**
         * Returns the name itself, not a parsed index, when it has the Tunnel prefix and contains
         * at least one slash, e.g. Tunnel1/0/3; Tunnel5 or other names give null.
         */
        private static String getTunnelIndexByMulDimen(String tunnelName)// 校验插入数据库的接口名，判断是否是多维
        {
            if (StringUtil.isEmpty(tunnelName))
            {
                return null;
            }
            
            if (!tunnelName.startsWith(TUNNEL_INTER_TYPE))
            {
                return null;
            }
            if (tunnelName.indexOf('/') > -1)
            {
                return tunnelName;
               
            }
            
            return null;
        }
        
        /**
         * Numeric naming path: loads or reuses the device cursors, then for each of iNum requests
         * takes a free tunnel ID and a free TunnelN name and moves both cursors past what was
         * handed out. The cursors are written back only after the loop ends, so a VMFException
         * leaves the cached starting points as they were before this call.
         */
        private synchronized void allocTunnelRes(int neID, int iNum, QAsnGetTunnelIfAndIDByDevIDRsp rsp)
                throws VMFException
        {
            QAsnDistributionResult res = new QAsnDistributionResult();
            // The result is attached before any work, so a failure still leaves an entry whose
            // errCode shows which device failed.
            rsp.lstDistributionResult.add(res);
            res.neID = neID;
            try
            {
                // 1 初始化
                initDevTunnelRes(neID);
                // These gets never see null: initDevTunnelRes either fills all three maps for neID
                // or throws first.
                int maxTunnelID = devMaxTunnelIDs.get(neID);
                int currentTunnelID = currentTunnelIDs.get(neID);
                long currentTunnelIfIndex = currentTunnelIfIndexs.get(neID);
                
                // IDs given out earlier in this batch; allocTunnelID skips them on top of the
                // database check, so one request never receives the same ID twice.
                Set<Integer> allocTunnelIds = new HashSet<>();
                
                // 2 隧道ID，隧道接口名分配
                for (int i = 0; i < iNum; i++)
                {
                    QAsnTunnelIfAndIDPair tunnelResPair = new QAsnTunnelIfAndIDPair();
                    tunnelResPair.iTunnelID = allocTunnelID(neID, currentTunnelID, maxTunnelID, allocTunnelIds);
                    currentTunnelID = tunnelResPair.iTunnelID;
                    allocTunnelIds.add(currentTunnelID);
                    // Step past the ID just given, wrapping to 1 beyond the device maximum; with a
                    // max of 4000 and ID 4000 given, the next search starts at 1.
                    if (++currentTunnelID > maxTunnelID)
                    {
                        currentTunnelID = MIN_TUNNEL_INDEX;
                    }

                    // The name cursor runs independently of the tunnel ID, so a pair's ID and name
                    // suffix need not match.
                    currentTunnelIfIndex = allocTunelIfName(neID, currentTunnelIfIndex);
                    tunnelResPair.strTunnelIfName = AsnUtil.getBytes(TUNNEL_INTER_TYPE + currentTunnelIfIndex);
                    // Wrap example: after Tunnel4294967295 is handed out, the next search starts
                    // at Tunnel1.
                    currentTunnelIfIndex++;
                    if (currentTunnelIfIndex > MAX_TUNNEL_NAME_INT)
                    {
                        currentTunnelIfIndex = MIN_TUNNEL_NAME_INT;
                    }

                    res.lstTunnelIfAndIDPair.add(tunnelResPair);
                }

                // 3 设置结果
                currentTunnelIDs.put(neID, currentTunnelID);
                currentTunnelIfIndexs.put(neID, currentTunnelIfIndex);

                res.oResult.errCode = 0;
            }
            catch (VMFException e)
            {
                res.oResult.errCode = e.getErrorCode();
                throw e;
            }
        }
        
        private synchronized void allocTunnelResByMulDimen(int neID, int iNum, QAsnGetTunnelIfAndIDByDevIDRsp rsp)
                throws VMFException
        {
            QAsnDistributionResult res = new QAsnDistributionResult();
            rsp.lstDistributionResult.add(res);
            res.neID = neID;
            try
            {
                // 1 初始化
                IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null); // 空表示没有自定义配置
                //隧道ID
                initDevTunnelID(neID);
                //隧道接口
                getDevTunnelIfRange(neID, dao);
                // Must follow getDevTunnelIfRange, which sets bSupportFourDimension and the bounds
                // this method uses to choose and reset the cursor.
                getDBTunnelIfMax(neID, dao);
                int maxTunnelID = devMaxTunnelIDs.get(neID);
                int currentTunnelID = currentTunnelIDs.get(neID);
                // The wrap count is per call, not per name, so the whole batch shares one budget:
                // a second wrap of the odometer during this request ends allocation with an error.
                reverse_time.put(neID, 0);
                
                Set<Integer> allocTunnelIds = new HashSet<>();
                
                // 2 隧道ID，隧道接口名分配
                for (int i = 0; i < iNum; i++)
                {
                    QAsnTunnelIfAndIDPair tunnelResPair = new QAsnTunnelIfAndIDPair();
                    tunnelResPair.iTunnelID = allocTunnelID(neID, currentTunnelID, maxTunnelID, allocTunnelIds);
                    currentTunnelID = tunnelResPair.iTunnelID;
                    allocTunnelIds.add(currentTunnelID);
                    if (++currentTunnelID > maxTunnelID)
                    {
                        currentTunnelID = MIN_TUNNEL_INDEX;
                    }
                    
                    // Each call moves the cached per-device cursor at once, so positions passed
                    // over stay consumed even if a later iteration throws; only currentTunnelIDs
                    // waits until the loop ends.
                    String allocTunnelIfIndex = allocTunnelIfByMulDimen(neID, dao);
                    if (StringUtil.isEmpty(allocTunnelIfIndex)) {
                        throw new VMFException(NEMPLS_ERR_NOENOUGH_TUNNEL_RES);
                    }
                    tunnelResPair.strTunnelIfName = AsnUtil.getBytes(allocTunnelIfIndex);
                    res.lstTunnelIfAndIDPair.add(tunnelResPair);
                }
                // 3 设置结果
                currentTunnelIDs.put(neID, currentTunnelID);
                res.oResult.errCode = 0;
            }
            catch (VMFException e)
            {
                res.oResult.errCode = e.getErrorCode();
                throw e;
            }
        }
        
        /**
         * Parses each StaticDimRange row's "min-max" strings into the static bounds, e.g. "1-8"
         * gives min 1 and max 8. Rows are read in order, so with several rows the last usable
         * value per dimension wins; an empty or malformed dimension leaves whatever bound was
         * stored before.
         */
        private void getDevTunnelIfRange(int neID, IDao dao) throws VMFException
        {          
            // Reset first so a device without a usable chassis range runs in three-dimension mode.
            bSupportFourDimension = false;
            Collection<StaticDimRange> deviceIfRanges = dao.queryByNeID(StaticDimRange.class, Arrays.asList(neID), false);
            if(!CollectionUtils.isEmpty(deviceIfRanges)) 
            {
                for (StaticDimRange deviceIfRange : deviceIfRanges) {
                    String devChassisRange = deviceIfRange.getChassisRange();
                    String devSlotRange = deviceIfRange.getSlotRange();
                    String devCardRange = deviceIfRange.getCardRange();
                    String devPortRange = deviceIfRange.getPortRange();
                    
                    String[] ranges = null;
                    if (!StringUtil.isEmpty(devChassisRange) && !devChassisRange.equals(DB_INVAID_STRING)) { // "--"表示未配置机框维度
                        // Splitting on "-" means a negative bound such as "-1-5" yields three
                        // parts and is ignored by the size check.
                        ranges = devChassisRange.split(RANGE_SEPARATOR);
                        if (RANGE_SIZE == ranges.length)
                        {
                            // Four-dimension mode is switched on only by a chassis range that
                            // splits into exactly two parts.
                            bSupportFourDimension = true;
                            devChassisRange_Min = StringUtil.getInteger(ranges[MIN_RANGE_INDEX]);
                            devChassisRange_Max = StringUtil.getInteger(ranges[MAX_RANGE_INDEX]);
                        }
                    }
                    if (!StringUtil.isEmpty(devSlotRange)) {
                        ranges = devSlotRange.split(RANGE_SEPARATOR);
                        if (RANGE_SIZE == ranges.length)
                        {
                            devSlotRange_Min = StringUtil.getInteger(ranges[MIN_RANGE_INDEX]);
                            devSlotRange_Max = StringUtil.getInteger(ranges[MAX_RANGE_INDEX]);
                        }
                    }
                    if (!StringUtil.isEmpty(devCardRange)) {
                        ranges = devCardRange.split(RANGE_SEPARATOR);
                        if (RANGE_SIZE == ranges.length)
                        {
                            devCardRange_Min = StringUtil.getInteger(ranges[MIN_RANGE_INDEX]);
                            devCardRange_Max = StringUtil.getInteger(ranges[MAX_RANGE_INDEX]);
                        }
                    }
                    if (!StringUtil.isEmpty(devPortRange)) {
                        ranges = devPortRange.split(RANGE_SEPARATOR);
                        if (RANGE_SIZE == ranges.length)
                        {
                            devPortRange_Min = StringUtil.getInteger(ranges[MIN_RANGE_INDEX]);
                            devPortRange_Max = StringUtil.getInteger(ranges[MAX_RANGE_INDEX]);
                        }
                    }
                }
            }
        }

        /**
         * Linear probe for the first TunnelN absent from the device, starting at
         * currentTunnelIfIndex, with one DAO query per candidate. Passing MAX_TUNNEL_NAME_INT
         * wraps to 1 and counts a rotation; the loop continues while at most one wrap has
         * happened, so a second wrap throws.
         */
        private long allocTunelIfName(int neID, long currentTunnelIfIndex) throws VMFException
        {
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null); // 空表示没有自定义配置

            long tunnelIfIndex = currentTunnelIfIndex;

            // 反转标识
            int rotateCounter = 0;

            // Example: start 4294967295 and taken; 4294967296 wraps to 1 with rotateCounter 1, and
            // probing continues upward from 1.
            while (rotateCounter <= 1)
            {
                if (tunnelIfIndex > MAX_TUNNEL_NAME_INT)
                {
                    tunnelIfIndex = MIN_TUNNEL_NAME_INT;
                    rotateCounter++;
                }

                if (!isTunnelIfIndexUsed(neID, tunnelIfIndex, dao))
                {
                    return tunnelIfIndex;
                }

                tunnelIfIndex++;
            }

            throw new VMFException(NEMPLS_ERR_NOENOUGH_TUNNEL_RES);
        }
        
        /**
         * Steps the device odometer one position per iteration, in three or four dimensions
         * according to bSupportFourDimension, records the mode used, and returns the first name
         * not found among the device's interfaces. The step methods bump reverse_time on a wrap;
         * once it exceeds 1 the loop ends and throws, though the name produced by that second wrap
         * is still checked once.
         */
        private String allocTunnelIfByMulDimen(int neID, IDao dao) throws VMFException
        {
            String TunnelIf = null;
            // reverse_time for neID is set by allocTunnelResByMulDimen before this runs, so the
            // lookup is not null.
            while (reverse_time.get(neID) <= 1)
            {
                if(!bSupportFourDimension) {
                    TunnelIf = allocTunnelIfByThreeDimen(neID);
                    bDBAllocFourDimension.put(neID, THREE_DIMENSION);//记录此时分配方式为3维
                }else {
                    TunnelIf = allocTunnelIfByFourDimen(neID);
                    bDBAllocFourDimension.put(neID, FOUR_DIMENSION);//记录此时分配方式为4维
                }
                if (!isTunnelIfIndexUsedByMulDimen(neID, TunnelIf, dao)) {
                return TunnelIf;
                }
            }
            throw new VMFException(NEMPLS_ERR_NOENOUGH_TUNNEL_RES);
        }
        
        /**
         * Steps the cached cursor like an odometer: port first, carrying into card, slot and
         * chassis when a value passes its max, each reset to its min; only changed fields are
         * written back, and a chassis overflow counts one wrap. Example with chassis 1-1, slot
         * 1-2, card 0-1, port 0-3: cursor 1/2/1/3 overflows every field, wraps, and yields
         * Tunnel1/1/0/0. Relies on getDBTunnelIfMax having filled all four cursor maps for neID.
         */
        private String allocTunnelIfByFourDimen(int neID) throws VMFException {
            String TunnelIf = null;
            int rotateCounter = reverse_time.get(neID);
            int chassis = dbChassis_Max.get(neID);
            int slot = dbSlot_Max.get(neID);
            int card = dbCard_Max.get(neID);
            int port = dbPort_Max.get(neID);
            
            port++;
            if (port > devPortRange_Max)
            {
                port = devPortRange_Min;
                card++;
                if (card > devCardRange_Max)
                {
                    card = devCardRange_Min;
                    slot++;
                    if (slot > devSlotRange_Max)
                    {
                        slot = devSlotRange_Min;
                        chassis++;
                        if (chassis > devChassisRange_Max)
                        {
                            chassis = devChassisRange_Min;
                            rotateCounter++;
                            reverse_time.put(neID, rotateCounter);
                            
                            TunnelIf = getFourDimenTunnelIfName(chassis, slot, card, port);
                            dbPort_Max.put(neID, port);
                            dbCard_Max.put(neID, card);
                            dbSlot_Max.put(neID, slot);
                            dbChassis_Max.put(neID, chassis);
                            
                            return TunnelIf;
                        }
                        
                        TunnelIf = getFourDimenTunnelIfName(chassis, slot, card, port);
                        dbPort_Max.put(neID, port);
                        dbCard_Max.put(neID, card);
                        dbSlot_Max.put(neID, slot);
                        dbChassis_Max.put(neID, chassis);
                        
                        return TunnelIf;
                    }
                    
                    TunnelIf = getFourDimenTunnelIfName(chassis, slot, card, port);
                    dbPort_Max.put(neID, port);
                    dbCard_Max.put(neID, card);
                    dbSlot_Max.put(neID, slot);
                    return TunnelIf;
                }
                
                TunnelIf = getFourDimenTunnelIfName(chassis, slot, card, port);
                dbPort_Max.put(neID, port);
                dbCard_Max.put(neID, card);
                return TunnelIf;
            }
            
            TunnelIf = getFourDimenTunnelIfName(chassis, slot, card, port);
            dbPort_Max.put(neID, port);
            return TunnelIf;
        }
        
        /**
         * Same odometer without chassis; a slot overflow wraps to the first position and counts in
         * reverse_time. Example with slot 1-2, card 0-1, port 0-3: cursor 1/1/3 moves to port 0,
         * card 0, slot 2, yielding Tunnel2/0/0 with no wrap.
         */
        private String allocTunnelIfByThreeDimen(int neID) throws VMFException {
            String TunnelIf = null;
            int rotateCounter = reverse_time.get(neID);
            int slot = dbSlot_Max.get(neID);
            int card = dbCard_Max.get(neID);
            int port = dbPort_Max.get(neID);
            
            port++;
            if (port > devPortRange_Max)
            {
                port = devPortRange_Min;
                card++;
                if (card > devCardRange_Max)
                {
                    card = devCardRange_Min;
                    slot++;
                    if (slot > devSlotRange_Max)
                    {
                        slot = devSlotRange_Min;
                        rotateCounter++;
                        reverse_time.put(neID, rotateCounter);
                        
                        
                        TunnelIf = getThreeDimenTunnelIfName(slot, card, port);
                        dbPort_Max.put(neID, port);
                        dbCard_Max.put(neID, card);
                        dbSlot_Max.put(neID, slot);
                        
                        return TunnelIf;
                    }
                    
                    TunnelIf = getThreeDimenTunnelIfName(slot, card, port);
                    dbPort_Max.put(neID, port);
                    dbCard_Max.put(neID, card);
                    dbSlot_Max.put(neID, slot);
                    
                    return TunnelIf;
                }
                
                TunnelIf = getThreeDimenTunnelIfName(slot, card, port);
                dbPort_Max.put(neID, port);
                dbCard_Max.put(neID, card);
                return TunnelIf;
            }
            
            TunnelIf = getThreeDimenTunnelIfName(slot, card, port);
            dbPort_Max.put(neID, port);
            return TunnelIf;
        }
        
        /**
         * Builds e.g. Tunnel1/2/0/5 from (1, 2, 0, 5) without padding, the same form
         * setSplitMaxTunnelIfIndex parses back.
         */
        private String getFourDimenTunnelIfName(int iChassis, int iSlot, int iCard, int iPort) throws VMFException
        {
            StringBuilder sb = new StringBuilder();
            sb.append(TUNNEL_INTER_TYPE);
            sb.append(iChassis);
            sb.append('/');
            sb.append(iSlot);
            sb.append('/');
            sb.append(iCard);
            sb.append('/');
            sb.append(iPort);
            return sb.toString();
        }
        /**
         * Three-part form, e.g. (3, 0, 12) gives Tunnel3/0/12.
         */
        private String getThreeDimenTunnelIfName(int iSlot, int iCard, int iPort) throws VMFException
        {
            StringBuilder sb = new StringBuilder();
            sb.append(TUNNEL_INTER_TYPE);
            sb.append(iSlot);
            sb.append('/');
            sb.append(iCard);
            sb.append('/');
            sb.append(iPort);
            return sb.toString();
        }
        /**
         * Probes upward from currentTnlID, skipping IDs in allocTunnelIds or found in the
         * database. Passing maxTunnelID or exhausting RETRY probes switches to
         * getMinTunnelIdNoUsed, which returns the smallest free ID from 1, counting this batch's
         * IDs as taken, or throws when none is left.
         */
        private int allocTunnelID(int neID, int currentTnlID, int maxTunnelID, Set<Integer> allocTunnelIds)
                throws VMFException
        {
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null); // 空表示没有自定义配置

            int currentTunnelID = currentTnlID;

            int rotateCounter = 0;
            while (true)
            {
                rotateCounter++;
                // Example: start 3998 with max 4000 and 3998 to 4000 taken; 4001 exceeds the max,
                // so the full scan picks the lowest free ID instead.
                if (currentTunnelID > maxTunnelID)
                {
                    logger.warn("allocTunnelID, id reversed.");
                    currentTunnelID = getMinTunnelIdNoUsed(neID, maxTunnelID, dao, allocTunnelIds);
                    return currentTunnelID;
                }

                // rotateCounter is incremented before this test, so at most RETRY (50) candidates
                // are probed individually before the scan.
                if (rotateCounter > RETRY)
                {
                    logger.warn("allocTunnelID, try more then 50 times.");
                    currentTunnelID = getMinTunnelIdNoUsed(neID, maxTunnelID, dao, allocTunnelIds);
                    return currentTunnelID;
                }

                // The in-memory set is checked first, so IDs already given out in this batch cost
                // no query.
                if (!allocTunnelIds.contains(currentTunnelID) && !isTunnelIdUsed(neID, currentTunnelID, dao))
                {
                    return currentTunnelID;
                }

                currentTunnelID++;
            }
        }
        
        /**
         * One-time per-device load for numeric mode; afterwards the cached cursors are used
         * without reading the database again. It skips only when both the max ID and the name
         * cursor are cached, because initDevTunnelID on the multi-dimension path fills the ID maps
         * but not the name cursor.
         */
        private void initDevTunnelRes(int neID) throws VMFException
        {
        	Integer maxTunnelID = devMaxTunnelIDs.get(neID);
        	Long maxTunnelIfIndex = currentTunnelIfIndexs.get(neID);
            if (null != maxTunnelID && null != maxTunnelIfIndex)
            {
                return;
            }

            maxTunnelID = loadDevMaxTunnelId(neID);
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            
            // 初始化接口
            maxTunnelIfIndex = MIN_TUNNEL_NAME_INT;
            int existMinTunnelIDs = MIN_TUNNEL_INDEX;
            // All interfaces of the device are loaded and filtered in memory by name through
            // getTunnelIndex.
            Collection<Interface> existIFs = dao.queryByNeID(Interface.class, Arrays.asList(neID), false);
            if (!CollectionUtils.isEmpty(existIFs))
            {
                for (Interface ifm : existIFs)
                {
                	Long tunnelIndex = getTunnelIndex(ifm.getIfName());
                    if (null == tunnelIndex)
                    {
                        continue;
                    }

                    // Start after the highest existing suffix: Tunnel3 and Tunnel7 give 8, and
                    // with no plain tunnel names the value stays 1.
                    maxTunnelIfIndex = Math.max(maxTunnelIfIndex, tunnelIndex + 1);
                }
            }
            
            // 初始化隧道ID
            existMinTunnelIDs = getMinTunnelIdNoUsed(neID, maxTunnelID, dao, null);
            // The ID cursor starts at the smallest unused ID rather than past the highest, so gaps
            // left by removed tunnels are reused first.
            currentTunnelIDs.put(neID, existMinTunnelIDs);
            currentTunnelIfIndexs.put(neID, maxTunnelIfIndex);
            devMaxTunnelIDs.put(neID, maxTunnelID);

            logger.warn("initDevTunnelRes finish, neId = " + neID + ", curTnlID = "
                    + existMinTunnelIDs + ",curTnlIf = " + maxTunnelIfIndex);
        }
        /**
         * Chooses the odometer's starting position. A cursor from an earlier allocation for neID
         * in the same mode is kept as is; otherwise the cursor is reset to the start of the ranges
         * and then moved to the highest multi-dimension name already on the device, ranked by
         * getFormatTunnelIndex. A failed interface query is logged and leaves the cursor at the
         * range start.
         */
        private void getDBTunnelIfMax(int neID, IDao dao) throws VMFException
        {
            long iMaxTunnelIfIndex = 0L;
            // 初始化接口
            if (bSupportFourDimension)
            {
                Integer chassis = dbChassis_Max.get(neID);
                if (null != chassis && Objects.equals(bDBAllocFourDimension.get(neID), FOUR_DIMENSION))
                {
                    return;
                }
                dbChassis_Max.put(neID, devChassisRange_Min);
                dbSlot_Max.put(neID, devSlotRange_Min);
                dbCard_Max.put(neID, devCardRange_Min);
                // Port sits one below its minimum so the first step lands on the first position;
                // with port range 0-31 the cursor is -1 and the first name uses port 0.
                dbPort_Max.put(neID, devPortRange_Min - 1);
            }
            else
            {
                Integer slot = dbSlot_Max.get(neID);
                if (null != slot && Objects.equals(bDBAllocFourDimension.get(neID), THREE_DIMENSION))
                {
                    Integer chassis = dbChassis_Max.get(neID);
                    if (null != chassis)
                    {
                        dbChassis_Max.clear();
                    }
                    return;
                }
                dbSlot_Max.put(neID, devSlotRange_Min);
                dbCard_Max.put(neID, devCardRange_Min);
                dbPort_Max.put(neID, devPortRange_Min - 1);
            }
           
            // Query by example: matches interfaces whose devID and ifPhyType equal those set on
            // ifms.
            String[] fieldNames = new String[]{"devID", "ifPhyType"};

            List<Interface> conditions = new ArrayList<>();
            Interface ifms = new Interface();
            ifms.setDevID(neID);
            ifms.setIfPhyType(TUNNEL_INTER_TYPE);
            conditions.add(ifms);
            
            try
            {
                Collection<Interface> existIFs = dao.queryByFields(Interface.class, fieldNames, conditions, true);
                if (!CollectionUtils.isEmpty(existIFs))
                {
                    for (Interface ifm : existIFs)
                    {
                        String strTunnelIndex = getTunnelIndexByMulDimen(ifm.getIfName());
                        // Skips plain names, names whose part count does not fit the current mode
                        // (format value 0), and names not above the best so far, so the cursor
                        // ends at the largest name by format value rather than the last one read.
                        if (StringUtil.isEmpty(strTunnelIndex) || getFormatTunnelIndex(strTunnelIndex) <= iMaxTunnelIfIndex)
                        {
                            continue;
                        }
                        setSplitMaxTunnelIfIndex(neID, strTunnelIndex);
                        iMaxTunnelIfIndex = getFormatTunnelIndex(strTunnelIndex);

                    }
                }
            }
            catch (VMFException e)
            {
                logger.error("get getDBTunnelIfMax failed, neId = " + neID, e);
            }
        }
        
        /**
         * ID-only counterpart of initDevTunnelRes for the multi-dimension path; it loads once per
         * device and leaves the numeric name cursor untouched.
         */
        private void initDevTunnelID(int neID) throws VMFException
        {
            Integer maxTunnelID = devMaxTunnelIDs.get(neID);
            if (null != maxTunnelID)
            {
                return;
            }
            maxTunnelID = loadDevMaxTunnelId(neID);
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);            
            int existMinTunnelIDs = MIN_TUNNEL_INDEX;
            // 初始化隧道ID
            existMinTunnelIDs = getMinTunnelIdNoUsed(neID, maxTunnelID, dao, null);
            currentTunnelIDs.put(neID, existMinTunnelIDs);
            devMaxTunnelIDs.put(neID, maxTunnelID);
        }
        
        /**
         * Copies the parts of a name into the cursor maps: Tunnel1/2/3/4 sets chassis 1, slot 2,
         * card 3, port 4, while a three-part name sets slot, card and port. Other part counts
         * change nothing.
         */
        private void setSplitMaxTunnelIfIndex(int neID, String strTunnelIndex) {
            if (StringUtil.isEmpty(strTunnelIndex)) 
            {
                return;
            }
            String[] ranges = strTunnelIndex.substring(TUNNEL_INTER_TYPE.length()).split(SLASH_SEPARATOR);
            if (THREE_DIMENSION == ranges.length)
            {
                dbSlot_Max.put(neID, StringUtil.getInteger(ranges[FIRST_INDEX]));
                dbCard_Max.put(neID, StringUtil.getInteger(ranges[SECOND_INDEX]));
                dbPort_Max.put(neID, StringUtil.getInteger(ranges[THIRD_INDEX]));
            }
            if (FOUR_DIMENSION == ranges.length)
            {
                dbChassis_Max.put(neID, StringUtil.getInteger(ranges[FIRST_INDEX]));
                dbSlot_Max.put(neID, StringUtil.getInteger(ranges[SECOND_INDEX]));
                dbCard_Max.put(neID, StringUtil.getInteger(ranges[THIRD_INDEX]));
                dbPort_Max.put(neID, StringUtil.getInteger(ranges[FOURTH_INDEX]));
            }
        }
        /**
         * Turns a multi-dimension name into one comparable number by zero-padding each part and
         * concatenating, leading parts to 2 digits and the port to 5. Example: Tunnel2/1/15 in
         * three-dimension mode gives 02, 01, 00015, i.e. 20100015. The order matches name order
         * while leading parts stay below 100 and the port below 100000. A part count that does not
         * match bSupportFourDimension gives 0.
         */
        private long getFormatTunnelIndex(String strTunnelIndex)
        {
            long iTunnelIfIndex = 0;
            String[] ranges = strTunnelIndex.substring(TUNNEL_INTER_TYPE.length()).split(SLASH_SEPARATOR);
            if (FOUR_DIMENSION == ranges.length && bSupportFourDimension)
            {
                StringBuilder sb = new StringBuilder();
                sb.append(String.format("%02d", StringUtil.getInteger(ranges[FIRST_INDEX])));
                sb.append(String.format("%02d", StringUtil.getInteger(ranges[SECOND_INDEX])));
                sb.append(String.format("%02d", StringUtil.getInteger(ranges[THIRD_INDEX])));     
                sb.append(String.format("%05d", StringUtil.getInteger(ranges[FOURTH_INDEX])));
                iTunnelIfIndex = Long.parseLong(sb.toString());
            }
            if (THREE_DIMENSION == ranges.length && !bSupportFourDimension)
            {
                StringBuilder sb = new StringBuilder();
                sb.append(String.format("%02d", StringUtil.getInteger(ranges[FIRST_INDEX])));
                sb.append(String.format("%02d", StringUtil.getInteger(ranges[SECOND_INDEX])));
                sb.append(String.format("%05d", StringUtil.getInteger(ranges[THIRD_INDEX])));
                iTunnelIfIndex = Long.parseLong(sb.toString());
            }
            return iTunnelIfIndex;
        }
        
        /*
         *  查找设备上最小的未被使用的隧道ID
         */
        private int getMinTunnelIdNoUsed(int neID, int maxTunnelId, IDao dao, Set<Integer> allocTunnelIds) throws VMFException
        {
            // Builds an occupancy table indexed by ID, with slot 0 unused, from the device's
            // RSVP-TE, SR-TE and ingress static tunnels plus this batch's IDs, then returns the
            // first empty index from 1. Example: max 5 with 1, 2 and 4 taken returns 3; with 1 to
            // 5 all taken it throws.
            Collection<RsvpTeTunnel> rsvpTEs = dao.queryByNeID(RsvpTeTunnel.class, Collections.singleton(neID), false);
            Collection<SrTeTunnel> srTEs = dao.queryByNeID(SrTeTunnel.class, Collections.singleton(neID), false);
            
            StaticTunnel staticTnl = new StaticTunnel();
            staticTnl.setDevID(neID);
            staticTnl.setLsrRole(StaticTunnel.LSR_ROLE_ENUM.INGRESS);
            // Static tunnels are matched here on devID and the ingress role, whereas
            // isTunnelIdUsed matches them on devID, vrID 0 and the ID.
            Collection<StaticTunnel> staticTunnels = dao.queryByFields(StaticTunnel.class, new String[]{"devID", "lsrRole"}, Collections.singletonList(staticTnl), false);
            
            // maxTunnelId + 1 entries so each ID indexes its own slot directly.
            Integer[] tnlIdArray = new Integer[maxTunnelId + 1];
            if (!CollectionUtils.isEmpty(rsvpTEs))
            {
                rsvpTEs.forEach(it -> setArray(tnlIdArray, it.getMplsTunnelIndex(), maxTunnelId));
            }
            if (!CollectionUtils.isEmpty(srTEs))
            {
                srTEs.forEach(it -> setArray(tnlIdArray, it.getMplsTunnelIndex(), maxTunnelId));
            }
            if (!CollectionUtils.isEmpty(staticTunnels))
            {
                staticTunnels.forEach(it -> setArray(tnlIdArray, it.getTunnelId(), maxTunnelId));
            }
            if (allocTunnelIds != null)
            {
                allocTunnelIds.forEach(it -> setArray(tnlIdArray, it, maxTunnelId));
            }

            for (int i = MIN_TUNNEL_INDEX; i < tnlIdArray.length; i++)
            {
                if (null == tnlIdArray[i])
                {
                    logger.warn("getMinTunnelIdNoUsed sucess, neId = {}, tunnelId = {}", neID, i);
                    return i;
                }
            }

            logger.error("getMinTunnelIdNoUsed failed, neId = {}", neID);
            throw new VMFException(NEMPLS_ERR_NOENOUGH_TUNNEL_RES);
        }
        
        /**
         * Marks an ID as taken by storing it at its own index; null IDs are skipped, and IDs above
         * the device max are logged and skipped so they cannot block a lower free ID.
         */
        private void setArray(Integer[] tnlIdArray, Integer tunnelIndex, int maxTunnelId)
        {
            if (tunnelIndex == null)
            {
                return;
            }

            if (tunnelIndex > maxTunnelId)
            {
                logger.error("getMinTunnelIdNoUsed failed, maxTunnelId = {}, tunnelId = {}", maxTunnelId, tunnelIndex);
                return;
            }

            tnlIdArray[tunnelIndex] = tunnelIndex;
        }
        
        private void getMinTunnelIfNoUsed(int neID, long maxTunnelIf, IDao dao) throws VMFException
        {
        }

        /**
         * An ID counts as used if a static, RSVP-TE or SR-TE tunnel on the device with vrID 0 has
         * it; the queries run in that order and stop at the first hit, so a free ID costs three
         * queries.
         */
        private boolean isTunnelIdUsed(int neID, int tunnelId, IDao dao)
                throws VMFException
        {
            StaticTunnel staticTunnelKey = new StaticTunnel();
            staticTunnelKey.setDevID(neID);
            staticTunnelKey.setVrID(0);
            staticTunnelKey.setTunnelId(tunnelId);
            if (!CollectionUtils.isEmpty(dao.queryByFields(StaticTunnel.class,
                    new String[]
                            {"devID", "vrID", "tunnelId" },
                    Arrays.asList(staticTunnelKey),
                    false)))
            {
                return true;
            }

            RsvpTeTunnel rsvpTeTunnelKey = new RsvpTeTunnel();
            rsvpTeTunnelKey.setDevID(neID);
            rsvpTeTunnelKey.setVrID(0);
            rsvpTeTunnelKey.setMplsTunnelIndex(tunnelId);
            if (!CollectionUtils.isEmpty(dao.queryByFields(RsvpTeTunnel.class,
                    new String[]
                            {"devID", "vrID", "mplsTunnelIndex" },
                    Arrays.asList(rsvpTeTunnelKey),
                    false)))
            {
                return true;
            }

            SrTeTunnel srTeTunnelKey = new SrTeTunnel();
            srTeTunnelKey.setDevID(neID);
            srTeTunnelKey.setVrID(0);
            srTeTunnelKey.setMplsTunnelIndex(tunnelId);
            if (!CollectionUtils.isEmpty(dao.queryByFields(SrTeTunnel.class,
                    new String[]
                            {"devID", "vrID", "mplsTunnelIndex" },
                    Arrays.asList(srTeTunnelKey),
                    false)))
            {
                return true;
            }

            return false;
        }

        /**
         * Exact-name lookup of Tunnel plus the numeric suffix on the device with vrID 0; any match
         * means the name is taken.
         */
        private boolean isTunnelIfIndexUsed(int neID, long tunnelIfIndex, IDao dao)
                throws VMFException
        {
            Interface staticTunnelKey = new Interface();
            staticTunnelKey.setDevID(neID);
            staticTunnelKey.setVrID(0);
            staticTunnelKey.setIfName(TUNNEL_INTER_TYPE + tunnelIfIndex);
            if (!CollectionUtils.isEmpty(dao.queryByFields(Interface.class,
                    new String[]
                            {"devID", "vrID", "ifName" },
                    Arrays.asList(staticTunnelKey),
                    false)))
            {
                return true;
            }
            return false;
        }
        
        /**
         * Same lookup with a full multi-dimension name already built, e.g. Tunnel1/0/3.
         */
        private boolean isTunnelIfIndexUsedByMulDimen(int neID, String tunnelIfIndex, IDao dao)
                throws VMFException
        {
            Interface staticTunnelKey = new Interface();
            staticTunnelKey.setDevID(neID);
            staticTunnelKey.setVrID(0);
            staticTunnelKey.setIfName(tunnelIfIndex);
            if (!CollectionUtils.isEmpty(dao.queryByFields(Interface.class,
                    new String[]
                            {"devID", "vrID", "ifName" },
                    Arrays.asList(staticTunnelKey),
                    false)))
            {
                return true;
            }
            return false;
        }

        /**
         * Reads the device's maximum for the RSVP-TE mplsTunnelIndex attribute from the MPLS
         * capability data; the value bounds all tunnel IDs on the device. A missing capability, a
         * missing, NaN or infinite maximum, or a VMFException all fall back to MAX_TUNNEL_INDEX.
         */
        private int loadDevMaxTunnelId(int neID)
        {
            try
            {
                ICapabilityInfoMgr capabilityInfoMgr = Activator.getService(ICapabilityInfoMgr.class);
                AttrCapabilityInfo attrCapabilityInfo = capabilityInfoMgr.getAttrCapabilityInfoBySchema(neID,
                        FeatureName.MPLS,
                        RsvpTeTunnel.class,
                        "mplsTunnelIndex");

                if (null == attrCapabilityInfo)
                {
                    logger.error(
                            "GetTunnelIfAndIDByDevIDTask.loadDevMaxTunnelId failed and return defaultValue, neId = {}",
                            neID);
                    return MAX_TUNNEL_INDEX;
                }
                else
                {
                    Double max = attrCapabilityInfo.getMaxInclusive();
                    if (null == max || max.isNaN() || max.isInfinite())
                    {
                        logger.error(
                                "GetTunnelIfAndIDByDevIDTask.loadDevMaxTunnelId failed, no mplsTunnelIndex and return defaultValue, neId = {}",
                                neID);
                        return MAX_TUNNEL_INDEX;
                    }
                    logger.warn(
                            "GetTunnelIfAndIDByDevIDTask.loadDevMaxTunnelId success, neId = {}, maxTnlId = {}",
                            neID,
                            max.intValue());
                    // intValue truncates the double, so a maximum of 4000.0 gives 4000.
                    return max.intValue();
                }
            }
            catch (VMFException e)
            {
                logger.error(
                        "GetTunnelIfAndIDByDevIDTask.loadDevMaxTunnelId failed msg ={} and return defaultValue, neId = {}",
                        e,
                        neID);
                return MAX_TUNNEL_INDEX;
            }
        }
    }
}
