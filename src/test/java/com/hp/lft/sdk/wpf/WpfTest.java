/*
 * Exercises the WPF test object types of the SDK against an engine that EngineFixture starts from
 * scenes/wpf.json, checking both the values read back and the command text sent. The engine and
 * the window Main are set up once for the class, and child() describes other objects under Main by
 * name. Single writes are checked with lastOperation(). For calls that send several commands, or
 * must send none, mark() is taken first and commands(before) holds what followed.
 */
package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.DateRange;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.PropertiesDescription;
import com.hp.lft.sdk.ReplayObjectNotFoundException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.WindowState;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.internal.TestObjectFactoryManager;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashSet;

import static com.hp.lft.sdk.EngineFixture.commands;
import static com.hp.lft.sdk.EngineFixture.lastOperation;
import static com.hp.lft.sdk.EngineFixture.mark;
import static org.junit.jupiter.api.Assertions.*;

/**
 * WPF jobs run through the public API against the stand-in engine (scenes/wpf.json).
 */
class WpfTest {

    /**
     * Built once in start(); every test reads it, drives it, or describes children under it.
     */
    private static Window main;

    @BeforeAll
    static void start() throws Exception {
        EngineFixture.start("scenes/wpf.json");
        main = TestObjectFactoryManager.createTestObjectFor(Window.class, name("Main"));
    }

    @AfterAll
    static void stop() throws Exception {
        EngineFixture.stop();
    }

    /**
     * Builds a description holding only the property name, so lookups select objects by that one
     * property.
     */
    private static PropertiesDescription name(String name) {
        PropertiesDescription description = new PropertiesDescription();
        description.insertValue("name", name);
        return description;
    }

    private static <T extends TestObject> T child(Class<T> type, String name) throws GeneralLeanFtException {
        return main.describe(type, name(name));
    }

    @Test
    void factoryTypesEngineObjectsAndErrorNames() throws Exception {
        // Each type created from an empty description must come back as that type, report WPF as
        // its technology, and carry its annotation's type name.
        for (Class<? extends TestObject> type : Arrays.asList(Window.class, Calendar.class, CheckBox.class, EditField.class,
                List.class, Slider.class, TabStrip.class, Table.class, Button.class, Menu.class, TreeView.class)) {
            TestObjectBase to = (TestObjectBase) TestObjectFactoryManager.createTestObjectFor(type, new PropertiesDescription());
            assertTrue(type.isInstance(to));
            assertEquals("WPF", to.getTechnologyName());
            assertEquals(type.getAnnotation(LeanFtType.class).TypeName(), to.getLeanFtTypeName());
        }
        // Only one table exists under main in this scene, and its name must read back as Grid.
        Table[] tables = main.findChildren(Table.class, null);
        assertEquals(1, tables.length);
        assertEquals("Grid", tables[0].getName());
        // An EditField that matches nothing fails on setText, with a message naming it as "WPF
        // EditField".
        ReplayObjectNotFoundException e = assertThrows(ReplayObjectNotFoundException.class, () -> child(EditField.class, "None").setText("x"));
        assertTrue(e.getMessage().contains("\"WPF EditField\""), e.getMessage());
    }

    @Test
    void window() throws Exception {
        assertEquals(WindowState.MAXIMIZED, main.getWindowState());
        assertTrue(main.isModal());
        assertEquals("Desk", main.getParentText());
        // RIGHT goes as 1, the same numbering as in the WinForms test.
        main.activate(MouseButton.RIGHT);
        assertEquals("Activate [1]", lastOperation());
        main.move(new Point(3, 4));
        assertEquals("Move [3,4]", lastOperation());
        main.resize(new Dimension(30, 40));
        assertEquals("Resize [30,40]", lastOperation());
        main.restore();
        assertEquals("Restore []", lastOperation());
    }

    @Test
    void calendar() throws Exception {
        Calendar when = child(Calendar.class, "When");
        assertEquals(DateFormatType.MULTIPLE_DATE_RANGES, when.getDateFormatType());
        // Months count from 0, so (2024, 2, 5) is 5 March 2024.
        assertEquals(new GregorianCalendar(2024, 2, 5).getTime(), when.getDate());
        DateRange[] ranges = when.getDateRanges();
        assertEquals(2, ranges.length);
        assertEquals(new GregorianCalendar(2024, 2, 9).getTime(), ranges[0].getEndDate());
        int before = mark();
        // Each range is sent as its own SetDate command, without brackets. A range goes as
        // "5-Mar-2024 - 9-Mar-2024"; a single date (9 January 2025) goes as that one date followed
        // by true.
        when.setDateRanges(new DateRange[] { ranges[0], DateRange.dateRangeAsSingleDate(new GregorianCalendar(2025, 0, 9).getTime()) });
        assertEquals(Arrays.asList("SetDate [\"5-Mar-2024 - 9-Mar-2024\"]", "SetDate [\"9-Jan-2025\",true]"), commands(before));
        when.setMonth(12);
        assertEquals("SetMonth [12]", lastOperation());
        before = mark();
        // 12 is accepted and 13 throws before anything is sent, as the empty command list after
        // the mark shows.
        assertThrows(IndexOutOfBoundsException.class, () -> when.setMonth(13));
        assertEquals(0, commands(before).size());
    }

    @Test
    void checkBox() throws Exception {
        CheckBox agree = child(CheckBox.class, "Agree");
        assertEquals(CheckedState.INDETERMINATE, agree.getState());
        assertFalse(agree.isChecked());
        assertTrue(agree.isThreeState());
        // CHECKED goes as the text ON, as in WinForms.
        agree.set(CheckedState.CHECKED);
        assertEquals("Set [\"ON\"]", lastOperation());
    }

    @Test
    void editField() throws Exception {
        EditField notes = child(EditField.class, "Notes");
        assertFalse(notes.isReadOnly());
        notes.setText("hi");
        assertEquals("Set [\"hi\"]", lastOperation());
        // The single-line select adds one to its end, so 5 becomes 6. The four-value multi-line
        // select below sends its numbers unchanged, unlike the WinForms Editor.
        notes.select(2, 5);
        assertEquals("SetSingleLineSelection [2,6]", lastOperation());
        notes.select(0, 1, 2, 3);
        assertEquals("SetMultiLineSelection [0,1,2,3]", lastOperation());
    }

    @Test
    void list() throws Exception {
        List fruits = child(List.class, "Fruits");
        assertEquals(Arrays.asList("Apple", "Pear", "Plum"), fruits.getItems());
        assertEquals(Arrays.asList("Apple", "Plum"), fruits.getSelectedItems());
        assertTrue(fruits.canSelectMultiple());
        int before = mark();
        // The first item is selected and every further one extends the selection, each addressed
        // by its text.
        fruits.select("Apple", "Plum");
        assertEquals(Arrays.asList("Select [\"Apple\"]", "ExtendSelect [\"Plum\"]"), commands(before));
        before = mark();
        // Deselecting by index sends one Deselect per index, in the given order.
        fruits.deselect(0, 2);
        assertEquals(Arrays.asList("Deselect [0]", "Deselect [2]"), commands(before));
        fruits.selectRange(0, 1);
        assertEquals("SelectRange [0,1]", lastOperation());
    }

    @Test
    void slider() throws Exception {
        Slider volume = child(Slider.class, "Volume");
        // Maximum and position are doubles, and setPosition sends 7.5 as given.
        assertEquals(10.0, volume.getMaximum());
        assertEquals(2.5, volume.getPosition());
        volume.setPosition(7.5);
        assertEquals("Set [7.5]", lastOperation());
    }

    @Test
    void tabStrip() throws Exception {
        TabStrip tabs = child(TabStrip.class, "Tabs");
        assertEquals(Arrays.asList("General", "Advanced"), tabs.getTabs());
        assertEquals("Advanced", tabs.getSelectedTab());
        // An index or a name goes out as the only parameter, with no mouse button, unlike the
        // WinForms tab control.
        tabs.select(1);
        assertEquals("Select [1]", lastOperation());
        tabs.select("General");
        assertEquals("Select [\"General\"]", lastOperation());
        int before = mark();
        // A negative index is rejected by the SDK itself before anything is sent.
        assertThrows(IndexOutOfBoundsException.class, () -> tabs.select(-1));
        assertEquals(0, commands(before).size());
    }

    @Test
    void tableRowsAndCells() throws Exception {
        Table grid = child(Table.class, "Grid");
        // java.util.List is written in full because List in this package names the WPF list test
        // object.
        java.util.List<TableRow> rows = grid.getRows();
        assertEquals(2, rows.size());
        // Rows from two separate getRows() calls must be equal and hash alike, or the set would
        // not find rows.get(1).
        assertTrue(new HashSet<TableRow>(grid.getRows()).contains(rows.get(1)));
        java.util.List<TableCell> cells = rows.get(1).getCells();
        assertEquals(2, cells.size());
        assertEquals("Bob", cells.get(0).getValue());
        assertEquals("Age", cells.get(1).getColumnName());
        assertEquals(40, grid.getCell(1, 1).getX());
        // The cell knows its row 1 and column 0, so setting the first cell of row 1 sends
        // SetCellData [1,0,"Al"].
        cells.get(0).setValue("Al");
        assertEquals("SetCellData [1,0,\"Al\"]", lastOperation());
        grid.selectCell(1, "Age");
        assertEquals("SelectCell [1,\"Age\"]", lastOperation());
        grid.extendSelect(0);
        assertEquals("ExtendSelect [0]", lastOperation());
    }

    @Test
    void buttonToggleView() throws Exception {
        Button bold = child(Button.class, "Bold");
        // The toggle view wraps the same Button object, as assertSame checks, so its commands
        // address that button.
        ToggleButton toggle = bold.getToggleButton();
        assertSame(bold, toggle.getButtonTestObject());
        assertEquals(CheckedState.CHECKED, toggle.getState());
        assertTrue(toggle.isChecked());
        assertFalse(toggle.isThreeState());
        // UNCHECKED goes as the text OFF.
        toggle.set(CheckedState.UNCHECKED);
        assertEquals("Set [\"OFF\"]", lastOperation());
    }

    @Test
    void menuItems() throws Exception {
        Menu menu = child(Menu.class, "MainMenu");
        // buildMenuPath joins the label File and the index written as <Item 2> with ';'. select()
        // then sends that path for the item.
        MenuItem item = menu.getItem(menu.buildMenuPath("File", 2));
        assertEquals("Open", item.getLabel());
        assertTrue(item.exists());
        assertEquals(3, item.getSubMenuCount());
        menu.select(item);
        assertEquals("Select [\"File;<Item 2>\"]", lastOperation());
    }

    @Test
    void treeViewNodes() throws Exception {
        TreeView tree = child(TreeView.class, "Tree");
        // Nodes are found by their ';'-joined path from the root.
        TreeViewNode node = tree.getNode("Root;Child");
        assertEquals("Root", node.getParentPath());
        assertTrue(node.isExpanded());
        assertEquals(1, node.getState());
        node.collapse();
        assertEquals("Collapse [\"Root;Child\"]", lastOperation());
        int before = mark();
        // Exactly two commands follow, with both ends named by path: DragItem on Root;Child with
        // 0, then DropOnItem on Root with 0.
        node.dragAndDropOn(tree.getNode("Root"));
        assertEquals(Arrays.asList("DragItem [\"Root;Child\",0]", "DropOnItem [\"Root\",0]"), commands(before));
    }
}
