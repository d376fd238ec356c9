// Stand-in for trilead-ssh2's log.Logger: the jar's members (which the jar's classes use) plus log(int, String, Throwable).
package com.trilead.ssh2.log;

import com.trilead.ssh2.DebugLogger;

import org.slf4j.LoggerFactory;

/**
 * Level-numbered logger; a lower level is more severe (10 errors, 20 and up details). Messages go to the
 * DebugLogger when logging is enabled and one is set, otherwise to slf4j.
 */
public class Logger
{
    /** Enables the DebugLogger and the jar's detail logging. */
    public static boolean enabled = false;

    /** Receiver of the messages while enabled. */
    public static DebugLogger logger = null;

    private final String className;

    public Logger(Class<?> c)
    {
        className = c.getName();
    }

    public static final Logger getLogger(Class<?> c)
    {
        return new Logger(c);
    }

    public final boolean isEnabled()
    {
        return enabled;
    }

    public final void log(int level, String message)
    {
        log(level, message, null);
    }

    public final void log(int level, String message, Throwable t)
    {
        DebugLogger target = logger;
        if (enabled && target != null)
        {
            target.log(level, className, (t == null) ? message : message + " " + t);
            return;
        }
        // Unlike trilead-ssh2, which drops the message here, this stub passes it to slf4j.
        org.slf4j.Logger slf4j = LoggerFactory.getLogger(className);
        if (level <= 10)
        {
            slf4j.warn(message, t);
        }
        else
        {
            slf4j.debug(message, t);
        }
    }
}
