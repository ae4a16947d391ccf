package com.install4j.api.launcher;

import java.io.IOException;

/**
 * Stand-in for the installer's launcher API (not served by any registry reached here). The
 * program was not installed by an installer, so there is no updater to start: every launch fails
 * with IOException, which the caller reports.
 */
public class ApplicationLauncher {

    /**
     * Arguments, blocking and callback are ignored; install4j instead starts the application with
     * this id.
     */
    public static void launchApplication(String applicationId, String[] arguments, boolean blocking, Object callback) throws IOException {
        throw new IOException("No installer application " + applicationId + " is installed here.");
    }
}
