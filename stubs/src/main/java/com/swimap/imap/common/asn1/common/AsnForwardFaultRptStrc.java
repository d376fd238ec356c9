// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

public class AsnForwardFaultRptStrc
{
    public Integer sFaultID;
    public byte[] strFdn;
    public byte[] strPara;
    public Integer cFaultFlag;
    public byte[] strDetail;
    public AsnAddiInfoList addiInfoList;
    public byte[] strEndUserName;
}
