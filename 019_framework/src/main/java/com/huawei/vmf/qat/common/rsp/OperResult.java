package com.huawei.vmf.qat.common.rsp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The result of an operation of the configuration tool: its type, the object it returns and the
 * errors met, each an error code with an optional detail of type E and message.
 *
 * @param <R> type of the returned object
 * @param <E> type of the error detail
 */
public class OperResult<R, E>
{
    /**
     * A new result counts as OK; adding errors leaves this unchanged, so OPER_NOK must be set
     * separately.
     */
    private OperResultType resultType = OperResultType.OPER_OK;

    private R returnObj;

    /**
     * Final and never null; getErrors hands out this list itself, so callers may add to it.
     */
    private final List<OperError<E>> errors = new ArrayList<OperError<E>>();

    public OperResult()
    {
    }

    public OperResult(R returnObj)
    {
        this.returnObj = returnObj;
    }

    public OperResultType getResultType()
    {
        return resultType;
    }

    public void setResultType(OperResultType resultType)
    {
        this.resultType = resultType;
    }

    public R getReturnObj()
    {
        return returnObj;
    }

    public void setReturnObj(R returnObj)
    {
        this.returnObj = returnObj;
    }

    public void addError(int errorCode)
    {
        addError(errorCode, null, null);
    }

    public void addError(int errorCode, E detail, String message)
    {
        errors.add(new OperError<E>(errorCode, detail, message));
    }

    /**
     * Null adds nothing; duplicates are kept.
     */
    public void addErrors(Collection<OperError<E>> others)
    {
        if (null != others)
        {
            errors.addAll(others);
        }
    }

    /**
     * @return the errors, in the order they were added
     */
    public List<OperError<E>> getErrors()
    {
        return errors;
    }

    /**
     * @return the result as the web client reads it: &lt;resultType value="OPER_OK" /&gt; followed by
     *         one &lt;errorCode value="..." /&gt; per error
     */
    public String toRspString()
    {
        // Only the type and the codes reach the client; details and messages stay on the server.
        // OPER_NOK with errors 3 and 7 gives <resultType value="OPER_NOK" /><errorCode value="3"
        // /><errorCode value="7" />.
        StringBuilder rsp = new StringBuilder("<resultType value=\"").append(resultType).append("\" />");
        for (OperError<E> error : errors)
        {
            rsp.append("<errorCode value=\"").append(error.errorCode).append("\" />");
        }
        return rsp.toString();
    }

    /**
     * One error of an operation.
     *
     * @param <E> type of the error detail
     */
    public static class OperError<E>
    {
        public final int errorCode;

        public final E detail;

        public final String message;

        public OperError(int errorCode, E detail, String message)
        {
            this.errorCode = errorCode;
            this.detail = detail;
            this.message = message;
        }

        @Override
        public String toString()
        {
            // Null detail or message prints as "null".
            return "[" + errorCode + "," + detail + "," + message + "]";
        }
    }
}
