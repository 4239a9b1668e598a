/*
 * Drives the mobile lab, device, application, element and gesture API against an engine fixture
 * loaded with the mobile scene. Each received message is one JSON line with a type and a data
 * object. sent() filters these lines by type, last() takes the newest, and assertSent checks the
 * operation and parameters of the newest ExecuteCommand. Parameters are compared as parsed JSON
 * trees, so spacing in the expected text does not matter.
 */
package com.hp.lft.sdk.mobile;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.MobileCenterNotConnectedException;
import com.hp.lft.sdk.Position;
import com.hp.lft.sdk.PropertiesDescription;
import com.hp.lft.sdk.ReplayObjectNotFoundException;
import com.hp.lft.sdk.TestObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.awt.Dimension;
import java.awt.Point;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The mobile lab, device, application, element and gesture jobs against the stand-in engine.
 */
class MobileTest {

    /**
     * The JSON that a default TapArgs location is expected to send.
     */
    private static final String CENTER = "{\"Type\":\"LocationFromRect\",\"Offset\":{\"Type\":\"Point\",\"X\":0,\"Y\":0},\"Anchor\":4}";

    private static Application app;

    @BeforeAll
    static void start() throws Exception {
        EngineFixture.start("scenes/mobile.json");
        // Locks device d1 and describes its Application with no description; later tests share the
        // result.
        app = MobileLab.lockDeviceById("d1").describe(Application.class, null);
    }

    @AfterAll
    static void stop() throws Exception {
        EngineFixture.stop();
    }

    /** The data of the messages of that type the engine received, oldest first. */
    private static List<JsonObject> sent(String type) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (String line : EngineFixture.received()) {
            // Every recorded line is parsed, so a line that is not a JSON object with a type field
            // makes this throw.
            JsonObject message = JsonParser.parseString(line).getAsJsonObject();
            if (type.equals(message.get("type").getAsString())) {
                found.add(message.getAsJsonObject("data"));
            }
        }
        return found;
    }

    private static JsonObject last(String type) {
        List<JsonObject> all = sent(type);
        // Fails with an index error when no message of that type was received.
        return all.get(all.size() - 1);
    }

    private static void assertCommand(JsonObject command, String operation, String parameters) {
        assertEquals(operation, command.get("Operation").getAsString());
        // The expected text is parsed so that it is compared as JSON, not as a string.
        assertEquals(JsonParser.parseString(parameters), command.get("Parameters"));
    }

    private static void assertSent(String operation, String parameters) {
        assertCommand(last("ExecuteCommand"), operation, parameters);
    }

    private static JsonElement json(String text) {
        return JsonParser.parseString(text);
    }

    private static PropertiesDescription description(String name, Object value) {
        PropertiesDescription description = new PropertiesDescription();
        description.insertValue(name, value);
        return description;
    }

    @Test
    void lockDeviceByDescriptionNameOrId() throws Exception {
        assertEquals("Pixel", MobileLab.lockDevice(new DeviceDescription.Builder().id("d1").build()).getName());
        // Locking by description sends a LaunchApplication of type Device whose launch info holds
        // only the id.
        assertEquals(json("{\"type\":\"Device\",\"launch info\":{\"id\":\"d1\"}}"), last("LaunchApplication"));
        assertEquals("d2", MobileLab.lockDeviceByName("Phone").getId());
        assertEquals(json("{\"type\":\"Device\",\"launch info\":{\"name\":\"Phone\"}}"), last("LaunchApplication"));
        // An id the scene does not know makes locking fail.
        assertThrows(GeneralLeanFtException.class, () -> MobileLab.lockDeviceById("none"));
    }

    @Test
    void labConfigurationAndRemoteLaunch() throws Exception {
        // Unlike the communication scene, the mobile scene carries lab settings, so both address
        // and user name are set.
        assertEquals(new URL("http://lab.example:8080/"), MobileLab.getMobileCenterAddress());
        assertEquals("tester", MobileLab.getMobileCenterUserName());
        MobileLab.openDeviceRdpAndLaunchApplication("d1", "com.shop", LaunchOptions.RESTART);
        // RESTART is sent as isrestart true with isinstall false.
        assertEquals(json("{\"deviceid\":\"d1\",\"appid\":\"com.shop\",\"isinstall\":false,\"isrestart\":true}"),
                last("OpenMobileDeviceRdpAndLaunchApp"));
    }

    @Test
    void deviceOperations() throws Exception {
        Device device = MobileLab.lockDeviceById("d1");
        assertEquals("P7", device.getModel());
        assertEquals("ANDROID", device.getOSType());
        device.setOrientation(DeviceOrientation.LANDSCAPE);
        // LANDSCAPE is sent as LandscapeRight.
        assertSent("SetOrientation", "[\"LandscapeRight\"]");
        device.setOrientation(DeviceOrientation.PORTRAIT);
        assertSent("SetOrientation", "[\"Portrait\"]");
        device.touch(new Point(3, 4));
        assertSent("Touch", "[3,4]");
        device.swipe(SwipeDirection.UP, new Location(Position.TOP_LEFT, new Point(1, 2)));
        // The swipe sends its direction, then the location as a LocationFromRect with the given
        // offset; TOP_LEFT gives anchor 0, while the default tap location has 4.
        assertSent("Swipe", "[\"Up\",{\"Type\":\"LocationFromRect\",\"Offset\":{\"Type\":\"Point\",\"X\":1,\"Y\":2},\"Anchor\":0}]");
        device.simulateIncomingSMS("555", "hi", new EventResponseArgs(5, true));
        // The two response values follow the number and the text.
        assertSent("IncomingSMS", "[\"555\",\"hi\",5,true]");
        // In this scene shake fails with MobileCenterNotConnectedException.
        assertThrows(MobileCenterNotConnectedException.class, device::shake);
        assertThrows(UnsupportedOperationException.class, () -> device.highlightMatches(Button.class, null));
    }

    @Test
    void applicationLaunchRestartInstall() throws Exception {
        assertEquals("com.shop", app.getIdentifier());
        assertEquals("2.1", app.getVersion());
        app.launch();
        // launch, restart and install each send a Launch with their own parameters, so each is
        // checked right after its call.
        assertSent("Launch", "[1,1]");
        app.restart();
        assertSent("Launch", "[1,2]");
        app.install();
        assertSent("Launch", "[2]");
        // An application does not support exists.
        assertThrows(UnsupportedOperationException.class, app::exists);
    }

    @Test
    void elementPropertiesAndGestures() throws Exception {
        Button button = app.describe(Button.class, null);
        assertEquals(new Point(10, 20), button.getLocation());
        assertEquals(new Dimension(100, 50), button.getSize());
        assertEquals("buy", button.getResourceId());
        button.tap(new TapArgs());
        assertSent("Tap", "[" + CENTER + ",1,1,false]");
        PanArgs pan = new PanArgs();
        button.pan(new Point(0, 0), new Point(30, 40), pan);
        // With default PanArgs, both velocity values are sent as -9999.
        assertSent("Pan", "[{\"Type\":\"Point\",\"X\":0,\"Y\":0},{\"Type\":\"Point\",\"X\":30,\"Y\":40},-9999,-9999,false]");
        pan.setVelocity(100.0);
        button.pan(new Point(0, 0), new Point(30, 40), pan);
        // With velocity 100, the pan vector (30, 40), whose length is 50, is scaled by 100/50 = 2,
        // which sends 60 and 80.
        assertSent("Pan", "[{\"Type\":\"Point\",\"X\":0,\"Y\":0},{\"Type\":\"Point\",\"X\":30,\"Y\":40},60,80,false]");
        pan.setVelocity(0.0);
        // A zero velocity is rejected.
        assertThrows(IllegalArgumentException.class, () -> button.pan(new Point(0, 0), new Point(30, 40), pan));
        button.pinch(0.5, new PinchArgs());
        assertSent("Pinch", "[0.5,null,{\"Type\":\"Location\",\"Offset\":{\"Type\":\"Point\",\"X\":0,\"Y\":0},\"Anchor\":4},false]");
    }

    @Test
    void textObjects() throws Exception {
        assertEquals("Buy", app.describe(Button.class, null).getText());
        EditField edit = app.describe(EditField.class, null);
        assertEquals("abc", edit.getText());
        assertTrue(edit.isPassword());
        edit.setSecure("x");
        assertSent("SetSecure", "[\"x\"]");
    }

    @Test
    void dropDownSelectsOneItemPerWheel() throws Exception {
        int before = sent("ExecuteCommand").size();
        // select takes one value per wheel.
        app.describe(DropDown.class, null).select("a", "b");
        List<JsonObject> commands = sent("ExecuteCommand");
        assertEquals(before + 2, commands.size());
        // Each value goes in its own Select with its wheel index first: a to wheel 0, b to wheel
        // 1.
        assertCommand(commands.get(before), "Select", "[0,\"a\"]");
        assertCommand(commands.get(before + 1), "Select", "[1,\"b\"]");
    }

    @Test
    void otherKindsAreCreatedUnderTheirNativeTypes() throws Exception {
        assertTrue(app.describe(CheckBox.class, null).isChecked());
        assertFalse(app.describe(Toggle.class, null).isChecked());
        UiObject object = app.describe(UiObject.class, null);
        assertEquals("android.widget.FrameLayout", object.getNativeClass());
        assertTrue(object.isCheckable());
        Class<?>[] kinds = {Button.class, Calendar.class, CheckBox.class, DropDown.class, EditField.class, Label.class,
                Paginator.class, RadioGroup.class, Slider.class, Stepper.class, TabStrip.class, Table.class, Toggle.class,
                UiObject.class, View.class, WebView.class};
        for (Class<?> kind : kinds) {
            // Every kind is described with resourceId none, which the scene does not match; the
            // cast requires each kind to extend UiObjectBase.
            UiObjectBase missing = (UiObjectBase) app.describe(kind.asSubclass(TestObject.class), description("resourceId", "none"));
            ReplayObjectNotFoundException error = assertThrows(ReplayObjectNotFoundException.class, missing::tap);
            // The not-found message names the object as Mobile followed by the class's simple
            // name, in quotes.
            assertTrue(error.getMessage().contains("\"Mobile " + kind.getSimpleName() + "\""), error.getMessage());
        }
    }

    @Test
    void webViewIsCreatable() throws Exception {
        WebView webView = app.describe(WebView.class, null);
        assertEquals("web", webView.getResourceId());
        webView.swipe(SwipeDirection.DOWN);
        // A swipe with no location sends only the direction.
        assertSent("Swipe", "[\"Down\"]");
    }
}
