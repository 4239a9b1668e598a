package example;

import com.hp.lft.sdk.SDK;
import com.hp.lft.sdk.SDKConfiguration;

import java.net.URI;

/**
 * A small caller of the SDK: connects to the runtime engine at the address given as the first
 * argument (default ws://localhost:5095), and starts the runtime first when the second argument
 * is "autolaunch".
 */
public class Example {

    public static void main(String[] args) throws Exception {
        SDKConfiguration configuration = new SDKConfiguration();
        if (args.length > 0) {
            configuration.setServerAddress(URI.create(args[0]));
        }
        configuration.setAutoLaunch(args.length > 1 && "autolaunch".equals(args[1]));
        SDK.init(configuration);
        try {
            System.out.println("Connected to " + configuration.getServerAddress());
        } finally {
            SDK.cleanup();
        }
    }
}
