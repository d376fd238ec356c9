// Stand-in for the platform's task manager: marks a task method with the command code it serves.
package com.huawei.commextend.taskmgr;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method (request struct, response struct, Task) as the handler of one command code.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TaskDes
{
    /**
     * @return id of the task manager that runs the method
     */
    int taskmgrID() default 0;

    /**
     * @return the command code the method serves
     */
    int cmdCode();

    /**
     * @return whether the command comes from a server
     */
    int cmdForServer() default 0;
}
