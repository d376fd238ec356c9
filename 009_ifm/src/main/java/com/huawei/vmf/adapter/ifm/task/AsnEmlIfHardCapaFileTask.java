/*
 * Answers a hardware-capability request by writing the capabilities stored for the request's
 * device into a text file and returning the file's name. The response always echoes the user and
 * device IDs; the name stays empty unless the whole file was written.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.model.PhyInterfaceCapability;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlIFHardCapaFileReq;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlIFHardCapaFileResp;
import com.huawei.vmf.common.common.FileGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * 查询接口硬件能力文件: writes the hardware capabilities of the device's interfaces, one
 * "interface,capability" line each, into a file of the directory the setting "ifm.hardcapa.dir"
 * names (the temporary directory by default), and answers the file's name.
 */
public class AsnEmlIfHardCapaFileTask extends AbstractQTask<AsnEmlIFHardCapaFileReq, AsnEmlIFHardCapaFileResp>
{
    @Override
    protected void executeTask(AsnEmlIFHardCapaFileReq req, AsnEmlIFHardCapaFileResp rsp, Task task)
    {
        rsp.iUserID = req.iUserID;
        rsp.iDevID = req.iDevID;
        // Set empty first, so a failed query or write never returns the name of a partly written
        // file.
        rsp.strHardCapaFileName = new byte[0];
        // The file is named after the device ID, e.g. device 7 gives "IfHardCapa_7.txt", so a
        // repeated request for the same device reuses that name.
        File file = FileGenerator.generate(System.getProperty("ifm.hardcapa.dir", System.getProperty("java.io.tmpdir"))
            + File.separator + "IfHardCapa_" + req.iDevID + ".txt");
        try (OutputStream out = new FileOutputStream(file))
        {
            for (PhyInterfaceCapability capa : DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(
                PhyInterfaceCapability.class, Collections.singletonList(req.iDevID.intValue()), false))
            {
                // Each line is "ifName,capability" in UTF-8; a null value appears as the text
                // "null" through string concatenation.
                out.write((capa.getIfName() + "," + capa.getCapability() + "\n").getBytes(StandardCharsets.UTF_8));
            }
            rsp.strHardCapaFileName = StringUtil.globalByte(file.getName());
            rsp.iErrCode = BigInteger.ZERO;
        }
        catch (VMFException e)
        {
            getLogger().error("AsnEmlIfHardCapaFileTask query failed.", e);
            // Database failures pass on their own code, while write failures are answered with
            // code 1.
            rsp.iErrCode = BigInteger.valueOf(e.getErrorCode());
        }
        catch (IOException e)
        {
            getLogger().error("AsnEmlIfHardCapaFileTask write failed.", e);
            rsp.iErrCode = BigInteger.ONE;
        }
    }
}
