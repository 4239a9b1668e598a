/*
 * Gives each kind of SAP GUI component a fixed integer code, which getValue returns through
 * EnumValueProvider. Codes are grouped in blocks of ten by category, and UNKNOWN stands apart from
 * them.
 */
package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.internal.EnumValueProvider;

public enum ComponentType implements EnumValueProvider<Integer>{
		
		/**
		 * -1 lies outside every other code here, since all of them are 0 or greater.
		 */
		UNKNOWN(-1),

		// Basic
		COMPONENT(0),
		V_COMPONENT(1),
		V_CONTAINER(2),
		
		// Sessions
		APPLICATION(10),
		CONNECTION(11),
		SESSION(12),
		
		// Windows
		FRAME_WINDOW(20),
		MAIN_WINDOW(21),
		MODAL_WINDOW(22),
		MESSAGE_WINDOW(23),
		
		// Directly Editable Fields
		LABEL(30),
		TEXT_FIELD(31),
		C_TEXT_FIELD(32),
		PASSWORD_FIELD(33),
		COMBO_BOX(34),
		OK_CODE_FIELD(35),

		// Buttons
		BUTTON(40),
		RADIO_BUTTON(41),
		CHECK_BOX(42),
		STATUS_PANE(43),

		// Containers and Borders
		CUSTOM_CONTROL(50),
		CONTAINER_SHELL(51), 
		/**
		 * BOX is 62, which falls between CONTAINER_SHELL (51) and CONTAINER (70). The codes are
		 * therefore not contiguous, and ordinal() will not match getValue() (BOX has ordinal 29
		 * but value 62).
		 */
		BOX(62),
		CONTAINER(70),
		SIMPLE_CONTAINER(71),
		SCROLL_CONTAINER(72),
		LIST_CONTAINER(73),
		USER_AREA(74),

		// Tables
		TABLE_CONTROL(80),
		TABLE_COLUMN(81),
		TABLE_ROW(82),

		TAB_STRIP(90),
		TAB(91),

		// Misc
		SCROLLBAR(100),
		TOOL_BAR(101),
		TITLEBAR(102),
		STATUSBAR(103),

		// Menus
		MENU(110),
		MENUBAR(111), 

		// Displayable from GUI
		COLLECTION(120),
		SESSION_INFO(121),
		
		SHELL(122),
		GOS_SHELL(123),		//GUI Object Service Shell
		SPLITTER_SHELL(124),
		DIALOG_SHELL(125),
		DOCK_SHELL(126),
		CONTEXT_MENU(127),
		COMPONENT_COLLECTION(128),
		
		CTRL_TREE(200),
		CTRL_GRID_VIEW(201),
		CTRL_TOOL_BAR(202),
		CTRL_TEXT_AREA(203),
		GRID_TOOL_BAR(204),
		CTRL_CALENDAR(205),
		FALLBACK_COMPONENT(206),
		CTRL_APO_GRID(207);
		
		/**
		 * Only the constructor assigns this field; getValue boxes it into an Integer.
		 */
		private int value;
		 
		private ComponentType(int value) {
	        this.value = value;
	    }
		 
		@Override
	    public Integer getValue() {
	        return value;
	    }
		
	
	    
}
