/*
 * Checks the DiagnoseUtil helpers in isolation: the test names built from ids, IPv4 address and
 * mask text, and how name and value attributes of a request are copied into a TestCaseInfo.
 */
package com.huawei.vmf.adapter.diagnose.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.vmf.adapter.diagnose.common.TestCaseInfo;

import org.junit.jupiter.api.Test;

/**
 * The rules the diagnose tasks rest on: test names, IPv4 text and the extra attributes of a request.
 */
class DiagnoseUtilTest
{
    @Test
    void testNamesAreTheOnesTheSchedulerLooksFor()
    {
        // The id is appended to the "NEDiag" prefix, so 12 gives "NEDiag12".
        assertEquals("NEDiag12", DiagnoseUtil.combineTestName(12));
        assertTrue(DiagnoseUtil.combineSmartTestName("s1".getBytes(), 3).contains("Smart"));
    }

    @Test
    void ipv4AddressesAndMasksAreChecked()
    {
        assertTrue(DiagnoseUtil.isValidIp("10.0.0.255"));
        // 255 is the highest valid octet and 256 is rejected; IPv6 text is rejected as well.
        assertFalse(DiagnoseUtil.isValidIp("10.0.0.256"));
        assertFalse(DiagnoseUtil.isValidIp("fe80::1"));
        // The first octet weighs 2^24, so 1 * 16777216 + 2 = 16777218. The result is a long
        // because addresses above 127 in the first octet exceed int.
        assertEquals(16777218L, DiagnoseUtil.ipToNumber("1.0.0.2"));
        assertTrue(DiagnoseUtil.isValidMaskIp("255.255.255.0"));
        assertFalse(DiagnoseUtil.isValidMaskIp("255.0.255.0"));
        // Three full octets give 24 one bits.
        assertEquals(24, DiagnoseUtil.maskIpToMaskLen("255.255.255.0").intValue());
    }

    @Test
    void extraAttributesOfARequestAreTakenIntoTheTestCase()
    {
        QAsnNVSList attrs = new QAsnNVSList();
        // The "other" attribute has no matching field and must be ignored without an error.
        for (String[] pair : new String[][] {{"isSendFromDiag", "true"}, {"excuteMode", "1"}, {"userIPAddr", "10.2.2.2"},
            {"other", "x"}})
        {
            QAsnNameAndValueString attr = new QAsnNameAndValueString();
            attr.name = pair[0].getBytes();
            attr.value = pair[1].getBytes();
            attrs.add(attr);
        }
        TestCaseInfo test = new TestCaseInfo();
        DiagnoseUtil.setTestCaseByQAsn(attrs, test);
        assertTrue(test.getIsSendFromDiag());
        // The text "1" is parsed into the integer mode and "true" into the boolean flag.
        assertEquals(1, test.getiExcuteMode());
        assertEquals("10.2.2.2", test.getUserIPAddr());
    }
}
