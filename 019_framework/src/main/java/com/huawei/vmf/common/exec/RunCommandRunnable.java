package com.huawei.vmf.common.exec;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runs an operating system command and waits for it.
 */
public class RunCommandRunnable
{
    /**
     * Runs a command, its words separated by blanks, and waits for its end.
     *
     * @param cmd the command
     * @param timeoutSeconds how long to wait, in seconds
     * @return the exit code and what the command printed (output and errors together)
     * @throws TimeoutException the command did not end in time; it is stopped
     */
    public CmdResult runCommand(String cmd, long timeoutSeconds) throws TimeoutException
    {
        Process process;
        try
        {
            // Words are split on blanks with no quoting, so no argument can hold a blank; trim
            // keeps a leading blank from giving an empty first word. Errors are merged into the
            // output so that one reader drains both.
            process = new ProcessBuilder(cmd.trim().split("\\s+")).redirectErrorStream(true).start();
        }
        catch (IOException e)
        {
            // The command could not start: the result is -1 with the cause as text.
            return new CmdResult(-1, e.getMessage());
        }
        try
        {
            try (InputStream in = process.getInputStream())
            {
                // One-element arrays, because the lambda may only capture effectively final
                // variables.
                byte[][] output = new byte[1][];
                IOException[] readError = new IOException[1];
                // Output is read on its own thread during the wait; a process whose pipe fills up
                // blocks and would never end.
                Thread reader = new Thread(() -> {
                    try
                    {
                        output[0] = in.readAllBytes();
                    }
                    catch (IOException e)
                    {
                        readError[0] = e;
                    }
                });
                // Daemon, so a reader still stuck on the pipe cannot keep the JVM alive.
                reader.setDaemon(true);
                reader.start();
                if (!process.waitFor(timeoutSeconds, TimeUnit.SECONDS))
                {
                    process.destroyForcibly();
                    throw new TimeoutException(cmd + " did not end in " + timeoutSeconds + " s");
                }
                // Once the process has ended, the join waits for the reader to collect the last of
                // the output.
                reader.join();
                if (readError[0] != null)
                {
                    throw readError[0];
                }
                return new CmdResult(process.exitValue(), new String(output[0], Charset.defaultCharset()));
            }
        }
        catch (InterruptedException e)
        {
            // Restores the interrupt flag for the caller.
            Thread.currentThread().interrupt();
            process.destroyForcibly();
            return new CmdResult(-1, "interrupted");
        }
        catch (IOException e)
        {
            return new CmdResult(process.exitValue(), e.getMessage());
        }
    }
}
