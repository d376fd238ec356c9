package com.huawei.vmf.qat.service.domain;

/**
 * The table of several data rows a feature page shows; a query data processor may adapt it to its
 * feature before it is shown.
 */
public class MultiDataTableModel
{
}
