/*
 * Answers an interface-list query: it turns the request's device ID, interface-name pattern and
 * type list into filters, loads the matching interfaces through InterfaceDao, and appends one
 * QAsnQueryResIf per interface to the response. Filters are decoded first in executeTask, then the
 * database is queried, then the virtual-router service is asked once for all found interfaces. The
 * resulting map is passed to encode for each interface. Encoding copies interface fields, every
 * IPv4 address and, when present, the interface's virtual router into the ASN structure.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnGetIfLstByDevIDAndAbstractTypeReq;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnGetIfLstByDevIDAndAbstractTypeRsp;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnQueryResIf;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnResIfIP;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.DaoUtils;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.lrvr.model.VirtualRouter;
import com.huawei.vmf.adapter.fservice.lrvr.service.IVirtualRouterService;
import com.huawei.vmf.adapter.ifm.Activator;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.osgi.framework.ServiceReference;
import org.springframework.util.CollectionUtils;

public class QGetIfLstByDevIDAndAbstractTypeTask extends
        AbstractQTask<QAsnGetIfLstByDevIDAndAbstractTypeReq, QAsnGetIfLstByDevIDAndAbstractTypeRsp> {

    public QGetIfLstByDevIDAndAbstractTypeTask(QAsnGetIfLstByDevIDAndAbstractTypeReq req,
            QAsnGetIfLstByDevIDAndAbstractTypeRsp rsp) {
    }

    /*
     * iIfOperStatus(接口运行状态): 0 or null Interface.IF_OPER_STATUS_ENUM.DOWN
     * = 4; Interface.IF_OPER_STATUS_ENUM.UP = 3;
     */
    private static final int IF_OPER_STATUS_UP = 3;
    private static final int IF_OPER_STATUS_DOWN = 4;
    private static final int IF_OPER_STATUS_UNKNOWN = 0;

    /*
     * Tunnel的iabstractTypeID
     */
    private static final int TUNNEL_IF_QASN_TYPE = 14;

    /**
     * Client wildcards: "*" matches zero or more characters and "?" exactly one;
     * decodeClientMatchs turns them into the SQL LIKE wildcards "%" and "_".
     */
    private static final String CLIENT_MULTI_CHAR_MATCHER = "*";

    private static final String CLIENT_SINGLE_CHAR_MATCHER = "?";

    /**
     * 编码
     * 
     * @throws VMFException
     */
    protected void encode(Interface mo, int ret, QAsnGetIfLstByDevIDAndAbstractTypeRsp rsp,
                          Map<Interface, VirtualRouter> vrMap) throws VMFException {
        // Builds one response entry from a single interface. Null numeric fields are written as 0
        // and null strings as empty byte arrays, except postrVrName.
        QAsnQueryResIf resIfAsn = new QAsnQueryResIf();
        // A null abstract type becomes 0 rather than failing on intValue().
        resIfAsn.iAbstractTypeID = null == mo.getiQIfType() ? BigInteger.ZERO : BigInteger.valueOf(mo.getiQIfType()
                .intValue());
        resIfAsn.iIfAdminStatus = BigInteger.valueOf(AsnUtil.intValue(mo.getIfAdminStatus()));
        resIfAsn.iResID = BigInteger.valueOf(AsnUtil.intValue(mo.getIfIndex()));
        resIfAsn.iDevID = mo.getDevID();
        resIfAsn.iTunnelID = BigInteger.ZERO;

        resIfAsn.iIfIndex = BigInteger.valueOf(AsnUtil.intValue(mo.getIfIndex()));
        resIfAsn.iIfLayer = BigInteger.ZERO;
        resIfAsn.iIfMtu = BigInteger.valueOf(AsnUtil.intValue(mo.getIfMtu()));
        resIfAsn.iIfOperStatus = BigInteger.valueOf(decodeIfoperStatus(mo));
        resIfAsn.iIfType = BigInteger.valueOf(AsnUtil.intValue(mo.getiQIfType()));
        resIfAsn.strIfPhysAddress = "".getBytes();// 接口物理地址
        resIfAsn.iMainType = null == mo.getIfParentIfName() ? BigInteger.ONE : BigInteger.ZERO; // 区分主接口还是子接口
                                                                                                // 1:主接口 ,0:子接口
        resIfAsn.strIfAlias = "".getBytes();
        resIfAsn.strIfDescr = mo.getIfDescr() == null ? "".getBytes() : mo.getIfDescr().getBytes();
        resIfAsn.strIfName = mo.getIfName().getBytes();// 目前只有ifname、iDevID、iIfIndex标识一条接口
        // 速率需要转换为字符串
        resIfAsn.strIfSpeed = mo.getIfOperSpeed() == null ? "".getBytes() : String.valueOf(mo.getIfOperSpeed())
                .getBytes();

        // Adds one QAsnResIfIP for each IPv4 address. Addresses whose type is MAIN get iIsPrimary
        // 1 and all others 0, so several entries may be marked primary or none.
        Collection<Ipv4Address> ipAddresss = mo.getIpv4Addresss();
        if (null != ipAddresss) {
            for (Ipv4Address ipAddress : ipAddresss) {
                QAsnResIfIP ifIPAsn = new QAsnResIfIP();
                ifIPAsn.iDevID = ipAddress.getDevID();
                ifIPAsn.iIPAddrType = BigInteger.valueOf(ipAddress.getAddrType().intValue());
                ifIPAsn.iIsPrimary = Ipv4Address.ADDR_TYPE_ENUM.MAIN.equals(ipAddress.getAddrType()) ? BigInteger.ONE
                        : BigInteger.ZERO;
                // Each IP entry carries the owning interface's ifIndex as its resource ID, using 0
                // when that index is null.
                ifIPAsn.iResID = null == mo.getIfIndex() ? BigInteger.ZERO : BigInteger.valueOf(AsnUtil.intValue(mo
                        .getIfIndex()));
                ifIPAsn.strIPAddr = ipAddress.getIpAddr().getBytes();
                if (null != ipAddress.getNetAddr()) {
                    ifIPAsn.strNetAddr = ipAddress.getNetAddr().getBytes();
                } else {
                    ifIPAsn.strNetAddr = "".getBytes();
                }
                ifIPAsn.strSubnetMask = ipAddress.getSubnetMask().getBytes();

                resIfAsn.lstIfIP.add(ifIPAsn);
            }
        }

        // The map comes from getVrNameByVrID in executeTask and is looked up by this Interface
        // object. Interfaces without a mapped router leave poiVrID and postrVrName unset.
        VirtualRouter vr = null == vrMap ? null : vrMap.get(mo);
        if (vr != null) {
            resIfAsn.poiVrID = BigInteger.valueOf(vr.getVrID().intValue());
            resIfAsn.postrVrName = vr.getVrName() == null ? null : vr.getVrName().getBytes();
        }

        resIfAsn.iTunnelID = BigInteger.ZERO;// 特别说明，查询结果resIfAsn不查询tunnel信息

        rsp.lstResIf.add(resIfAsn);
    }

    /**
     * Maps the interface's operational state to the response codes: UP gives 3, DOWN gives 4, and
     * null or any other state gives 0.
     */
    private int decodeIfoperStatus(Interface mo) {
        if (null == mo.getIfOperStatus()) {
            return IF_OPER_STATUS_UNKNOWN;
        }
        if (Interface.IF_OPER_STATUS_ENUM.DOWN.equals(mo.getIfOperStatus())) {
            return IF_OPER_STATUS_DOWN;
        }
        if (Interface.IF_OPER_STATUS_ENUM.UP.equals(mo.getIfOperStatus())) {
            return IF_OPER_STATUS_UP;
        } else {
            return IF_OPER_STATUS_UNKNOWN;
        }
    }

    private Integer decodeIDevID(QAsnGetIfLstByDevIDAndAbstractTypeReq req) {
        // -1 in the request means no device was given; it is turned into the null devId passed to
        // queryByLikeIfName.
        return -1 == req.iDevID ? null : Integer.valueOf(req.iDevID);
    }

    /*
     * Decode IFName 客户端的*表示0或多个字符，?表示单个字符，转换为SQL中的% _
     */
    private String decodeStrIfName(QAsnGetIfLstByDevIDAndAbstractTypeReq req) {
        // A null or empty name yields a null pattern instead of an empty one.
        if (null != req.strIfName && req.strIfName.length > 0) {
            String ifName = StringUtil.globalString(req.strIfName);
            // LIKE keywords are encoded before the client wildcards are replaced, so the "%" and
            // "_" produced by decodeClientMatchs are not passed through this encoding.
            ifName = DaoUtils.encodeLikeKeyWords(ifName);
            return decodeClientMatchs(ifName);
        } else {
            return null;
        }
    }

    private String decodeClientMatchs(String ifName) {
        // replaceAll takes a regex and "*" and "?" are regex metacharacters, so they are encoded
        // first. Example: "GE*0/?" becomes "GE%0/_".
        String tmpIfName = ifName.replaceAll(StringUtil.encodeReKeyWord(CLIENT_MULTI_CHAR_MATCHER), "%");
        return tmpIfName.replaceAll(StringUtil.encodeReKeyWord(CLIENT_SINGLE_CHAR_MATCHER), "_");
    }

    /*
     * Decode 接口类型
     */
    private Set<Integer> decodeLstIfType(QAsnGetIfLstByDevIDAndAbstractTypeReq req) {
        // Spring's isEmpty is true for both null and empty lists, so either gives an empty type
        // set.
        if (CollectionUtils.isEmpty(req.lstIfType)) {
            return Collections.emptySet();
        }
        Set<Integer> ifTypes = new HashSet<Integer>();
        for (Object o : req.lstIfType) {
            if (null == o) {
                continue;
            }
            BigInteger ifType = (BigInteger) o;
            // Each client type is translated with changeToAbstract, and a type with no mapping is
            // stored as 1. The HashSet collapses duplicates, so two unmapped types still yield one
            // entry.
            ifTypes.add(null == U2KInterfaceTypeMapping.changeToAbstract(Integer.valueOf(ifType.intValue())) ? 1
                    : U2KInterfaceTypeMapping.changeToAbstract(Integer.valueOf(ifType.intValue())));
        }
        // If Ethernet or Eth-Trunk is requested, type 65559 is added to the filter as well.
        if (ifTypes.contains(Interface.IF_PHY_TYPE_ENUM.ETHERNET)
                || ifTypes.contains(Interface.IF_PHY_TYPE_ENUM.ETH_TRUNK)) {
            ifTypes.add(65559);
        }
        return ifTypes;
    }

    @Override
    protected void executeTask(QAsnGetIfLstByDevIDAndAbstractTypeReq req, QAsnGetIfLstByDevIDAndAbstractTypeRsp rsp,
            Task task) {
        Integer devId = decodeIDevID(req);
        String likeIfName = decodeStrIfName(req);
        Set<Integer> ifTypes = decodeLstIfType(req);
        try {

            InterfaceDao ifmDao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            // Only matching rows are returned; an empty result is logged with the three filters
            // and the response is left without entries.
            Collection<Interface> infs = ifmDao.queryByLikeIfName(devId, likeIfName, ifTypes, true);
            if (CollectionUtils.isEmpty(infs)) {
                this.getLogger().info("infs is empty. devId={}, likeIfName={}, ifTypes={}", devId, likeIfName, ifTypes);
                return;
            }
            // The virtual-router service is obtained from the OSGi bundle context held by
            // Activator on every execution.
            ServiceReference vrServiceRef = Activator.getContext().getServiceReference(
                    IVirtualRouterService.class.getName());
            IVirtualRouterService virtualRouterService = (IVirtualRouterService) Activator.getContext().getService(
                    vrServiceRef);

            // One call resolves the routers for the whole collection, instead of one lookup per
            // interface inside the loop.
            Map<Interface, VirtualRouter> vrMap = virtualRouterService.getVrNameByVrID(infs);
            for (Interface inf : infs) {
                this.encode(inf, 0, rsp, vrMap);
            }
        }
        catch (Exception e) {
            // Any exception, including one thrown partway through the loop, is only logged.
            // Entries already appended to rsp stay in the response.
            this.getLogger().error("QGetIfLstByDevIDAndAbstractTypeTask.query error.", e);
        }
    }
}
