// Stand-in for the platform's messaging: the header of a message.
package com.huawei.communicate.core;

/**
 * Header of a message between processes.
 */
public class MSGHead
{
    public int cmdCode;

    /** 6 request, 7 response, 1 notification. */
    public byte msgType;

    /** -128 marks a partial response that more responses follow. */
    public byte commFlag;

    public char senderProcID;

    public char senderProcHandle;

    public char senderDeskID;

    public byte senderModule;

    /** Handle of the sender's request; a response carries it back in cmdHandle. */
    public char senderCmdHandle;

    public int senderProcIP;

    public char receiverProcID;

    public char receiverProcHandle;

    public char receiverDeskID;

    public byte receiverModule;

    public char cmdHandle;

    private String tokenString;

    /**
     * @return the session token of the user who sent the message, fields separated by ';'
     */
    public String getTokenString()
    {
        return tokenString;
    }

    public void setTokenString(String tokenString)
    {
        this.tokenString = tokenString;
    }

    @Override
    public String toString()
    {
        return "MSGHead[cmdCode=" + cmdCode + ", msgType=" + msgType + ", sender=" + (int) senderProcID + "/"
            + senderModule + ", receiver=" + (int) receiverProcID + "/" + receiverModule + ", cmdHandle="
            + (int) cmdHandle + "]";
    }
}
