// Stand-in for a platform message struct.
package com.huawei.network.qasn.asnotndynportres;

import java.math.BigInteger;

public class QAsnPortIndexInfo
{
    public int neID;
    public int slotID;
    public Integer subSlotID;
    public int portID;
    public int oneID;
    public BigInteger shelfID;
    public BigInteger pathID;
}
