/*
 * Wraps a native Java menu, reading its text and item count as properties and selecting it through
 * the native "Select" method. Submenus are reached by describing child Menu objects, either by
 * label along a semicolon-separated path or by position. When following a path, each step uses the
 * menu found by the previous step as its parent.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.java.Menu;
import com.hp.lft.sdk.java.MenuDescription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class JavaMenu extends JavaUiObjectBase implements Menu {

    static final String JavaMenuType = "JavaMenu";

    JavaMenu(Description description) throws GeneralLeanFtException {
        super(JavaMenuType, description);
    }

    public void select() throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Select");
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    int getSubMenusCount() throws GeneralLeanFtException {
        // The native count arrives as a numeric string and is converted to an int.
        return getRealObjectPropertyAsIntegerFromNumericString("items count");
    }

    @Override
    public String getText() throws GeneralLeanFtException {
        return getRealObjectProperty("text", String.class);
    }

    public Menu getSubMenu(final String subMenuPath) throws GeneralLeanFtException {
        if(subMenuPath == null) {
            throw new IllegalArgumentException("subMenuPath can't be null");
        }

        // A path like "File;Open" gives two parts: "File" is described under this menu and "Open"
        // under "File". String.split drops trailing empty parts, so "File;" yields only "File".
        String[] subMenuPathParts = subMenuPath.split(";");

        // parent moves down one level per part, and the menu described for the last part is the
        // one returned.
        Menu parent = this;
        Menu subMenu = null;
        for (String subMenuPathPart : subMenuPathParts) {
            subMenu = parent.describe(Menu.class, new MenuDescription.Builder().label(subMenuPathPart).build());
            parent = subMenu;
        }

        return subMenu;
    }

    public void selectSubMenu(final String subMenuPath) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The path is resolved inside invoke, so the lookup runs as part of the wrapped
                // operation rather than before it.
                getSubMenu(subMenuPath).select();
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, subMenuPath);

    }

    public List<Menu> getSubMenus() throws GeneralLeanFtException {
        int subMenusCount = getSubMenusCount();

        // Both branches return an unmodifiable list, so callers cannot add or remove entries.
        if(subMenusCount == 0) {
            return Collections.unmodifiableList(new ArrayList<Menu>());
        }

        List<Menu> subMenusList = new ArrayList<Menu>(subMenusCount);

        for(int i = 0; i < subMenusCount; i++) {
            // Children are described by position, from 0 up to count minus 1, rather than by
            // label.
            subMenusList.add(describe(Menu.class,
                    new MenuDescription.Builder()
                        .index(i)
                        .build()));
        }

        return Collections.unmodifiableList(subMenusList);
    }
}
