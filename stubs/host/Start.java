// Stands in for the phone / device host: the start command's entry (not a test); reads commands from stdin.
package host;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Fixed 360x740 dp xhdpi screen, whatever device it stands for.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class Start {
    /** Usage: host.Start [activity class, full or starting with "."]; screens go to stdout, the rest to stderr. */
    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("host.activity", args[0].startsWith(".") ? "com.mobile.zerobillpay" + args[0] : args[0]);
        System.setOut(System.err);
        Result r = new JUnitCore().run(Start.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        Device d = new Device(System.getProperty("host.activity", Device.DEFAULT));
        out.println(d.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            out.println("> " + line);
            out.println(d.run(line));
        }
    }
}
