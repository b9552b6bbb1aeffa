package com.example.library.utils;

import java.io.DataOutputStream;
import java.io.InputStream;

/**
 * Runs a shell command, as root when asked, and reports its exit code.
 */
public class ShellUtils {

    public static CommandResult execCmd(String command, boolean isRoot) {
        Process process = null;
        try {
            process = new ProcessBuilder(isRoot ? "su" : "sh").redirectErrorStream(true).start();
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            os.write(command.getBytes());
            os.writeBytes("\nexit\n");
            os.flush();
            os.close();
            // The output, with errors merged in, is read to the end so a full pipe can't stop the
            // command.
            InputStream out = process.getInputStream();
            byte[] buffer = new byte[4096];
            while (out.read(buffer) != -1) {
            }
            return new CommandResult(process.waitFor());
        } catch (Exception e) {
            return new CommandResult(-1);
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    public static class CommandResult {
        /** The exit code; -1 when the command could not be run. */
        public int result;

        public CommandResult(int result) {
            this.result = result;
        }
    }
}
