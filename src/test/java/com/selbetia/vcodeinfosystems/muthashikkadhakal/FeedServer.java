/*
 * Tests open it in try-with-resources. The constructor starts StubServer with the running JVM's
 * java launcher and returns only after the server prints its Listening line, and close kills the
 * process. The static helpers run Robolectric's main looper while waiting, take the device
 * offline, and read the next activity started.
 */
package com.selbetia.vcodeinfosystems.muthashikkadhakal;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Runs the stand-in server of stubs/ as its own process and keeps what it prints; and the tests' host set-up. */
class FeedServer implements AutoCloseable {
    /**
     * A CopyOnWriteArrayList, because the reader thread adds lines while the test thread reads
     * them.
     */
    final List<String> output = new CopyOnWriteArrayList<>();
    private final Process process;

    FeedServer() throws Exception {
        // The script path is relative, so the tests must run from the project root. Stderr is
        // merged into the output so that start-up errors show in the exception.
        process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/StubServer.java")
                .redirectErrorStream(true).start();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = in.readLine()) != null; ) {
                    output.add(line);
                }
            } catch (Exception ignored) {
            }
        });
        // A daemon, so the reader never keeps the JVM alive; it also ends when the process's
        // output closes.
        reader.setDaemon(true);
        reader.start();
        // Waiting for the Listening line, not just for the process to start, means the port is
        // bound before any test connects. On timeout the process is killed and its output goes
        // into the exception.
        if (!waitFor(() -> output.stream().anyMatch(line -> line.startsWith("Listening")))) {
            close();
            throw new IllegalStateException("the stand-in server did not start: " + output);
        }
    }

    @Override
    public void close() throws Exception {
        process.destroy();
        process.waitFor();
    }

    /** Runs the main looper until the condition holds, for at most 20 s. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of 50 ms make the 20 s. Each round idles the main looper so that posted work,
        // such as an AsyncTask's onPostExecute, runs. The condition is checked once more after the
        // loop, so the result shows the final state.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    static void goOffline() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes ConnectionDetector report offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static Intent startedActivity() {
        // Each call takes the next intent off the queue, so successive calls return started
        // activities in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
