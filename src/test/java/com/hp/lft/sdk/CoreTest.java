/*
 * Runs the SDK core against an engine loaded from scenes/core.json and checks both what the API
 * returns and the exact ExecuteCommand messages it sends. One browser and one Java window are made
 * in start, after the engine is up, and every test shares them. To check what was sent, a test
 * first records the size of the engine's received log and then lets commandsSince decode only the
 * messages that come after it.
 */
package com.hp.lft.sdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hp.lft.sdk.insight.InsightDescription;
import com.hp.lft.sdk.insight.InsightObject;
import com.hp.lft.sdk.internal.OperationEvents;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectOperationErrorEventArgs;
import com.hp.lft.sdk.internal.TestObjectOperationEventArgs;
import com.hp.lft.sdk.internal.TestObjectFactoryManager;
import com.hp.lft.sdk.java.Calendar;
import com.hp.lft.sdk.java.ToolBar;
import com.hp.lft.sdk.java.ToolBarButton;
import com.hp.lft.sdk.java.UiObjectBaseDescription;
import com.hp.lft.sdk.java.Window;
import com.hp.lft.sdk.sap.ui5.ControlType;
import com.hp.lft.sdk.sap.ui5.Table;
import com.hp.lft.sdk.web.Browser;
import com.hp.lft.sdk.web.BrowserFactory;
import com.hp.lft.sdk.web.BrowserType;
import com.hp.lft.sdk.web.WebElement;
import com.hp.lft.sdk.web.WebElementDescription;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.image.RenderedImage;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The core's jobs through web, Java and Insight objects and the stand-in engine (scenes/core.json).
 */
class CoreTest {
    /**
     * HTML escaping is off so that < and > in key strings print as they are, not as unicode
     * escapes; the SendKeys strings expected in sharedBehaviors depend on this.
     */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static Browser browser;
    private static Window window;

    @BeforeAll
    static void start() throws Exception {
        EngineFixture.start("scenes/core.json");
        browser = BrowserFactory.launch(BrowserType.CHROME);
        // The window is made from its own description (label "Main") with no parent, and the
        // Calendar and ToolBar tests describe their objects under it.
        window = TestObjectFactoryManager.createTestObjectFor(Window.class, new UiObjectBaseDescription.Builder().label("Main").build());
    }

    @AfterAll
    static void stop() throws Exception {
        EngineFixture.stop();
    }

    private static WebElement element(String id) throws GeneralLeanFtException {
        // Matches by id alone under the shared browser. element("nope") still returns an object;
        // the missing element only shows up later through exists or getId.
        WebElementDescription description = new WebElementDescription();
        description.setId(id);
        return browser.describe(WebElement.class, description);
    }

    /** "Operation [parameters]" of each ExecuteCommand received since the mark. */
    @SuppressWarnings("unchecked")
    private static List<String> commandsSince(int mark) {
        List<String> commands = new ArrayList<String>();
        List<String> lines = EngineFixture.received();
        // Only messages from index mark onward are read, so mark has to be taken from
        // received().size() before acting.
        for (String line : lines.subList(mark, lines.size())) {
            // When Gson parses into a plain Map, every JSON number becomes a Double, which is why
            // the expected strings show 1.0 rather than 1.
            Map<String, Object> message = GSON.fromJson(line, Map.class);
            if ("ExecuteCommand".equals(message.get("type"))) {
                Map<String, Object> data = (Map<String, Object>) message.get("data");
                commands.add(data.get("Operation") + " " + GSON.toJson(sorted(data.get("Parameters"))));
            }
        }
        return commands;
    }

    /** The value with its map keys sorted (null map values are left out when printed). */
    @SuppressWarnings("unchecked")
    private static Object sorted(Object value) {
        // Maps are rebuilt as TreeMaps so their keys print in alphabetical order whatever order
        // they were sent in; a Location always prints as Anchor, Offset, Type.
        if (value instanceof Map) {
            Map<String, Object> copy = new TreeMap<String, Object>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                copy.put(entry.getKey(), sorted(entry.getValue()));
            }
            return copy;
        }
        // Lists keep their order, but each element is normalized recursively, so maps nested in a
        // parameter list are sorted too.
        if (value instanceof List) {
            List<Object> copy = new ArrayList<Object>();
            for (Object element : (List<Object>) value) {
                copy.add(sorted(element));
            }
            return copy;
        }
        return value;
    }

    @Test
    @SuppressWarnings("unchecked")
    void describesObjectsAndSendsParameters() throws Exception {
        // A regular expression, an index and a visual relation each identify one element.
        PropertiesDescription byRegExp = new PropertiesDescription();
        // The pattern submit-o.* on the name property resolves to the element whose id is ok.
        byRegExp.insertValue("name", new RegExpProperty("submit-o.*"));
        assertEquals("ok", browser.describe(WebElement.class, byRegExp).getId());
        WebElementDescription byIndex = new WebElementDescription();
        byIndex.setTagName("BUTTON");
        // Index 1 selects the second BUTTON, cancel, which is the same element findChildren
        // returns at position 1.
        byIndex.setIndex(1);
        assertEquals("cancel", browser.describe(WebElement.class, byIndex).getId());

        WebElement ok = element("ok");
        WebElementDescription byRelation = new WebElementDescription();
        byRelation.setTagName("SPAN");
        // The SPAN is identified by lying to the right of the ok element, not by its own
        // properties.
        byRelation.setVRI(new VisualRelation(ok, VisualRelation.HorizontalRelation.RIGHT, null, null));
        WebElement label = browser.describe(WebElement.class, byRelation);
        assertEquals("label", label.getId());
        // The last command is the getId call on label, and its Object carries the full description
        // that was sent.
        Map<String, Object> object = (Map<String, Object>) EngineFixture.lastCommand().get("Object");
        Map<String, Object> description = (Map<String, Object>) object.get("Description");
        Map<String, Object> relation = ((List<Map<String, Object>>) description.get("VRI")).get(0);
        // RIGHT is sent as the number 2, which reads back as 2.0 through the Map parse.
        assertEquals(2.0, relation.get("HorizontalRelation"));
        // The anchor object is sent nested as TestObjectData, with its own Description holding id
        // ok.
        assertEquals("ok", ((Map<String, Object>) ((Map<String, Object>) relation.get("TestObjectData")).get("Description")).get("id"));
        assertEquals("WebElement", object.get("Class"));
        // Two parent levels above the element, the sent description chain holds a ServerCookie
        // entry.
        assertTrue(((Map<String, Object>) ((Map<String, Object>) object.get("Parent")).get("Parent")).containsKey("ServerCookie"));

        // Location with a Point offset and the button's value.
        int mark = EngineFixture.received().size();
        // Worked trace of the expected parameters: TOP_LEFT gives anchor 0, the Point gives X 3
        // and Y 4, and MouseButton.RIGHT is sent as 1.
        ok.click(new ClickArgs(MouseButton.RIGHT, new Location(Position.TOP_LEFT, new Point(3, 4))));
        assertEquals(List.of("Click [{\"Anchor\":0.0,\"Offset\":{\"Type\":\"Point\",\"X\":3.0,\"Y\":4.0},\"Type\":\"Location\"},1.0]"), commandsSince(mark));
    }

    @Test
    void existsFindChildrenHighlightMatchesAndSnapshot() throws Exception {
        assertTrue(element("ok").exists());
        assertFalse(element("nope").exists());

        WebElementDescription byTag = new WebElementDescription();
        byTag.setTagName("BUTTON");
        WebElement[] buttons = browser.findChildren(WebElement.class, byTag);
        assertEquals(2, buttons.length);
        assertEquals("cancel", buttons[1].getId());
        // The sub type the engine reports reaches the objects that support one.
        assertEquals(ControlType.MOBILE, browser.findChildren(Table.class, null)[0].getControlType());
        // Only the WebElement class counts (the list is a "WebList").
        assertEquals(3, browser.highlightMatches(WebElement.class, null));

        // The expected size of 30 by 15 is what the scene gives for ok's snapshot.
        RenderedImage snapshot = element("ok").getSnapshot();
        assertEquals(30, snapshot.getWidth());
        assertEquals(15, snapshot.getHeight());
    }

    @Test
    void engineErrorsBecomeReplayExceptionsWithPublicNames() throws Exception {
        // In this scene a click on cancel fails as not visible, and the message names the
        // operation and the object as technology followed by type.
        ReplayObjectNotVisibleException notVisible = assertThrows(ReplayObjectNotVisibleException.class, () -> element("cancel").click());
        assertEquals("Operation Click failed on \"Web WebElement\"", notVisible.getMessage());

        // getId on a description that matches nothing throws not found, with the same
        // technology-and-type name in the message.
        ReplayObjectNotFoundException notFound = assertThrows(ReplayObjectNotFoundException.class, () -> element("nope").getId());
        assertEquals("Cannot identify the object \"Web WebElement\"", notFound.getMessage());
    }

    @Test
    void operationEventsReachListeners() throws Exception {
        final List<String> events = new ArrayList<String>();
        OperationEvents.OperationEventsListener listener = new OperationEvents.OperationEventsListener() {
            public void onBeforeOperation(Object sender, TestObjectOperationEventArgs args) {
                events.add("before " + args.getMethodInfo().getName());
            }

            public void onAfterOperation(Object sender, TestObjectOperationEventArgs args) {
                events.add("after");
            }

            public void onOperationExecutionError(Object sender, TestObjectOperationErrorEventArgs args) {
                events.add("error " + args.getException().getClass().getSimpleName());
            }

            public void onOperationAdditionalDataRecieved(Object sender, TestObjectOperationEventArgs args) {
                events.add("data");
            }
        };
        // Removed again in the finally block even if an assertion fails, so no other test's
        // operations are recorded.
        ServiceRegistry.getDefaultContainer().getOperationEvents().addOperationEventsListener(listener);
        try {
            element("ok").click();
            assertThrows(ReplayObjectNotVisibleException.class, () -> element("cancel").click());
        } finally {
            ServiceRegistry.getDefaultContainer().getOperationEvents().removeOperationEventsListener(listener);
        }
        // The successful click produces before, additional data, then after; the failing click
        // produces before and then the error, with no after.
        assertEquals(List.of("before click", "data", "after", "before click", "error ReplayObjectNotVisibleException"), events);
    }

    @Test
    void waitUntilPollsTheObjectUntilTheStateOrTheTimeout() throws Exception {
        final int[] calls = {0};
        assertTrue(WaitUntilTestObjectState.waitUntil(element("ok"), new WaitUntilTestObjectState.WaitUntilEvaluator<WebElement>() {
            public boolean evaluate(WebElement element) throws GeneralLeanFtException {
                // Returns true only on the second call, so the assertion passes only if waitUntil
                // calls evaluate again after a false result.
                return ++calls[0] == 2 && "ok".equals(element.getId());
            }
        }));
        // An evaluator that never succeeds makes waitUntil return false once the 700 timeout ends,
        // rather than throw.
        assertFalse(WaitUntilTestObjectState.waitUntil(element("ok"), new WaitUntilTestObjectState.WaitUntilEvaluator<WebElement>() {
            public boolean evaluate(WebElement element) {
                return false;
            }
        }, 700));
    }

    @Test
    void sharedBehaviors() throws Exception {
        WebElement ok = element("ok");
        InsightObject insight = window.describe(InsightObject.class, new InsightDescription());
        // The mark is taken after the objects are made, so only the five operations below are
        // compared.
        int mark = EngineFixture.received().size();
        ok.click();
        insight.doubleClick(MouseButton.RIGHT);
        // The modifiers are folded into the key string: CTRL and then SHIFT go down before the
        // text and come up in reverse order after it, and <__ENTER> becomes <__MicReturn>.
        insight.sendKeys("a<__ENTER>", EnumSet.of(KeyModifier.CTRL, KeyModifier.SHIFT));
        // On the Java window the modifier goes instead as a second parameter, <__MicAlt>.
        window.sendKeys("x<__F5>", EnumSet.of(KeyModifier.ALT));
        ok.dragAndDropOn(element("label"));
        assertEquals(List.of(
                "Click [{\"Anchor\":4.0,\"Offset\":{\"Type\":\"Point\",\"X\":0.0,\"Y\":0.0},\"Type\":\"Location\"},0.0]",
                "DblClick [{\"Anchor\":4.0,\"Offset\":{\"Type\":\"Point\",\"X\":0.0,\"Y\":0.0},\"Type\":\"Location\"},1.0]",
                "SendKeys [\"<__MicCtrlDwn><__MicShiftDwn>a<__MicReturn><__MicShiftUp><__MicCtrlUp>\"]",
                "SendKeys [\"x<__MicF5>\",\"<__MicAlt>\"]",
                "Drag [null,0.0]",
                "Drop [null]"), commandsSince(mark));

        // Numbers (web, Insight) and numeric strings (Java) alike.
        assertEquals(new Point(10, 20), ok.getLocation());
        // In this scene the absolute location is the relative one, 10 and 20, plus 100 on each
        // axis.
        assertEquals(new Point(110, 120), ok.getAbsoluteLocation());
        assertEquals(new Dimension(3, 4), insight.getSize());
        assertEquals(new Point(105, 106), window.getAbsoluteLocation());
        assertEquals(new Dimension(300, 200), window.getSize());

        Calendar calendar = window.describe(Calendar.class, new UiObjectBaseDescription.Builder().label("When").build());
        // The scene's date reads back as midnight on 5 March 2024 in the default time zone.
        assertEquals(new GregorianCalendar(2024, java.util.Calendar.MARCH, 5).getTime(), calendar.getDate());
        // setDate sends one string in day-month-year form, 1-Feb-2024, with no leading zero on the
        // day.
        calendar.setDate(new GregorianCalendar(2024, java.util.Calendar.FEBRUARY, 1).getTime());
        assertEquals("SetDate", EngineFixture.lastCommand().get("Operation"));
        assertEquals(List.of("1-Feb-2024"), EngineFixture.lastCommand().get("Parameters"));
    }

    @Test
    void containerItemsAreNumberedFromTheMinimumIndex() throws Exception {
        // Java toolbar: items counted from 1; fewer texts than items.
        List<ToolBarButton> buttons = window.describe(ToolBar.class, new UiObjectBaseDescription.Builder().label("Tools").build()).getButtons();
        // Three buttons are returned although the scene gives fewer texts, so the count does not
        // come from the texts.
        assertEquals(3, buttons.size());
        int mark = EngineFixture.received().size();
        // List index 0 sends Press 1 and index 2 sends Press 3: each sent index is the list
        // position plus the toolbar's minimum index of 1.
        buttons.get(0).press();
        buttons.get(2).press();
        assertEquals(List.of("Press [1.0]", "Press [3.0]"), commandsSince(mark));
    }
}
