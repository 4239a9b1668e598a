/*
 * Drives SAP GUI sessions and their elements through the public API against an engine fixture
 * loaded with the SAP GUI scene, checking both the values read back and the commands sent. start()
 * launches the session for the ERP Dev server description and describes its first window, which
 * most tests use as parent. Received messages are searched from the newest: received() finds the
 * n-th last message of a type, and assertSent checks the n-th last ExecuteCommand. Parameters pass
 * through Gson on both sides, so Java integers and the Doubles Gson reads from JSON compare as
 * equal.
 */
package com.hp.lft.sdk.sap.gui;

import com.google.gson.Gson;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ReplayItemNotFoundException;
import com.hp.lft.sdk.ScrollOrientation;
import com.hp.lft.sdk.internal.OperationEvents;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectOperationErrorEventArgs;
import com.hp.lft.sdk.internal.TestObjectOperationEventArgs;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.awt.Dimension;
import java.awt.Point;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * SAP GUI jobs run through the public API against the stand-in engine (scenes/sapgui.json).
 */
class SapGuiTest {

    /**
     * Gson reads untyped JSON into Maps, Lists, Strings, Booleans and Doubles, so numbers taken
     * from messages are Doubles.
     */
    private static final Gson GSON = new Gson();
    private static GuiSession dev;
    private static Window main;

    @BeforeAll
    static void start() throws Exception {
        EngineFixture.start("scenes/sapgui.json");
        dev = GuiSessionFactory.launch("ERP Dev");
        main = dev.describe(Window.class, new ElementDescription.Builder().index(0).build());
    }

    @AfterAll
    static void stop() throws Exception {
        EngineFixture.stop();
    }

    /** The data of the n-th last message of the given type the engine received (1 = last). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> received(String type, int n) {
        List<String> lines = EngineFixture.received();
        // Walks from the newest line back; n drops only on a matching type, so n = 2 returns the
        // match before the last one.
        for (int i = lines.size() - 1; i >= 0; i--) {
            Map<String, Object> message = GSON.fromJson(lines.get(i), Map.class);
            if (type.equals(message.get("type")) && --n == 0) {
                return (Map<String, Object>) message.get("data");
            }
        }
        // Null when fewer than n messages of that type were received.
        return null;
    }

    /** Checks the n-th last command's operation and parameters (numbers compared as JSON numbers). */
    private static void assertSent(int n, String operation, Object... parameters) {
        Map<String, Object> command = received("ExecuteCommand", n);
        assertEquals(operation, command.get("Operation"));
        // The expected parameters go to JSON and back through a List, so an int such as 5000
        // becomes a Double printed as 5000.0, the same form the received parameters have.
        assertEquals(GSON.toJson(GSON.fromJson(GSON.toJson(parameters), List.class)), GSON.toJson(command.get("Parameters")));
    }

    private static void assertSent(String operation, Object... parameters) {
        assertSent(1, operation, parameters);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> lastLaunchInfo() {
        Map<String, Object> data = received("LaunchApplication", 1);
        // Every launch in these tests must send a LaunchApplication of type SAPGuiSession.
        assertEquals("SAPGuiSession", data.get("type"));
        return (Map<String, Object>) data.get("launch info");
    }

    @Test
    void launchesByServerDescriptionOrAddressWithOrWithoutLogon() throws Exception {
        assertEquals("QAS", GuiSessionFactory.launch("ERP QA").getSystemName());
        Map<String, Object> info = lastLaunchInfo();
        // Launching by server description alone connects without logging on.
        assertEquals("Connection Only", info.get("LaunchType"));
        assertEquals("ERP QA", info.get("ServerDescription"));

        assertEquals("QAS", GuiSessionFactory.launch(InetAddress.getByName("10.0.0.2"), "800", "bob", "secret").getSystemName());
        info = lastLaunchInfo();
        assertEquals("AutoLogon", info.get("LaunchType"));
        assertEquals("10.0.0.2", info.get("IP"));
        // Gson reads the system number as a Double, hence 0.0.
        assertEquals(0.0, info.get("SystemNumber"));
        // With client, user and password, the launch logs on automatically, and it sends the
        // language EN even though none was given.
        assertEquals(Arrays.asList("800", "bob", "secret", "EN"),
                Arrays.asList(info.get("client"), info.get("user"), info.get("password"), info.get("language")));

        // A server description the scene does not hold makes the launch fail.
        assertThrows(GeneralLeanFtException.class, () -> GuiSessionFactory.launch("ERP Prod"));
    }

    @Test
    void attachesAndListsOpenSessions() throws Exception {
        GuiSession[] sessions = GuiSessionFactory.getAllOpenSessions(new GuiSessionDescription());
        // The scene holds two open sessions, returned in the order DEV, QAS.
        assertEquals(2, sessions.length);
        assertEquals("DEV", sessions[0].getSystemName());
        assertEquals("QAS", sessions[1].getSystemName());

        assertEquals("QAS", GuiSessionFactory.attach(new GuiSessionDescription.Builder().index(1).build()).getSystemName());
        // Index 5 matches no open session, so attach fails.
        assertThrows(GeneralLeanFtException.class,
                () -> GuiSessionFactory.attach(new GuiSessionDescription.Builder().index(5).build()));
    }

    @Test
    void sessionReadsPropertiesAndRunsItsOperations() throws Exception {
        assertEquals(ComponentType.SESSION, dev.getType());
        assertEquals("/app/con[0]/ses[0]", dev.getId());
        // The code page is read back as a long.
        assertEquals(1100L, dev.getCodePage());
        assertEquals("VA01", dev.getTransaction());

        dev.reset("VA02");
        assertSent("Reset", "VA02");
        dev.sync(5000);
        assertSent("Sync", 5000);
        // A session does not support exists.
        assertThrows(UnsupportedOperationException.class, () -> dev.exists());
    }

    @Test
    void findsChildrenOfASession() throws Exception {
        Window[] windows = dev.findChildren(Window.class, null);
        assertEquals(2, windows.length);
        assertEquals("Information", windows[1].getText());
        // highlightMatches returns the number of matches, which equals the two windows
        // findChildren found.
        assertEquals(2, dev.highlightMatches(Window.class, null));

        Window info = dev.describe(Window.class, new WindowDescription.Builder().text("Information").workingPaneSize(60, 10).transaction("VA01").build());
        // The working pane size given in the description is read back as a Dimension.
        assertEquals(new Dimension(60, 10), info.getWorkingPaneSize());

        // An engine error names the object by its technology and type, for the whole parent chain.
        Window missing = dev.describe(Window.class, new WindowDescription.Builder().text("Nope").build());
        // exists answers false for an object the scene does not hold; only the later operation
        // fails.
        assertFalse(missing.exists());
        GeneralLeanFtException error = assertThrows(GeneralLeanFtException.class, () -> missing.getText());
        assertTrue(error.getMessage().contains("SAPGUI Window"), error.getMessage());
    }

    @Test
    void commonElementReadsTypeIdentityAndGeometry() throws Exception {
        Element userArea = main.describe(Element.class, new ElementDescription());
        assertEquals(ComponentType.USER_AREA, userArea.getType());
        assertEquals("usr", userArea.getName());
        assertEquals(new Point(4, 50), userArea.getLocation());
        // In this scene the absolute location differs from the relative one by (100, 100).
        assertEquals(new Point(104, 150), userArea.getAbsoluteLocation());
        assertEquals(new Dimension(640, 400), userArea.getSize());
    }

    @Test
    void windowReadsAndActs() throws Exception {
        assertEquals(new Dimension(120, 30), main.getWorkingPaneSize());
        assertEquals(101L, main.getScreenNumber());
        assertFalse(main.isMinimized());

        main.scroll(ScrollOrientation.HORIZONTAL_SCROLL, 4);
        // A horizontal scroll is sent as the scrollbar position.
        assertSent("HorizontalScrollbarPosition", 4);
        main.resize(new Dimension(800, 600));
        assertSent("Resize", 800, 600);
        main.sendKey(SapFunctionKey.F8);
        // F8 is sent as the number 8.
        assertSent("SendKey", 8);
    }

    @Test
    void buttonsFieldsCheckBoxesAndCalendars() throws Exception {
        Button save = main.describe(Button.class, new ElementDescription());
        assertEquals("Save", save.getText());
        save.click();
        // Click takes no parameters.
        assertSent("Click");

        EditField field = main.describe(EditField.class, new ElementDescription());
        assertEquals("OR", field.getText());
        assertEquals(4, field.getMaxLength());
        field.setText("ZOR");
        assertSent("Set", "ZOR");

        CheckBox urgent = main.describe(CheckBox.class, new ElementDescription());
        assertFalse(urgent.isChecked());
        urgent.set(true);
        // set(true) is sent as ON.
        assertSent("Set", "ON");

        Editor editor = main.describe(Editor.class, new ElementDescription());
        editor.setCursorPosition(7);
        // A cursor position is sent as a selection whose start and end are both 7.
        assertSent("SetSelectionIndexes", 7, 7);

        Calendar calendar = main.describe(Calendar.class, new ElementDescription());
        Date march1 = new GregorianCalendar(2024, GregorianCalendar.MARCH, 1).getTime();
        Date march5 = new GregorianCalendar(2024, GregorianCalendar.MARCH, 5).getTime();
        assertEquals(march5, calendar.getDate());
        assertEquals(march1, calendar.getDateRange().getStartDate());
        calendar.setDateRange(march1, march5);
        // Dates are sent as day, short month name and year joined by slashes: 1 March 2024 becomes
        // 1/Mar/2024.
        assertSent("SetDateRange", "1/Mar/2024", "5/Mar/2024");
    }

    @Test
    void comboBoxItemsMenusToolBarStatusBarAndTabs() throws Exception {
        ComboBox salesOrg = main.describe(ComboBox.class, new ElementDescription());
        List<ComboBoxItem> items = salesOrg.getItems();
        assertEquals(3, items.size());
        assertEquals("West", items.get(2).getText());
        assertEquals("3000", items.get(2).getKey());
        assertEquals("2000", salesOrg.getSelectedItem().getKey());
        salesOrg.select(items.get(2));
        // The third item, at list index 2, is selected as #3.
        assertSent("Select", "#3");
        // The scene holds no item East, so the lookup or the key read fails with
        // ReplayItemNotFoundException.
        assertThrows(ReplayItemNotFoundException.class, () -> salesOrg.getItem("East").getKey());

        Menubar menubar = main.describe(Menubar.class, new ElementDescription());
        assertEquals(Arrays.asList("Order", "Edit", "Goto"), menubar.getItems());
        menubar.select(menubar.buildMenuPath("Order", 2));
        // buildMenuPath joins the names with semicolons and writes a number as #n.
        assertSent("Select", "Order;#2");

        main.describe(ToolBar.class, new ElementDescription()).selectMenuItem(3);
        assertSent("SelectMenuItem", 3);

        StatusBar status = main.describe(StatusBar.class, new ElementDescription());
        assertEquals(StatusBarMessageType.SUCCESS, status.getMessageType());
        assertEquals(Arrays.asList("V1", "311", "4711"), status.getItems());

        TabControl tabs = main.describe(TabControl.class, new ElementDescription());
        assertEquals(Arrays.asList("Sales", "Shipping", "Billing"), tabs.getTabs());
        tabs.select(2);
        // Unlike the combo box, tab index 2 is sent as #2.
        assertSent("Select", "#2");
    }

    @Test
    void tablesGridsAndApoGrids() throws Exception {
        Table table = main.describe(Table.class, new ElementDescription());
        List<TableRow<TableCell>> rows = table.getRows();
        assertEquals(3, rows.size());
        assertEquals("7", rows.get(2).getCells().get(1).getValue());
        assertEquals("Pump", table.findRowWithCellTextInColumn("Pump", "Material").getCell("Material").getValue());
        // A row that is not found gives null rather than an exception.
        assertNull(table.findRowWithCellTextInColumn("Valve", "Material"));
        // The column may also be given by its index.
        assertEquals(2, table.findAllRowsWithCellTextInColumn("Pump", 1).size());
        assertEquals(TableSelectionMode.MULTIPLE, table.getRowSelectionMode());
        table.selectRow(1, 3);
        // selectRow(1, 3) sends two commands, SelectRow for the first index and then ExtendRow, so
        // the SelectRow is the second-last message.
        assertSent(2, "SelectRow", 1);
        assertSent(1, "ExtendRow", 3);

        final List<Object[]> reported = new ArrayList<Object[]>();
        OperationEvents.OperationEventsListener listener = new OperationEvents.OperationEventsListener() {
            // Records the arguments that each operation reports before it runs.
            public void onBeforeOperation(Object sender, TestObjectOperationEventArgs eventArgs) { reported.add(eventArgs.getArguments()); }
            public void onAfterOperation(Object sender, TestObjectOperationEventArgs eventArgs) { }
            public void onOperationExecutionError(Object sender, TestObjectOperationErrorEventArgs eventArgs) { }
            public void onOperationAdditionalDataRecieved(Object sender, TestObjectOperationEventArgs eventArgs) { }
        };
        ServiceRegistry.getDefaultContainer().getOperationEvents().addOperationEventsListener(listener);
        try {
            table.deselectRowRange(1, 3);
        } finally {
            // Removed in finally, even when the call throws, so the listener does not stay in the
            // default container's events for the other tests.
            ServiceRegistry.getDefaultContainer().getOperationEvents().removeOperationEventsListener(listener);
        }
        assertSent("DeselectRowsRange", 1, 3);
        // The event carries the arguments as passed, the Integers 1 and 3, not the Doubles read
        // back from the message.
        assertArrayEquals(new Object[]{1, 3}, reported.get(0));

        Grid grid = main.describe(Grid.class, new ElementDescription());
        assertEquals(GridSelectionMode.ROWS_AND_COLUMNS, grid.getSelectionMode());
        GridCell price = grid.getFirstVisibleRow().getCell("Price");
        assertEquals("12.50", price.getValue());
        price.setCheckBox(true);
        // The cell command carries a number, the column title Price, and ON for true.
        assertSent("SetCheckBox", 5, "Price", "ON");

        APOGrid apoGrid = main.describe(APOGrid.class, new ElementDescription());
        assertEquals("Currency", apoGrid.getRows().get(0).getCells().get(1).getFormat());
    }

    @Test
    void treesAndNodes() throws Exception {
        // The builder sets the tree type, the selection mode and the selected node on the
        // description.
        TreeView tree = main.describe(TreeView.class, new TreeViewDescription.Builder().treeType(TreeType.COLUMN)
                .selectionMode(TreeSelectionMode.TREE_SELECT_NODE_MULTIPLE).selectedNode("Root;Child").build());
        assertEquals(TreeType.COLUMN, tree.getTreeType());
        assertEquals(TreeSelectionMode.TREE_SELECT_NODE_MULTIPLE, tree.getSelectionMode());
        tree.selectNode("Root", "Root;Child");
        assertSent(2, "SelectNode", "Root");
        // As with table rows, the first node is selected and the next one extended.
        assertSent(1, "ExtendNode", "Root;Child");
        tree.clickColumn(3);
        // A column number is sent as #n.
        assertSent("ClickColumn", "#3");

        TreeViewNode node = tree.getSelectedNode();
        assertEquals("Root;Child", node.getPath());
        node.setCheckBoxState(2, true);
        // A checkbox state is sent with the node path, the column as #2, and ON for true.
        assertSent("Set", "Root;Child", "#2", "ON");
    }
}
