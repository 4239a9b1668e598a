/*
 * Exercises the standard window test objects through the public API against the engine that
 * EngineFixture starts from the stdwin scene. A single top-level window, main, is built straight
 * from the factory with a text description, and every other object is described as its child
 * through child. Actions are checked through lastOperation, which gives the newest command as its
 * operation followed by its JSON parameters. Multi-command actions are checked with mark and
 * commands, which return everything sent after a recorded position.
 */
package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.PropertiesDescription;
import com.hp.lft.sdk.ReplayObjectNotFoundException;
import com.hp.lft.sdk.ScrollInfo;
import com.hp.lft.sdk.ScrollOrientation;
import com.hp.lft.sdk.ScrollType;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.WindowExtendedStyles;
import com.hp.lft.sdk.WindowState;
import com.hp.lft.sdk.WindowStyles;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.internal.TestObjectFactoryManager;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.List;

import static com.hp.lft.sdk.EngineFixture.commands;
import static com.hp.lft.sdk.EngineFixture.lastOperation;
import static com.hp.lft.sdk.EngineFixture.mark;
import static org.junit.jupiter.api.Assertions.*;

/**
 * Standard Windows jobs run through the public API against the stand-in engine (scenes/stdwin.json).
 */
class StdWinTest {

    /**
     * Shared by every test and created once in start, so it must exist before any child is
     * described.
     */
    private static Window main;

    @BeforeAll
    static void start() throws Exception {
        EngineFixture.start("scenes/stdwin.json");
        // The window is built by the factory rather than described from a parent, which makes it
        // the root of every child lookup.
        main = TestObjectFactoryManager.createTestObjectFor(Window.class, text("Main"));
    }

    @AfterAll
    static void stop() throws Exception {
        EngineFixture.stop();
    }

    private static PropertiesDescription text(String text) {
        // The description holds only the text property, so objects are told apart by their visible
        // text.
        PropertiesDescription description = new PropertiesDescription();
        description.insertValue("text", text);
        return description;
    }

    private static <T extends TestObject> T child(Class<T> type, String text) throws GeneralLeanFtException {
        return main.describe(type, text(text));
    }

    @Test
    void factoryTypesEngineObjectsAndErrorNames() throws Exception {
        // Eleven types are each built from an empty description to check that the factory maps the
        // class to the right type.
        for (Class<? extends TestObject> type : Arrays.asList(UiObject.class, Window.class, CheckBox.class, Editor.class,
                Calendar.class, ListView.class, ScrollBar.class, TabControl.class, ToolBar.class, TreeView.class, Menu.class)) {
            TestObjectBase to = (TestObjectBase) TestObjectFactoryManager.createTestObjectFor(type, new PropertiesDescription());
            assertTrue(type.isInstance(to));
            assertEquals("StdWin", to.getTechnologyName());
            // The type name must match the class's own annotation, so adding a type needs the
            // annotation and the factory entry to agree.
            assertEquals(type.getAnnotation(LeanFtType.class).TypeName(), to.getLeanFtTypeName());
        }
        UiObject[] objects = main.findChildren(UiObject.class, null);
        // findChildren with a null description returns every generic object under main: two in
        // this scene, and the second is Plain.
        assertEquals(2, objects.length);
        assertEquals("Plain", objects[1].getText());
        ReplayObjectNotFoundException e = assertThrows(ReplayObjectNotFoundException.class, () -> child(Editor.class, "None").getCursorLine());
        // The error message names the technology and type in quotes, which shows which lookup
        // failed.
        assertTrue(e.getMessage().contains("\"StdWin Editor\""), e.getMessage());
    }

    @Test
    void windowStateAndActions() throws Exception {
        assertTrue(main.isActive());
        assertTrue(main.hasBorder());
        assertFalse(main.hasCaption());
        assertTrue(main.isPopupWindow());
        assertFalse(main.isMinimizable());
        assertEquals(WindowState.MINIMIZED, main.getWindowState());
        main.activate(MouseButton.RIGHT);
        // The mouse button goes out as a number: RIGHT is 1 here, MIDDLE is 2 in the tree test,
        // and the no-button press sends 0.
        assertEquals("Activate [1]", lastOperation());
        main.move(new Point(3, 4));
        assertEquals("Move [3,4]", lastOperation());
        main.resize(new Dimension(30, 40));
        assertEquals("Resize [30,40]", lastOperation());
        main.close();
        assertEquals("Close []", lastOperation());
        main.click();
        // Only the operation name is checked, because the click parameters are not fixed by this
        // test.
        assertTrue(lastOperation().startsWith("Click "), lastOperation());
    }

    @Test
    void stylesAndWindowProperties() throws Exception {
        // WS_BORDER | WS_SYSMENU | WS_VISIBLE: neither WS_CAPTION (half of its bits) nor the zero WS_OVERLAPPED.
        assertEquals(0x10880000L, main.getWindowStyleAsLong());
        assertEquals(EnumSet.of(WindowStyles.WS_BORDER, WindowStyles.WS_SYSMENU, WindowStyles.WS_VISIBLE), main.getWindowStyle());
        assertEquals(EnumSet.of(WindowExtendedStyles.WS_EX_WINDOWEDGE, WindowExtendedStyles.WS_EX_CLIENTEDGE,
                WindowExtendedStyles.WS_EX_OVERLAPPEDWINDOW), main.getWindowExtendedStyle());
        // Each getter reads one property of the window from the scene.
        assertEquals(7, main.getWindowId());
        assertEquals("Main window", main.getAccessibleName());
        assertEquals("Afx:.*", main.getWindowClassRegExp());
    }

    @Test
    void genericObjectScrolling() throws Exception {
        UiObject canvas = child(UiObject.class, "Canvas");
        UiObject plain = child(UiObject.class, "Plain");
        ScrollInfo scroll = canvas.getHorizontalScroll();
        assertTrue(scroll.isExists());
        // The order is maximum, minimum, page size, position, so the horizontal bar is 40 into a
        // range of 0 to 100 with pages of 10.
        assertEquals(Arrays.asList(100, 0, 10, 40), Arrays.asList(scroll.getMaximum(), scroll.getMinimum(), scroll.getPageSize(), scroll.getPosition()));
        // A control with no scroll bar still returns a ScrollInfo object, whose exists flag is
        // false.
        assertFalse(plain.getVerticalScroll().isExists());
        assertEquals(VerticalScrollPosition.LEFT, canvas.getVerticalScrollPosition());
        assertEquals(VerticalScrollPosition.NONE, plain.getVerticalScrollPosition());
        canvas.scroll(ScrollOrientation.HORIZONTAL_SCROLL, ScrollType.NEXT_PAGE, 2);
        // The scroll type is sent as a number followed by the count, so NEXT_PAGE with 2 goes out
        // as 3, 2.
        assertEquals("HScroll [3,2]", lastOperation());
        canvas.scroll(ScrollOrientation.VERTICAL_SCROLL, ScrollType.PREVIOUS_LINE);
        // Without a count, one step is sent; PREVIOUS_LINE goes out as 0.
        assertEquals("VScroll [0,1]", lastOperation());
    }

    @Test
    void checkBox() throws Exception {
        CheckBox agree = child(CheckBox.class, "Agree");
        assertEquals(CheckedState.INDETERMINATE, agree.getState());
        agree.setState(CheckedState.CHECKED);
        // CHECKED is sent as the string ON, not as the enum name.
        assertEquals("Set [\"ON\"]", lastOperation());
    }

    @Test
    void editor() throws Exception {
        Editor notes = child(Editor.class, "Notes");
        assertEquals(3, notes.getCursorLine());
        assertEquals(7, notes.getCursorColumn());
        notes.setCursorPosition(1, 2);
        assertEquals("SetCaretPos [1,2]", lastOperation());
        notes.select(0, 2, 1, 5);
        // The first three values go out unchanged, but the end column is sent one higher, so 5
        // becomes 6.
        assertEquals("SetSelection [0,2,1,6]", lastOperation());
    }

    @Test
    void calendar() throws Exception {
        Calendar when = child(Calendar.class, "When");
        // GregorianCalendar months count from 0, so month 2 is March.
        assertEquals(new GregorianCalendar(2024, 2, 5).getTime(), when.getDate());
        assertEquals("10:20:30", when.getTime().toString());
        assertEquals(CheckedState.CHECKED, when.getState());
        when.setDate(new GregorianCalendar(2025, 0, 9).getTime());
        // The date is sent as day, short month name and year, with no leading zero on the day.
        assertEquals("SetDate [\"9-Jan-2025\"]", lastOperation());
    }

    @Test
    void scrollBar() throws Exception {
        ScrollBar bar = child(ScrollBar.class, "Bar");
        assertEquals(50, bar.getMaxPosition());
        assertEquals(5, bar.getPosition());
        bar.setPosition(9);
        assertEquals("Set [9]", lastOperation());
        bar.nextPage();
        // Without a count, nextPage sends 1.
        assertEquals("NextPage [1]", lastOperation());
        bar.previousLine(2);
        assertEquals("PrevLine [2]", lastOperation());
        // mark records the current end of the command log, so commands(before) shows only what
        // comes after it.
        int before = mark();
        assertThrows(IllegalArgumentException.class, () -> bar.previousLine(0));
        // A count of 0 is refused before anything is sent, so no command follows the mark.
        assertEquals(0, commands(before).size());
    }

    @Test
    void listViewAndItems() throws Exception {
        ListView files = child(ListView.class, "Files");
        List<ListViewItem> items = files.getItems();
        assertEquals(3, items.size());
        ListViewItem b = items.get(1);
        assertEquals("b.txt", b.getText());
        assertTrue(b.isSelected());
        assertEquals(3, b.getState());
        assertEquals("2 KB", b.getSubItemText("Size"));
        b.clickState();
        // The item is addressed by its index, 1; the second value is sent as -1.
        assertEquals("SetItemState [1,-1]", lastOperation());
        assertEquals(2, files.getVisibleColumnsCount());
        assertEquals("Size", files.getColumnHeader(1));

        int before = mark();
        files.select(files.getCheckedItems().toArray(new ListViewItem[0]));
        // Reading the checked items also sends a command, and it is recorded after the mark, so
        // index 0 is skipped. The checked items 0 and 2 then go out as Select and ExtendSelect,
        // each with button 0.
        assertEquals(Arrays.asList("Select [0,0]", "ExtendSelect [2,0]"), commands(before).subList(1, 3));
        before = mark();
        files.deselect(files.getSelectedItems().toArray(new ListViewItem[0]));
        // Selected items are deselected one by one by their text rather than by index.
        assertEquals(Arrays.asList("Deselect [\"a.txt\"]", "Deselect [\"c.txt\"]"), commands(before).subList(1, 3));
        files.activateItem(1, MouseButton.RIGHT);
        assertEquals("Activate [1,1]", lastOperation());
        files.selectRange(0, 2);
        assertEquals("SelectRange [0,2]", lastOperation());
    }

    @Test
    void treeViewNodesAndDragAndDropBetweenItems() throws Exception {
        TreeView tree = child(TreeView.class, "Tree");
        List<TreeViewNode> nodes = tree.getVisibleNodes();
        assertEquals(2, nodes.size());
        assertEquals("Child", nodes.get(1).getText());
        List<TreeViewNode> selected = tree.getSelectedNodes();
        assertEquals(1, selected.size());
        TreeViewNode child = selected.get(0);
        // The path joins ancestor texts with semicolons, and getParentPath drops the last part.
        assertEquals("Root;Child", child.getPath());
        assertEquals("Root", child.getParentPath());
        assertFalse(child.isExpanded());
        child.expandAll();
        assertEquals("ExpandAll [\"Root;Child\"]", lastOperation());
        tree.select(tree.getCheckedVisibleNodes().get(0));
        // Selecting a node object sends its index and the default button 0.
        assertEquals("Select [1,0]", lastOperation());
        tree.activateNode("Root", MouseButton.MIDDLE);
        assertEquals("Activate [\"Root\",2]", lastOperation());

        ListView files = child(ListView.class, "Files");
        ListViewItem c = files.getItems().get(2);
        int before = mark();
        child.dragAndDropOn(c);
        // A drag between items is split into two commands. The source node is sent by its path and
        // the target item by its index 2, each with button 0.
        assertEquals(Arrays.asList("DragItem [\"Root;Child\",0]", "DropOnItem [2,0]"), commands(before));
        before = mark();
        files.getItem("a.txt").dragAndDropOn(tree);
        List<String> sent = commands(before);
        assertEquals("DragItem [\"a.txt\",0]", sent.get(0));
        // When the target is a whole control rather than an item, the second half is a plain Drop.
        // Only its name is checked.
        assertTrue(sent.get(1).startsWith("Drop "), sent.get(1));
    }

    @Test
    void tabs() throws Exception {
        TabControl tabs = child(TabControl.class, "Tabs");
        List<Tab> all = tabs.getTabs();
        assertEquals(2, all.size());
        assertEquals("Advanced", all.get(1).getText());
        assertTrue(tabs.getSelectedTab().isSelected());
        tabs.select(tabs.getTab("General"));
        // Selecting a Tab object sends its text with the default button 0.
        assertEquals("Select [\"General\",0]", lastOperation());
        tabs.select(1, MouseButton.RIGHT);
        assertEquals("Select [1,1]", lastOperation());
    }

    @Test
    void toolBarButtons() throws Exception {
        ToolBar tools = child(ToolBar.class, "Tools");
        List<ToolBarButton> buttons = tools.getButtons();
        assertEquals(2, buttons.size());
        // Toolbar buttons count from 1: the second is button 2.
        assertEquals("Open", buttons.get(1).getName());
        assertTrue(tools.getSelectedButtons().get(0).isPressed());
        // The first button goes out as 1, in line with counting from 1.
        buttons.get(0).showDropdown();
        assertEquals("ShowDropdown [1]", lastOperation());
        tools.getButton("New").press(MouseButton.RIGHT);
        assertEquals("Press [\"New\",1]", lastOperation());
        tools.getButton("New").press();
        // press() with no argument sends button 0, the same as the default in the other actions.
        assertEquals("Press [\"New\",0]", lastOperation());
    }

    @Test
    void menuItems() throws Exception {
        Menu menu = child(Menu.class, "MainMenu");
        assertEquals(MenuType.CONTEXT_MENU, menu.getType());
        String path = menu.buildMenuPath("File", 2);
        // buildMenuPath turns a position under a parent into the form <Item n>, joined to the
        // parent with a semicolon.
        assertEquals("File;<Item 2>", path);
        MenuItem item = menu.getItem(path);
        assertEquals("Open", item.getLabel());
        assertTrue(item.exists());
        menu.select(item);
        // Selecting the item sends the path it was fetched by.
        assertEquals("Select [\"File;<Item 2>\"]", lastOperation());
    }
}
