package com.huawei.vmf.qat.common.domain.view;

/**
 * What the query service knows of the view a data table is read through; handed back to it as is.
 */
public class ViewInfo
{
}
