/*
 * Builds an edit-config request made of a target element, a default-operation, an error-option and
 * the config payload held in the inherited content field. Arguments come either as enums or,
 * through the deprecated int constructor, as codes that private static helpers map to enums, with
 * unknown codes giving null. capable combines the base check with NetconfAbility's verdict on the
 * target type. toCommand sends content, while toLogCommand writes the inherited logContent
 * instead, so the logged and sent XML can differ only inside <config>.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.ErrorOperationType;
import com.huawei.vmf.netconf.service.OperationType;
import com.huawei.vmf.netconf.service.TargetType;
import com.huawei.vmf.netconf.service.TestOperationType;
import com.huawei.vmf.netconf.session.NetconfAbility;

public class EditConfigArg extends OperationArg {
    // target config type
    private TargetType targetCfgType;
    /**
     * Passed as the content argument of targetCommand for whatever target type is set. It stays
     * null when a constructor without a URL is used.
     */
    private String url;
    private OperationType defaultOperation;
    private ErrorOperationType errorOperation;
    private TestOperationType testOperation;

    /**
     * Construct an empty parameter
     */
    @Deprecated
    public EditConfigArg() {
    }

    /**
     * For example, (2, 1, 2, 1) maps to CDB, MERGE, ROLLBACK_ON_ERROR and TEST_THEN_SET. An
     * unrecognised code does not throw but leaves the matching field null.
     */
    @Deprecated
    public EditConfigArg(int dbType, int opType, int errType, int testType) throws NetconfException {
        this.targetCfgType = determinTargetType(dbType);
        this.defaultOperation = determinOperationType(opType);
        this.errorOperation = determinErrorOperationType(errType);
        this.testOperation = determinTestOperationType(testType);
    }

    public EditConfigArg(String url, ErrorOperationType errorOperation, TestOperationType testOperation) throws NetconfException {
        this.defaultOperation = OperationType.NONE;
        this.targetCfgType = TargetType.URL;
        this.url = url;
        this.errorOperation = errorOperation;
        this.testOperation = testOperation;
    }

    public EditConfigArg(String url, OperationType defaultOperation, ErrorOperationType errorOperation,
                         TestOperationType testOperation) throws NetconfException {
        this.targetCfgType = TargetType.URL;
        this.url = url;
        this.defaultOperation = defaultOperation;
        this.errorOperation = errorOperation;
        this.testOperation = testOperation;
    }

    public EditConfigArg(TargetType targetCfgType) {
        this.targetCfgType = targetCfgType;
    }

    /**
     * Chains to the four-argument form with default operation NONE, which in turn chains to the
     * full constructor with a null URL.
     */
    public EditConfigArg(TargetType targetCfgType, ErrorOperationType errorOperation,
                         TestOperationType testOperation) throws NetconfException {
        this(targetCfgType, OperationType.NONE, errorOperation, testOperation);
    }

    public EditConfigArg(TargetType targetCfgType, OperationType defaultOperation,
                         ErrorOperationType errorOperation, TestOperationType testOperation) throws NetconfException {
        this(targetCfgType, null, defaultOperation, errorOperation, testOperation);
    }

    public EditConfigArg(TargetType targetCfgType, String url, OperationType defaultOperation,
                         ErrorOperationType errorOperation, TestOperationType testOperation) {
        this.targetCfgType = targetCfgType;
        this.url = url;
        this.defaultOperation = defaultOperation;
        this.errorOperation = errorOperation;
        this.testOperation = testOperation;
    }

    /**
     * Maps the ErrorOperation constants 0 to 3 to the matching enum values; any other value yields
     * null.
     */
    private static ErrorOperationType determinErrorOperationType(int errType) {
        switch (errType) {
            case ErrorOperation.NONE:
                return ErrorOperationType.NONE;
            case ErrorOperation.STOP_ON_ERROR:
                return ErrorOperationType.STOP_ON_ERROR;
            case ErrorOperation.ROLLBACK_ON_ERROR:
                return ErrorOperationType.ROLLBACK_ON_ERROR;
            case ErrorOperation.CONTINUE_ON_ERROR:
                return ErrorOperationType.CONTINUE_ON_ERROR;
            default:
                return null;
        }
    }

    private static OperationType determinOperationType(int opType) {
        switch (opType) {
            // Codes 1 to 5 are mapped; every other code returns null.
            case 1:
                return OperationType.MERGE;
            case 2:
                return OperationType.REPLACE;
            case 3:
                return OperationType.CREATE;
            case 4:
                return OperationType.DELETE;
            case 5:
                return OperationType.NONE;
            default:
                return null;
        }
    }

    /**
     * Code 4 and every code other than 1, 2, 3 and 5 return null, so TargetType.URL can never be
     * chosen through the int form.
     */
    private static TargetType determinTargetType(int dbType) {
        switch (dbType) {
            case 1:
                return TargetType.RDB;
            case 2:
                return TargetType.CDB;
            case 3:
                return TargetType.STARTUP;
            case 5:
                return TargetType.CHECKPOINT;
            default:
                return null;
        }
    }

    /**
     * Codes 0 to 2 are mapped, and anything else gives null.
     */
    private static TestOperationType determinTestOperationType(int testType) {
        switch (testType) {
            case 0:
                return TestOperationType.NONE;
            case 1:
                return TestOperationType.TEST_THEN_SET;
            case 2:
                return TestOperationType.SET;
            default:
                return null;
        }
    }

    public boolean capable(int capability) {
        if (false == super.capable(capability)) {
            return false;
        }

        // Once the base check passes, the target type alone decides the result. The error, test
        // and default-operation choices are not consulted.
        return NetconfAbility.capable(targetCfgType, capability);
    }

    public OperationType getDefaultOperation() {
        return defaultOperation;
    }

    public void setDefaultOperation(OperationType defaultOperation) {
        this.defaultOperation = defaultOperation;
    }

    public ErrorOperationType getErrorOperation() {
        return errorOperation;
    }

    public void setErrorOperation(ErrorOperationType errorOperation) {
        this.errorOperation = errorOperation;
    }

    public TargetType getTargetCfgType() {
        return targetCfgType;
    }

    public void setTargetCfgType(TargetType targetCfgType) {
        this.targetCfgType = targetCfgType;
    }

    public TestOperationType getTestOperation() {
        return testOperation;
    }

    public void setTestOperation(TestOperationType testOperation) {
        this.testOperation = testOperation;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * @return <edit-config> <target><candidate/></target>
     *         <default-operation>merge</default-operation>
     *         <error-option>rollback-on-error</error-option> <config> <!-- 具体的xml配置项 -->...
     *         </config> </edit-config>
     * @throws NetconfException
     */
    @Override
    public String toCommand() throws NetconfException {
        // A request without a payload is rejected up front: null or empty content throws
        // NetconfException(-1) with a message before any XML is built. toLogCommand has no such
        // check.
        if (null == content || "".equals(content)) {
            throw new NetconfException(-1, "edit-config must have config content.");
        }
        StringBuilder buf = new StringBuilder("<edit-config>");

        // Element order is fixed: target, default-operation, error-option, then config. The url
        // field is the content passed to targetCommand.
        buf.append(targetCfgType.targetCommand(url, "target"));
        defaultOperation(buf);
        testOpinion(buf);
        contentOperation(buf);
        buf.append("</edit-config>");

        return buf.toString();
    }

    /**
     * @return <edit-config> <target><candidate/></target>
     *         <default-operation>merge</default-operation>
     *         <error-option>rollback-on-error</error-option> <config> <!-- 具体的xml配置项 -->...
     *         </config> </edit-config>
     * @throws NetconfException
     */
    @Override
    public String toLogCommand() throws NetconfException {
        StringBuilder buf = new StringBuilder("<edit-config>");

        buf.append(targetCfgType.targetCommand(url, "target"));
        defaultOperation(buf);
        testOpinion(buf);
        // logContent is written unchanged, and if it is null, StringBuilder writes the text
        // "null".
        buf.append("<config>");
        buf.append(logContent);
        buf.append("</config>");
        buf.append("</edit-config>");

        return buf.toString();
    }

    private void contentOperation(StringBuilder buf) {
        buf.append("<config>");
        buf.append(content);
        buf.append("</config>");
    }

    /**
     * MERGE, NONE and REPLACE map to their literal names. CREATE, DELETE and a null operation all
     * fall through to "none", so the element is always present with a value.
     */
    private void defaultOperation(StringBuilder buf) {
        buf.append("<default-operation>");
        if (defaultOperation == OperationType.MERGE) {
            buf.append("merge");
        } else if (defaultOperation == OperationType.NONE) {
            buf.append("none");
        } else if (defaultOperation == OperationType.REPLACE) {
            buf.append("replace");
        } else {
            buf.append("none");
        }
        buf.append("</default-operation>");
    }

    /**
     * Writes the error-option element from errorOperation. ErrorOperationType.NONE or null leaves
     * it empty, as <error-option></error-option>.
     */
    private void testOpinion(StringBuilder buf) {
        buf.append("<error-option>");
        if (errorOperation == ErrorOperationType.ROLLBACK_ON_ERROR) {
            buf.append("rollback-on-error");
        } else if (errorOperation == ErrorOperationType.CONTINUE_ON_ERROR) {
            buf.append("continue-on-error");
        } else if (errorOperation == ErrorOperationType.STOP_ON_ERROR) {
            buf.append("stop-on-error");
        }
        buf.append("</error-option>");
    }
}
