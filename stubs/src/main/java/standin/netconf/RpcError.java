// Stand-in for a network device: an rpc-error its NETCONF server answers with.
package standin.netconf;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * A failed operation, answered as &lt;rpc-error&gt;.
 */
final class RpcError extends Exception
{
    private static final long serialVersionUID = 1L;

    private final String type;

    private final String tag;

    /**
     * @param type error-type: protocol or application
     * @param tag error-tag, e.g. data-exists
     * @param message error-message
     */
    RpcError(String type, String tag, String message)
    {
        super(message);
        this.type = type;
        this.tag = tag;
    }

    Element toElement()
    {
        Element error = DocumentHelper.createElement(QName.get("rpc-error", NetconfDeviceStandIn.BASE_NS));
        error.addElement("error-type").setText(type);
        error.addElement("error-tag").setText(tag);
        error.addElement("error-severity").setText("error");
        error.addElement("error-message").setText(getMessage());
        return error;
    }
}
