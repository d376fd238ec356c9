/*
 * Answers an interface DHCP snooping query. executeTask resolves each QAsnUniResID port index to
 * an Interface through InterfaceFdnParser, builds devID/ifName keys and reads DhcpSnpInterface
 * rows through the default DAO. putDhcpSnpIfInfoList walks the request list again, resolving each
 * port a second time, and writes the reply entries, turning stored flags into ENABLE/DISABLE codes
 * or all-disabled values. Unlike the global query, an empty database result does not stop the
 * task: it is logged and every port still gets a default entry.
 */
package com.huawei.vmf.adapter.dhcp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnIfDhcpSnoopingAttr;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnIfDhcpSnoopingAttrList;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnGetIfDhcpSnoopingReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnGetIfDhcpSnoopingRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.dhcp.common.DhcpConstants;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpInterface;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

/**
 * 没有查询到任何接口索引返回默认值0，不抛出异常
 */
public class GetIfDhcpSnpTask extends
        AbstractQTask<QAsnGetIfDhcpSnoopingReq, QAsnGetIfDhcpSnoopingRsp>
{

    private static final int NBI_DHCPSNOOPING_IF_ENABLE_DEFAULT = 0;//Disable
    private static final int NBI_DHCPSNOOPING_IF_TRUST_DEFAULT = 0;//False
    private static final int NBI_DHCPSNOOPING_IF_CHECK_MAC_DEFAULT = 0;//Disable
    private static final int NBI_DHCPSNOOPING_IF_USER_BIND_DEFAULT = 0;//Disable

    @Override
    protected void executeTask(QAsnGetIfDhcpSnoopingReq req,
                               QAsnGetIfDhcpSnoopingRsp rsp, Task task) {
        // Success is preset; only a VMFException from the DAO replaces it.
        rsp.result.result = 0;

        if (CollectionUtils.isEmpty(req.portIndexList))
        {
            getLogger().error("QAsnGetIfDhcpSnoopingReq is empty");

            return;
        }

        Collection<DhcpSnpInterface> dhcpSnpIfIndexs = new ArrayList<DhcpSnpInterface>();
        for (Object obj : req.portIndexList)
        {
            // Elements that are not QAsnUniResID are skipped here and again when the reply is
            // built, so they never appear in it.
            if(!(obj instanceof QAsnUniResID))
            {
                continue;
            }

            QAsnUniResID resID = (QAsnUniResID) obj;

            // A fresh parser is created for each element; a null result is skipped below.
            Interface ifMo = new InterfaceFdnParser().getIndexMo(resID);

            DhcpSnpInterface dhcpSnpIf = new DhcpSnpInterface();

            // A port that does not resolve to an interface adds no query key; whether it still
            // appears in the reply depends on the query result, as handled in
            // putDhcpSnpIfInfoList.
            if(null == ifMo)
            {
                continue;
            }

            dhcpSnpIf.setDevID(ifMo.getDevID());
            dhcpSnpIf.setIfName(ifMo.getIfName());

            dhcpSnpIfIndexs.add(dhcpSnpIf);
        }

        // Rows match on both devID and ifName, the same pair compared when the reply is built.
        String[] fieldNames = {"devID", "ifName"};
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try
        {
            Collection<DhcpSnpInterface> dhcpSnpInterfaces = dao.queryByFields(DhcpSnpInterface.class, fieldNames, dhcpSnpIfIndexs, false);

            if (CollectionUtils.isEmpty(dhcpSnpInterfaces))
            {
                getLogger().error("dhcpSnpInterfaces in db is empty.");
            }
            // Called even when the query returned nothing, so that each port is still answered
            // with defaults.
            putDhcpSnpIfInfoList(req.portIndexList, rsp.reDhcpAttrList, dhcpSnpInterfaces);
        }
        catch (VMFException e)
        {
            rsp.result.result = e.getErrorCode();
            getLogger().error("GetIfDhcpSnpTask queryDhcpSnpInterfaces error.", e);
        }
    }

    private void putDhcpSnpIfInfoList(QAsnUniResIDList ifIndexList, QAsnIfDhcpSnoopingAttrList ifDhcpSnpList, Collection<DhcpSnpInterface> dhcpSnpInterfaces)
    {
        for (Object obj : ifIndexList)
        {
            if(!(obj instanceof QAsnUniResID))
            {
                continue;
            }

            QAsnUniResID resID = (QAsnUniResID) obj;

            Interface ifMo = new InterfaceFdnParser().getIndexMo(resID);

            QAsnIfDhcpSnoopingAttr ifDhcpSnp = new QAsnIfDhcpSnoopingAttr();

            // With no rows at all, every QAsnUniResID port gets the all-disabled entry, including
            // ports whose interface could not be resolved, because this check comes before the
            // null test below.
            if(CollectionUtils.isEmpty(dhcpSnpInterfaces))
            {
                ifDhcpSnp.portIndex =  resID;
                ifDhcpSnp.dhcpSnoopingEnable =  DhcpConstants.DHCP_SNOOPENABLE_ENUM.DISABLE ;
                ifDhcpSnp.trusted = DhcpConstants.DHCP_SNOOPENABLE_ENUM.DISABLE;
                ifDhcpSnp.chaddrCheck = DhcpConstants.DHCP_SNOOPENABLE_ENUM.DISABLE;
                ifDhcpSnp.dhcpRequestCheck = DhcpConstants.DHCP_SNOOPENABLE_ENUM.DISABLE;
                ifDhcpSnpList.add(ifDhcpSnp);
                continue;
            }

            // When rows exist, an unresolved port is left out of the reply.
            if(null == ifMo)
            {
                continue;
            }

            boolean matched = false;
            for (DhcpSnpInterface dhcpSnpInterface : dhcpSnpInterfaces)
            {
                // A row counts only when both the device ID and the interface name equal those of
                // the resolved interface; e.g. a row on the same device with another ifName is
                // skipped.
                if (!(dhcpSnpInterface.getDevID().equals(ifMo.getDevID()) && dhcpSnpInterface.getIfName().equals(ifMo.getIfName())))
                {
                    continue;
                }
                ifDhcpSnp.portIndex =  resID;
                // Each flag maps to DHCP_ENABLE_ENUM.ENABLE only when it is true, otherwise to
                // DISABLE.
                ifDhcpSnp.dhcpSnoopingEnable =  (true == dhcpSnpInterface.getDhcpSnpEnable() ? DhcpConstants.DHCP_ENABLE_ENUM.ENABLE : DhcpConstants.DHCP_ENABLE_ENUM.DISABLE) ;
                ifDhcpSnp.trusted = (true == dhcpSnpInterface.getDhcpSnpIfTrustEnable() ? DhcpConstants.DHCP_ENABLE_ENUM.ENABLE : DhcpConstants.DHCP_ENABLE_ENUM.DISABLE);
                ifDhcpSnp.chaddrCheck = (true == dhcpSnpInterface.getCheckMacEnable() ? DhcpConstants.DHCP_ENABLE_ENUM.ENABLE : DhcpConstants.DHCP_ENABLE_ENUM.DISABLE);
                ifDhcpSnp.dhcpRequestCheck = (true == dhcpSnpInterface.getCheckUserBindEnable() ? DhcpConstants.DHCP_ENABLE_ENUM.ENABLE : DhcpConstants.DHCP_ENABLE_ENUM.DISABLE);

                // A port with no matching row gets all-disabled values below, and one with several
                // matches adds the same object more than once.
                ifDhcpSnpList.add(ifDhcpSnp);
                matched = true;
            }

            if (!matched)
            {
                ifDhcpSnp.portIndex =  resID;
                ifDhcpSnp.dhcpSnoopingEnable =  DhcpConstants.DHCP_SNOOPENABLE_ENUM.DISABLE ;
                ifDhcpSnp.trusted = DhcpConstants.DHCP_SNOOPENABLE_ENUM.DISABLE;
                ifDhcpSnp.chaddrCheck = DhcpConstants.DHCP_SNOOPENABLE_ENUM.DISABLE;
                ifDhcpSnp.dhcpRequestCheck = DhcpConstants.DHCP_SNOOPENABLE_ENUM.DISABLE;
                ifDhcpSnpList.add(ifDhcpSnp);
            }

        }
    }
}
