// Stand-in for the platform's messaging: builds the header of a response from the header of its request.
package com.huawei.communicate.proxy;

import com.huawei.communicate.core.MSGHead;

/**
 * Builds message headers.
 */
public final class MSGHeadBuilder
{
    private MSGHeadBuilder()
    {
    }

    /**
     * @param request header of the request
     * @return header of its response: sender and receiver swapped, the request's handle in cmdHandle
     */
    public static MSGHead convertToResoponseMSGHead(MSGHead request)
    {
        MSGHead head = new MSGHead();
        head.cmdCode = request.cmdCode;
        head.msgType = 7;
        head.senderProcID = request.receiverProcID;
        head.senderProcHandle = request.receiverProcHandle;
        head.senderDeskID = request.receiverDeskID;
        head.senderModule = request.receiverModule;
        head.receiverProcID = request.senderProcID;
        head.receiverProcHandle = request.senderProcHandle;
        head.receiverDeskID = request.senderDeskID;
        head.receiverModule = request.senderModule;
        head.cmdHandle = request.senderCmdHandle;
        head.setTokenString(request.getTokenString());
        return head;
    }
}
