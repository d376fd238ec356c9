/*
 * Drives the interface part's ATM jobs through the task dispatcher and checks each outcome both in
 * the database and in the device's running data. The part and a device are started once for
 * devices 121 to 123. The descriptor test uses 121, PVC creation uses 122 and the sink change uses
 * 123, so no test reads another's rows. Helpers build the request pieces: td names a descriptor,
 * and link builds a service link whose source is an ATM interface's FDN index. stored and pvc read
 * records back by their full key. Device data is read with an XML subtree filter naming the ATM
 * container and, for a PVC, its id.
 */
package com.huawei.vmf.adapter.ifm.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deviceData;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.index;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAesLink;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLink;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifyFwrdTbl;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifyFwrdTblList;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifyPwe3Sap;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifySrvLink;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnSrvFwrdTbl;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnSrvFwrdTblList;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateSrvLinkReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateSrvLinkRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifySrvLinkReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifySrvLinkRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnTrafficDescriptorAttr;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnTrafficDescriptorIndex;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateTrafficDescriptorReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateTrafficDescriptorRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnDelTrafficDescriptorReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnDelTrafficDescriptorRsp;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmGlobalService;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The ATM traffic descriptors (the device's global ATM services) and the ATM links (PVCs), set on the device stand-in.
 */
class IfmAtmJobsTest
{
    /**
     * Base device number; the tests use it and the next two, all inside the range start stores.
     */
    private static final int DEV = 121;

    /**
     * Set once before the tests run and used by every test to send its requests.
     */
    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        // Started before the part so the dispatched jobs have a device to write to; stop shuts it
        // after the last test.
        startDevice();
        // Stores devices 121 through 123 and starts the part; the returned dispatcher routes each
        // request to its job by the command code given with it.
        dispatcher = IfmJobs.start(DEV, DEV + 2);
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    private static QAsnTrafficDescriptorIndex td(String name)
    {
        // The descriptor is keyed by device and name. The name goes in as bytes in the platform
        // charset, and the reply's name is read back with new String the same way, so a plain name
        // like cbr1 round-trips.
        QAsnTrafficDescriptorIndex index = new QAsnTrafficDescriptorIndex();
        index.neID = DEV;
        index.poTrafficDescriptorName = name.getBytes();
        return index;
    }

    private static AtmGlobalService stored(String name) throws Exception
    {
        // The key uses VR 0, the VR under which the job's descriptor is found. The first match is
        // returned, or null when no row matches, which is how the delete check sees the row gone.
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
        // Service type 2 is expected back as the CBR enum on the stored service.
        create.tdAttr.serviceType = 2;
        // Seven values by position: index 2 holds 4000, read back as the peak cell rate, and index
        // 6 holds 250, read back as the delay variation. The other positions are zero and are not
        // checked.
        create.tdAttr.paraList.addAll(Arrays.asList(0, 0, 4000, 0, 0, 0, 250));
        QAsnCreateTrafficDescriptorRsp created =
            (QAsnCreateTrafficDescriptorRsp) dispatcher.dispatch(0x00b00549, create);
        assertEquals(0, created.result.result);
        assertEquals("cbr1", new String(created.tdInfo.tdIndex.poTrafficDescriptorName));
        AtmGlobalService service = stored("cbr1");
        assertEquals(AtmGlobalService.ATM_SERVICE_TYPE_ENUM.CBR, service.getAtmServiceType());
        assertEquals(4000L, service.getPcr().longValue());
        assertEquals(250L, service.getCdvt().longValue());
        // The filter names only the ATM container, so the check is that cbr1 appears anywhere in
        // its data.
        String filter = "<ifmatm xmlns=\"urn:vmf:adapter\"/>";
        assertTrue(deviceData(filter).contains("cbr1"));

        // The delete names the descriptor by its index alone; both the stored row and the device
        // entry must then be gone.
        QAsnDelTrafficDescriptorReq delete = new QAsnDelTrafficDescriptorReq();
        delete.tdIndex = td("cbr1");
        QAsnDelTrafficDescriptorRsp deleted = (QAsnDelTrafficDescriptorRsp) dispatcher.dispatch(0x00b0054a, delete);
        assertEquals(0, deleted.result.result);
        assertEquals(null, stored("cbr1"));
        assertFalse(deviceData(filter).contains("cbr1"));
    }

    private static QAsnSrvLink link(int dev, String atm, int srcVpi, int srcVci, int snkVpi, int snkVci)
    {
        // Source SAP is the ATM interface's FDN index. The source VPI/VCI key the PVC, and the
        // sink VPI/VCI come back as the PVC's mapped values.
        QAsnSrvLink link = new QAsnSrvLink();
        link.srcSapKey = index(dev, atm);
        link.poAesLink = new QAsnAesLink();
        link.poAesLink.srcVpi = srcVpi;
        link.poAesLink.srcVci = srcVci;
        link.poAesLink.snkVpi = snkVpi;
        link.poAesLink.snkVci = snkVci;
        return link;
    }

    private static AtmInterface atm(int dev, String name)
    {
        AtmInterface atm = new AtmInterface();
        atm.setDevID(dev);
        atm.setVrID(0);
        atm.setIfName(name);
        return atm;
    }

    private static AtmPvc pvc(int dev, String atm, long vpi, long vci) throws Exception
    {
        // Unlike stored, this falls back to the key itself when nothing matches, so the
        // sink-change test can fill in that key and store it as a new PVC.
        AtmPvc key = new AtmPvc();
        key.setDevID(dev);
        key.setVrID(0);
        key.setIfName(atm);
        key.setVpi(vpi);
        key.setVci(vci);
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(AtmPvc.class,
            Collections.singletonList(key), false).stream().findFirst().orElse(key);
    }

    private static String pvcOnDevice(String atm, int vpi, int vci) throws Exception
    {
        // The id joins VR 0, interface, VPI and VCI with bars, e.g. 0|Atm3/0/0|1|33, to select a
        // single PVC's subtree.
        return deviceData("<ifmatm xmlns=\"urn:vmf:adapter\"><AtmInterface><atmPvcs><AtmPvc><id>0|" + atm + "|" + vpi
            + "|" + vci + "</id></AtmPvc></atmPvcs></AtmInterface></ifmatm>");
    }

    @Test
    void pvcOfANewLinkIsCreatedOnTheAtmInterface() throws Exception
    {
        // Only the interface is stored; PVC 1/33 does not exist until the job creates it.
        store(atm(DEV + 1, "Atm3/0/0"));
        QAsnSrvFwrdTbl table = new QAsnSrvFwrdTbl();
        table.linkList.add(link(DEV + 1, "Atm3/0/0", 1, 33, 4, 60));
        QAsnCreateSrvLinkReq req = new QAsnCreateSrvLinkReq();
        req.fwrdTblList = new QAsnSrvFwrdTblList();
        req.fwrdTblList.add(table);
        req.poTaskFlag = "NMLIP_PWE3".getBytes();
        QAsnCreateSrvLinkRsp rsp = (QAsnCreateSrvLinkRsp) dispatcher.dispatch(0x00b0052f, req);
        assertEquals(0, rsp.result.result);
        // The new PVC is keyed by the source VPI 1 and VCI 33, and the sink VCI 60 becomes its
        // mapped VCI.
        AtmPvc stored = pvc(DEV + 1, "Atm3/0/0", 1, 33);
        assertEquals(60L, stored.getMapVci().longValue());
        // The FDN returned for the link, taken from the first table's first link, must equal the
        // stored PVC's own FDN.
        assertEquals(stored.getFdn(), new String(((QAsnSrvLink) ((QAsnSrvFwrdTbl) rsp.srvFwrdTblList.get(0))
            .linkList.get(0)).linkKey.strFDN));
        assertTrue(pvcOnDevice("Atm3/0/0", 1, 33).contains("<mapVci>60</mapVci>"));
    }

    @Test
    void sinkOfADeployedLinkIsChangedOnTheDeviceAndStored() throws Exception
    {
        AtmInterface atm = atm(DEV + 2, "Atm4/0/0");
        // Read before storing: with no row yet, this returns the bare key, which is then given
        // mapped values 2/40 matching the old link's sink.
        AtmPvc pvc = pvc(DEV + 2, "Atm4/0/0", 1, 32);
        pvc.setMapVpi(2L);
        pvc.setMapVci(40L);
        store(atm, pvc);
        QAsnSAP sap = new QAsnSAP();
        sap.ctpKey = index(DEV + 2, "Atm4/0/0");
        // The SAP goes in with deployStatus 1 as the old SAP of the same table that carries the
        // link change.
        sap.deployStatus = 1;
        QAsnModifyPwe3Sap deployed = new QAsnModifyPwe3Sap();
        deployed.oldPwe3Sap = sap;
        QAsnModifySrvLink change = new QAsnModifySrvLink();
        change.oldLink = link(DEV + 2, "Atm4/0/0", 1, 32, 2, 40);
        // Only the sink moves, from 2/40 to 3/50; the source 1/32 still keys the same PVC.
        change.newLink = link(DEV + 2, "Atm4/0/0", 1, 32, 3, 50);
        QAsnModifyFwrdTbl table = new QAsnModifyFwrdTbl();
        table.linkList.add(change);
        table.sapList.add(deployed);
        QAsnModifySrvLinkReq req = new QAsnModifySrvLinkReq();
        req.fwrdTblList = new QAsnModifyFwrdTblList();
        req.fwrdTblList.add(table);
        req.poTaskFlag = "NMLIP_PWE3".getBytes();
        QAsnModifySrvLinkRsp rsp = (QAsnModifySrvLinkRsp) dispatcher.dispatch(0x00b00530, req);
        assertEquals(0, rsp.result.result);
        AtmPvc stored = pvc(DEV + 2, "Atm4/0/0", 1, 32);
        // Both mapped values must follow the new sink: VPI 3 and VCI 50.
        assertEquals(Arrays.asList(3L, 50L), Arrays.asList(stored.getMapVpi(), stored.getMapVci()));
        // The device's copy of PVC 1/32 must show the new mapped VCI too.
        assertTrue(pvcOnDevice("Atm4/0/0", 1, 32).contains("<mapVci>50</mapVci>"));
    }
}
