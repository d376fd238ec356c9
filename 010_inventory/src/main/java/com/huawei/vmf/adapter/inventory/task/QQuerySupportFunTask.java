/*
 * Answers a query about which functions are supported, for a list of resources. A single 0/1 flag
 * is chosen from the request's function ID and written, together with that ID, for every FDN in
 * the request. Only NE_QUERY_FUNID and SEARCH_BOARD_SHELF_NAME yield 1; every other ID, including
 * the other constants declared here, yields 0.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_unitedmgr_ne.QAsnFdnSupoortFun;
import com.huawei.network.qasn.m_q_unitedmgr_ne.QAsnQuerySupportFunReq;
import com.huawei.network.qasn.m_q_unitedmgr_ne.QAsnQuerySupportFunRsp;

import java.math.BigInteger;

public class QQuerySupportFunTask {

    public static final int NE_SYN_SYNDATA = 2001;
    public static final int NE_NEEXPLORER_FUNID = 2002;
    public static final int NE_QUERY_FUNID = 2003;
    public static final int SHOW_PORT_EXT_INFO = 2004;
    public static final int SEARCH_OPEN_DEV_PANEL = 2005;
    public static final int SEARCH_BOARD_SHELF_NAME = 2006;

    public static final int ENUM_DOUBLE_FIBER_DOUBLE_DIR = 0x01;
    public static final int ENUM_SINGLE_FIBER_SINGLE_DIR = 0x02;
    public static final int ENUM_SINGLE_FIBER_DOUBLE_DIR = 0x03;

    /**
     * 光板光口类型
     */
    public static final int DOUBLE_FIBER_DOUBLE_DIR = 22;
    public static final int SINGLE_FIBER_SINGLE_DIR = 11;
    public static final int SINGLE_FIBER_DOUBLE_DIR = 12;
    /**
     * 查询NE是否支持查询光路
     */
    public static final int QUERY_NE_FIBER = 3001;
    public static final int ISSUPPORT_QUERYTRAIL = 3003;
    public static final int ISSUPPORT_FIBER_DOUBLE_DIRECTION = 3006;
    public static final int FIBER_DIRECTION_READ_ONLY = 3008;// 单光方向是否只读
    public static final int SEARCH_LOCATE_TO_DEVICE_PANEL = 3010;// 定位
    public static final int SEARCH_LOCATE_TO_FRAME = 3011;
    public static final int SEARCH_LOCATE_TO_BOARD = 3012;
    public static final int NE_NEEXPLORER_CLOCK = 10000;// 对时
    public static final int EXE_LOCATE_FIBER = -1;// 执行光路聚焦
    public static final int SYNC_NE_ALARM_FUNID = 1001;
    public static final int FIBER_OPTICALPOWER_THIRD_COUNT = 3015;
    public static final int ALARM_MASK = 10004;

    public void execute(QAsnQuerySupportFunReq req, QAsnQuerySupportFunRsp rsp, Task task) {
        // A null request, function ID or FDN list returns at once, leaving rsp untouched with no
        // result code set.
        if (null == req || null == req.funcID || null == req.fdnList) {
            return;
        }
        int funCode = req.funcID.intValue();
        int f = 0;
        // Example: funcID 2003 or 2006 gives f = 1, while 2001 or 3001 gives f = 0.
        switch (funCode) {
            case NE_QUERY_FUNID:
            case SEARCH_BOARD_SHELF_NAME:

                f = 1;
                break;
            default:
                f = 0;
                break;
        }
        // Each element must be a QAsnUniResID. The result code is set inside the loop, so an empty
        // FDN list adds no entries and leaves rsp.result.result as it was; rsp.result and
        // rsp.supportFunList must already be non-null.
        for (Object o : req.fdnList) {
            QAsnUniResID uni = (QAsnUniResID) o;
            rsp.result.result = 0;
            QAsnFdnSupoortFun fun = new QAsnFdnSupoortFun();
            fun.fdn = uni.strFDN;
            // Every entry shares the request's funcID object rather than a new value.
            fun.funcID = req.funcID;
            fun.iSupport = BigInteger.valueOf(f);
            rsp.supportFunList.add(fun);
        }
    }

}
