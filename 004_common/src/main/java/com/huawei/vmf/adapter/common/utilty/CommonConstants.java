/*
 * Holds shared constants; FIRST_INDEX names array index zero.
 */
package com.huawei.vmf.adapter.common.utilty;

public class CommonConstants {
    /**
     *         数组的第0个元素index, 便于查看代码
     */
    public static final int FIRST_INDEX = 0;
    
}
