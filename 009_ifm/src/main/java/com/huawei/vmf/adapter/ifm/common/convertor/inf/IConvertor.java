package com.huawei.vmf.adapter.ifm.common.convertor.inf;

import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
 * functionDescription  转换器接口
 */
public interface IConvertor<T> {

    /**
     * 按key将集合转换为map
     * @param mos T泛型集合
     * @param <T> VmfMO对象
     * @return Map<String, T>
     */
    default <T extends VmfMO> Map<String, T> convertToMap(Collection<T> mos) {
        // For a null or empty input, an immutable empty map is returned; callers must not add
        // entries to it.
        if (CollectionUtils.isEmpty(mos)) {
            return Collections.emptyMap();
        }
        Map<String, T> map = new HashMap<>(mos.size());
        // When two elements share a key, the later element in iteration order wins, and the
        // returned map can hold fewer entries than the input.
        mos.forEach(mo -> {  // key重复新值替换旧值
            T previous = map.put(getKey(mo), mo);
        });
        return map;
    }

    /**
     * 按fdn将集合转换为map
     * @param mos 相关vmfMo对象集合
     * @param <T> 泛型对象
     * @return Map<String, T>
     */
    default <T extends VmfMO> Map<String, T> convertToFdnMap(Collection<T> mos) {
        if (CollectionUtils.isEmpty(mos)) {
            return Collections.emptyMap();
        }
        Map<String, T> map = new HashMap<>(mos.size());
        // Elements with equal fdn collapse to one entry, with the last one kept.
        mos.forEach(mo -> {  // key重复新值替换旧值
            T previous = map.put(getFdn(mo), mo);
        });
        return map;
    }

    /**
     * 获取key相关信息
     * @param mo 相关vmf对象
     * @return  key信息
     */
    String getKey(VmfMO mo);

    /**
     * 获取fdn相关信息
     * @param mo 相关vmf对象
     * @return  fdn信息
     */
    String getFdn(VmfMO mo);
}
