package com.huawei.vmf.adapter.bfd.asn;

/**
 * One condition of a BFD query: a field of the BFD info (see the BfdUtil FIELD_ names), how it is
 * compared (the BfdUtil BFDOPER_ codes) and the value, as text; a LIKE value may hold the client
 * wildcards * and ?.
 */
public class AsnEmlBfdQueryCond
{
    /**
     * Both text fields are null until set. The operator defaults to 0.
     */
    public byte[] strField;

    public int iOperator;

    public byte[] strValue;
}
