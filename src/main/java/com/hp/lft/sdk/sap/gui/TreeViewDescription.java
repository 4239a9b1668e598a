package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.StringProperty;
import com.hp.lft.sdk.internal.sap.gui.TreeSelectionModeConvertor;
import com.hp.lft.sdk.internal.sap.gui.TreeTypeConvertor;

/**
* The class represents the properties of a TreeView object. <br>
* It is used when searching or filtering for specific TreeView object in the application. 
*/
public class TreeViewDescription extends ElementDescription {
    public TreeViewDescription() {
    }

    /**
     * The builder is copied through the public setters so that the String-to-StringProperty and
     * enum-to-string conversions happen in one place. Builder fields that were never set are null
     * and pass through the same setters.
     */
    protected TreeViewDescription(Init<?> builder) {
        super(builder);
        this.setTreeType(builder.treeType);
        this.setSelectionMode(builder.selectionMode);
        this.setEnabled(builder.isEnabled);
        this.setSelectedItem(builder.selectedItem);
        this.setSelectedNode(builder.selectedNode);
    }
    
	/**
	* Sets the text of the selected item in a tree.
	* @param selectedItem The value can be a String (string operation EQUALS), or a StringProperty object where you can specify the operation. 
	*/
    public void setSelectedItem(String selectedItem) {
        // A null is passed on as null rather than wrapped in a StringProperty.
        this.setSelectedItem(selectedItem != null ? new StringProperty(selectedItem) : null);
    }

    /**
	* Sets the text of the selected item in a tree.
	*/
    public void setSelectedItem(StringProperty selectedItem) {
        this.insertValue("SelectedItem", selectedItem);
    }

    /**
	* A StringProperty object with the text of the selected item in a tree.
	*/
    public StringProperty getSelectedItem() {
        return this.getValueAsStringProperty("SelectedItem");
    }
    
    /**
	* Sets the text of the selected node in a tree.
	* @param selectedNode The value can be a String (string operation EQUALS), or a StringProperty object where you can specify the operation. 
	*/
    public void setSelectedNode(String selectedNode) {
        this.setSelectedNode(selectedNode != null ? new StringProperty(selectedNode) : null);
    }

    /**
	* Sets the text of the selected node in a tree.
	*/
    public void setSelectedNode(StringProperty selectedNode) {
        this.insertValue("SelectedNode", selectedNode);
    }

    /**
	* A StringProperty object with the text of the selected node in a tree.
	*/
    public StringProperty getSelectedNode() {
        return this.getValueAsStringProperty("SelectedNode");
    }
    
    /**
	* The TreeType object of the tree. 
	*/
    public void setTreeType(TreeType treeType) {
        // The tree type is stored as the converter's string form, not as the enum. getTreeType
        // casts the stored value to String and converts it back, so anything put under TreeType
        // must use that form.
        this.insertValue("TreeType", treeType != null ? TreeTypeConvertor.treeTypeToString(treeType) : null);
    }

    /**
	* The TreeType object of the tree. 
	*/
    public TreeType getTreeType() {
        String treeType = (String)this.getValueAs("TreeType");
        return treeType != null ? TreeTypeConvertor.stringToTreeType(treeType) : null;
    }

    /**
	* The selection mode of the tree. 
	*/
    public void setSelectionMode(TreeSelectionMode selectionMode) {
        // The selection mode is stored in string form like TreeType, and getSelectionMode relies
        // on that cast.
        this.insertValue("SelectionMode", selectionMode != null ? TreeSelectionModeConvertor.selectionModeToString(selectionMode) : null);
    }

    /**
	* The selection mode of the tree. 
	*/
    public TreeSelectionMode getSelectionMode() {
        String selectionMode = (String)this.getValueAs("SelectionMode");
        return selectionMode != null ? TreeSelectionModeConvertor.stringToSelectionMode(selectionMode) : null;
    }

    /**
	* Indicates if the tree is enabled.
	*/
    public void setEnabled(Boolean isEnabled) {
        this.insertValue("Enabled", isEnabled);
    }

    /**
	* Indicates if the tree is enabled.
	*/
    public Boolean isEnabled() {
        return (Boolean)this.getValueAs("Enabled");
    }

    /**
     * T is the concrete builder type, so chained setters inherited by subclass builders return the
     * subclass. Every concrete builder's self() must return this.
     */
    protected abstract static class Init<T extends Init<T>> extends ElementDescription.Init<T> {
        private TreeType treeType;
        private TreeSelectionMode selectionMode;
        private Boolean isEnabled;
        private StringProperty selectedItem;
        private StringProperty selectedNode;

        public Init() {
        }

        /**
         * This always builds a TreeViewDescription. A subclass builder that needs another result
         * type has to override it.
         */
        @Override
        public TreeViewDescription build() {
            return new TreeViewDescription(this);
        }
        
        public T enabled(Boolean isEnabled) {
            this.isEnabled = isEnabled;
            return self();
        }
        
        public T treeType(TreeType treeType) {
            this.treeType = treeType;
            return self();
        }

        public T selectionMode(TreeSelectionMode selectionMode) {
            this.selectionMode = selectionMode;
            return self();
        }

        public T selectedItem(String selectedItem) {
            this.selectedItem = selectedItem != null ? new StringProperty(selectedItem) : null;
            return self();
        }

        public T selectedItem(StringProperty selectedItem) {
            this.selectedItem = selectedItem;
            return self();
        }

        public T selectedNode(String selectedNode) {
            this.selectedNode = selectedNode != null ? new StringProperty(selectedNode) : null;
            return self();
        }

        public T selectedNode(StringProperty selectedNode) {
            this.selectedNode = selectedNode;
            return self();
        }
    }

    /**
     * Builder closes the recursive generic by returning itself from self().
     */
    public static class Builder extends Init<Builder> {
        @Override
        protected Builder self() {
            return this;
        }
    }
}
