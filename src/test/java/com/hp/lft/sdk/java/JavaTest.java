package com.hp.lft.sdk.java;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.HashSet;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Java jobs run through the public API against the stand-in engine (scenes/java.json).
 */
class JavaTest {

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

    private static <T extends TestObject> T child(Class<T> type, String label) throws GeneralLeanFtException {
        return main.describe(type, new UiObjectBaseDescription.Builder().label(label).build());
    }

    /** The commands the engine received from message number from on, as "Operation [parameters]". */
    private static java.util.List<String> commands(int from) {
        java.util.List<String> lines = EngineFixture.received();
        java.util.List<String> commands = new ArrayList<String>();
        for (String line : lines.subList(from, lines.size())) {
            JsonObject message = JsonParser.parseString(line).getAsJsonObject();
            if ("ExecuteCommand".equals(message.get("type").getAsString())) {
                JsonObject data = message.getAsJsonObject("data");
                commands.add(data.get("Operation").getAsString() + " " + data.get("Parameters"));
            }
        }
        return commands;
    }

    private static String last() {
        java.util.List<String> all = commands(0);
        return all.get(all.size() - 1);
    }

    private static int mark() {
        return EngineFixture.received().size();
    }

    @Test
    void everyRegisteredTypeIsAJavaTypeOfItsOwnName() throws Exception {
        for (Class<? extends TestObject> type : Arrays.asList(Button.class, Calendar.class, CheckBox.class, Editor.class,
                ExpandBar.class, Label.class, Link.class, List.class, Menu.class, RadioButton.class, Slider.class,
                SpinBox.class, TabControl.class, Table.class, ToolBar.class, TreeView.class, Window.class)) {
            TestObjectBase to = (TestObjectBase) TestObjectFactoryManager.createTestObjectFor(type, new UiObjectBaseDescription());
            assertTrue(type.isInstance(to));
            assertEquals("Java", to.getTechnologyName());
            assertEquals(type.getAnnotation(com.hp.lft.sdk.internal.metadata.LeanFtType.class).TypeName(), to.getLeanFtTypeName());
        }
    }

    @Test
    void commonActionsPropertiesAndLocation() throws Exception {
        Label label = child(Label.class, "Title");
        label.click();
        assertTrue(last().matches("Click \\[\\{.*\\},\"LEFT\"\\]"), last());
        label.doubleClick(MouseButton.RIGHT);
        assertTrue(last().matches("DblClick \\[\\{.*\\},\"RIGHT\"\\]"), last());
        int before = mark();
        assertThrows(IllegalArgumentException.class, () -> label.click(MouseButton.MIDDLE));
        assertThrows(IllegalArgumentException.class, () -> label.doubleClick(new ClickArgs(MouseButton.MIDDLE)));
        assertEquals(0, commands(before).size());

        label.sendKeys("ab", EnumSet.of(KeyModifier.CTRL));
        assertEquals("SendKeys [\"ab\",\"<__MicCtrl>\"]", last());
        label.fireEvent(EventInfoFactory.createEventInfo(MouseEvent.MOUSE_CLICKED, 1, 2));
        assertEquals("FireEvent [4,1,2]", last());
        label.fireEvent(EventInfoFactory.createEventInfo(UiEvent.FOCUS_LOST));
        assertEquals("FireEvent [2048]", last());
        label.fireEvent(EventInfoFactory.createEventInfo("java.awt.event.ActionEvent", "1001", "go"));
        assertEquals("FireEventEx [\"java.awt.event.ActionEvent\",\"1001\",\"go\"]", last());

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
        assertEquals("Click []", last());
        button.click(MouseButton.RIGHT);
        assertEquals("Click [\"RIGHT\"]", last());
        assertThrows(UnsupportedOperationException.class, () -> button.click(new ClickArgs(MouseButton.LEFT)));

        CheckBox checkBox = child(CheckBox.class, "Agree");
        assertEquals(CheckedState.INDETERMINATE, checkBox.getState());
        checkBox.setState(CheckedState.CHECKED);
        assertEquals("Set [\"ON\"]", last());

        RadioButton radio = child(RadioButton.class, "Yes");
        assertTrue(radio.isChecked());
        radio.set();
        assertEquals("Set []", last());
    }

    @Test
    void editBoxLinkAndLabel() throws Exception {
        Editor edit = child(Editor.class, "Name");
        edit.setText("xyz");
        assertEquals("Set [\"xyz\"]", last());
        edit.replace("ab", 0, 1, 0, 3);
        assertEquals("Replace [0,1,0,4,\"ab\"]", last());
        edit.setCursorPosition(7, 2);
        assertEquals("SetCaretPos [2,7]", last());
        assertTrue(edit.isReadOnly());
        assertEquals("abc", edit.getText());

        Link link = child(Link.class, "Help");
        link.ClickLink("more");
        assertEquals("ClickLink [\"more\"]", last());
        assertEquals("Help me", link.getText());
        assertEquals("Hello", child(Label.class, "Title").getText());
    }

    @Test
    void spinBoxSliderAndCalendar() throws Exception {
        SpinBox spin = child(SpinBox.class, "Count");
        spin.up();
        assertEquals("Next []", last());
        spin.setValue(7);
        assertEquals("Set [7]", last());
        assertEquals(5, spin.getValue());
        assertEquals(10, spin.getMax());
        assertEquals(1, spin.getMin());

        Slider slider = child(Slider.class, "Volume");
        slider.setPosition(40);
        assertEquals("Drag [40]", last());
        slider.previousLine(3);
        assertEquals("DragLine [-3]", last());
        assertEquals(30, slider.getPosition());
        assertEquals(SliderOrientation.VERTICAL, slider.getOrientation());

        Calendar calendar = child(Calendar.class, "When");
        assertEquals(CalendarStyle.DATE, calendar.getStyle());
        assertEquals(new GregorianCalendar(2024, 2, 5).getTime(), calendar.getDate());
        calendar.setDate(new GregorianCalendar(2025, 0, 9).getTime());
        assertEquals("SetDate [\"9-Jan-2025\"]", last());
    }

    @Test
    void tabControlWindowAndMenu() throws Exception {
        TabControl tabs = child(TabControl.class, "Tabs");
        tabs.select(1);
        assertEquals("Select [1]", last());
        tabs.close("Second");
        assertEquals("CloseTab [\"Second\"]", last());
        assertThrows(IndexOutOfBoundsException.class, () -> tabs.select(-1));
        assertEquals(3, tabs.getTabsCount());
        assertEquals("Second", tabs.getSelectedTab());

        main.move(new Point(5, 6));
        assertEquals("Move [5,6]", last());
        main.resize(new Dimension(640, 480));
        assertEquals("Resize [640,480]", last());
        main.maximize();
        assertEquals("Maximize []", last());
        assertEquals(WindowState.MINIMIZED, main.getWindowState());
        assertTrue(main.isResizable());
        assertEquals("Main window", main.getTitle());

        Menu file = child(Menu.class, "File");
        assertEquals("a.txt", file.getSubMenu("Recent;a.txt").getText());
        file.selectSubMenu("Open");
        assertEquals("Select []", last());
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
        assertEquals(Arrays.asList("Select [\"#0\"]", "ExtendSelect [\"#2\"]", "Deselect [\"a\"]"), commands(before));
        list.activateItem(list.getItem("c"));
        assertEquals("Activate [\"c\"]", last());
        assertEquals("b", list.getItems().get(1).getText());
        assertEquals(2, list.getSelectedItems().get(1).getIndex());

        ExpandBar bar = child(ExpandBar.class, "Bar");
        assertEquals("Second", bar.getItems().get(1).getLabel());
        bar.getItems().get(1).expand();
        assertEquals("Expand [\"Second\"]", last());
        assertEquals("First", bar.getExpandedItems().get(0).getLabel());
        assertThrows(com.hp.lft.sdk.ReplayItemNotFoundException.class, () -> bar.getItem("Third").getLabel());

        ToolBar tools = child(ToolBar.class, "Tools");
        java.util.List<ToolBarButton> buttons = tools.getButtons();
        assertEquals(3, buttons.size());
        ToolBarButton open = tools.getSelectedButtons().get(0);
        assertEquals(1, open.getIndex());
        assertFalse(open.isEnabled());
        open.press();
        assertEquals("Press [\"Open\"]", last());

        TreeView tree = child(TreeView.class, "Tree");
        before = mark();
        tree.select(tree.buildNodePath("A", "B"), tree.buildNodePath("A", 2));
        assertEquals(Arrays.asList("Select [\"A;B\"]", "Select [\"A;#2\"]"), commands(before));
        TreeViewNode node = tree.getSelectedNodes().get(1);
        assertEquals("x", node.getColumnValue(1));
        node.setChecked(true);
        assertEquals("SetItemState [\"A;C\",1]", last());
        assertEquals("Name", tree.getColumnHeader(0));
    }

    @Test
    void tableRowsAndCells() throws Exception {
        Table table = child(Table.class, "Grid");
        assertEquals(Arrays.asList("Name", "Age"), table.getColumnHeaders());
        java.util.List<TableRow> rows = table.getRows();
        assertEquals(2, rows.size());
        assertEquals(1, new HashSet<TableRow>(Arrays.asList(rows.get(0), table.getRows().get(0))).size());
        int before = mark();
        table.selectRows(rows.get(0), rows.get(1));
        table.deselectColumns("Age");
        assertEquals(Arrays.asList("SelectRow [0]", "ExtendRow [1]", "DeselectColumn [\"Age\"]"), commands(before));
        table.selectCellsRange(0, "Name", 1, "Age");
        assertEquals("SelectCellsRange [0,\"Name\",1,\"Age\"]", last());

        TableCell bob = rows.get(1).getCells().get(0);
        assertEquals("Bob", bob.getValue());
        assertEquals("Age", rows.get(1).getCells().get(1).getColumnHeader());
        bob.click(MouseButton.RIGHT, TableKeyModifier.CTRL);
        assertEquals("ClickCell [1,0,\"RIGHT\",\"CTRL\"]", last());
        bob.dragAndDropOn(rows.get(0).getCells().get(1));
        assertEquals("Drag [1,0,0,1]", last());
        assertThrows(IllegalArgumentException.class, () -> bob.doubleClick(MouseButton.LEFT, null));
    }
}
