// Stand-in for a platform message struct.
package com.huawei.network.qasn.asn1alarmdefinition;

public class AsnSynNEAlmRetList
{
}
