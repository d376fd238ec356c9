/*
 * Answers a northbound DHCP snooping query by reading stored snooping state for each requested
 * interface and static bind entry. executeTask walks the request entries, and getDchpSnp walks
 * each entry's info list. getDchpSnpInfo builds one response QAsnDhcpSnp per info, filled by
 * getSnpInterface and getSnpIfStaticBindTbl from separate DAO queries keyed on device ID and
 * interface name. Missing names, failed queries and misses produce empty strings rather than
 * errors; only a VMFException escaping those lookups sets the result code.
 */
package com.huawei.vmf.adapter.dhcp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnDhcpSnoopingInfo;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnDhcpSnoopingInfoList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnDhcpSnp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnDhcpSnpInterface;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnDhcpSnpList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnIfStaticBindTbl;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetDhcpSnpReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetDhcpSnpRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.dhcp.common.DhcpConstants;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpIfStaticBindTbl;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpInterface;

import java.util.ArrayList;
import java.util.Collection;

public class GetDhcpSnpTask extends AbstractQTask<QAsnGetDhcpSnpReq, QAsnGetDhcpSnpRsp> {
    @Override
    protected void executeTask(QAsnGetDhcpSnpReq req, QAsnGetDhcpSnpRsp rsp, Task task) {
        // The result starts at 0 and is overwritten only by a failure in getDchpSnpInfo, so the
        // last failure wins.
        if (null == rsp.oresult) {
            rsp.oresult = new QAsnErrInfoReturn();
        }
        rsp.oresult.result = 0;

        // A null request entry ends the whole task with return, so entries after it are not
        // processed, while responses already added stay.
        for (Object obj : req.lstDhcpSnp) {
            if (null == obj) {
                return;
            }
            QAsnDhcpSnp snp = (QAsnDhcpSnp) obj;
            getDchpSnp(snp, rsp);
        }
    }

    private void getDchpSnp(QAsnDhcpSnp Snp, QAsnGetDhcpSnpRsp rsp) {
        for (Object obj : Snp.lstDhcpSnoopingInfo) {
            QAsnDhcpSnoopingInfo info = (QAsnDhcpSnoopingInfo) obj;
            getDchpSnpInfo(Snp.iDevID, info, rsp);
        }
    }

    /**
     * Each input info becomes its own response entry holding exactly one info, so two infos under
     * one request entry yield two QAsnDhcpSnp with the same iDevID.
     */
    private void getDchpSnpInfo(Integer devId, QAsnDhcpSnoopingInfo Info, QAsnGetDhcpSnpRsp rsp) {
        QAsnDhcpSnoopingInfo snpInfo = new QAsnDhcpSnoopingInfo();

        try {
            // snpInfo was just created, so these checks only matter if the ASN class leaves its
            // fields null by default.
            if (null == snpInfo.dhcpSnpInterface) {
                snpInfo.dhcpSnpInterface = new QAsnDhcpSnpInterface();
            }
            getSnpInterface(devId, Info.dhcpSnpInterface, snpInfo.dhcpSnpInterface);

            if (null == snpInfo.ifStaticBindTbl) {
                snpInfo.ifStaticBindTbl = new QAsnIfStaticBindTbl();
            }
            getSnpIfStaticBindTbl(devId, Info.ifStaticBindTbl, snpInfo.ifStaticBindTbl);

            QAsnDhcpSnp snp = new QAsnDhcpSnp();
            snp.iDevID = devId;
            if (null == snp.lstDhcpSnoopingInfo) {
                snp.lstDhcpSnoopingInfo = new QAsnDhcpSnoopingInfoList();
            }
            snp.lstDhcpSnoopingInfo.addElement(snpInfo);

            if (null == rsp.lstDhcpSnp) {
                rsp.lstDhcpSnp = new QAsnDhcpSnpList();
            }
            rsp.lstDhcpSnp.addElement(snp);
        } catch (VMFException e) {
            this.getLogger().error("getDchpSnpInfo is fail: ", e);
            rsp.oresult.result = e.getErrorCode();
        }
    }

    /**
     * Fills result from the first DhcpSnpInterface matching device and name. An empty requested
     * name, a failed query or no match give an empty name and leave the flag fields untouched.
     */
    private void getSnpInterface(Integer devId, QAsnDhcpSnpInterface Interface, QAsnDhcpSnpInterface result)
            throws VMFException {
        String strIfName = new String(Interface.strIfName);
        if (strIfName.isEmpty()) {
            result.strIfName = "".getBytes();
            return;
        }

        DhcpSnpInterface mo = new DhcpSnpInterface();
        mo.setDevID(devId);
        mo.setIfName(new String(Interface.strIfName));

        Collection<DhcpSnpInterface> SnpIfLst = new ArrayList<DhcpSnpInterface>(1);
        SnpIfLst.add(mo);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);

        String[] condFields = new String[] { "devID", "ifName" };
        Collection<DhcpSnpInterface> infoLst = null;
        try {
            // Query errors are logged and swallowed here, so they never reach the caller's catch.
            infoLst = dao.queryByFields(DhcpSnpInterface.class, condFields, SnpIfLst, false);
        } catch (VMFException e) {
            result.strIfName = "".getBytes();

            this.getLogger().error("getSnpInterface is fail: ", e);
            return;
        }

        // Only the first returned row is used; further matches are ignored.
        if (!(infoLst.iterator().hasNext())) {
            result.strIfName = "".getBytes();
            return;
        }
        DhcpSnpInterface info = infoLst.iterator().next();
        if (null == info) {
            result.strIfName = "".getBytes();
            return;
        }

        // An empty stored name leaves result.strIfName as it was.
        if (!info.getIfName().isEmpty()) {
            result.strIfName = info.getIfName().getBytes();
        }
        // Each Boolean flag maps to three states: null gives -1, true gives the ENABLE value and
        // false the DISABLE value from DhcpConstants; for example, a stored false for snooping
        // sets iSnpEnable to DISABLE's int.
        result.iSnpEnable = (null == info.getDhcpSnpEnable()) ? -1
                : ((info.getDhcpSnpEnable().booleanValue()) ? DhcpConstants.DHCP_ENABLE_ENUM.ENABLE.intValue()
                        : DhcpConstants.DHCP_ENABLE_ENUM.DISABLE.intValue());
        result.iCheckArpEnable = (null == info.getCheckArpEnable()) ? -1
                : ((info.getCheckArpEnable().booleanValue()) ? DhcpConstants.DHCP_ENABLE_ENUM.ENABLE.intValue()
                        : DhcpConstants.DHCP_ENABLE_ENUM.DISABLE.intValue());
        result.iAlarmCheckIpEnable = (null == info.getCheckIpEnable()) ? -1
                : ((info.getCheckIpEnable().booleanValue()) ? DhcpConstants.DHCP_ENABLE_ENUM.ENABLE.intValue()
                        : DhcpConstants.DHCP_ENABLE_ENUM.DISABLE.intValue());
        result.iAlarmIpEnable = (null == info.getAlarmIpEnable()) ? -1
                : ((info.getAlarmIpEnable().booleanValue()) ? DhcpConstants.DHCP_ENABLE_ENUM.ENABLE.intValue()
                        : DhcpConstants.DHCP_ENABLE_ENUM.DISABLE.intValue());
        result.iAlarmMacEnable = (null == info.getAlarmMacEnable()) ? -1
                : ((info.getAlarmMacEnable().booleanValue()) ? DhcpConstants.DHCP_ENABLE_ENUM.ENABLE.intValue()
                        : DhcpConstants.DHCP_ENABLE_ENUM.DISABLE.intValue());
        result.iMaxUserNum = AsnUtil.intValue(info.getDhcpSnpIntfMaxUserNum());
        result.iAlarmArpEnable = (null == info.getAlarmArpEnable()) ? -1
                : ((info.getAlarmArpEnable().booleanValue()) ? DhcpConstants.DHCP_ENABLE_ENUM.ENABLE.intValue()
                        : DhcpConstants.DHCP_ENABLE_ENUM.DISABLE.intValue());
    }

    /**
     * Same lookup pattern for the interface static bind table, keyed on devID and
     * DhcpSnpIfStaticBindTbl.IF_NAME. Unlike the interface lookup, failures and misses keep the
     * requested name and clear only the IP address.
     */
    private void getSnpIfStaticBindTbl(Integer devId, QAsnIfStaticBindTbl Table, QAsnIfStaticBindTbl result)
            throws VMFException {
        String strIfName = new String(Table.strIfName);
        if (strIfName.isEmpty()) {
            result.strIfName = "".getBytes();
            result.strIpAddr = "".getBytes();
            return;
        }

        DhcpSnpIfStaticBindTbl mo = new DhcpSnpIfStaticBindTbl();
        mo.setDevID(devId);
        mo.setIfName(new String(Table.strIfName));

        Collection<DhcpSnpIfStaticBindTbl> SnpIfLst = new ArrayList<DhcpSnpIfStaticBindTbl>(1);
        SnpIfLst.add(mo);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);

        String[] condFields = new String[] { "devID", DhcpSnpIfStaticBindTbl.IF_NAME };
        Collection<DhcpSnpIfStaticBindTbl> infoLst = null;
        try {
            infoLst = dao.queryByFields(DhcpSnpIfStaticBindTbl.class, condFields, SnpIfLst, false);
        } catch (VMFException e) {
            this.getLogger().error("getCPRateLimit is fail: " + e);
            result.strIfName = strIfName.getBytes();
            result.strIpAddr = "".getBytes();
            return;
        }

        // No match: echo the requested name with an empty address.
        if (!(infoLst.iterator().hasNext())) {
            result.strIfName = strIfName.getBytes();
            result.strIpAddr = "".getBytes();
            return;
        }

        DhcpSnpIfStaticBindTbl info = infoLst.iterator().next();
        if (null == info) {
            result.strIfName = strIfName.getBytes();
            result.strIpAddr = "".getBytes();
            return;
        }

        // Copies the name, the address and both VLAN IDs from the first match.
        result.strIfName = info.getIfName().getBytes();
        result.strIpAddr = info.getIpAddress().getBytes();
        result.iVlanID = info.getVlanId();
        result.iCeID = info.getCeVlanId();
    }
}
