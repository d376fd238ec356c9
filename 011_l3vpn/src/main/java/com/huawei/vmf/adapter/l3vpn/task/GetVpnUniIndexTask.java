/*
 * Lists, for each requested VPN resource ID, the port index and optional name of every interface
 * bound to that VRF. executeTask parses each ID into an L3vpnInstance and loads its L3vpnIf
 * records through L3vpnDao. getInterfaceInfo converts each record into a port entry. Results are
 * echoed back in request order, keyed by the original ID.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortIndexAndString;
import com.huawei.network.qasn.m_q_interface_model.QAsnVpnUniRes;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetVpnUniIndexReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetVpnUniIndexRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.l3vpn.dao.L3vpnDao;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.Collection;

public class GetVpnUniIndexTask extends
        AbstractQTask<QAsnGetVpnUniIndexReq, QAsnGetVpnUniIndexRsp> {

    @Override
    protected void executeTask(QAsnGetVpnUniIndexReq req, QAsnGetVpnUniIndexRsp rsp, Task task) {
        
        L3vpnInstanceFdnParser parser = new L3vpnInstanceFdnParser();
        // Stays 0 unless a VMFException ends the loop. Entries already added to vpnUniResList stay
        // in the response next to the error code.
        rsp.oResult.result = 0;

        try {
            for (Object ob : req.vpnUniResList) {
                L3vpnInstance vrf = parser
                        .getIndexMo((QAsnUniResID) ob);
                L3vpnDao l3vpnDao = L3vpnDao.newInstance();
                Collection<L3vpnIf> l3vpnIfs = l3vpnDao
                        .queryVrfSapByVRFName(vrf);

                // 将L3VPNSap对应接口的UniResID，封装到LIST
                QAsnVpnUniRes vpnUniRes = new QAsnVpnUniRes();
                // The request's own ID is echoed back as vpnIndex, so each result pairs with its
                // input. Every interface of the VRF adds one port entry, and each entry is flagged
                // successful.
                vpnUniRes.vpnIndex = (QAsnUniResID) ob;
                for (Object obj : l3vpnIfs) {
                    L3vpnIf l3vpnIf = (L3vpnIf) obj;
                    vpnUniRes.uniIndexToStrList.add(getInterfaceInfo(l3vpnIf));
                }
                vpnUniRes.poOperResult.isSuccess = true;
                rsp.vpnUniResList.add(vpnUniRes);
            }
        } catch (VMFException e) {
            getLogger().error("getVpnUniIndexReq failed", e);
            rsp.oResult.result = e.getErrorCode();
        }
    }
    
    @SuppressWarnings("unchecked")
    private QAsnPortIndexAndString getInterfaceInfo(L3vpnIf l3vpnIf) throws VMFException {
        // Builds an Interface MO from the L3vpnIf's device, VR and name, so InterfaceFdnParser can
        // derive the port index from it.
        Interface ifMo = new Interface();
        ifMo.setDevID(l3vpnIf.getDevID());
        ifMo.setVrID(l3vpnIf.getVrID());
        ifMo.setIfName(l3vpnIf.getIfName());
        InterfaceFdnParser ifFdnParser = new InterfaceFdnParser();
        QAsnPortIndexAndString asnPortAndString = new QAsnPortIndexAndString();
        asnPortAndString.portIndex = ifFdnParser.getUniResID(ifMo);

        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IInterfaceUtilExtPoint.class);
        // 存在接口扩展点时才填写接口名称
        if (null != interfaceUtilExtPoint) {
            // 对IFMO接口名称进行转换
            ((IInterfaceUtilExtPoint) interfaceUtilExtPoint).packInterfaceNameForPTN(ifMo);
            // Without the extension point, portInfoStr is left as it is. With it, the MO's name is
            // first rewritten in place, then encoded with the platform default charset.
            asnPortAndString.portInfoStr = ifMo.getIfName().getBytes();
        }
        return asnPortAndString;
    }
}
