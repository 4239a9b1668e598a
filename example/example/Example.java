package example;

import com.hp.lft.sdk.SDK;
import com.hp.lft.sdk.SDKConfiguration;
import com.hp.lft.sdk.web.Browser;
import com.hp.lft.sdk.web.BrowserFactory;
import com.hp.lft.sdk.web.BrowserType;
import com.hp.lft.sdk.web.CheckBox;
import com.hp.lft.sdk.web.ListBox;
import com.hp.lft.sdk.web.RadioGroup;
import com.hp.lft.sdk.web.WebElement;
import com.hp.lft.sdk.web.WebElementDescription;
import com.hp.lft.sdk.web.XPathDescription;

import java.net.URI;

/**
 * A small caller of the SDK: connects to the runtime engine at the address given as the first
 * argument (default ws://localhost:5095), and starts the runtime first when the second argument
 * is "autolaunch". It then launches a browser (stubs/scene.json) and reads and sets a few
 * elements of its page.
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

            Browser browser = BrowserFactory.launch(BrowserType.CHROME);
            System.out.println("Browser: " + browser.getTitle() + " at " + browser.getURL());
            WebElement banner = browser.describe(WebElement.class, new XPathDescription("//div[@id='banner']"));
            System.out.println("Banner text: " + banner.getInnerText());
            CheckBox gift = browser.describe(CheckBox.class, new WebElementDescription.Builder().name("gift").build());
            gift.set(true);
            System.out.println("Gift wrap checked: " + gift.isChecked());
            RadioGroup size = browser.describe(RadioGroup.class, new WebElementDescription.Builder().name("size").build());
            size.select("L");
            System.out.println("Sizes " + size.getItems() + ", selected: " + size.getSelectedItem());
            ListBox colors = browser.describe(ListBox.class, new WebElementDescription.Builder().name("colors").build());
            colors.select("green");
            System.out.println("Color: " + colors.getValue());
        } finally {
            SDK.cleanup();
        }
    }
}
