/*
 * Parses a NETCONF rpc-reply, or an active heartbeat, from a StAX stream into one reply object.
 * The object holds the message id, the set and flow ids, the ls/vs values from the hwcontext
 * attribute, the raw data content and any rpc-error entries. The String constructor scans forward
 * to the first rpc-reply or active start element and hands the reader to init. init reads the root
 * attributes, then sends each child element to parseElement until the closing rpc-reply tag. The
 * XMLStreamReader constructor expects a reader already positioned on that root element. Nested
 * replies can be attached afterwards with addPackage, and isOK, hasNext and the getters read the
 * parsed state.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.BadMessageFormatException;
import com.huawei.vmf.netconf.service.IRpcReply;
import com.huawei.vmf.netconf.util.HWContextUtil;
import com.huawei.vmf.netconf.util.VTDNavAdapter;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * rpc回复
 *
 */
public class RspCmd implements IRpcReply {

    @Deprecated
    public static final int OK = 1;

    @Deprecated
    public static final int ERROR = 2;

    @Deprecated
    public static final int CONTENT = 3;

    /**
     * flowID, setID and messageID stay at -1 when the reply lacks the matching attribute, when the
     * no-arg constructor was used, or when the message is a heartbeat (flowID and setID only);
     * hasNext reads setID.
     */
    private int flowID = -1;

    private int setID = -1;

    private int messageID = -1;

    /**
     * Set only for an active heartbeat, in which case messageID is the only other field filled in.
     */
    private boolean active;

    /**
     * lrID and vrID come from the ls and vs keys of the map HWContextUtil builds from hwcontext;
     * each is null when the map has no such key.
     */
    private Integer lrID;

    private Integer vrID;

    /**
     * 包含的报文列表
     */
    private List<IRpcReply> packages;

    /**
     * 错误信息
     */
    private List<RpcErrorInfo> errorInfos;

    // 具体内容
    private String content;

    /**
     * 构造函数(无参数）
     *
     */
    public RspCmd() {
        super();
    }

    /**
     * 构造函数 根据rpc回复解析消息内容
     *
     * @param rpcReply
     * @throws BadMessageFormatException
     */
    public RspCmd(String rpcReply) throws BadMessageFormatException {
        super();

        // 没有回复内容，直接返回
        if (rpcReply == null) {
            // A null reply leaves every field at its default, so isOK returns true and
            // getMessageID returns -1.
            return;
        }
        XMLInputFactory factory = XMLInputFactory.newInstance();
        // 禁止DTD和外部实体
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        XMLStreamReader reader;
        try {
            // trim removes leading whitespace, which would otherwise sit before an XML declaration
            // and make the StAX parser reject the document.
            reader = factory.createXMLStreamReader(new StringReader(rpcReply.trim()));
            while (reader.hasNext()) {
                int event = reader.next();
                // Elements before the first rpc-reply or active tag are skipped, and the loop
                // stops once init returns, so anything after the root is ignored; if neither tag
                // appears, all fields keep their defaults and no error is raised.
                if (event == XMLStreamReader.START_ELEMENT) {
                    if ("rpc-reply".equals(reader.getLocalName())
                            || "active".equals(reader.getLocalName())) {
                        init(reader);
                        break;
                    }
                }
            }
            reader.close();
        } catch (XMLStreamException e) {
            // Stream errors from the parser and from init are wrapped here, while a
            // BadMessageFormatException thrown by init passes through unchanged.
            throw new BadMessageFormatException("rpc-reply is not illegal.", e);
        }
    }

    /**
     * 构造函数
     *
     * @param reader
     * @throws BadMessageFormatException
     */
    public RspCmd(XMLStreamReader reader) throws BadMessageFormatException {
        super();
        try {
            // The reader must already sit on a START_ELEMENT, because init reads the local name
            // and attributes of the current event; afterwards the reader sits at the closing
            // rpc-reply tag, or is still on active.
            init(reader);
        } catch (XMLStreamException e) {
            throw new BadMessageFormatException("rpc-reply is not illegal.", e);
        }
    }

    /**
     * 初始化
     *
     * @param reader
     * @throws BadMessageFormatException
     * @throws XMLStreamException
     */
    private void init(XMLStreamReader reader)
        throws BadMessageFormatException, XMLStreamException {
        if ("rpc-reply".equals(reader.getLocalName())) {
            String messageSid = VTDNavAdapter.getStringAttribute(reader, "message-id", "-1");

            // This fixed message-id string is mapped to 1. Any other value must parse as an
            // integer, or Integer.valueOf throws NumberFormatException, which is not converted to
            // BadMessageFormatException. A missing attribute gives the default "-1", which parses
            // to -1.
            if ("urn:uuid:1062c31e-7f86-11e3-8f53-821167ac0dbf".equals(messageSid)) {
                this.messageID = 1;
            } else {
                this.messageID = Integer.valueOf(messageSid);
            }

            // HwContext
            String context = VTDNavAdapter.getStringAttribute(reader, "hwcontext", "");
            Map<String, Integer> map = HWContextUtil.lrvrValue(context);
            this.lrID = map.get("ls");
            this.vrID = map.get("vs");
            this.setID = VTDNavAdapter.getIntAttribute(reader, "set-id", -1);
            this.flowID = VTDNavAdapter.getIntAttribute(reader, "flow-id", -1);
            // Every start element this loop reaches goes to parseElement, which acts only on data
            // and rpc-error, so others such as ok are passed over; the loop stops at the first end
            // tag named rpc-reply.
            while (reader.hasNext()) {
                int event = reader.next();
                if (event == XMLStreamReader.START_ELEMENT) {
                    parseElement(reader);
                } else if (event == XMLStreamReader.END_ELEMENT) {
                    if ("rpc-reply".equals(reader.getLocalName())) {
                        break;
                    }
                }
            }
            return;

        } else if ("active".equals(reader.getLocalName())) {
            // 心跳
            messageID = VTDNavAdapter.getIntAttribute(reader, "message-id", -1);
            active = true;
            return;

        } else {
            // Any other root name is rejected, including when the XMLStreamReader constructor is
            // handed a reader positioned on some other element.
            throw new BadMessageFormatException(
                "expected <rpc-reply> but actual is " + reader.getLocalName(),
                null);
        }
    }

    /**
     * 得到元素
     *
     * @param reader
     */
    private void parseElement(XMLStreamReader reader) throws XMLStreamException,
        BadMessageFormatException {
        String name = reader.getLocalName();
        if ("data".equals(name)) {
            // A second data element replaces the earlier content rather than appending to it.
            this.content = VTDNavAdapter.getDataElement(reader, "data");
        } else if ("rpc-error".equals(name)) {
            // Each rpc-error becomes one RpcErrorInfo, kept in document order; the list is created
            // on first use, so it stays null for a reply without errors.
            RpcErrorInfo error = new RpcErrorInfo(reader);
            if (errorInfos == null) {
                errorInfos = new ArrayList<RpcErrorInfo>();
            }
            errorInfos.add(error);
        }
    }

    /**
     * 添加一个报文
     *
     * @param reply
     */
    public void addPackage(IRpcReply reply) {
        // Null replies are ignored, so getPackages never yields null entries through this method.
        if (reply == null) {
            return;
        }
        if (packages == null) {
            packages = new ArrayList<IRpcReply>();
        }
        packages.add(reply);
    }

    // ///////////////////////////////////////////getter/setter//////////////////////////////////////////////////////

    /**
     * 得到具体内容
     *
     * @return
     */
    public String getContent() {
        return content;
    }

    /**
     * 设置具体内容
     *
     * @param content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 得到具体错误
     *
     * @return
     */
    public Collection<RpcErrorInfo> getErrorInfos() {
        // Returns null, not an empty collection, when no error was parsed or added, so callers
        // must check for null as isOK and getType do.
        return errorInfos;
    }

    /**
     * 添加具体错误
     *
     * @param errorInfo
     */
    public void addErrorInfo(RpcErrorInfo errorInfo) {
        if (errorInfos == null) {
            // Created as a LinkedList here but as an ArrayList in parseElement; in both cases
            // errors keep insertion order.
            errorInfos = new LinkedList<RpcErrorInfo>();
        }
        errorInfos.add(errorInfo);
    }

    public int getMessageID() {
        return messageID;
    }

    /**
     * Unlike getErrorInfos, this never returns null: when nothing was added it returns the
     * immutable empty list from Collections.
     */
    public Collection<IRpcReply> getPackages() {
        if (packages == null) {
            return Collections.emptyList();
        } else {
            return packages;
        }
    }

    public int getSetId() {
        return this.setID;
    }

    /**
     * setID > 0 表示当前Set块中还有信息
     */
    public boolean hasNext() {
        return this.setID > 0;
    }

    /**
     * 判断返回是否成功，true表示成功
     *
     * @return
     */
    public boolean isOK() {
        // Success means only that no rpc-error was recorded, so a reply with data content, an
        // empty reply and a null reply all count as OK.
        if (errorInfos == null || errorInfos.isEmpty()) {
            return true;
        }
        return false;
    }

    public int getFlowID() {
        return flowID;
    }

    public void setFlowID(int flowID) {
        this.flowID = flowID;
    }

    public int getSetID() {
        return setID;
    }

    public void setSetID(int setID) {
        this.setID = setID;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RspCmd [messageID=");
        builder.append(messageID);
        builder.append("]");
        return builder.toString();
    }

    /**
     * @return Deprecated
     */
    @Deprecated
    public int getType() {
        // Content takes precedence over errors: a reply carrying both data and rpc-error entries
        // reports CONTENT.
        if (getContent() != null) {
            return CONTENT;
        } else if ((getErrorInfos() == null) || getErrorInfos().isEmpty()) {
            return OK;
        } else {
            return ERROR;
        }
    }

    /**
     * @return Deprecated
     */
    @Deprecated
    public List<RpcErrorInfo> getErrorInfo() {
        return errorInfos;
    }

    /**
     * @return Deprecated
     */
    @Deprecated
    public String getContentData() {
        return content;
    }

    public Integer getLrID() {
        return lrID;
    }

    public Integer getVrID() {
        return vrID;
    }
}
