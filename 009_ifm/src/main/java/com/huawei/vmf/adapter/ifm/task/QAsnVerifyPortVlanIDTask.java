/*
 * Checks a list of port and VLAN pairs against the interfaces they name and returns each pair with
 * its own result. Each pair's FDN is first resolved to an Interface. InterfaceService then loads
 * sub-interface VLAN data for the resolved interfaces, and checkVlan puts a result code per pair
 * into a shared map. That map is turned into the response list and an overall result.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnVerifyPortVlanIDReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnVerifyPortVlanIDRsp;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.service.InterfaceService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

public class QAsnVerifyPortVlanIDTask extends AbstractQTask<QAsnVerifyPortVlanIDReq, QAsnVerifyPortVlanIDRsp> {

    @Override
    protected void executeTask(QAsnVerifyPortVlanIDReq req, QAsnVerifyPortVlanIDRsp rsp, Task task) {
        InterfaceFdnParser fdnPaser = new InterfaceFdnParser();
        List<Interface> interfacesMos = new ArrayList<Interface>();
        Map<QAsnSAP, Integer> retrunMap = new HashMap<QAsnSAP, Integer>();
        QAsnSAPList sapList = new QAsnSAPList();
        QAsnErrInfoReturn errReturn = new QAsnErrInfoReturn();
        
        // An empty request is answered with result 0 and an empty list.
        if (CollectionUtils.isEmpty(req.portAndVlanList)) {
            errReturn.result = 0;
            rsp.result = errReturn;
            rsp.portAndVlanList = sapList;
            getLogger().info("portAndVlanList is not find");
            return;
        }

        for (Object sapLists : req.portAndVlanList) {
            QAsnSAP asnSAP = (QAsnSAP) sapLists;
            Interface mo = fdnPaser.getIndexMo(StringUtil.globalString(asnSAP.ctpKey.strFDN));
            // An unresolved FDN is left out of the interface list, but its pair still goes through
            // checkVlan below.
            if (null == mo) {
                getLogger().info("mo check is null FDN =" + StringUtil.globalString(asnSAP.ctpKey.strFDN));
                continue;
            }
            interfacesMos.add(mo);
        }
        
        InterfaceService checkService = new InterfaceService();
        // Each checkVlan call receives the full list of resolved interfaces, not only the one for
        // its own pair. retrunMap is filled only by these calls, keyed by the pair object.
        for (Object Sap : req.portAndVlanList) {
            QAsnSAP asnSap = (QAsnSAP) Sap;
            checkService.getEthSubVlan(interfacesMos);
            checkService.checkVlan(asnSap, retrunMap, interfacesMos);
        }
        int count = 0;
        for (QAsnSAP asnSap : retrunMap.keySet()) {
            Integer values = retrunMap.get(asnSap);
            QAsnSingleReturn asnReturn = new QAsnSingleReturn();
            // Code 0 marks success; any other value is returned as the pair's retCode.
            if (values == 0) {
                asnReturn.isSuccess = true;
                asnReturn.retCode = 0;
                errReturn.result = 0;
                count++;
            } else {
                asnReturn.isSuccess = false;
                asnReturn.retCode = values;
                errReturn.result = 1107499878;
                getLogger().error("checkVlan is failed retCode =" + values);
            }
            asnSap.poOperResult = asnReturn;
            sapList.add(asnSap);
        }
        // All pairs succeeding gives 0, and all failing leaves 1107499878 from the loop. A mix,
        // for example 2 of 3 succeeding, gives 1107499879.
        if ((count != 0) && (retrunMap.size() != count)) {
            errReturn.result = 1107499879;
        }
        rsp.portAndVlanList = sapList;
        rsp.result = errReturn;
    }
}
