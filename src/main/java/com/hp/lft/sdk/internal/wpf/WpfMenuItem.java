/*
 * Represents one entry of a WPF menu as a path bound to its owning WpfMenu. It keeps only these
 * two references, and every query except getPath forwards the stored path to the matching owner
 * method, so each call asks the menu afresh rather than reading a cached value.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.wpf.MenuItem;

class WpfMenuItem implements MenuItem {

    private WpfMenu ownerMenu;
    private String path;

    WpfMenuItem(WpfMenu ownerMenu, String itemPath){
        this.ownerMenu = ownerMenu;
        this.path = itemPath;
    }

    @Override
    public String getPath() throws GeneralLeanFtException {
        // Returned as stored, without a call to the owner menu.
        return path;
    }

    @Override
    public boolean isChecked() throws GeneralLeanFtException {
        return ownerMenu.isItemChecked(path);
    }
    
    @Override
    public boolean isEnabled() throws GeneralLeanFtException {
        return ownerMenu.isItemEnabled(path);
    }

    @Override
    public boolean exists() throws GeneralLeanFtException {
        return ownerMenu.isItemExists(path);
    }

    @Override
    public boolean hasSubMenu() throws GeneralLeanFtException {
        return ownerMenu.itemHasSubMenu(path);
    }    

    @Override
    public int getIndex() throws GeneralLeanFtException {
        return ownerMenu.getItemIndex(path);
    }

    @Override
    public String getLabel() throws GeneralLeanFtException {
        return ownerMenu.getItemLabel(path);
    }

    @Override
    public int getSubMenuCount() throws GeneralLeanFtException {
        return ownerMenu.getItemSubMenuCount(path);
    }
}
