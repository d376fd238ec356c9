package com.huawei.vmf.adapter.ifm.task;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilResult;
import com.huawei.network.qasn.m_q_ip_if_model.AsnEmlNeIfBaseInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.function.BiConsumer;
import java.util.zip.CRC32;

/**
 * What the client (EML) queries of the interface module share: reading one MO of a device by name,
 * the base information of an interface, the CRC of the information answered and the result code.
 */
final class EmlQueryHelper
{
    private EmlQueryHelper()
    {
    }

    /**
     * @return the stored MO of the device with the name, null when there is none
     */
    static <T extends VmfMO> T queryByName(Class<T> clazz, T index, BiConsumer<T, String> setName, BigInteger devID,
        byte[] name, String nameField) throws VMFException
    {
        // A null device ID sets null. Otherwise intValue keeps only the low 32 bits of the
        // BigInteger.
        index.setDevID(null == devID ? null : devID.intValue());
        setName.accept(index, StringUtil.globalString(name));
        // nameField must name the same property that setName fills. Otherwise the index is matched
        // on a different field.
        Collection<T> mos = DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(clazz,
            new String[] {"devID", nameField}, Collections.singletonList(index), false);
        // When several MOs match, the first the collection yields is returned.
        return mos.isEmpty() ? null : mos.iterator().next();
    }

    /**
     * @return the stored interface of the device with the name, null when there is none
     */
    static Interface queryInterface(BigInteger devID, byte[] ifName) throws VMFException
    {
        return queryByName(Interface.class, new Interface(), Interface::setIfName, devID, ifName, "ifName");
    }

    /**
     * Builds the base information of an interface. The device ID must be set, because it is
     * unboxed. A null ifIndex stays null.
     */
    static AsnEmlNeIfBaseInfo baseInfo(Interface inf)
    {
        AsnEmlNeIfBaseInfo info = new AsnEmlNeIfBaseInfo();
        info.iDevID = BigInteger.valueOf(inf.getDevID());
        info.strIfName = StringUtil.globalByte(inf.getIfName());
        info.iIfIndex = null == inf.getIfIndex() ? null : BigInteger.valueOf(inf.getIfIndex().longValue());
        return info;
    }

    /**
     * @return the CRC32 of the MO's text, which changes when the MO's data change
     */
    static BigInteger crc(Object mo)
    {
        // The CRC is taken over toString. Only the fields toString prints affect it, so MOs that
        // print the same text share a CRC.
        CRC32 crc = new CRC32();
        crc.update(String.valueOf(mo).getBytes(StandardCharsets.UTF_8));
        // getValue is unsigned, from 0 to 4294967295, so the BigInteger is never negative.
        return BigInteger.valueOf(crc.getValue());
    }

    /**
     * Sets the result of a query: 0, or the error's code.
     */
    static void setResult(AsnDmsUtilResult result, VMFException error)
    {
        // 0 means success. Any error gives its error code.
        result.poiTotalErrCode = BigInteger.valueOf(null == error ? 0 : error.getErrorCode());
    }

    /**
     * @return the error of an MO asked for and not found
     */
    static VMFException notFound(String what)
    {
        return new VMFException(ErrorCode.VMF_RECORD_NOT_EXIST, what + " not found");
    }
}
