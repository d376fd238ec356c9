package com.huawei.vmf.netconf.datadefination;

/**
 * 测试操作定义
 *
 */
@Deprecated
public class TestOperation {

    /**
     * 无
     */
    public static final int NONE = 0;

    /**
     * 测试后设置
     */
    public static final int TEST_THEN_SET = 1;

    /**
     * 设置
     */
    public static final int SET = 2;
}
