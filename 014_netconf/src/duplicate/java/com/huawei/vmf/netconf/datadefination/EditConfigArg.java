package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.ErrorOperationType;
import com.huawei.vmf.netconf.service.OperationType;
import com.huawei.vmf.netconf.service.TargetType;
import com.huawei.vmf.netconf.service.TestOperationType;
import com.huawei.vmf.netconf.session.NetconfAbility;

/**
 * Edit configuration parameter
 * 
 * 
 */
public class EditConfigArg extends OperationArg
{
    /** Default operation type */
    private OperationType defaultOperation;
    
    /** Error process type */
    private ErrorOperationType errorOperation;
    
    /** Target configuration type */
    private TargetType targetCfgType;
    
    /** Test operation type */
    private TestOperationType testOperation;
    
    /** url */
    private String url;

    /**
     * Construct an empty parameter
     */
    @Deprecated
    public EditConfigArg()
    {
    }

    /**
     * used for configuration by url, default operation is none
     * 
     * @param url target url
     * @param errorOperation error option {@link ErrorOperationType}
     * @param testOperation test option {@link TestOperationType}
     * @throws NetconfException if have exception
     */
    public EditConfigArg(String url, ErrorOperationType errorOperation,
        TestOperationType testOperation) throws NetconfException
    {
        super();
        // The url-only constructor fixes the default operation to NONE, so toCommand emits
        // <default-operation>none</default-operation> unless a setter changes it.
        this.defaultOperation = OperationType.NONE;
        this.targetCfgType = TargetType.URL;
        this.url = url;
        this.errorOperation = errorOperation;
        this.testOperation = testOperation;
    }

    /**
     * used for configuration by url
     * 
     * @param url target url
     * @param defaultOp default operation type {@link OperationType}
     * @param errorOp error option {@link ErrorOperationType}
     * @param testOp test option {@link TestOperationType}
     * @throws NetconfException if have exception
     */
    public EditConfigArg(String url, OperationType defaultOp, ErrorOperationType errorOp,
            TestOperationType testOp) throws NetconfException
    {
        // Unlike the three-argument url constructor, defaultOperation is taken from the caller and
        // may be null, which leaves the default-operation element empty.
        super();
        this.targetCfgType = TargetType.URL;
        this.url = url;
        this.defaultOperation = defaultOp;
        this.errorOperation = errorOp;
        this.testOperation = testOp;
    }    

    /**
     * used for configuration by writing xml content, default, test-option and error-option use default value
     * 
     * @param target target type {@link TargetType}
     */
    public EditConfigArg(TargetType target)
    {
        // Only the target is set; the default, error and test options stay null, so toCommand
        // writes empty <default-operation> and <error-option> elements.
        super();
        this.targetCfgType = target;
    }

    /**
     * used for configuration by writing xml content, default operation is none
     * 
     * @param target target type {@link TargetType}
     * @param errorOp error option {@link ErrorOperationType}
     * @param testOp test option {@link TestOperationType}
     */
    public EditConfigArg(TargetType target, ErrorOperationType errorOp,
            TestOperationType testOp) throws NetconfException
    {
        // Delegates with NONE as the default operation and a null url.
        this(target, OperationType.NONE, errorOp, testOp);
    }
    
    /**
     * used for configuration by writing xml content
     * 
     * @param target target type {@link TargetType}
     * @param defaultOp default operation type {@link OperationType}
     * @param errorOp error option {@link ErrorOperationType}
     * @param testOp test option {@link TestOperationType}
     */
    public EditConfigArg(TargetType target, OperationType defaultOp,
            ErrorOperationType errorOp, TestOperationType testOp) throws NetconfException
    {
        // Passes a null url, so targetCommand receives null for non-url targets.
        this(target, null, defaultOp, errorOp, testOp);
    }
    
    /**
     * used for configuration by writing xml or url content
     * 
     * @param target target type {@link TargetType}
     * @param defaultOp default operation type {@link OperationType}
     * @param errorOp error option {@link ErrorOperationType}
     * @param testOp test option {@link TestOperationType}
     * @param uri target is url
     */
    public EditConfigArg(TargetType target, String uri, OperationType defaultOp,
            ErrorOperationType errorOp, TestOperationType testOp)
    {
        super();
        this.targetCfgType = target;
        this.url = uri;
        this.defaultOperation = defaultOp;
        this.errorOperation = errorOp;
        this.testOperation = testOp;
    }  

    /**
     * Check the capability is supported
     * 
     * @return true if the capability is supported, otherwise false
     * @see {@link NetconfAbility}
     */
    public boolean capable(int deviceCap)
    {
        // The base capability bit must be present before the target-specific check in
        // NetconfAbility is consulted.
        if(!super.capable(deviceCap))
        {
            return false;
        }
        
        return NetconfAbility.capable(this.targetCfgType, deviceCap);
    }

    /**
     * Get default operation type
     * 
     * @return Default operation type
     */
    public OperationType getDefaultOperation()
    {
        return defaultOperation;
    }

    /**
     * Get error operation type
     * 
     * @return error operation type
     */
    public ErrorOperationType getErrorOperation()
    {
        return errorOperation;
    }

    /**
     * Get target configuration type
     * 
     * @return target configuration type
     */
    public TargetType getTargetCfgType()
    {
        return targetCfgType;
    }

    /**
     * Get test option
     * 
     * @return test option
     */
    public TestOperationType getTestOperation()
    {
        return testOperation;
    }

    /**
     * Get URL
     * 
     * @return URL
     */
    public String getUrl()
    {
        return url;
    }

    /**
     * Set default operation type
     * 
     * @param defaultOperation default operation type
     */
    public void setDefaultOperation(OperationType defaultOperation)
    {
        this.defaultOperation = defaultOperation;
    }

    /**
     * Set error operation type
     * 
     * @param errorOperation error operation type
     */
    public void setErrorOperation(ErrorOperationType errorOperation)
    {
        this.errorOperation = errorOperation;
    }

    /**
     * Set target configuration type
     * 
     * @param targetCfgType target configuration type
     */
    public void setTargetCfgType(TargetType targetCfgType)
    {
        this.targetCfgType = targetCfgType;
    }

    /**
     * Set test option
     * 
     * @param testOperation test option
     */
    public void setTestOperation(TestOperationType testOperation)
    {
        this.testOperation = testOperation;
    }

    /**
     * Set URL
     * 
     * @param url URL
     */
    public void setUrl(String url)
    {
        this.url = url;
    }

    @Override
    public String toCommand() throws NetconfException
    {
        // Content is required here but not in toLogCommand, so a log form can still be built for
        // an argument that would fail to send.
        if(this.content == null || "".equals(this.content))
        {
            throw new NetconfException(-1,
                "edit-config must have config content.");
        }
        
        StringBuilder buf = new StringBuilder("<edit-config>");
        // targetCfgType must be set before this call or it throws a NullPointerException; the url
        // is handed over whatever the target type is.
        buf.append(this.targetCfgType.targetCommand(this.url, "target"));
        // Element order is target, default-operation, error-option, then config; the test option
        // field is never written.
        defaultOperation(buf);
        testOpinion(buf);
        contentOperation(buf);
        buf.append("</edit-config>");
        return buf.toString();
    }
    
    @Override
    public String toLogCommand() throws NetconfException
    {
        StringBuilder buf = new StringBuilder("<edit-config>");
        buf.append(this.targetCfgType.targetCommand(this.url, "target"));
        defaultOperation(buf);
        testOpinion(buf);
        // Uses logContent in place of content, so sensitive config can be masked in logs; a null
        // logContent is appended as the text "null".
        buf.append("<config>").append(this.logContent).append("</config>");
        buf.append("</edit-config>");
        return buf.toString();
    }
    
    private void contentOperation(StringBuilder buf)
    {
        buf.append("<config>").append(this.content).append("</config>");
    }

    private void defaultOperation(StringBuilder buf)
    {
        buf.append("<default-operation>");
        // Any value other than MERGE, NONE or REPLACE, including null, yields an empty element
        // rather than omitting it.
        if(this.defaultOperation == OperationType.MERGE)
        {
            buf.append("merge");
        }
        else if(this.defaultOperation == OperationType.NONE)
        {
            buf.append("none");
        }
        else if(this.defaultOperation == OperationType.REPLACE)
        {
            buf.append("replace");
        }
        buf.append("</default-operation>");
    }

    private void testOpinion(StringBuilder buf)
    {
        buf.append("<error-option>");
        // Despite its name this method writes the error option only; null or an unlisted value
        // yields an empty <error-option/> pair.
        if(this.errorOperation == ErrorOperationType.ROLLBACK_ON_ERROR)
        {
            buf.append("rollback-on-error");
        }
        else if(this.errorOperation == ErrorOperationType.CONTINUE_ON_ERROR)
        {
            buf.append("continue-on-error");
        }
        else if(this.errorOperation == ErrorOperationType.STOP_ON_ERROR)
        {
            buf.append("stop-on-error");
        }
        buf.append("</error-option>");
    }    
}
