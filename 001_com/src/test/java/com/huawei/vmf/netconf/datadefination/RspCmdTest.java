/*
 * Feeds literal rpc-reply strings to RspCmd and checks what its accessors report for an ok reply,
 * a data reply and an rpc-error reply, then builds an edit-config and a get-config request and
 * checks fragments of their command text. Each reply string starts from the shared REPLY prefix,
 * and each test appends its own attributes and body before closing the tag. The tests share no
 * state and can run in any order.
 */
package com.huawei.vmf.netconf.datadefination;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.netconf.error.BadMessageFormatException;
import com.huawei.vmf.netconf.error.NetconfException;

import org.junit.jupiter.api.Test;

/**
 * Parsing of rpc-reply messages: ok, data and rpc-error; and the requests the legacy codes build.
 */
class RspCmdTest
{
    /**
     * The opening tag is left without its closing bracket so callers can add attributes such as
     * hwcontext first; message-id 7 is the value okReply expects back from getMessageID.
     */
    private static final String REPLY = "<rpc-reply xmlns=\"urn:ietf:params:xml:ns:netconf:base:1.0\" message-id=\"7\"";

    @Test
    void okReply() throws BadMessageFormatException
    {
        RspCmd reply = new RspCmd(REPLY + "><ok/></rpc-reply>");
        assertTrue(reply.isOK());
        assertEquals(7, reply.getMessageID());
        assertNull(reply.getContent());
        assertFalse(reply.hasNext());
    }

    @Test
    void dataReplyKeepsInnerXmlAndContext() throws BadMessageFormatException
    {
        // The hwcontext value ls=2;vs=5 is what the LR and VR ID asserts read back as 2 and 5, and
        // the entity &amp; must come through unchanged in the extracted content, so the inner XML
        // is returned as text and not decoded.
        RspCmd reply = new RspCmd(REPLY + " hwcontext=\"ls=2;vs=5\" set-id=\"3\"><data><ifm xmlns=\"urn:x\">"
            + "<ifName a=\"1\">GE&amp;1</ifName></ifm></data></rpc-reply>");
        assertTrue(reply.isOK());
        assertEquals("<ifm xmlns=\"urn:x\"><ifName a=\"1\">GE&amp;1</ifName></ifm>", reply.getContent());
        assertEquals(Integer.valueOf(2), reply.getLrID());
        assertEquals(Integer.valueOf(5), reply.getVrID());
        assertTrue(reply.hasNext());
    }

    @Test
    void errorReply() throws BadMessageFormatException
    {
        RspCmd reply = new RspCmd(REPLY + "><rpc-error><error-type>protocol</error-type><error-tag>lock-denied</error-tag>"
            + "<error-severity>error</error-severity><error-message>locked</error-message></rpc-error></rpc-reply>");
        assertFalse(reply.isOK());
        // Only the first error is read, which is enough because the reply carries a single
        // rpc-error element.
        RpcErrorInfo error = reply.getErrorInfos().iterator().next();
        assertEquals("lock-denied", error.getErrTag());
        assertEquals("locked", error.getErrMsg());
    }

    @Test
    void legacyCodesWriteReplaceAndCheckpoint() throws NetconfException
    {
        // Only the default-operation element produced from Operation.REPLACE is checked here, not
        // the rest of the command text.
        EditConfigArg edit = new EditConfigArg(CfgDbType.RUNNING, Operation.REPLACE, ErrorOperation.NONE, 0);
        edit.setContent("<ifm/>");
        assertTrue(edit.toCommand().contains("<default-operation>replace</default-operation>"));
        GetConfigArg get = new GetConfigArg(new Filter(Filter.SUBTREE), CfgDbType.CHECKPOINT);
        get.setContent("<ifm/>");
        assertTrue(get.toCommand().startsWith("<get-config><source><checkpoint/></source>"));
    }
}
