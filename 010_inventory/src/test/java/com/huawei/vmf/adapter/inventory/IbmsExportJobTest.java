package com.huawei.vmf.adapter.inventory;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.asn1invnentorydefinition.AsnDevRet;
import com.huawei.network.qasn.asn1invnentorydefinition.QAsnExportIBMSEngDocReq;
import com.huawei.network.qasn.asn1invnentorydefinition.QAsnExportIBMSEngDocRsp;
import com.huawei.network.qasn.m_q_common.QAsnNEIDList;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.inventory.task.CommandCode;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.host.DeviceServiceStandIn;
import standin.launcher.Launcher;

/**
 * The engineering document export: the device collects the document as a task, answers its status and puts the
 * file to the file server, from which it lands in the folder the request names.
 */
class IbmsExportJobTest
{
    /**
     * The device ID also makes up the expected file-name suffix, "_191.7z".
     */
    private static final int DEV = 191;

    private static Launcher launcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        launcher = new Launcher();
        launcher.start();
        store(launcher.getSpring().getBean(DeviceServiceStandIn.class).addDevice(DEV, "ne191", "127.0.0.1",
            "DEVTYPE", "V1"));
    }

    @AfterAll
    static void stop() throws Exception
    {
        launcher.stop();
        stopDevice();
    }

    @Test
    void exportBringsTheDevicesDocumentIntoTheFolder() throws Exception
    {
        // A subfolder of a fresh temporary directory, so that the file listing sees only what this
        // run exported.
        Path folder = Files.createDirectories(Files.createTempDirectory("ibms").resolve("eng1"));
        QAsnExportIBMSEngDocReq req = new QAsnExportIBMSEngDocReq();
        req.lstDevID = new QAsnNEIDList();
        req.lstDevID.add(DEV);
        // The folder path goes into the request as bytes in the platform default charset.
        req.strPath = folder.toString().getBytes();
        QAsnExportIBMSEngDocRsp rsp = (QAsnExportIBMSEngDocRsp) TaskDispatcherMgr
            .getInstance(ProcessInfoHelper.getRuntimeProcessInfo()).dispatch(CommandCode.QCMD_IBMS_EXPORT_ENGDOC, req);
        assertEquals(BigInteger.ZERO, rsp.iReturnCode);
        // The per-device result is read from the first entry, the only device asked for.
        assertEquals(BigInteger.ZERO, ((AsnDevRet) rsp.lstRet.get(0)).iRet);
        // Only files ending in "_191.7z" are counted; exactly one must exist.
        File[] files = folder.toFile().listFiles((dir, name) -> name.endsWith("_" + DEV + ".7z"));
        assertEquals(1, files.length);
        // A zero-length file would mean nothing was transferred.
        assertTrue(files[0].length() > 0);
    }
}
