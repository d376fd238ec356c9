/*
 * Answers a request for the pseudowire IDs in use on one network element. It loads every VpwsPw of
 * req.neID through the default DAO, keeps the non-null PW IDs, sorts them ascending and folds them
 * into a range string stored in rsp.strPwID. The sort has to come first, because intList2Range
 * merges only neighbouring list entries that rise by exactly one. Success is preset before the
 * query, and only a VMFException turns it into a failure carrying that exception's error code.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetUsePwe3PwIDReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetUsePwe3PwIDRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class GetUsePwe3PwIDTask extends
        AbstractQTask<QAsnGetUsePwe3PwIDReq, QAsnGetUsePwe3PwIDRsp> {
    private static final String MY_COMMA = ",";
    private static final String RANGE_TO = "-";

    public GetUsePwe3PwIDTask() {
    }

    @Override
    protected void executeTask(QAsnGetUsePwe3PwIDReq req,
            QAsnGetUsePwe3PwIDRsp rsp, Task task) {
        // Because success is preset, an element with no PWs returns early as a success, and this
        // method never assigns strPwID.
        rsp.result.isSuccess = true;
        rsp.result.retCode = 0;
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        List<Long> pwIDs = null;
        try {
            Collection<VpwsPw> pws = dao.queryByNeID(VpwsPw.class,
                    Arrays.asList(req.neID), false);
            if (CollectionUtils.isEmpty(pws)) {
                getLogger().error("pws is empty.");
                return;
            }
            pwIDs = new ArrayList<Long>(pws.size());
            for (VpwsPw pw : pws) {
                // PWs without an ID are skipped; if none has one, the list stays empty and
                // intList2Range returns an empty string.
                if (null == pw.getPwId()) {
                    continue;
                }
                pwIDs.add(pw.getPwId());
            }
            Collections.sort(pwIDs, new Comparator<Long>() {
                public int compare(Long arg0, Long arg1) {
                    return Long.compare(arg0, arg1);
                }
            });
            rsp.strPwID = StringUtil.globalByte(intList2Range(pwIDs));
        } catch (VMFException e) {
            rsp.result.isSuccess = false;
            rsp.result.retCode = e.getErrorCode();
            getLogger().error("exception", e);
        }
    }

    // Joins sorted values into a comma-separated list of ranges, e.g. "1-3,5".
    private String intList2Range(List<Long> vec) {
        if (vec.isEmpty()) {
            getLogger().error("vec is empty.");
            return "";
        }
        StringBuilder ss = new StringBuilder();
        int sz = vec.size();
        long begin = 0;
        // pos jumps by the length of each run. For [4,7,8], begin 4 has 4+1≠7, which gives ",4"
        // and pos 1. Then begin 7 has 7+1=8, which gives ",7-8" and pos 3, ending the loop, so the
        // result is "4,7-8".
        for (int pos = 0; pos < sz;) {
            begin = vec.get(pos);
            int index = 1;
            while (index + pos < sz) {
                // Duplicates split a run: [2,2,3] yields "2,2-3", since 2+1 does not equal the
                // second 2.
                if (begin + index != (long) vec.get(index + pos)) {
                    break;
                }
                ++index;
            }
            ss.append(MY_COMMA).append(begin);
            if (index > 1) {
                ss.append(RANGE_TO).append(begin + index - 1);
            }
            pos += index;
        }
        String str = ss.toString();
        if (!str.isEmpty()) {
            // Drops the comma written before the first entry.
            return str.substring(1);
        } else {
            getLogger().error("IntList2Range failed.");
            return "";
        }

    }

}
