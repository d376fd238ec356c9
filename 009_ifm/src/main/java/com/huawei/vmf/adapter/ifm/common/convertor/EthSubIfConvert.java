/*
 * Supplies EthSubIf keys and fdns to the default map-building methods of IConvertor.
 */
package com.huawei.vmf.adapter.ifm.common.convertor;

import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.convertor.inf.IConvertor;

import java.util.Optional;

/**
 * functionDescription  通用的EthSubIf子接口的转换关系
 */
public class EthSubIfConvert implements IConvertor {

    /**
     * 获取子接口的key（设备id-虚拟路由id-接口名）
     * @param mo VmfMo对象
     * @return String
     */
    @Override
    public String getKey(VmfMO mo) {
        if ( null == mo) {
            return "";
        }
        // Any VmfMO that is not an EthSubIf throws ClassCastException; devID 3, vrID 0, ifName
        // "a.1" gives "3-0-a.1", and null parts print as "null".
        EthSubIf ifmMo = (EthSubIf) mo;
        return ifmMo.getDevID() + "-" + ifmMo.getVrID() + "-" + ifmMo.getIfName();
    }

    /**
     * 获取子接口的fdn信息
     * @param mo VmfMO对象
     * @return Fdn
     */
    @Override
    public String getFdn(VmfMO mo){
        // A null mo makes get() throw NoSuchElementException instead of returning a default.
        return Optional.ofNullable(mo).get().getFdn();
    }
}
