package com.huawei.vmf.adapter.ifm.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deviceData;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnTrafficDescriptorAttr;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnTrafficDescriptorIndex;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateTrafficDescriptorReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateTrafficDescriptorRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnDelTrafficDescriptorReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnDelTrafficDescriptorRsp;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmGlobalService;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The ATM traffic descriptors (the device's global ATM services), created and deleted on the device stand-in.
 */
class IfmAtmJobsTest
{
    private static final int DEV = 121;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        dispatcher = IfmJobs.start(DEV, DEV);
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    private static QAsnTrafficDescriptorIndex td(String name)
    {
        QAsnTrafficDescriptorIndex index = new QAsnTrafficDescriptorIndex();
        index.neID = DEV;
        index.poTrafficDescriptorName = name.getBytes();
        return index;
    }

    private static AtmGlobalService stored(String name) throws Exception
    {
        AtmGlobalService key = new AtmGlobalService();
        key.setDevID(DEV);
        key.setVrID(0);
        key.setAtmServiceName(name);
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(AtmGlobalService.class,
            Collections.singletonList(key), false).stream().findFirst().orElse(null);
    }

    /**
     * The parameters come by position: 2 the peak cell rate, 3 the sustainable one, 5 the burst size, 6 the delay
     * variation.
     */
    @Test
    void trafficDescriptorIsCreatedAsAnAtmServiceAndDeleted() throws Exception
    {
        QAsnCreateTrafficDescriptorReq create = new QAsnCreateTrafficDescriptorReq();
        create.neID = DEV;
        create.poTdIndex = td("cbr1");
        create.tdAttr = new QAsnTrafficDescriptorAttr();
        create.tdAttr.serviceType = 2;
        create.tdAttr.paraList.addAll(Arrays.asList(0, 0, 4000, 0, 0, 0, 250));
        QAsnCreateTrafficDescriptorRsp created =
            (QAsnCreateTrafficDescriptorRsp) dispatcher.dispatch(0x00b00549, create);
        assertEquals(0, created.result.result);
        assertEquals("cbr1", new String(created.tdInfo.tdIndex.poTrafficDescriptorName));
        AtmGlobalService service = stored("cbr1");
        assertEquals(AtmGlobalService.ATM_SERVICE_TYPE_ENUM.CBR, service.getAtmServiceType());
        assertEquals(4000L, service.getPcr().longValue());
        assertEquals(250L, service.getCdvt().longValue());
        String filter = "<ifmatm xmlns=\"urn:vmf:adapter\"/>";
        assertTrue(deviceData(filter).contains("cbr1"));

        QAsnDelTrafficDescriptorReq delete = new QAsnDelTrafficDescriptorReq();
        delete.tdIndex = td("cbr1");
        QAsnDelTrafficDescriptorRsp deleted = (QAsnDelTrafficDescriptorRsp) dispatcher.dispatch(0x00b0054a, delete);
        assertEquals(0, deleted.result.result);
        assertEquals(null, stored("cbr1"));
        assertFalse(deviceData(filter).contains("cbr1"));
    }
}
