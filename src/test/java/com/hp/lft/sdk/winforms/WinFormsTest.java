/*
 * Exercises the WinForms test object types of the SDK through their public methods against an
 * engine that EngineFixture starts from scenes/winforms.json. Each test checks both the values
 * read back and the text of the commands the SDK sends. The engine and the window named Main are
 * set up once for the whole class, and child() describes every other object under that window by
 * its name. A single write is checked with lastOperation(). Where one call sends several commands,
 * or must send none, mark() is taken first and commands(before) gives what was sent after it.
 */
package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.PropertiesDescription;
import com.hp.lft.sdk.ReplayObjectNotFoundException;
import com.hp.lft.sdk.ScrollOrientation;
import com.hp.lft.sdk.ScrollType;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.WindowExtendedStyles;
import com.hp.lft.sdk.WindowState;
import com.hp.lft.sdk.WindowStyles;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.internal.TestObjectFactoryManager;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import org.glassfish.grizzly.utils.Pair;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.awt.Dimension;
import java.awt.Point;
import java.sql.Time;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.List;

import static com.hp.lft.sdk.EngineFixture.commands;
import static com.hp.lft.sdk.EngineFixture.lastOperation;
import static com.hp.lft.sdk.EngineFixture.mark;
import static org.junit.jupiter.api.Assertions.*;

/**
 * WinForms jobs run through the public API against the stand-in engine (scenes/winforms.json).
 */
class WinFormsTest {

    /**
     * The top window, built once in start(); child() describes every other object under it.
     */
    private static Window main;

    /**
     * The engine has to be running before any test uses main or a child of it, so it is started
     * once here and stopped once in stop().
     */
    @BeforeAll
    static void start() throws Exception {
        EngineFixture.start("scenes/winforms.json");
        main = TestObjectFactoryManager.createTestObjectFor(Window.class, name("Main"));
    }

    @AfterAll
    static void stop() throws Exception {
        EngineFixture.stop();
    }

    /**
     * Builds a description holding only the property name with the given value, so a lookup
     * selects objects by that single property.
     */
    private static PropertiesDescription name(String name) {
        PropertiesDescription description = new PropertiesDescription();
        description.insertValue("name", name);
        return description;
    }

    /**
     * Generic, so each test gets the concrete WinForms type back without a cast.
     */
    private static <T extends TestObject> T child(Class<T> type, String name) throws GeneralLeanFtException {
        return main.describe(type, name(name));
    }

    @Test
    void factoryTypesAndErrorNames() throws Exception {
        // Each type is created from an empty description through the factory. It must come back as
        // an instance of that type, report WinForms as its technology, and carry the type name
        // given by its own LeanFtType annotation.
        for (Class<? extends TestObject> type : Arrays.asList(UiObject.class, Window.class, Calendar.class, CheckBox.class,
                EditField.class, Editor.class, ListView.class, ScrollBar.class, StatusBar.class, TabControl.class, Table.class,
                ToolBar.class, TreeView.class)) {
            TestObjectBase to = (TestObjectBase) TestObjectFactoryManager.createTestObjectFor(type, new PropertiesDescription());
            assertTrue(type.isInstance(to));
            assertEquals("WinForms", to.getTechnologyName());
            assertEquals(type.getAnnotation(LeanFtType.class).TypeName(), to.getLeanFtTypeName());
        }
        // No Editor named None exists in the scene, so the call fails. The exception message must
        // name the object by technology and type in quotes, as "WinForms Editor".
        ReplayObjectNotFoundException e = assertThrows(ReplayObjectNotFoundException.class, () -> child(Editor.class, "None").getCursorLine());
        assertTrue(e.getMessage().contains("\"WinForms Editor\""), e.getMessage());
    }

    @Test
    void genericObjectScrollAndErrorText() throws Exception {
        UiObject panel = child(UiObject.class, "Panel");
        assertEquals("Panel:", panel.getAttachedText());
        assertEquals("Required", panel.getErrorText());
        // Orientation and scroll type travel as numbers, with the count last: a horizontal
        // next-page scroll by 2 sends HScroll [3,2].
        panel.scroll(ScrollOrientation.HORIZONTAL_SCROLL, ScrollType.NEXT_PAGE, 2);
        assertEquals("HScroll [3,2]", lastOperation());
        // Without a count the call sends 1, and the previous-line type goes as 0.
        panel.scroll(ScrollOrientation.VERTICAL_SCROLL, ScrollType.PREVIOUS_LINE);
        assertEquals("VScroll [0,1]", lastOperation());
    }

    @Test
    void window() throws Exception {
        assertTrue(main.isActive());
        assertFalse(main.hasCaption());
        assertTrue(main.isToolWindow());
        assertFalse(main.isMinimizable());
        assertEquals(WindowState.MINIMIZED, main.getWindowState());
        // Mouse buttons go as numbers: RIGHT is 1 here and MIDDLE is 2 in the tree test. Where no
        // button is given, 0 is sent.
        main.activate(MouseButton.RIGHT);
        assertEquals("Activate [1]", lastOperation());
        main.move(new Point(3, 4));
        assertEquals("Move [3,4]", lastOperation());
        main.resize(new Dimension(30, 40));
        assertEquals("Resize [30,40]", lastOperation());
        // restore() takes no argument and sends an empty parameter list.
        main.restore();
        assertEquals("Restore []", lastOperation());
    }

    @Test
    void calendar() throws Exception {
        Calendar when = child(Calendar.class, "When");
        assertTrue(when.isRangeSelected());
        // GregorianCalendar months count from 0, so (2024, 2, 9) is 9 March 2024, the end of the
        // range the scene gives.
        assertEquals(new GregorianCalendar(2024, 2, 9).getTime(), when.getDateRange().getEndDate());
        assertEquals("10:20:30", when.getTime().toString());
        // (2024, 3, 1) and (2024, 3, 3) are 1 and 3 April. They are sent as one bracketed string
        // of day, short month name and year: [1-Apr-2024 - 3-Apr-2024].
        when.setDateRange(new GregorianCalendar(2024, 3, 1).getTime(), new GregorianCalendar(2024, 3, 3).getTime());
        assertEquals("SetDateRange [\"[1-Apr-2024 - 3-Apr-2024]\"]", lastOperation());
        // The time goes out as its hh:mm:ss text.
        when.setTime(Time.valueOf("08:05:00"));
        assertEquals("SetTime [\"08:05:00\"]", lastOperation());
    }

    @Test
    void checkBox() throws Exception {
        CheckBox agree = child(CheckBox.class, "Agree");
        // The scene's box is three-state and indeterminate, and isChecked() must report false for
        // it.
        assertFalse(agree.isChecked());
        assertTrue(agree.isThreeState());
        assertEquals(CheckedState.INDETERMINATE, agree.getState());
        // CHECKED is sent as the text ON through a plain Set command.
        agree.setState(CheckedState.CHECKED);
        assertEquals("Set [\"ON\"]", lastOperation());
    }

    @Test
    void editFieldAndEditor() throws Exception {
        EditField user = child(EditField.class, "User");
        assertEquals("Too short", user.getErrorText());
        user.setText("bob");
        assertEquals("Set [\"bob\"]", lastOperation());
        // select(2, 4) sends SetSelection [2,5]: the end offset grows by one, while the start is
        // sent as given.
        user.select(2, 4);
        assertEquals("SetSelection [2,5]", lastOperation());
        Editor notes = child(Editor.class, "Notes");
        assertEquals(3, notes.getCursorLine());
        assertEquals(7, notes.getCursorColumn());
        assertEquals("abc", notes.getSelectedText());
        // The caret position is sent unchanged as line and column.
        notes.setCursorPosition(1, 2);
        assertEquals("SetCaretPos [1,2]", lastOperation());
        // Only the end column grows by one here: (0, 2, 1, 5) becomes [0,2,1,6].
        notes.select(0, 2, 1, 5);
        assertEquals("SetSelection [0,2,1,6]", lastOperation());
    }

    @Test
    void scrollBar() throws Exception {
        ScrollBar bar = child(ScrollBar.class, "Bar");
        assertEquals(5, bar.getPosition());
        bar.setPosition(9);
        assertEquals("Set [9]", lastOperation());
        // nextPage() without a count sends 1.
        bar.nextPage();
        assertEquals("NextPage [1]", lastOperation());
        bar.previousLine(2);
        assertEquals("PrevLine [2]", lastOperation());
        // A count of 0 must be rejected by the SDK itself. The empty command list after the mark
        // shows that nothing reached the engine.
        int before = mark();
        assertThrows(IllegalArgumentException.class, () -> bar.nextLine(0));
        assertEquals(0, commands(before).size());
    }

    @Test
    void statusBar() throws Exception {
        StatusBar status = child(StatusBar.class, "Status");
        // The panel texts come back as a Java list in panel order.
        assertEquals(Arrays.asList("Ready", "Line 1"), status.getItems());
        assertTrue(status.isRightToLeftLayout());
        assertEquals("Status:", status.getAttachedText());
        // The same window style is checked twice: as the raw number, and as a set of WindowStyles
        // flags that must include WS_CHILD and WS_VISIBLE.
        assertEquals(0x50000000L, status.getWindowStyleAsLong());
        assertTrue(status.getWindowStyle().containsAll(EnumSet.of(WindowStyles.WS_CHILD, WindowStyles.WS_VISIBLE)));
        // The whole set is compared here, so the extended styles must decode to exactly these two
        // flags and no others.
        assertEquals(EnumSet.of(WindowExtendedStyles.WS_EX_CLIENTEDGE, WindowExtendedStyles.WS_EX_TOOLWINDOW), status.getWindowExtendedStyle());
        // A status bar without panels has no item, not one empty item.
        assertEquals(0, child(StatusBar.class, "Empty").getItems().size());
    }

    @Test
    void tabControl() throws Exception {
        TabControl tabs = child(TabControl.class, "Tabs");
        assertEquals(Arrays.asList("General", "Advanced"), tabs.getTabs());
        assertEquals("Advanced", tabs.getSelectedTab());
        // Selecting by name also sends the mouse button, 0 when none is given; by index with RIGHT
        // the call sends [1,1].
        tabs.select("General");
        assertEquals("Select [\"General\",0]", lastOperation());
        tabs.select(1, MouseButton.RIGHT);
        assertEquals("Select [1,1]", lastOperation());
    }

    @Test
    void listViewAndItems() throws Exception {
        ListView files = child(ListView.class, "Files");
        // getItems() returns item objects in list order, so index 1 is b.txt.
        List<ListViewItem> items = files.getItems();
        assertEquals(3, items.size());
        ListViewItem b = items.get(1);
        assertEquals("b.txt", b.getText());
        assertTrue(b.isFocused());
        assertEquals(3, b.getState());
        assertEquals("2 KB", b.getSubItemText("Size"));
        // Item actions address the item by its index in the list: b at index 1 sends its
        // double-click state as -2.
        b.doubleClickState();
        assertEquals("SetItemState [1,-2]", lastOperation());
        b.enableLabelEditing();
        assertEquals("EditLabel [1]", lastOperation());
        assertEquals(2, files.getVisibleColumnsCount());
        assertEquals("Size", files.getColumnHeader(1));

        int before = mark();
        // getCheckedItems() is called after the mark, so the command at position 0 belongs to it
        // and subList(1, 3) looks only at the selection. The first checked item is selected and
        // the next one extends the selection, each by index with button 0.
        files.select(files.getCheckedItems().toArray(new ListViewItem[0]));
        assertEquals(Arrays.asList("Select [0,0]", "ExtendSelect [2,0]"), commands(before).subList(1, 3));
        before = mark();
        // Deselect addresses items by text rather than by index. Again, position 0 is the
        // getSelectedItems() query.
        files.deselect(files.getSelectedItems().toArray(new ListViewItem[0]));
        assertEquals(Arrays.asList("Deselect [\"a.txt\"]", "Deselect [\"c.txt\"]"), commands(before).subList(1, 3));
        files.activateItem("b.txt");
        assertEquals("Activate [\"b.txt\",0]", lastOperation());
        files.selectRange(0, 2);
        assertEquals("SelectRange [0,2]", lastOperation());
    }

    @Test
    void toolBarAndItems() throws Exception {
        ToolBar tools = child(ToolBar.class, "Tools");
        List<ToolBarItem> items = tools.getItems();
        assertEquals(2, items.size());
        // Items count from 0: the second is item 1.
        assertEquals("Open", items.get(1).getName());
        // getItem finds an item by its name. New is hidden but is still found, at index 0.
        ToolBarItem neu = tools.getItem("New");
        assertTrue(neu.isHidden());
        assertEquals(0, neu.getIndex());
        // press() sends the item's name together with button 0.
        neu.press();
        assertEquals("Press [\"New\",0]", lastOperation());
    }

    @Test
    void treeViewNodesAndDragAndDrop() throws Exception {
        TreeView tree = child(TreeView.class, "Tree");
        // getVisibleNodes() lists nodes in tree order, Child being the second.
        List<TreeViewNode> nodes = tree.getVisibleNodes();
        assertEquals(2, nodes.size());
        assertEquals("Child", nodes.get(1).getText());
        List<TreeViewNode> selected = tree.getSelectedNodes();
        assertEquals(1, selected.size());
        TreeViewNode node = selected.get(0);
        // A node path joins names from the root with ';', and the parent path drops the last name:
        // Root;Child has the parent Root.
        assertEquals("Root;Child", node.getPath());
        assertEquals("Root", node.getParentPath());
        assertEquals(4, node.getOverlayImageIndex());
        // Node actions address the node by its path, unlike list items, which go by index. The
        // click state travels as -1.
        node.clickState();
        assertEquals("SetItemState [\"Root;Child\",-1]", lastOperation());
        node.expandAll();
        assertEquals("ExpandAll [\"Root;Child\"]", lastOperation());
        // Selecting a node object sends its index, 1 here, and button 0.
        tree.select(tree.getCheckedVisibleNodes().get(0));
        assertEquals("Select [1,0]", lastOperation());
        tree.activateNode("Root", MouseButton.MIDDLE);
        assertEquals("Activate [\"Root\",2]", lastOperation());

        ListView files = child(ListView.class, "Files");
        ListViewItem c = files.getItems().get(2);
        int before = mark();
        // A drag and drop onto an item sends exactly two commands and nothing else. DragItem names
        // the source node by path, then DropOnItem names the target item by its index 2.
        node.dragAndDropOn(c);
        assertEquals(Arrays.asList("DragItem [\"Root;Child\",0]", "DropOnItem [2,0]"), commands(before));
        before = mark();
        // Dropping on a whole control rather than an item sends a Drop command whose parameters
        // this test does not fix, so only its start is checked.
        files.getItem("a.txt").dragAndDropOn(tree);
        List<String> sent = commands(before);
        assertEquals("DragItem [\"a.txt\",0]", sent.get(0));
        assertTrue(sent.get(1).startsWith("Drop "), sent.get(1));
    }

    @Test
    void tableCellsGridTypesAndXtraGrid() throws Exception {
        // A null description returns every Table under main. The engine adds SubTypeInfo to each
        // reference whose scene object has a SubType, and the two tables must report XTRA_GRID and
        // DATA_GRID_VIEW in scene order.
        Table[] tables = main.findChildren(Table.class, null);
        assertEquals(2, tables.length);
        assertEquals(GridType.XTRA_GRID, tables[0].getGridType());
        assertEquals(GridType.DATA_GRID_VIEW, tables[1].getGridType());
        // A described table has no sub type from the engine.
        assertEquals(GridType.UNKNOWN, child(Table.class, "Orders").getGridType());

        Table orders = tables[0];
        // Row and column go into cell commands as given: cell (1, 2) set to 31 sends SetCellData
        // [1,2,31].
        TableCell cell = orders.getCell(1, 2);
        assertEquals(40, cell.getX());
        assertEquals("Age", cell.getColumnName());
        cell.setValue(31);
        assertEquals("SetCellData [1,2,31]", lastOperation());
        orders.activateRow(2);
        assertEquals("ActivateRow [2]", lastOperation());
        orders.makeCellVisible(3, 0);
        assertEquals("MakeCellVisible [3,0]", lastOperation());

        // The XtraGrid view is reached through getCustomGrid() and wraps the very same Table
        // object, so its commands go to the same scene object.
        XtraGrid grid = orders.getCustomGrid().getXtraGrid();
        assertSame(orders, grid.getTableTestObject());
        assertEquals(4, grid.getRowCount());
        assertEquals("Bob", grid.getCell(1, "Name").getValue());
        grid.selectCell(1, "Name");
        assertEquals("SelectCell [1,\"Name\"]", lastOperation());
        // Ungrouping is sent as a GroupBy on the column with 0.
        grid.ungroupRows("Name");
        assertEquals("GroupBy [\"Name\",0]", lastOperation());
        grid.sortDescending(2);
        assertEquals("Sort [2,\"Descending\"]", lastOperation());
        grid.setFilter("Name", "B*");
        assertEquals("SetFilter [\"Name\",\"B*\"]", lastOperation());
        // Each pair is written as its number, a space, its name and a semicolon. The pairs are
        // joined with spaces into one string: "0 Main; 1 Detail;".
        grid.setView(new Pair<Integer, String>(0, "Main"), new Pair<Integer, String>(1, "Detail"));
        assertEquals("SetView [\"0 Main; 1 Detail;\"]", lastOperation());
    }
}
