/*
 * Reports the member ports of VLAN interfaces. Each requested resource ID whose FDN parses to an
 * interface name of "Vlanif" plus digits gives a VLAN ID, a MemberPort key (device, VLAN) and an
 * empty response entry. The keys are looked up as stored member ports, those ports are looked up
 * again as Interface records by device, vrID and name, and each found interface is attached to
 * every response entry it matches. Each step returns null on empty input, so a request with
 * nothing to find ends with result 0 and no member lists.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortAndMember;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortMemberInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortMemberInfoList;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrPortMemberReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrPortMemberRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.vlan.model.MemberPort;

import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnGetVlanIfMember extends
        AbstractQTask<QAsnGetAggrPortMemberReq, QAsnGetAggrPortMemberRsp>
{
    private static final int SUCCESS = 0;
    
    private static final int FAIL = -1;
    
    /**
     * Marks "no VLAN ID". A parsed VLAN ID can never equal it, because the name pattern allows
     * digits only and no minus sign.
     */
    private static final int INVALID_INT = -1;
    
    /**
     * One parser shared by all instances, used both to read FDNs and to build member resource IDs.
     */
    private static final InterfaceFdnParser IF_FDN_PARSER = new InterfaceFdnParser();
    
    private static final Logger LOGGER = LoggerFactory.getLogger(QAsnGetVlanIfMember.class);
    
    @Override
    protected void executeTask(QAsnGetAggrPortMemberReq req, QAsnGetAggrPortMemberRsp rsp,
            Task task)
    {
        // Success is set first so that every quiet early return (null request, no VLAN interfaces,
        // no database rows) still reports 0.
        rsp.result.result = SUCCESS;
        
        try
        {
            // parseReq must run before setResult2Rsp, because it fills rsp.memberInfoList, which
            // setResult2Rsp walks to attach members.
            Collection<MemberPort> memberPortList = parseReq(req, rsp);
            Collection<MemberPort> dbMemberPortList = queryMemberPortFromDB(memberPortList);
            Collection<Interface> dbIfList = queryInterfaceFromDB(dbMemberPortList);
            setResult2Rsp(dbIfList, dbMemberPortList, rsp);
        }
        catch (VMFException e)
        {
            LOGGER.error("QAsnGetVlanIfMember fail.", e);
            // A VMFException keeps its own error code, while any other exception, such as a
            // ClassCastException or NumberFormatException, reports -1. Response entries added
            // before the failure stay in rsp.
            rsp.result.result = e.getErrorCode();
        }
        catch (Exception e)
        {
            LOGGER.error("QAsnGetVlanIfMember fail.", e);
            rsp.result.result = FAIL;
        }
    }
    
    private Collection<MemberPort> parseReq(QAsnGetAggrPortMemberReq req,
            QAsnGetAggrPortMemberRsp rsp)
    {
        // Returns null rather than an empty list; queryMemberPortFromDB treats both the same way.
        if (null == req || CollectionUtils.isEmpty(req.portIndexList))
        {
            return null;
        }
        
        Collection<MemberPort> memberPortList = new ArrayList<MemberPort>();
        int vlanID = INVALID_INT;
        for (Object object : req.portIndexList)
        {
            // Every element is cast to QAsnUniResID. An element of another type throws, and
            // executeTask reports -1.
            QAsnUniResID resID = (QAsnUniResID) object;
            vlanID = getVlanIDFromResID(resID);
            
            // For example, "Vlanif10" gives 10 and is kept, while "GigabitEthernet0/0/1" gives -1
            // and gets no response entry.
            if (INVALID_INT == vlanID)
            {
                continue;
            }
            
            MemberPort memberPort = new MemberPort();
            memberPort.setDevID(resID.neID);
            memberPort.setVlanId(vlanID);
            memberPortList.add(memberPort);
            // The entry holds only the VLAN interface's resource ID. Its memberInfoList stays null
            // until setResult2Rsp finds a member for it.
            QAsnPortAndMember qAsnPortAndMember = new QAsnPortAndMember();
            qAsnPortAndMember.portIndex = resID;
            rsp.memberInfoList.add(qAsnPortAndMember);
        }
        
        return memberPortList;
    }
    
    private Collection<MemberPort> queryMemberPortFromDB(
            Collection<MemberPort> memberPortList) throws VMFException
    {
        if (CollectionUtils.isEmpty(memberPortList))
        {
            return null;
        }
        
        // Stored MemberPort rows are matched on the devID and vlanId of each key. The rows found
        // carry the vrID and ifName that the next step needs.
        String[] fieldNames =
        { "devID", "vlanId" };
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        return dao
                .queryByFields(MemberPort.class, fieldNames, memberPortList, false);
    }
    
    private Collection<Interface> queryInterfaceFromDB(
            Collection<MemberPort> memberPortList) throws VMFException
    {
        if (CollectionUtils.isEmpty(memberPortList))
        {
            return null;
        }
        
        // One Interface key is built per stored member port, so duplicate ports give duplicate
        // keys.
        Collection<Interface> ifList = new ArrayList<Interface>(memberPortList.size());
        Interface inf = null;
        for (MemberPort memberPort : memberPortList)
        {
            inf = new Interface();
            inf.setDevID(memberPort.getDevID());
            inf.setVrID(memberPort.getVrID());
            inf.setIfName(memberPort.getIfName());
            ifList.add(inf);
        }
        
        String[] fieldNames =
        { "devID", "vrID", "ifName" };
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        return dao.queryByFields(Interface.class, fieldNames, ifList, false);
    }
    
    private void setResult2Rsp(Collection<Interface> dbIfs,
            Collection<MemberPort> memberPortList, QAsnGetAggrPortMemberRsp rsp)
    {
        if (CollectionUtils.isEmpty(dbIfs) || null == rsp)
        {
            return;
        }
        
        QAsnPortMemberInfo memberInfo;
        for (Interface inf : dbIfs)
        {
            for (Object object : rsp.memberInfoList)
            {
                QAsnPortAndMember portAndMember = (QAsnPortAndMember) object;
                // An interface is added to every entry it matches. A VLAN interface requested
                // twice therefore gets the same member twice.
                if (!isVlanIFMemeber(inf, portAndMember.portIndex, memberPortList))
                {
                    continue;
                }
                
                if (null == portAndMember.memberInfoList)
                {
                    portAndMember.memberInfoList = new QAsnPortMemberInfoList();
                }
                
                memberInfo = new QAsnPortMemberInfo();
                memberInfo.memberPortIndex = IF_FDN_PARSER.getUniResID(inf);
                portAndMember.memberInfoList.add(memberInfo);
            }
        }
    }
    
    // 检查成员端口是否是Vlan端口的成员端口。
    private boolean isVlanIFMemeber(Interface memberIf, QAsnUniResID vlanIfResID,
            Collection<MemberPort> memberPortList)
    {
        if (null == memberIf || null == vlanIfResID)
        {
            return false;
        }
        
        // The device must match first. A member then counts only if some stored member port has
        // the same name, the same device and the VLAN ID parsed again from this entry's FDN.
        if (memberIf.getDevID().intValue() != vlanIfResID.neID
                || CollectionUtils.isEmpty(memberPortList))
        {
            return false;
        }
        
        String memberIfName = memberIf.getIfName();
        for (MemberPort memberPort : memberPortList)
        {
            if (memberIfName.equals(memberPort.getIfName())
                    && memberPort.getDevID().intValue() == vlanIfResID.neID
                    && memberPort.getVlanId().intValue() == getVlanIDFromResID(vlanIfResID))
            {
                return true;
            }
        }
        
        return false;
    }
    
    // 从Vlan端口的FDN中获取VlanID。
    private int getVlanIDFromResID(QAsnUniResID vlanIfResID)
    {
        // The FDN string goes through StringUtil.globalString and is parsed into an Interface, and
        // only its name is used.
        Interface inf = IF_FDN_PARSER.getIndexMo(StringUtil.globalString(vlanIfResID.strFDN));
        String ifName = inf.getIfName();
        // The whole name must match. For example, "Vlanif100" becomes "100" and then 100, while
        // "Vlanif" alone or "Vlanif1.5" gives -1. A digit run too long for int throws
        // NumberFormatException.
        if (null != ifName && ifName.matches("Vlanif\\d+"))
        {
            return Integer.valueOf(ifName.replace("Vlanif", ""));
        }
        
        return INVALID_INT;
    }
}
