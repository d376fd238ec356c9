/*
 * Answers a request for the NETCONF parameters of a list of devices by filling an ASN response.
 * The IDs arrive as BigInteger values, are narrowed to int, and are looked up in a single
 * queryByNeID call. The response then gets one encoded entry per requested ID, in request order,
 * with a placeholder of auth mode -1 for IDs that have no stored row. The result code starts at 0
 * and changes only on a malformed ID list or a DAO failure. A null list returns 0 with no entries.
 */
package com.huawei.vmf.netconf.para.service.impl;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.communicate.core.MSGHead;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetConfPara;
import com.huawei.vmf.nemgr.asn.netconf.AsnGetNetconfParaReq;
import com.huawei.vmf.nemgr.asn.netconf.AsnNetconfParaResp;
import com.huawei.vmf.netconf.para.asn.translator.NetConfParaTranslator;
import com.huawei.vmf.netconf.para.internal.QueryNetconfParaIF;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryNetconfParaImpl extends AbstractNetConfParaOper implements QueryNetconfParaIF
{

    /** 日志 */
    private static Logger logger = LoggerFactory.getLogger(QueryNetconfParaImpl.class);

    /** 网元的netconf参数不存在时，填入的认证模式 */
    private static final int NOT_EXIST_PARA = -1;

    /*
     * (non-Javadoc)
     * @see com.huawei.vmf.netconf.para.internal.QueryNetconfParaIF
     * #queryNetconfPara(com.huawei.vmf.nemgr.asn.netconf.AsnGetNetconfParaReq,
     * com.huawei.vmf.nemgr.asn.netconf.AsnNetconfParaResp,
     * com.huawei.commextend.taskmgr.Task, com.huawei.communicate.core.MSGHead)
     */
    @Override
    public void queryNetconfPara(AsnGetNetconfParaReq req, AsnNetconfParaResp rsp, Task task, MSGHead header)
    {
        // Set first, so the early return for a null list reports success with an empty list.
        rsp.oResult.iCode = BigInteger.valueOf(0L);

        if (null == req.lstDevID)
        {
            logger.error("request devID list is empty");
            return;
        }

        // 1.构建查询条件
        List<Integer> devIDs = new ArrayList<Integer>(req.lstDevID.size());
        try
        {
            for (Object objectDevID : req.lstDevID)
            {
                // An entry that is not a BigInteger throws ClassCastException, which is caught
                // below. intValue keeps only the low 32 bits, so an ID outside the int range wraps
                // around.
                BigInteger biDevID = (BigInteger) objectDevID;
                devIDs.add(biDevID.intValue());
            }
        }
        catch (Exception e)
        {
            logger.error("req is not valid");
            // No entries have been added yet, because the loop above only fills devIDs.
            rsp.oResult.iCode = BigInteger.valueOf(1107498874L);
            return;
        }

        try
        {
            // 持久化依赖
            IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", null, null);
            Collection<NetConfPara> netconfParas = dao.queryByNeID(NetConfPara.class, devIDs, false);

            // Each requested ID scans all returned rows, so a duplicated ID in the request yields
            // a duplicated entry.
            for (Integer devID : devIDs)
            {
                boolean find = false;
                for (NetConfPara netconfpara : netconfParas)
                {
                    if (devID.equals(netconfpara.getDevID()))
                    {
                        find = true;
                        rsp.lstNetconfPara.add(NetConfParaTranslator.encodeAsnNetconfBasePara(netconfpara));
                        break;
                    }
                }
                if (!find)
                {
                    // The placeholder holds only the ID and auth mode -1, so the caller can tell
                    // an unconfigured device from a configured one.
                    NetConfPara notExistPara = new NetConfPara();
                    notExistPara.setDevID(devID);
                    notExistPara.setAuthMode(NOT_EXIST_PARA);
                    rsp.lstNetconfPara.add(NetConfParaTranslator.encodeAsnNetconfBasePara(notExistPara));
                }
            }

        }
        catch (VMFException e)
        {
            logger.error("Error occurs queryNetconfParaInfo fail", e);

            rsp.oResult.iCode = BigInteger.valueOf(e.getErrorCode());
            return;
        }

    }

}
