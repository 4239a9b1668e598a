/*
 * Drives the web test objects through the public API against the engine that EngineFixture starts
 * from the web scene, with one CHROME-type browser launched once and shared by every test.
 * Elements are described by a single property through element, and each test checks either the
 * values read back or the commands recorded by the fixture. Multi-step actions are checked by
 * taking the size of the received log as a mark and reading EngineFixture.commands from it.
 * Structural details are checked through lastCommand's Object map, such as the parent class, the
 * native class name and the description fields.
 */
package com.hp.lft.sdk.web;

import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.Position;
import com.hp.lft.sdk.ReplayBrowserNotInstalledException;
import com.hp.lft.sdk.ReplayItemNotFoundException;
import com.hp.lft.sdk.ReplayObjectNotFoundException;
import com.hp.lft.sdk.TestObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class WebTest {

    /**
     * Launched once in start and shared, so tests that read the received log see the launch
     * command too.
     */
    private static Browser browser;

    @BeforeAll
    static void start() throws Exception {
        EngineFixture.start("scenes/web.json");
        browser = BrowserFactory.launch(BrowserType.CHROME);
    }

    @AfterAll
    static void stop() throws Exception {
        EngineFixture.stop();
    }

    private static <T extends WebElement> T element(Class<T> type, String key, String value) throws Exception {
        // The description holds a single key and value, so one property is enough to pick each
        // element in the scene.
        WebElementDescription description = new WebElementDescription();
        description.insertValue(key, value);
        return browser.describe(type, description);
    }

    @Test
    void browsersAreLaunchedAttachedAndListed() throws Exception {
        // The launch done in start must appear in the log as a LaunchApplication message that
        // carries the browser type.
        assertTrue(EngineFixture.received().stream().anyMatch(line -> line.contains("\"LaunchApplication\"") && line.contains("{\"type\":\"Chrome\"}")));
        assertEquals("Shop", browser.getTitle());
        assertThrows(ReplayBrowserNotInstalledException.class, () -> BrowserFactory.launch(BrowserType.SAFARI));
        Map<String, Object> replyWithInfo = Map.<String, Object>of("ErrorMessage", "Safari is not installed", "AdditionalInfo", "");
        // Called directly with code -119 and a reply holding ErrorMessage and AdditionalInfo, the
        // error handler raises the same not-installed exception that the launch above does.
        assertThrows(ReplayBrowserNotInstalledException.class, () -> new BrowserFactory.BrowserFactoryInstance.BrowserErrorHandler().onError(-119, replyWithInfo));

        BrowserDescription docs = new BrowserDescription();
        docs.setTitle("Docs");
        assertEquals("Docs", BrowserFactory.attach(docs).getTitle());
        // An empty description matches both open browsers, while the title Docs matches only one.
        assertEquals(2, BrowserFactory.getAllOpenBrowsers(new BrowserDescription()).length);
        assertEquals(1, BrowserFactory.getAllOpenBrowsers(docs).length);
    }

    @Test
    void descriptionNumbersDoNotDependOnTheLocale() {
        Locale locale = Locale.getDefault();
        // Under the German locale the decimal and grouping separators differ, so 1000 and 0.5 must
        // still read back exactly. The finally block restores the old locale so later tests are
        // unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(Integer.valueOf(1000), new TableDescription.Builder().border(1000).build().getBorder());
            MediaControlDescription media = new MediaControlDescription() {};
            media.setVolume(0.5);
            assertEquals(Double.valueOf(0.5), media.getVolume());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    void browserNavigatesAndResizes() throws Exception {
        // The current log size serves as the mark, so only the five commands below are compared,
        // in the exact order they were sent.
        int mark = EngineFixture.received().size();
        browser.navigate("http://shop/");
        browser.back();
        browser.deleteCookies("shop");
        browser.resizeTo(new Dimension(640, 480));
        browser.sync();
        assertEquals(List.of("Navigate [\"http://shop/\"]", "Back []", "DeleteCookies [\"shop\"]", "resize [640,480]", "Sync []"), EngineFixture.commands(mark));
    }

    @Test
    void browserHandlesDialogs() throws Exception {
        assertTrue(browser.hasDialog());
        assertEquals("Leave the page?", browser.getDialogText());
        browser.handleDialog("yes");
        // Handling a dialog by text sends the number 1 followed by the text.
        assertEquals("HandleDialog [1,\"yes\"]", EngineFixture.lastOperation());
        browser.handleDialog(DialogButton.CANCEL);
        // A DialogButton value sends only its number, 2 for CANCEL.
        assertEquals("HandleDialog [2]", EngineFixture.lastOperation());
    }

    @Test
    void browserReadsItsProperties() throws Exception {
        assertEquals("http://shop/cart", browser.getURL());
        assertEquals(2, browser.getNumberOfTabs());
        BrowserVersion version = browser.getVersion();
        assertEquals("Chrome", version.getType());
        assertEquals("120.0", version.getVersion());
        assertEquals("Home", browser.getOpenTitle());
        assertEquals(new Point(10, 20), browser.getLocation());
        assertEquals(new Dimension(800, 600), browser.getSize());
    }

    @Test
    void childrenAreFoundThroughThePage() throws Exception {
        assertTrue(element(CheckBox.class, "name", "gift").isChecked());
        // An element described from the browser is placed under a Page parent, so the command
        // carries the page as its parent class.
        Map<?, ?> parent = (Map<?, ?>) ((Map<?, ?>) EngineFixture.lastCommand().get("Object")).get("Parent");
        assertEquals("Page", parent.get("Class"));

        assertEquals("banner", browser.describe(WebElement.class, new XPathDescription("//div[@id='banner']")).getId());
        assertEquals("banner", browser.getPage().describe(WebElement.class, new CSSDescription("#banner")).getId());
        // A null description returns every element the scene holds under the browser: two.
        assertEquals(2, browser.findChildren(WebElement.class, null).length);
        // highlightMatches returns the number of matches, 1 here.
        assertEquals(1, browser.highlightMatches(RadioGroup.class, null));

        ReplayObjectNotFoundException missing = assertThrows(ReplayObjectNotFoundException.class, () -> element(CheckBox.class, "name", "none").set(true));
        // The not-found message names the technology and the type, as in the other suites.
        assertTrue(missing.getMessage().contains("Web CheckBox"), missing.getMessage());
    }

    @Test
    void pageReadsAndRunsScripts() throws Exception {
        Page page = browser.getPage();
        assertEquals("Cart", page.getTitle());
        assertEquals("Your cart", page.getText());
        assertEquals(new Point(10, 90), page.getAbsoluteLocation());
        assertEquals(Integer.valueOf(2), page.runJavaScript("1+1", Integer.class));
        assertEquals("Cart", page.runJavaScript("document.title"));
    }

    @Test
    void elementGettersReadTheDom() throws Exception {
        WebElement banner = element(WebElement.class, "id", "banner");
        assertEquals("hero", banner.getClassName());
        assertEquals("DIV", banner.getTagName());
        assertEquals("<b>Welcome</b>", banner.getInnerHTML());
        assertTrue(banner.isVisible());
        assertEquals(Map.of("id", "banner", "class", "hero"), banner.getAttributes());
        assertEquals("banner", banner.getAttribute("id"));
        assertEquals(Map.of("color", "red"), banner.getComputedStyles());
        assertEquals("red", banner.getComputedStyle("color"));
        assertEquals("//div[@id='banner']", banner.getXPath());
    }

    @Test
    void elementActionsAreSent() throws Exception {
        WebElement banner = element(WebElement.class, "id", "banner");
        int mark = EngineFixture.received().size();
        banner.fireEvent(new EventInfo("onchange"));
        banner.fireEvent(new MouseEventInfo("onmousedown", new Location(Position.CENTER), MouseButton.RIGHT));
        banner.dragAndDropOn(element(WebElement.class, "id", "basket"));
        List<String> commands = EngineFixture.commands(mark);
        assertEquals("FireEvent [\"onchange\"]", commands.get(0));
        // The mouse event info is sent as a JSON object, and the button follows it as 1 for RIGHT.
        assertTrue(commands.get(1).startsWith("FireEvent [\"onmousedown\",{") && commands.get(1).endsWith(",1]"), commands.get(1));
        // A drag and drop is sent as two commands, Drag and then Drop.
        assertTrue(commands.get(2).startsWith("Drag ") && commands.get(3).startsWith("Drop "), commands.toString());
        // The last command, the Drop, targets basket, and it is identified by the id in its
        // description.
        assertEquals("basket", ((Map<?, ?>) ((Map<?, ?>) EngineFixture.lastCommand().get("Object")).get("Description")).get("id"));
    }

    @Test
    void otherElementKindsAreSentAsTheirNativeTypes() throws Exception {
        List<Class<? extends TestObject>> kinds = List.of(Link.class, Button.class, EditField.class, Image.class, FileField.class,
                NumericField.class, Frame.class, Slider.class, Area.class, AudioControl.class, VideoControl.class);
        List<String> nativeTypes = List.of("Link", "WebButton", "WebEdit", "Image", "WebFile", "WebNumber", "Frame", "WebRange", "WebArea", "WebAudio", "WebVideo");
        WebElementDescription none = new WebElementDescription();
        none.setName("none");
        // The two lists are matched by position, so each wrapper class must send the native class
        // name at the same index.
        for (int i = 0; i < kinds.size(); i++) {
            // No element is named none, so exists is false, yet the command has already recorded
            // the class.
            assertFalse(browser.describe(kinds.get(i), none).exists());
            assertEquals(nativeTypes.get(i), ((Map<?, ?>) EngineFixture.lastCommand().get("Object")).get("Class"));
        }
        element(EditField.class, "name", "q").setValue("tea");
        assertEquals("Set [\"tea\"]", EngineFixture.lastOperation());
        assertEquals(List.of("Item", "Price"), element(Table.class, "name", "cart").getColumnHeaders());
        assertTrue(browser.describe(VideoControl.class, new VideoControlDescription.Builder().playing(true).name("clip").build()).exists());
        // The playing flag is sent as a JSON boolean, not as a string.
        assertEquals(true, ((Map<?, ?>) ((Map<?, ?>) EngineFixture.lastCommand().get("Object")).get("Description")).get("playing"));
    }

    @Test
    void checkBoxIsReadAndSet() throws Exception {
        CheckBox gift = element(CheckBox.class, "name", "gift");
        assertTrue(gift.isChecked());
        assertTrue(gift.isEnabled());
        assertEquals("checkbox", gift.getType());
        gift.set(false);
        // set(false) sends the word Off.
        assertEquals("Set [\"Off\"]", EngineFixture.lastOperation());
    }

    @Test
    void radioGroupIsReadAndSelected() throws Exception {
        RadioGroup size = element(RadioGroup.class, "name", "size");
        assertEquals(List.of("S", "M", "L"), size.getItems());
        assertEquals("M", size.getSelectedItem());
        assertEquals(1, size.getSelectedIndex());
        size.select(2);
        // Selecting by index sends "#2" as a string, while selecting by text sends the text
        // itself.
        assertEquals("Select [\"#2\"]", EngineFixture.lastOperation());
        size.select("S");
        assertEquals("Select [\"S\"]", EngineFixture.lastOperation());
        // A negative index raises IndexOutOfBoundsException rather than a replay error.
        assertThrows(IndexOutOfBoundsException.class, () -> size.select(-1));
    }

    @Test
    void listBoxItemsAreReadAndSelected() throws Exception {
        ListBox colors = element(ListBox.class, "name", "colors");
        List<ListItem> items = colors.getItems();
        assertEquals("green", items.get(1).getText());
        List<ListItem> selected = colors.getSelectedItems();
        assertEquals("red", selected.get(0).getText());
        assertEquals("blue", selected.get(1).getText());
        assertEquals(2, colors.getItem("blue").getIndex());
        // getItem does not fail by itself; the missing item is reported only when getText reads
        // it.
        assertThrows(ReplayItemNotFoundException.class, () -> colors.getItem("pink").getText());

        int mark = EngineFixture.received().size();
        colors.select("green", "blue");
        colors.select(items.get(1));
        colors.deselect(0, 2);
        // Several texts go out as Select followed by ExtendSelect. A ListItem is selected by
        // index, as #1. Deselecting by index sends one Deselect for each index, without any extend
        // variant.
        assertEquals(List.of("Select [\"green\"]", "ExtendSelect [\"blue\"]", "Select [\"#1\"]", "Deselect [\"#0\"]", "Deselect [\"#2\"]"), EngineFixture.commands(mark));
    }
}
