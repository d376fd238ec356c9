/*
 * Reports whether dangerous-operation levels are configurable and looks up the level of each given
 * command code. isConfigurable reads a user configuration flag unless the deployment is
 * independent. The public queryDangerOperLevel walks the list and calls its private overload once
 * per code. That overload sends one request message to the MC process and waits for the reply. A
 * code whose lookup fails is left out of the returned map rather than failing the whole call.
 */
package com.huawei.vmf.adapter.common.utilty;

import com.huawei.commextend.frameutil.CommonDBInfoUtil;
import com.huawei.communicate.core.MSGHead;
import com.huawei.vmf.adapter.asn.common.AsnGetLevelByCmdIDReq;
import com.huawei.vmf.adapter.asn.common.AsnGetLevelByCmdIDRsp;
import com.huawei.vmf.adapter.common.imap.MdpSessionImpl;
import com.huawei.vmf.common.common.VmfCommonContants;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 查询危险命令等级工具类
 *
 */
public class QueryDangerousOperLevel {

    /**
     * LOGGER
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(QueryDangerousOperLevel.class);

    /**
     * UNITEDMGR
     */
    private static final String UNITEDMGR = "UNITEDMGR";

    /**
     * DANGER_OPER_LEVEL_CFG
     */
    private static final String DANGER_OPER_LEVEL_CFG = "DANGER_OPERATION_LEVEL";

    /**
     * cmdCode not found
     */
    private static final int CMD_NOTFOUND = -1;

    /**
     * 查询命令等级cmdCode
     */
    private static final int GET_DANGEROUS_LEVEL_CMDCODE = 4193238;

    /**
     * MC进程ID
     */
    private static final char MC_PROCESS_ID = 0x0BB9;

    /**
     * timeout for sending msg to MC
     */
    private static final int TIMEOUT = 30;

    /**
     * Only static methods are offered, so the constructor is private.
     */
    private QueryDangerousOperLevel() {
    }

    /**
     * Check DangerousOperLevel configurable
     *
     * @return configurable
     */
    public static boolean isConfigurable() {
        // Independent deployments never allow configuration, and the database flag is not even
        // read for them.
        if (VmfCommonContants.isDeploymentIndependent()) {
            return false;
        }
        // Only the exact string "1" turns the feature on; null or any other value gives false.
        String flag = CommonDBInfoUtil.getUserCfgInfo(UNITEDMGR, DANGER_OPER_LEVEL_CFG);
        return "1".equals(flag);
    }

    /**
     * 查询危险命令等级
     * @param cmdCodes cmdCodes
     * @return 危险命令等级Map
     */
    public static Map<Long, Integer> queryDangerOperLevel(List<Long> cmdCodes) {
        // A null or empty list gives an empty map that the caller can change, and no message is
        // sent.
        if (CollectionUtils.isEmpty(cmdCodes)) {
            return new HashMap<Long, Integer>(1);
        }
        Map<Long, Integer> dangerousOperLevelMap = new HashMap<Long, Integer>(cmdCodes.size());
        for (Long cmdCode : cmdCodes) {
            // Null entries are skipped. For a list such as [100, null, 200] where the lookup for
            // 200 fails, the result holds only key 100.
            if (null != cmdCode) {
                int operLevel = queryDangerOperLevel(cmdCode);
                // CMD_NOTFOUND (-1) is the sentinel for every failure, so those codes are simply
                // absent from the map.
                if (CMD_NOTFOUND != operLevel) {
                    dangerousOperLevelMap.put(cmdCode, operLevel);
                }
            }
        }
        return dangerousOperLevelMap;
    }

    /**
     * 消息队列主动请求：查询危险命令等级
     * <p/>
     * 输入(AsnGetLevelByCmdIDReq)：cmdID
     * <p/>
     * 响应(AsnGetLevelByCmdIDRsp)：result(0成功，非0失败)，LevelID(成功获取cmdID的rights level)
     * @param cmdCode cmdCode
     * @return 危险命令等级
     */
    private static int queryDangerOperLevel(Long cmdCode) {
        // sendMessage fills the response object in place, so it is created before the call and
        // read afterwards.
        AsnGetLevelByCmdIDReq req = new AsnGetLevelByCmdIDReq();
        AsnGetLevelByCmdIDRsp rsp = new AsnGetLevelByCmdIDRsp();
        req.cmdID = BigInteger.valueOf(cmdCode);
        LOGGER.info(req.toString());

        //组msgHead
        MSGHead head = new MSGHead();
        // The header sends the level-lookup command to the MC process. Each cmdCode in the list
        // gets its own blocking exchange.
        head.cmdCode = GET_DANGEROUS_LEVEL_CMDCODE;
        head.receiverProcID = MC_PROCESS_ID;
        head.receiverModule = 0;
        head.msgType = 6;

        //发送消息到MC，并获取响应
        MdpSessionImpl comm = new MdpSessionImpl();
        try {
            // This waits up to TIMEOUT for the reply. Any exception, including a timeout, ends in
            // -1.
            comm.sendMessage(head, req, rsp, TIMEOUT);
        } catch (Exception e) {
            LOGGER.error("Query DangerousOperLevel from MC Proc error. cmdCode is {}", cmdCode);
            return CMD_NOTFOUND;
        }
        LOGGER.info(rsp.toString());
        // Success needs a result that is non-null and equal to 0. A successful reply with no
        // levelID still counts as not found.
        if (null != rsp.result && 0 == rsp.result.intValue()) {
            return null == rsp.levelID ? CMD_NOTFOUND : rsp.levelID.intValue();
        } else {
            LOGGER.error("Query DangerousOperLevel from MC Proc error. cmdCode is {}", cmdCode);
        }
        return CMD_NOTFOUND;
    }
}
