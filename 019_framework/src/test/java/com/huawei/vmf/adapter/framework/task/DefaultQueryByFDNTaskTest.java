/*
 * Stores port GE1 of device 21 once for the class and runs DefaultQueryByFDNTask on FDNs written
 * as "devID/name". PortFdnParser turns each FDN into a key port and back. The task looks the ports
 * up in the store and hands each one it finds to PortIDTranslator, which writes a resource ID into
 * the found list. A port asked for but not stored shows up in the result object passed in. The two
 * tests pass different result types, one with an error list and one with a success flag.
 */
package com.huawei.vmf.adapter.framework.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.exception.VmfAdpFrameworkErrCode;
import com.huawei.vmf.adapter.framework.TestMOs.TestPort;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The rules of a query by FDN read from the database: the MOs found are encoded into the response list,
 * an MO asked for and not stored is reported in the response's error list, and a single result tells
 * success.
 */
class DefaultQueryByFDNTaskTest
{
    /**
     * An FDN "devID/name" names a port.
     */
    private static final class PortFdnParser implements IFdnParser<TestPort>
    {
        /**
         * Splits on "/": "21/GE1" gives device 21 and name GE1 with a null description; text
         * without a slash throws ArrayIndexOutOfBoundsException, and a non-numeric device throws
         * NumberFormatException.
         */
        @Override
        public TestPort getIndexMo(String fdn)
        {
            String[] parts = fdn.split("/");
            return new TestPort(Integer.parseInt(parts[0]), parts[1], null);
        }

        @Override
        public TestPort getIndexMo(QAsnUniResID resID)
        {
            // Decodes the FDN bytes with the platform default charset, the same one getBytes uses
            // when the IDs are built.
            return getIndexMo(new String(resID.strFDN));
        }

        @Override
        public QAsnUniResID getUniResID(TestPort port)
        {
            // Builds a fresh ID from the port's key, in the same form fdn uses.
            return fdn(port.getDevID(), port.getName());
        }

        @Override
        public void setUniResID(QAsnUniResID resID, TestPort port)
        {
            // Fills both fields in place: port (21, GE1) gives neID 21 and strFDN "21/GE1".
            resID.neID = port.getDevID();
            resID.strFDN = getFdn(port).getBytes();
        }

        @Override
        public String getFdn(TestPort port)
        {
            return port.getDevID() + "/" + port.getName();
        }

        @Override
        public Class<TestPort> getMoClass()
        {
            return TestPort.class;
        }
    }

    /**
     * Translates a port into its resource ID.
     */
    private static final class PortIDTranslator extends AbstractAsnTranslator<QAsnUniResID, TestPort>
    {
        @Override
        public void encode(TestPort mo, QAsnUniResID asn, IAsnTranslationContext context)
        {
            // Writes the port's ID into the given asn object rather than returning a new one.
            new PortFdnParser().setUniResID(asn, mo);
        }

        @Override
        public void decode(QAsnUniResID asn, TestPort mo, IAsnTranslationContext context)
        {
            // Only the device and name are copied onto mo; its description is left as it was.
            TestPort parsed = new PortFdnParser().getIndexMo(asn);
            mo.setDevID(parsed.getDevID());
            mo.setName(parsed.getName());
        }
    }

    /**
     * fdn(21, "GE9") names a port that is never stored, which produces the error entry in the
     * first test.
     */
    private static QAsnUniResID fdn(int devID, String name)
    {
        QAsnUniResID id = new QAsnUniResID();
        id.neID = devID;
        id.strFDN = (devID + "/" + name).getBytes();
        return id;
    }

    @BeforeAll
    static void storePort() throws Exception
    {
        Context create = new Context();
        create.addChangeRecord(TestPort.class).addCreate(new TestPort(21, "GE1", "uplink"));
        DaoFactory.getInstance().getDefaultVmfDao(create).merge(TestPort.class, false);
    }

    @Test
    void foundPortsAreEncodedAndMissingOnesListedAsErrors()
    {
        List<QAsnUniResID> found = new ArrayList<QAsnUniResID>();
        QAsnErrInfoReturn result = new QAsnErrInfoReturn();
        // GE1 is stored and GE9 is not, so one encoded ID and one error are expected.
        new DefaultQueryByFDNTask<Object, Object, TestPort>(Arrays.asList(fdn(21, "GE1"), fdn(21, "GE9")),
            new PortFdnParser(), null, new PortIDTranslator(), found, result, true, true).execute(null, null, null);

        assertEquals(1, found.size());
        assertEquals("21/GE1", new String(found.get(0).strFDN));
        // result stays 0 although one FDN was missing; the missing port shows only as an error
        // entry with code MO_NOT_EXIST.
        assertEquals(0, result.result);
        assertEquals(1, result.errList.size());
        QAsnErrInfo error = (QAsnErrInfo) result.errList.get(0);
        assertEquals(VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_MO_NOT_EXIST, error.errCode);
    }

    @Test
    void singleResultTellsSuccess()
    {
        List<QAsnUniResID> found = new ArrayList<QAsnUniResID>();
        QAsnSingleReturn result = new QAsnSingleReturn();
        // Starts false so that the assertion below shows the task set it to true, with return code
        // 0.
        result.isSuccess = false;
        new DefaultQueryByFDNTask<Object, Object, TestPort>(Arrays.asList(fdn(21, "GE1")), new PortFdnParser(), null,
            new PortIDTranslator(), found, result, true, false).execute(null, null, null);

        assertEquals(1, found.size());
        assertTrue(result.isSuccess);
        assertEquals(0, result.retCode.intValue());
    }
}
