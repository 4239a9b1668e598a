/*
 * Checks InsightObject against an engine loaded from scenes/mobile.json: reading its text (whole
 * or within a rectangle), reading its size, and the exact Operation and Parameters of each
 * click-type command. After each operation, assertSent inspects only the newest received message
 * and compares the parameters as parsed JSON rather than as text.
 */
package com.hp.lft.sdk.insight;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.ReplayObjectNotFoundException;
import com.hp.lft.sdk.internal.TestObjectFactoryManager;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The image-based object's jobs against the stand-in engine.
 */
class InsightObjectTest {

    /**
     * Location with anchor 4 and a zero offset, which the default click and longClick both send.
     */
    private static final String CENTER = "{\"Type\":\"Location\",\"Offset\":{\"Type\":\"Point\",\"X\":0,\"Y\":0},\"Anchor\":4}";

    @BeforeAll
    static void start() throws Exception {
        EngineFixture.start("scenes/mobile.json");
    }

    @AfterAll
    static void stop() throws Exception {
        EngineFixture.stop();
    }

    /**
     * Reads only the last received line, so it must be called right after the operation it checks.
     */
    private static void assertSent(String operation, String parameters) {
        List<String> lines = EngineFixture.received();
        JsonObject command = JsonParser.parseString(lines.get(lines.size() - 1)).getAsJsonObject().getAsJsonObject("data");
        assertEquals(operation, command.get("Operation").getAsString());
        assertEquals(JsonParser.parseString(parameters), command.get("Parameters"));
    }

    @Test
    void imageBasedObjectOperations() throws Exception {
        InsightObject object = TestObjectFactoryManager.createTestObjectFor(InsightObject.class, new InsightDescription.Builder().build());
        assertEquals("all text", object.getVisibleText());
        assertEquals("part", object.getVisibleText(new Rectangle(10, 20, 100, 50)));
        assertEquals(new Dimension(40, 30), object.getSize());
        object.click();
        assertSent("Click", "[" + CENTER + ",0]");
        object.clickSpecial();
        // Without a button argument, clickSpecial sends the two -9999 values followed by button 0;
        // RIGHT changes only the last value, to 1.
        assertSent("ClickSpecial", "[-9999,-9999,0]");
        object.clickSpecial(MouseButton.RIGHT);
        assertSent("ClickSpecial", "[-9999,-9999,1]");
        object.longClick();
        // longClick puts 1.1 before the location, so the order of its parameters differs from that
        // of click.
        assertSent("LongClick", "[1.1," + CENTER + "]");

        // Index 3 matches nothing in this scene, so the click throws not found, and the message
        // names the object as "Insight InsightObject".
        InsightObject missing = TestObjectFactoryManager.createTestObjectFor(InsightObject.class, new InsightDescription.Builder().index(3).build());
        ReplayObjectNotFoundException error = assertThrows(ReplayObjectNotFoundException.class, missing::click);
        assertTrue(error.getMessage().contains("\"Insight InsightObject\""), error.getMessage());
    }
}
