package com.huawei.vmf.qat.autogui.service;

/**
 * Chooses the columns a data table of a feature shows; handed to the GUI service that builds them.
 */
public interface ColumnProvider
{
}
