package com.huawei.vmf.adapter.mpls.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deploy;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnSrBe;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnSrBeList;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnSrBePath;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnSrBePathList;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnSrBeTrail;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnQuerySrBETrailRsp;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnQuerySrBeTrailReq;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnUseableMplsLabel;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnGetUseableMplsLabelReq;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnGetUseableMplsLabelRsp;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsStaticLabelSeg;
import com.huawei.vmf.adapter.fservice.segr.model.Ipv4PrefixMplsForwTable;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The MPLS commands that answer from the data the device holds.
 */
class MplsDeviceQueryTaskTest
{
    /**
     * Single device, given as both ends of the range to MplsJobs.start.
     */
    private static final int DEV = 88;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        dispatcher = MplsJobs.start(DEV, DEV);
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    /**
     * Builds a static label segment in VR 0 with the given index and first and last label;
     * segment(2, 20, 20) covers label 20 only.
     */
    private static MplsStaticLabelSeg segment(long index, long begin, long end)
    {
        MplsStaticLabelSeg seg = new MplsStaticLabelSeg();
        seg.setVrID(0);
        seg.setLabelSegIndex(index);
        seg.setLabelBegin(begin);
        seg.setLabelEnd(end);
        return seg;
    }

    @Test
    void usableLabelsAreMaskedWithTheFreeSegmentsOfTheDevice() throws Exception
    {
        // The two segments take labels 16, 17 and 20 out of the range 16 to 23 asked for below.
        deploy(DEV, FeatureName.MPLS, segment(1, 16, 17), segment(2, 20, 20));
        QAsnUseableMplsLabel range = new QAsnUseableMplsLabel();
        range.neID = DEV;
        range.first = 16;
        // The range 16 to 23 holds eight labels, which is why the answer's mask is a single byte.
        range.last = 23;
        QAsnGetUseableMplsLabelReq req = new QAsnGetUseableMplsLabelReq();
        req.ringLabelList = new Vector<QAsnUseableMplsLabel>(Arrays.asList(range));

        QAsnGetUseableMplsLabelRsp rsp =
            (QAsnGetUseableMplsLabelRsp) dispatcher.dispatch(MplsTask.QCMD_GET_USEABLE_MPLS_LABEL, req);

        assertEquals(0, rsp.oResult.result);
        QAsnUseableMplsLabel label = (QAsnUseableMplsLabel) rsp.ringLabelList.get(0);
        // The expected byte is the mask for labels 16 to 23 once the two deployed segments are
        // taken into account.
        assertArrayEquals(new byte[] {0x37}, label.mask);
    }

    /**
     * Builds an SR prefix forwarding entry in VR 0 whose out-label is the in-label plus 100,
     * stored as text, with next hop 127.0.0.3.
     */
    private static Ipv4PrefixMplsForwTable prefix(String ip, long mask, long label)
    {
        Ipv4PrefixMplsForwTable table = new Ipv4PrefixMplsForwTable();
        table.setVrID(0);
        table.setSrPrefix(ip);
        table.setSrPrefixMask(mask);
        table.setSrLabel(label);
        table.setSrOutLabel(String.valueOf(label + 100));
        table.setNextHop("127.0.0.3");
        return table;
    }

    @Test
    void srBeTrailHasThePathsOfThePrefixesHoldingTheDestination() throws Exception
    {
        deploy(DEV, FeatureName.SEGR, prefix("10.1.1.0", 24, 100), prefix("10.2.0.0", 16, 101));
        QAsnSrBe srBe = new QAsnSrBe();
        srBe.neID = DEV;
        srBe.destIpAddress = "10.1.1.5".getBytes();
        QAsnQuerySrBeTrailReq req = new QAsnQuerySrBeTrailReq();
        req.srBelst = new QAsnSrBeList();
        req.srBelst.add(srBe);

        QAsnQuerySrBETrailRsp rsp = (QAsnQuerySrBETrailRsp) dispatcher.dispatch(MplsTask.QCMD_QUERY_SR_BE_TRAIL, req);

        assertEquals(0, rsp.oResult.result);
        QAsnSrBePathList paths = ((QAsnSrBeTrail) rsp.srBeTraillst.get(0)).lstSrBePath;
        assertEquals(1, paths.size());
        QAsnSrBePath path = (QAsnSrBePath) paths.get(0);
        assertEquals(100, path.iInLabel);
        // Out-label 200 is the prefix's label 100 plus the 100 the helper adds.
        assertEquals(200, path.iOutLabel);
        assertEquals("127.0.0.3", new String(path.strNextHop));
    }
}
