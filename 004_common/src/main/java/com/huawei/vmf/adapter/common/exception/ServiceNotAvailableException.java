/*
 * Unchecked exception whose message is the service class's fully qualified name followed by "is
 * not available".
 */
package com.huawei.vmf.adapter.common.exception;

/**
 * 服务暂无法提供异常
 */
public class ServiceNotAvailableException extends RuntimeException {

    private static final long serialVersionUID = -4184557630245175889L;

    public ServiceNotAvailableException(Class<?> serviceType) {
        super(errorInfo(serviceType));
    }

    private static String errorInfo(Class<?> serviceType) {
        return serviceType.getName() + " is not available";
    }
}
