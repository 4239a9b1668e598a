/*
 * Drives Java test objects through the public API against an engine fixture loaded with the Java
 * scene, and checks the exact operations they send. A main Window labelled Main is created once,
 * and child() describes each tested object under it by label. After an action, lastOperation()
 * returns the last operation sent, as its name followed by its parameters. mark() together with
 * commands(before) lists every operation sent since a point, so a test can check a sequence or
 * prove that nothing was sent. Getters return what the scene holds, which need not match what an
 * earlier setter sent.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.ClickArgs;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.KeyModifier;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.SliderOrientation;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.WindowState;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.internal.TestObjectFactoryManager;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.HashSet;

import static com.hp.lft.sdk.EngineFixture.commands;
import static com.hp.lft.sdk.EngineFixture.lastOperation;
import static com.hp.lft.sdk.EngineFixture.mark;
import static org.junit.jupiter.api.Assertions.*;

/**
 * Java jobs run through the public API against the stand-in engine (scenes/java.json).
 */
class JavaTest {

    /**
     * Created in start() and shared by every test as the parent of all described children.
     */
    private static Window main;

    @BeforeAll
    static void start() throws Exception {
        EngineFixture.start("scenes/java.json");
        main = TestObjectFactoryManager.createTestObjectFor(Window.class, new UiObjectBaseDescription.Builder().label("Main").build());
    }

    @AfterAll
    static void stop() throws Exception {
        EngineFixture.stop();
    }

    /**
     * Describes a child of the main window by its label only; the type argument picks the Java
     * test object class that is created.
     */
    private static <T extends TestObject> T child(Class<T> type, String label) throws GeneralLeanFtException {
        return main.describe(type, new UiObjectBaseDescription.Builder().label(label).build());
    }

    @Test
    void everyRegisteredTypeIsAJavaTypeOfItsOwnName() throws Exception {
        // List and Calendar here are this package's types, not the java.util ones; the 17 classes
        // are each checked the same way.
        for (Class<? extends TestObject> type : Arrays.asList(Button.class, Calendar.class, CheckBox.class, Editor.class,
                ExpandBar.class, Label.class, Link.class, List.class, Menu.class, RadioButton.class, Slider.class,
                SpinBox.class, TabControl.class, Table.class, ToolBar.class, TreeView.class, Window.class)) {
            // An empty description is enough, because only the created object's class and names
            // are checked, not anything the engine answers.
            TestObjectBase to = (TestObjectBase) TestObjectFactoryManager.createTestObjectFor(type, new UiObjectBaseDescription());
            assertTrue(type.isInstance(to));
            assertEquals("Java", to.getTechnologyName());
            // The type name the object reports must equal the TypeName of the LeanFtType
            // annotation on its class.
            assertEquals(type.getAnnotation(com.hp.lft.sdk.internal.metadata.LeanFtType.class).TypeName(), to.getLeanFtTypeName());
        }
    }

    @Test
    void commonActionsPropertiesAndLocation() throws Exception {
        Label label = child(Label.class, "Title");
        label.click();
        // A Label click sends an object first (matched by .*) and then the button, which is LEFT
        // when none is given.
        assertTrue(lastOperation().matches("Click \\[\\{.*\\},\"LEFT\"\\]"), lastOperation());
        label.doubleClick(MouseButton.RIGHT);
        assertTrue(lastOperation().matches("DblClick \\[\\{.*\\},\"RIGHT\"\\]"), lastOperation());
        // Records the position so the next checks can prove that the rejected calls sent nothing.
        int before = mark();
        // MIDDLE is rejected by both click and doubleClick before any command reaches the engine,
        // so commands(before) stays empty.
        assertThrows(IllegalArgumentException.class, () -> label.click(MouseButton.MIDDLE));
        assertThrows(IllegalArgumentException.class, () -> label.doubleClick(new ClickArgs(MouseButton.MIDDLE)));
        assertEquals(0, commands(before).size());

        label.sendKeys("ab", EnumSet.of(KeyModifier.CTRL));
        // The modifier set is sent as a second string after the keys.
        assertEquals("SendKeys [\"ab\",\"<__MicCtrl>\"]", lastOperation());
        label.fireEvent(EventInfoFactory.createEventInfo(MouseEvent.MOUSE_CLICKED, 1, 2));
        // A mouse event is sent as the number expected for MOUSE_CLICKED, followed by its two
        // coordinates, 1 and 2.
        assertEquals("FireEvent [4,1,2]", lastOperation());
        label.fireEvent(EventInfoFactory.createEventInfo(UiEvent.FOCUS_LOST));
        assertEquals("FireEvent [2048]", lastOperation());
        label.fireEvent(EventInfoFactory.createEventInfo("java.awt.event.ActionEvent", "1001", "go"));
        // An event given by class name goes through FireEventEx with its three strings unchanged.
        assertEquals("FireEventEx [\"java.awt.event.ActionEvent\",\"1001\",\"go\"]", lastOperation());

        assertTrue(main.isEnabled());
        assertFalse(main.isFocused());
        assertEquals("Main:", main.getAttachedText());
        assertEquals("mainFrame", main.getObjectName());
        assertEquals(new Point(10, 20), main.getLocation());
        assertEquals(new Point(110, 120), main.getAbsoluteLocation());
        assertEquals(new Dimension(300, 200), main.getSize());
    }

    @Test
    void buttonCheckBoxAndRadioButton() throws Exception {
        Button button = child(Button.class, "OK");
        button.click();
        // Unlike a Label click, a Button click with no arguments sends an empty parameter list,
        // and a click with a button sends only that button.
        assertEquals("Click []", lastOperation());
        button.click(MouseButton.RIGHT);
        assertEquals("Click [\"RIGHT\"]", lastOperation());
        // A Button click does not accept ClickArgs.
        assertThrows(UnsupportedOperationException.class, () -> button.click(new ClickArgs(MouseButton.LEFT)));

        CheckBox checkBox = child(CheckBox.class, "Agree");
        // The scene reports the check box as indeterminate; setting CHECKED then sends ON.
        assertEquals(CheckedState.INDETERMINATE, checkBox.getState());
        checkBox.setState(CheckedState.CHECKED);
        assertEquals("Set [\"ON\"]", lastOperation());

        RadioButton radio = child(RadioButton.class, "Yes");
        assertTrue(radio.isChecked());
        radio.set();
        assertEquals("Set []", lastOperation());
    }

    @Test
    void editBoxLinkAndLabel() throws Exception {
        Editor edit = child(Editor.class, "Name");
        edit.setText("xyz");
        assertEquals("Set [\"xyz\"]", lastOperation());
        // replace("ab", 0, 1, 0, 3) is sent as Replace [0,1,0,4,"ab"]: the text moves to the end
        // and the last position grows from 3 to 4.
        edit.replace("ab", 0, 1, 0, 3);
        assertEquals("Replace [0,1,0,4,\"ab\"]", lastOperation());
        edit.setCursorPosition(7, 2);
        // setCursorPosition(7, 2) sends its two arguments in reverse order.
        assertEquals("SetCaretPos [2,7]", lastOperation());
        assertTrue(edit.isReadOnly());
        assertEquals("abc", edit.getText());

        Link link = child(Link.class, "Help");
        // ClickLink is capitalized in this API, and it sends the given text as is.
        link.ClickLink("more");
        assertEquals("ClickLink [\"more\"]", lastOperation());
        assertEquals("Help me", link.getText());
        assertEquals("Hello", child(Label.class, "Title").getText());
    }

    @Test
    void spinBoxSliderAndCalendar() throws Exception {
        SpinBox spin = child(SpinBox.class, "Count");
        spin.up();
        assertEquals("Next []", lastOperation());
        spin.setValue(7);
        assertEquals("Set [7]", lastOperation());
        // setValue(7) has just sent Set [7], yet the value read back is 5, because it comes from
        // the scene.
        assertEquals(5, spin.getValue());
        assertEquals(10, spin.getMax());
        assertEquals(1, spin.getMin());

        Slider slider = child(Slider.class, "Volume");
        slider.setPosition(40);
        assertEquals("Drag [40]", lastOperation());
        slider.previousLine(3);
        // previousLine(3) is sent as a DragLine of -3.
        assertEquals("DragLine [-3]", lastOperation());
        assertEquals(30, slider.getPosition());
        assertEquals(SliderOrientation.VERTICAL, slider.getOrientation());

        Calendar calendar = child(Calendar.class, "When");
        assertEquals(CalendarStyle.DATE, calendar.getStyle());
        // GregorianCalendar months are zero-based, so month 2 here is March.
        assertEquals(new GregorianCalendar(2024, 2, 5).getTime(), calendar.getDate());
        calendar.setDate(new GregorianCalendar(2025, 0, 9).getTime());
        // The date is sent as day, short month name and year joined by dashes: 9 January 2025
        // becomes 9-Jan-2025.
        assertEquals("SetDate [\"9-Jan-2025\"]", lastOperation());
    }

    @Test
    void tabControlWindowAndMenu() throws Exception {
        TabControl tabs = child(TabControl.class, "Tabs");
        tabs.select(1);
        assertEquals("Select [1]", lastOperation());
        tabs.close("Second");
        assertEquals("CloseTab [\"Second\"]", lastOperation());
        // A negative tab index fails with IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class, () -> tabs.select(-1));
        assertEquals(3, tabs.getTabsCount());
        assertEquals("Second", tabs.getSelectedTab());

        main.move(new Point(5, 6));
        assertEquals("Move [5,6]", lastOperation());
        main.resize(new Dimension(640, 480));
        assertEquals("Resize [640,480]", lastOperation());
        main.maximize();
        assertEquals("Maximize []", lastOperation());
        // The scene still reports the window as minimized right after maximize(), because the
        // state is read from the scene.
        assertEquals(WindowState.MINIMIZED, main.getWindowState());
        assertTrue(main.isResizable());
        assertEquals("Main window", main.getTitle());

        Menu file = child(Menu.class, "File");
        // A sub-menu path joins menu names with a semicolon.
        assertEquals("a.txt", file.getSubMenu("Recent;a.txt").getText());
        file.selectSubMenu("Open");
        assertEquals("Select []", lastOperation());
        // java.util.List is written in full because List in this package names the Java list test
        // object.
        java.util.List<Menu> subMenus = file.getSubMenus();
        assertEquals(2, subMenus.size());
        assertEquals("Recent", subMenus.get(1).getText());
    }

    @Test
    void listExpandBarToolBarAndTreeViewItems() throws Exception {
        List list = child(List.class, "Items");
        int before = mark();
        list.select(0, 2);
        list.deselect("a");
        // select(0, 2) sends the first index as Select "#0" and each further index as
        // ExtendSelect; deselect then sends its item text.
        assertEquals(Arrays.asList("Select [\"#0\"]", "ExtendSelect [\"#2\"]", "Deselect [\"a\"]"), commands(before));
        list.activateItem(list.getItem("c"));
        assertEquals("Activate [\"c\"]", lastOperation());
        assertEquals("b", list.getItems().get(1).getText());
        // The second selected item in the scene sits at index 2.
        assertEquals(2, list.getSelectedItems().get(1).getIndex());

        ExpandBar bar = child(ExpandBar.class, "Bar");
        assertEquals("Second", bar.getItems().get(1).getLabel());
        bar.getItems().get(1).expand();
        assertEquals("Expand [\"Second\"]", lastOperation());
        assertEquals("First", bar.getExpandedItems().get(0).getLabel());
        // The scene holds no item named Third, so either the lookup or the label read fails with
        // ReplayItemNotFoundException.
        assertThrows(com.hp.lft.sdk.ReplayItemNotFoundException.class, () -> bar.getItem("Third").getLabel());

        ToolBar tools = child(ToolBar.class, "Tools");
        java.util.List<ToolBarButton> buttons = tools.getButtons();
        assertEquals(3, buttons.size());
        ToolBarButton open = tools.getSelectedButtons().get(0);
        // The first selected button is at index 1 and is disabled in the scene, yet press still
        // sends its label.
        assertEquals(1, open.getIndex());
        assertFalse(open.isEnabled());
        open.press();
        assertEquals("Press [\"Open\"]", lastOperation());

        TreeView tree = child(TreeView.class, "Tree");
        before = mark();
        // buildNodePath joins its parts with semicolons and writes a number as #n, so ("A", 2)
        // becomes A;#2; each path is sent as its own Select.
        tree.select(tree.buildNodePath("A", "B"), tree.buildNodePath("A", 2));
        assertEquals(Arrays.asList("Select [\"A;B\"]", "Select [\"A;#2\"]"), commands(before));
        TreeViewNode node = tree.getSelectedNodes().get(1);
        assertEquals("x", node.getColumnValue(1));
        node.setChecked(true);
        // The second selected node has the path A;C in the scene, and checking it sends that path
        // with 1.
        assertEquals("SetItemState [\"A;C\",1]", lastOperation());
        assertEquals("Name", tree.getColumnHeader(0));
    }

    @Test
    void tableRowsAndCells() throws Exception {
        Table table = child(Table.class, "Grid");
        assertEquals(Arrays.asList("Name", "Age"), table.getColumnHeaders());
        java.util.List<TableRow> rows = table.getRows();
        assertEquals(2, rows.size());
        // Rows from two separate getRows calls collapse into a set of size one, so equal rows must
        // agree on both equals and hashCode.
        assertEquals(1, new HashSet<TableRow>(Arrays.asList(rows.get(0), table.getRows().get(0))).size());
        int before = mark();
        table.selectRows(rows.get(0), rows.get(1));
        table.deselectColumns("Age");
        // The first row is sent as SelectRow and the next as ExtendRow, each by its row index.
        assertEquals(Arrays.asList("SelectRow [0]", "ExtendRow [1]", "DeselectColumn [\"Age\"]"), commands(before));
        table.selectCellsRange(0, "Name", 1, "Age");
        assertEquals("SelectCellsRange [0,\"Name\",1,\"Age\"]", lastOperation());

        TableCell bob = rows.get(1).getCells().get(0);
        assertEquals("Bob", bob.getValue());
        assertEquals("Age", rows.get(1).getCells().get(1).getColumnHeader());
        bob.click(MouseButton.RIGHT, TableKeyModifier.CTRL);
        // The cell is at row 1, column 0, and its click sends those indices before the button and
        // the modifier.
        assertEquals("ClickCell [1,0,\"RIGHT\",\"CTRL\"]", lastOperation());
        bob.dragAndDropOn(rows.get(0).getCells().get(1));
        // A drag sends the source row and column, then the target row and column: 1,0 then 0,1.
        assertEquals("Drag [1,0,0,1]", lastOperation());
        // A null modifier is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> bob.doubleClick(MouseButton.LEFT, null));
    }
}
