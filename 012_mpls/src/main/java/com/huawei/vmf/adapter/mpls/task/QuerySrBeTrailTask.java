/*
 * Builds SR-BE trails by reading each requested device's IPv4 prefix MPLS forwarding table. One
 * query template with VR 0 is made per request entry. The templates are grouped by device, polled
 * together through a DefaultMOService, and the returned rows are grouped by device again. For each
 * request entry, a forwarding row is kept when the destination address, masked with the row's
 * prefix length, equals the row's prefix, and each kept row becomes one path. Every request entry
 * gives exactly one trail, possibly with no paths. A failed poll returns an error code and no
 * trails.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnSrBe;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnSrBePath;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnSrBePathList;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnSrBeTrail;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnSrBeTrailList;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnQuerySrBETrailRsp;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnQuerySrBeTrailReq;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.segr.model.Ipv4PrefixMplsForwTable;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuerySrBeTrailTask
        extends AbstractQTask<QAsnQuerySrBeTrailReq, QAsnQuerySrBETrailRsp>
{

    /**
     * Maps prefix lengths 1 to 32 to dotted-quad masks; length 0 is handled separately in
     * getAndResult.
     */
    private static final Map<Integer, String> MASK_IP_MAP = new HashMap<>();

    private static final Logger LOGGER = LoggerFactory.getLogger(QuerySrBeTrailTask.class);

    static
    {
        MASK_IP_MAP.put(1, "128.0.0.0");
        MASK_IP_MAP.put(2, "192.0.0.0");
        MASK_IP_MAP.put(3, "224.0.0.0");
        MASK_IP_MAP.put(4, "240.0.0.0");
        MASK_IP_MAP.put(5, "248.0.0.0");
        MASK_IP_MAP.put(6, "252.0.0.0");
        MASK_IP_MAP.put(7, "254.0.0.0");
        MASK_IP_MAP.put(8, "255.0.0.0");
        MASK_IP_MAP.put(9, "255.128.0.0");
        MASK_IP_MAP.put(10, "255.192.0.0");
        MASK_IP_MAP.put(11, "255.224.0.0");
        MASK_IP_MAP.put(12, "255.240.0.0");
        MASK_IP_MAP.put(13, "255.248.0.0");
        MASK_IP_MAP.put(14, "255.252.0.0");
        MASK_IP_MAP.put(15, "255.254.0.0");
        MASK_IP_MAP.put(16, "255.255.0.0");
        MASK_IP_MAP.put(17, "255.255.128.0");
        MASK_IP_MAP.put(18, "255.255.192.0");
        MASK_IP_MAP.put(19, "255.255.224.0");
        MASK_IP_MAP.put(20, "255.255.240.0");
        MASK_IP_MAP.put(21, "255.255.248.0");
        MASK_IP_MAP.put(22, "255.255.252.0");
        MASK_IP_MAP.put(23, "255.255.254.0");
        MASK_IP_MAP.put(24, "255.255.255.0");
        MASK_IP_MAP.put(25, "255.255.255.128");
        MASK_IP_MAP.put(26, "255.255.255.192");
        MASK_IP_MAP.put(27, "255.255.255.224");
        MASK_IP_MAP.put(28, "255.255.255.240");
        MASK_IP_MAP.put(29, "255.255.255.248");
        MASK_IP_MAP.put(30, "255.255.255.252");
        MASK_IP_MAP.put(31, "255.255.255.254");
        MASK_IP_MAP.put(32, "255.255.255.255");
    }

    @Override
    protected void executeTask(QAsnQuerySrBeTrailReq req, QAsnQuerySrBETrailRsp rsp, Task task)
    {
        rsp.oResult = new QAsnErrInfoReturn();
        rsp.oResult.result = 0;

        Collection<Ipv4PrefixMplsForwTable> mos = new ArrayList<>(req.srBelst.size());

        for (Object obj : req.srBelst)
        {
            QAsnSrBe asn = (QAsnSrBe) obj;
            Ipv4PrefixMplsForwTable mo = new Ipv4PrefixMplsForwTable();
            mo.setDevID(asn.neID);
            // VR 0 is fixed, so only forwarding entries in that VR are queried. Two request
            // entries with the same neID give two templates for the same device.
            mo.setVrID(0);
            mos.add(mo);
        }

        Collection<Ipv4PrefixMplsForwTable> srbes = null;
        try
        {
            srbes = getSrBeInfoFromDev(mos);
        }
        catch (VMFException e)
        {
            LOGGER.error("getSrBeInfoFromDev failed: {}", e);
            // The task returns here, so no trails are built even for devices that could have
            // answered.
            rsp.oResult.result = 1107499878;
            return;
        }

        // 按设备ID进行分组
        Map<Integer, List<Ipv4PrefixMplsForwTable>> srbeDevMap = groupVmfMOByDevId(srbes);

        // for PTN
        IInterfaceUtilExtPoint interfacePoint = (IInterfaceUtilExtPoint) ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IInterfaceUtilExtPoint.class);
        // When the extension point is absent, output interface names are sent as stored rather
        // than repacked.
        LOGGER.info("null == interfacePoint: {}", (null == interfacePoint));

        for (Object obj : req.srBelst)
        {
            QAsnSrBeTrail asn = new QAsnSrBeTrail();
            asn.oSrBe = (QAsnSrBe) obj;
            QAsnSrBePathList paths = new QAsnSrBePathList();
            // Null when the device returned no rows; the trail is still added below with an empty
            // path list.
            List<Ipv4PrefixMplsForwTable> tables = srbeDevMap.get(asn.oSrBe.neID);
            if (null != tables)
            {
                for (Ipv4PrefixMplsForwTable table : tables)
                {
                    if (null == table.getSrPrefixMask() || null == table.getSrPrefixMask())
                    {
                        continue;
                    }
                    // 判断是否在一个网段内
                    String destIp = getAndResult(new String(asn.oSrBe.destIpAddress), table.getSrPrefixMask().intValue());
                    // The comparison is on strings, and the masked address is printed without
                    // leading zeros, so a prefix written in any other form never matches.
                    if (!destIp.equals(table.getSrPrefix()))
                    {
                        continue;
                    }
                    LOGGER.info("executeTask destIpAddress mask {}, {}, {}", new Object[]{new String(asn.oSrBe.destIpAddress), table.getSrPrefixMask(), table.getSrPrefix()});

                    QAsnSrBePath path = decodeSrBePath(interfacePoint, asn, table);
                    paths.add(path);
                }
            }

            asn.lstSrBePath = paths;

            // The trail list is created lazily, so an empty request leaves srBeTraillst as it was.
            if (null == rsp.srBeTraillst)
            {
                rsp.srBeTraillst = new QAsnSrBeTrailList();
            }
            rsp.srBeTraillst.add(asn);
        }
    }

    /**
     * Copies one forwarding row into a path; each field whose source value is null keeps the
     * path's default.
     */
    private QAsnSrBePath decodeSrBePath(IInterfaceUtilExtPoint interfacePoint, QAsnSrBeTrail asn, Ipv4PrefixMplsForwTable table)
    {
        QAsnSrBePath path = new QAsnSrBePath();
        path.neID = asn.oSrBe.neID;
        if (null != table.getSrLabel())
        {
            path.iInLabel = table.getSrLabel();
        }

        // The literal "NULL" out-label becomes -1. Any other non-null value is parsed as a decimal
        // int, and a non-numeric value throws NumberFormatException out of the task.
        if ("NULL".equals(table.getSrOutLabel()))
        {
            path.iOutLabel = -1;
        }
        else if (null != table.getSrOutLabel())
        {
            path.iOutLabel = Integer.parseInt(table.getSrOutLabel());
        }

        if (null != table.getIfName())
        {
            if (null == interfacePoint)
            {
                // String.getBytes uses the platform default charset.
                path.strOutIFIP = table.getIfName().getBytes();
            }
            else
            {
                Interface ifm = new Interface();
                ifm.setIfName(table.getIfName());
                ifm.setVrID(table.getVrID());
                ifm.setDevID(table.getDevID());
                // The name is read back from ifm after this call, so whatever the call sets on ifm
                // is what goes into the path.
                interfacePoint.packInterfaceNameForPTN(ifm);
                LOGGER.info("new ifm is: {}", ifm.toString());
                path.strOutIFIP = ifm.getIfName().getBytes();
            }
        }

        if (null != table.getNextHop())
        {
            path.strNextHop = table.getNextHop().getBytes();
        }
        return path;
    }

    /**
     * 从设备获取srbe信息
     *
     * @param mos 待查询的对象
     * @return 查询结果
     */
    private Collection<Ipv4PrefixMplsForwTable> getSrBeInfoFromDev(Collection<Ipv4PrefixMplsForwTable> mos) throws VMFException
    {
        // The service must get every query job before poll runs, and results can only be read per
        // device ID after poll has finished.
        IMOService pollService = new DefaultMOService();

        Map<Integer, List<Ipv4PrefixMplsForwTable>> srbeDevMap = groupVmfMOByDevId(mos);

        // 构造查询字段
        Collection<String> querySrBeFields = Arrays.asList("srPrefix", "srPrefixMask", "srLabel",
                "srOutLabel", "ifName", "nextHop");

        for (Map.Entry<Integer, List<Ipv4PrefixMplsForwTable>> entry : srbeDevMap.entrySet())
        {
            // Each device gets one context, and every template for that device adds its attributes
            // to the same context.
            QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(entry.getKey());

            for (Ipv4PrefixMplsForwTable mo : entry.getValue())
            {
                queryContext.addQueryAttributes(FeatureName.SEGR, mo, querySrBeFields);

            }
            pollService.addQueryJob(queryContext);
        }

        pollService.poll();

        Collection<Ipv4PrefixMplsForwTable> mosResult = new ArrayList<>();

        for (Map.Entry<Integer, List<Ipv4PrefixMplsForwTable>> entry : srbeDevMap.entrySet())
        {
            // The map that created the jobs is iterated again, so every context read here was
            // registered before the poll.
            Collection<Ipv4PrefixMplsForwTable> tables = pollService.getQueryContext(entry.getKey())
                    .getQueryResult(Ipv4PrefixMplsForwTable.class);
            mosResult.addAll(tables);
        }
        return mosResult;
    }

    /**
     * Keeps the input order within each device. A null or empty input gives an immutable empty
     * map, so lookups on it return null.
     */
    private <T extends VmfMO> Map<Integer, List<T>> groupVmfMOByDevId(Collection<T> mos)
    {
        if (CollectionUtils.isEmpty(mos))
        {
            return Collections.emptyMap();
        }

        Map<Integer, List<T>> moMap = new HashMap<>();

        for (T mo : mos)
        {
            List<T> list = moMap.get(mo.getDevID());

            if (list == null)
            {
                list = new ArrayList<>();
                moMap.put(mo.getDevID(), list);
            }
            list.add(mo);
        }

        return moMap;
    }

    /**
     * 从全局map中获取掩码
     *
     * @param mask 掩码
     * @return ip地址格式的掩码地址
     */
    public static String getMask(int mask)
    {
        // An unknown prefix length gives an empty string instead of null.
        return Optional.ofNullable(MASK_IP_MAP.get(mask)).orElse("");
    }

    /**
     * 获取ip与掩码进行与操作后的结果
     *
     * @param ip  ip地址
     * @param mask 掩码
     * @return 与操作后的结果
     */
    private static String getAndResult(String ip, int mask)
    {
        // A zero-length prefix is the default route and matches every address.
        String strMask = (0 == mask) ? "0.0.0.0" : getMask(mask);

        // The address and the mask must each have four dot-separated decimal parts, because both
        // arrays are indexed 0 to 3.
        String[] temp1 = ip.trim().split("\\.");
        String[] temp2 = strMask.trim().split("\\.");

        int[] rets = new int[4];
        // 四次循环，分别对应4个段
        for (int i = 0; i < 4; i++)
        {
            // Example: octet 2 with mask octet 254 gives 2 & 254 = 2, and octet 3 with mask octet
            // 0 gives 0.
            rets[i] = Integer.parseInt(temp1[i]) & Integer.parseInt(temp2[i]);
        }
        return rets[0] + "." + rets[1] + "." + rets[2] + "." + rets[3];
    }

}
