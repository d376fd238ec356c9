/*
 * Answers a request for the RSVP-TE tunnel indexes in use on one network element. The RsvpTeTunnel
 * rows of req.neID are read through the default DAO, and their non-null MPLS tunnel indexes are
 * collected and sorted ascending. They are then compressed by intList2Range into comma-separated
 * runs, stored in rsp.strTunnelID. The response starts as a success with code 0; only a
 * VMFException from the DAO marks it failed with the exception's error code.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnGetUseTunnelIDReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnGetUseTunnelIDRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class GetUseTunnelIDTask extends
        AbstractQTask<QAsnGetUseTunnelIDReq, QAsnGetUseTunnelIDRsp> {
    private static final String MY_COMMA = ",";
    private static final String RANGE_TO = "-";

    public GetUseTunnelIDTask() {
    }

    @Override
    protected void executeTask(QAsnGetUseTunnelIDReq req,
            QAsnGetUseTunnelIDRsp rsp, Task task) {
        // With success preset, an element without tunnels returns early as a success, and this
        // method leaves strTunnelID unassigned.
        rsp.result.isSuccess = true;
        rsp.result.retCode = 0;
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        List<Integer> tunnelIDs = null;
        try {
            Collection<RsvpTeTunnel> tunnels = dao.queryByNeID(
                    RsvpTeTunnel.class, Arrays.asList(req.neID), false);
            if (CollectionUtils.isEmpty(tunnels)) {
                getLogger().error("tunnels is empty.");
                return;
            }
            tunnelIDs = new ArrayList<Integer>(tunnels.size());
            for (RsvpTeTunnel tnl : tunnels) {
                // Tunnels lacking an index are left out; if all lack one, the empty list makes
                // intList2Range log and return "".
                if (null == tnl.getMplsTunnelIndex()) {
                    continue;
                }
                tunnelIDs.add(tnl.getMplsTunnelIndex());
            }
            // Ascending order is required, since a run can only grow across adjacent entries that
            // each rise by one.
            Collections.sort(tunnelIDs, new Comparator<Integer>() {
                public int compare(Integer arg0, Integer arg1) {
                    return arg0 - arg1;
                }
            });
            rsp.strTunnelID = StringUtil.globalByte(intList2Range(tunnelIDs));
        } catch (VMFException e) {
            rsp.result.isSuccess = false;
            rsp.result.retCode = e.getErrorCode();
            getLogger().error("exception", e);
        }
    }

    // Joins sorted values into a comma-separated list of ranges, e.g. "1-3,5".
    private String intList2Range(List<Integer> vec) {
        if (vec.isEmpty()) {
            getLogger().error("vec is empty.");
            return "";
        }
        StringBuilder ss = new StringBuilder();
        int sz = vec.size();
        int begin = 0;
        // Each pass consumes one run. For [10,11,12,20], begin 10 extends while 10+1 and 10+2
        // match, and stops at 10+3≠20, which gives ",10-12" and pos 3. Then begin 20 gives ",20",
        // and cutting the leading comma yields "10-12,20".
        for (int pos = 0; pos < sz;) {
            begin = vec.get(pos);
            int index = 1;
            while (index + pos < sz) {
                // The cast unboxes the element, so the test compares values.
                if (begin + index != (int) vec.get(index + pos)) {
                    break;
                }
                ++index;
            }
            ss.append(MY_COMMA).append(begin);
            if (index > 1) {
                // A run of one value is written without the "-end" part.
                ss.append(RANGE_TO).append(begin + index - 1);
            }
            pos += index;
        }
        String str = ss.toString();
        if (!str.isEmpty()) {
            return str.substring(1);
        } else {
            getLogger().error("IntList2Range failed.");
            return "";
        }

    }
}
