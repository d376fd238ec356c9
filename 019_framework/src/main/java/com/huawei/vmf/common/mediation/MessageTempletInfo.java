package com.huawei.vmf.common.mediation;

/**
 * One message template that the host's message-template service holds for a device, such as a
 * session-check message sent when a NETCONF channel is tested.
 */
public class MessageTempletInfo
{
    private final String content;

    /**
     * @param content the message text
     */
    public MessageTempletInfo(String content)
    {
        // Stored as given; null is not rejected.
        this.content = content;
    }

    /**
     * @return the message text
     */
    public String getContent()
    {
        return content;
    }
}
