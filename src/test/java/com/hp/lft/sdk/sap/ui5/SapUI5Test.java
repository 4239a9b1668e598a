/*
 * Drives the UI5 control wrappers through the public API against the engine that EngineFixture
 * starts from the sapui5 scene, and checks two things: the values the wrappers read back, and the
 * commands they send. One browser is launched once and shared by every test. Each test fetches a
 * control by id through get, reads its properties, acts on it, then uses assertSent to find the
 * matching ExecuteCommand message in the fixture's received log and compare its operation and
 * parameters.
 */
package com.hp.lft.sdk.sap.ui5;

import com.google.gson.Gson;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralReplayException;
import com.hp.lft.sdk.GeneralServerErrorException;
import com.hp.lft.sdk.ReplayItemNotFoundException;
import com.hp.lft.sdk.web.Browser;
import com.hp.lft.sdk.web.BrowserFactory;
import com.hp.lft.sdk.web.BrowserType;
import com.hp.lft.sdk.web.WebElementDescription;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * SAPUI5 jobs run through the public API against the stand-in engine (scenes/sapui5.json).
 */
class SapUI5Test {

    /**
     * Used twice: to parse each received log line into a map, and to normalise expected parameters
     * so they compare equal to what the engine recorded.
     */
    private static final Gson GSON = new Gson();
    /**
     * Launched once in start and reused by every test, so all describe calls resolve under this
     * same browser.
     */
    private static Browser browser;

    @BeforeAll
    static void start() throws Exception {
        // The fixture has to be running before the launch, because launching sends a command
        // through it.
        EngineFixture.start("scenes/sapui5.json");
        browser = BrowserFactory.launch(BrowserType.CHROME);
    }

    @AfterAll
    static void stop() throws Exception {
        // Only the engine fixture is stopped; the shared browser object is simply dropped.
        EngineFixture.stop();
    }

    private static <T extends com.hp.lft.sdk.TestObject> T get(Class<T> type, String id) throws GeneralLeanFtException {
        // Builds a description that holds only the id, so a test that asks for an id the scene
        // lacks fails only when it first acts on the object.
        return browser.describe(type, new WebElementDescription.Builder().id(id).build());
    }

    /** Checks the n-th last command's operation and parameters (numbers compared as JSON numbers). */
    @SuppressWarnings("unchecked")
    private static void assertSent(int n, String operation, Object... parameters) {
        // Scans the log from newest to oldest and counts only ExecuteCommand messages. The n-th
        // one found is the result, so n = 2 selects the second-to-last command. If fewer than n
        // commands were sent, command stays null and the next assertion throws.
        List<String> lines = EngineFixture.received();
        Map<String, Object> command = null;
        for (int i = lines.size() - 1; i >= 0 && n > 0; i--) {
            Map<String, Object> message = GSON.fromJson(lines.get(i), Map.class);
            // Short-circuit evaluation decrements n only for ExecuteCommand messages, and the loop
            // condition stops the scan as soon as n reaches zero.
            if ("ExecuteCommand".equals(message.get("type")) && --n == 0) {
                command = (Map<String, Object>) message.get("data");
            }
        }
        assertEquals(operation, command.get("Operation"));
        // Gson parses JSON numbers into doubles, so both sides pass through JSON first. For
        // example, an expected int 2 becomes 2.0 here, matching the 2.0 parsed from the recorded
        // message, and both serialise to the same text.
        assertEquals(GSON.toJson(GSON.fromJson(GSON.toJson(parameters), List.class)), GSON.toJson(command.get("Parameters")));
    }

    private static void assertSent(String operation, Object... parameters) {
        assertSent(1, operation, parameters);
    }

    private static java.util.Date date(String yyyyMMddHHmm) throws Exception {
        // The parse uses the default time zone, and minutes are the finest unit, so seconds are
        // always zero.
        return new SimpleDateFormat("yyyyMMddHHmm").parse(yyyyMMddHHmm);
    }

    @Test
    void calendar() throws Exception {
        Calendar calendar = browser.describe(Calendar.class,
                new CalendarDescription.Builder().enabled(true).date(date("202403151200")).locale("en-US").build());
        assertTrue(calendar.isEnabled());
        // The description carried noon, yet the value read back is midnight of the same day, so
        // only the date part survives.
        assertEquals(date("202403150000"), calendar.getDate());
        assertEquals("en-US", calendar.getLocale());
        calendar.setDate(date("202404011200"));
        // Only the date is sent, in the form yyyyMMdd, and the 12:00 given to setDate is dropped.
        assertSent("SetDate", "20240401");
        // The scene has a calendar under the id blank whose date read fails on the server side,
        // and the test expects that error type rather than a null.
        assertThrows(GeneralServerErrorException.class, () -> get(Calendar.class, "blank").getDate());
    }

    @Test
    void datePicker() throws Exception {
        DatePicker picker = get(DatePicker.class, "dp");
        assertEquals(DatePickerDisplayMode.MONTH, picker.getDisplayMode());
        assertEquals(Arrays.asList(date("202403150000"), date("202403160000")), picker.getSelectedDates());
        assertEquals(Arrays.asList("March", "April"), picker.getMonths());
        picker.deselect(date("202403160000"));
        // Deselecting a date sends it in the same yyyyMMdd form that SetDate uses.
        assertSent("DeselectDate", "20240316");
    }

    @Test
    void dateTimeInputUsesTheTwentyFourHourClock() throws Exception {
        DateTimeInput input = get(DateTimeInput.class, "dti");
        assertFalse(input.isEnabled());
        assertEquals(DateType.DATE_TIME, input.getDateType());
        assertEquals(date("202403151530"), input.getValue());
        input.setDateTime(date("202403150030"));
        // Half past midnight goes out as 00:30:00, which shows the time part uses a 24-hour clock
        // with seconds.
        assertSent("SetDateTime", "20240315,00:30:00");
    }

    @Test
    void tabStrip() throws Exception {
        TabStrip tabs = get(TabStrip.class, "tabs");
        assertEquals(Arrays.asList("Home", "Settings"), tabs.getTabs());
        tabs.select("Settings");
        tabs.select(1);
        // select(1) sends the index as "#1". Selecting by text, as the line above does, and
        // selecting by index therefore reach the engine in different forms.
        assertSent("Select", "#1");
        // Comparing getClass pins the exact subclass: an unknown tab text must raise the
        // item-not-found exception, not just any replay error.
        assertEquals(ReplayItemNotFoundException.class, assertThrows(GeneralReplayException.class, () -> tabs.select("Nope")).getClass());
        // Here the exact base class is required. The check after it shows the Remove command was
        // still sent before the engine reported the failure.
        assertEquals(GeneralReplayException.class, assertThrows(GeneralReplayException.class, () -> tabs.remove(0)).getClass());
        assertSent("Remove", "#0");
    }

    @Test
    void treeView() throws Exception {
        TreeView tree = get(TreeView.class, "tree");
        assertTrue(tree.isEnabled());
        // Visible nodes are returned as plain texts in order, and duplicates are kept, so Root
        // appears twice.
        assertEquals(Arrays.asList("Root", "Root", "Child"), tree.getVisibleNodes());
        // The selected node is given as a path, with one text per level joined by semicolons.
        assertEquals("Root;Child", tree.getSelectedNode());
        tree.expand("Root");
        assertSent("Expand", "Root");
    }

    @Test
    void toggleButton() throws Exception {
        ToggleButton button = get(ToggleButton.class, "bold");
        assertTrue(button.isChecked());
        assertEquals("button", button.getType());
        button.set(false);
        // set(false) sends the word Off rather than a boolean.
        assertSent("Set", "Off");
    }

    @Test
    void toolBar() throws Exception {
        ToolBar bar = get(ToolBar.class, "bar");
        assertTrue(bar.isStandalone());
        assertEquals(ToolBarDesign.TRANSPARENT, bar.getDesign());
        // The counts are left, middle and right, read separately: 2, 0 and 1.
        assertEquals(Arrays.asList(2, 0, 1), Arrays.asList(bar.getLeftItemsCount(), bar.getMiddleItemsCount(), bar.getRightItemsCount()));
        bar.openOverflow();
        assertSent("OpenOverflow");
        // Error messages name the object by its technology and type.
        GeneralLeanFtException missing = assertThrows(GeneralLeanFtException.class, () -> get(ToolBar.class, "none").openOverflow());
        // The message must include the technology and type name, so a failing lookup identifies
        // what kind of object was missing.
        assertTrue(missing.getMessage().contains("SAPUI5 ToolBar"), missing.getMessage());
    }

    @Test
    void roadMapAndItems() throws Exception {
        RoadMap map = get(RoadMap.class, "steps");
        List<String> paths = new ArrayList<String>();
        for (RoadMapItem item : map.getItems()) {
            paths.add(item.getPath() + "=" + item.getText());
        }
        // getItems flattens the tree depth-first. Child items follow their parent, and each path
        // joins its ancestors' texts with semicolons, as in 1;a.
        assertEquals(Arrays.asList("1=1", "1;a=a", "1;b=b", "2=2"), paths);
        // getSteps returns only the two top-level items, not the nested ones.
        assertEquals(2, map.getSteps().size());
        assertEquals("b", map.getSelectedItem().getText());
        RoadMapItem item = map.getItem("1;a");
        item.expand();
        // Item commands address the item by its full path.
        assertSent("Expand", "1;a");
        item.collapse();
        assertSent("Collapse", "1;a");
        map.select(item);
        assertSent("Select", "1;a");
        map.next();
        // next succeeds in this scene while previous is rejected by the engine, so navigation
        // errors surface as replay exceptions.
        assertThrows(GeneralReplayException.class, map::previous);
    }

    @Test
    void notificationBarAndNotifiers() throws Exception {
        List<Notifier> notifiers = get(NotificationBar.class, "news").getNotifiers();
        assertEquals(2, notifiers.size());
        List<Notification> messages = notifiers.get(1).getMessages();
        assertEquals(3, messages.size());
        messages.get(2).select();
        // Worked example: the notifier at list position 1 and the message at list position 2 are
        // sent as 2 and 3, so Notification.select sends both positions plus one.
        assertSent("SelectNotification", 2, 3);
        notifiers.get(0).select(1);
        // Notifier.select(1) on the first notifier sends 1 and 1. The notifier position 0 is still
        // sent plus one, while the message argument goes out as given.
        assertSent("SelectNotification", 1, 1);
    }

    @Test
    void facetFilter() throws Exception {
        DesktopFacetFilterBehavior filter = get(FacetFilter.class, "facets").getDesktop();
        filter.filterBy("Country", "DE", "FR");
        // Values chosen by text are joined with semicolons into one parameter after the facet
        // name.
        assertSent("FilterBy", "Country", "DE;FR");
        filter.filterBy(1, 0, 2);
        // The index overload prefixes every number with #, both for the facet and for each joined
        // value.
        assertSent("FilterBy", "#1", "#0;#2");
    }

    @Test
    void listBox() throws Exception {
        ListBox list = get(ListBox.class, "fruit");
        assertTrue(list.isEnabled());
        assertTrue(list.isMultiple());
        assertEquals(SelectType.MULTIPLE, list.getSelectType());
        List<String> texts = new ArrayList<String>();
        for (ListItem item : list.getItems()) {
            texts.add(item.getText());
        }
        assertEquals(Arrays.asList("Apple", "Pear", "Plum"), texts);
        List<ListItem> selected = list.getSelectedItems();
        assertEquals("Pear", selected.get(0).getText());
        list.select(0, 2);
        // Selecting several indices sends Select for the first and ExtendSelect for each later
        // one, so the earlier selection is kept.
        assertSent(2, "Select", "#0");
        assertSent(1, "ExtendSelect", "#2");
        list.deselect(selected.get(0), list.getItem("Plum"));
        // The selected item Pear is deselected by its index, #1.
        assertSent(2, "Deselect", "#1");
        // The item fetched by getItem("Plum") is deselected by its text instead.
        assertSent(1, "Deselect", "Plum");
        list.filterByDate(date("202403150000"));
        assertSent("FilterByDate", "20240315");
        list.getMobile().navigateToItem(1);
        assertSent("Navigate", "#1");
    }

    @Test
    void rowRepeater() throws Exception {
        RowRepeater repeater = browser.describe(RowRepeater.class, new RowRepeaterDescription.Builder().design(RowRepeaterDesign.BARE_SHELL)
                .hasMoreSteps(true).filters(new String[]{"open", "closed"}).sorters(new String[0]).pagesCount(4).build());
        assertEquals(RowRepeaterDesign.BARE_SHELL, repeater.getDesign());
        assertTrue(repeater.hasMoreSteps());
        assertArrayEquals(new String[]{"open", "closed"}, repeater.getFilters());
        assertEquals(0, repeater.getSorters().length);
        assertEquals(4, repeater.getPagesCount());
    }

    @Test
    void tableRowsAndCells() throws Exception {
        Table table = get(Table.class, "grid");
        List<TableRow> rows = table.getVisibleRows();
        // Row numbers come from the engine and are not list positions: the first visible row is
        // row 3.
        assertEquals(Arrays.asList(3, 4), Arrays.asList(rows.get(0).getRowNumber(), rows.get(1).getRowNumber()));
        assertEquals(4, table.getSelectedRows().get(1).getRowNumber());
        assertEquals(Arrays.asList("Name", "Qty"), table.getColumnHeaders());
        List<TableCell> cells = rows.get(1).getCells();
        assertEquals(2, cells.size());
        assertEquals("7", cells.get(1).getValue());
        cells.get(0).setValue("Fig");
        // The cell is addressed by row number and a column counted from 1, so the first cell of
        // row 4 goes out as 4, 1.
        assertSent("SetCellData", 4, 1, "Fig");
        assertEquals(1, cells.get(0).getChildrenCount(ToggleButton.class));
        assertTrue(cells.get(0).getChild(ToggleButton.class, 0).isChecked());
        cells.get(1).selectItem("Box");
        // The second cell of the same row is column 2, so selectItem sends 4, 2 and the item text.
        assertSent("SelectItemInCell", 4, 2, "Box");
        table.selectRow(rows.toArray(new TableRow[0]));
        // Selecting two rows mirrors the list box pattern: SelectRow for the first row and
        // ExtendSelectRow for each later one.
        assertSent(2, "SelectRow", 3);
        assertSent(1, "ExtendSelectRow", 4);
        assertEquals(4, table.findRowWithCellText("Pear").getRowNumber());
        // A text that no row holds gives null, not an exception.
        assertNull(table.findRowWithCellText("Kiwi"));
        // A table with no column headers gives an empty list rather than null.
        assertTrue(get(Table.class, "list").getColumnHeaders().isEmpty());
    }

    @Test
    void tableDesktopAndMobileBehavior() throws Exception {
        Table table = get(Table.class, "grid");
        table.getDesktop().moveColumn(1, "Qty");
        // The column to move is sent as an index with #, and the target as its header text.
        assertSent("MoveColumn", "#1", "Qty");
        table.getDesktop().nextPage();
        assertThrows(GeneralReplayException.class, () -> table.getDesktop().lastPage());
        table.getMobile().navigateToRow(table.getRow(4));
        // Navigating with a TableRow sends only its row number, 4.
        assertSent("Navigate", 4);
        // Row 5 is rejected by the engine, and the rejection surfaces as a replay exception.
        assertThrows(GeneralReplayException.class, () -> table.getMobile().navigateToRow(5));
    }

    @Test
    void tableControlTypeComesFromTheEngineSubType() throws Exception {
        // A null description matches every table in the scene, returned in scene order.
        Table[] tables = browser.findChildren(Table.class, null);
        // Both objects are Table instances, but the control type differs per object, so the code
        // must read it from what the engine reports.
        assertEquals(ControlType.DESKTOP, tables[0].getControlType());
        assertEquals(ControlType.MOBILE, tables[1].getControlType());
        assertEquals(2, tables[0].getVisibleRows().size());
    }
}
