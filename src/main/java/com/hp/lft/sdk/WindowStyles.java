package com.hp.lft.sdk;

import com.hp.lft.sdk.internal.stdwin.FlagsEnum;

/**
 * Several constants share a value and cannot be told apart from a number: WS_CHILD/WS_CHILDWINDOW,
 * WS_ICONIC/WS_MINIMIZE, WS_SIZEBOX/WS_THICKFRAME and WS_OVERLAPPED/WS_TILED (0). WS_GROUP equals
 * WS_MINIMIZEBOX (0x20000), and WS_TABSTOP equals WS_MAXIMIZEBOX (0x10000). WS_CAPTION (0xC00000)
 * is WS_BORDER | WS_DLGFRAME, so testing it needs both bits.
 */
public enum WindowStyles implements FlagsEnum<Long> {

    /**
     * The window has a thin-line border.
     */
    WS_BORDER(0x00800000L),
    /**
     * The window has a title bar (includes the WS_BORDER style).
     */
    WS_CAPTION(0x00C00000L),
    /**
     * The window is a child window. A window with this style cannot have a menu bar.
     * This style cannot be used with the WS_POPUP style.
     */
    WS_CHILD(0x40000000L),
    /**
     * Same as the WS_CHILD style
     */
    WS_CHILDWINDOW(0x40000000L),
    /**
     * Excludes the area occupied by child windows when drawing occurs within the parent window.
     * This style is used when creating the parent window.
     */
    WS_CLIPCHILDREN(0x02000000L),
    /**
     *  Clips child windows relative to each other; that is, when a particular child window
     *  receives a WM_PAINT message, the WS_CLIPSIBLINGS style clips
     *  all other overlapping child windows out of the region of the child window to be updated.
     *  If WS_CLIPSIBLINGS is not specified and child windows overlap,
     *  it is possible, when drawing within the client area of a child window,
     *  to draw within the client area of a neighboring child window.
     */
    WS_CLIPSIBLINGS(0x04000000L),
    /**
     * The window is initially disabled. A disabled window cannot receive input from the user.
     * To change this after a window has been created, use the EnableWindow function.
     */
    WS_DISABLED(0x08000000L),
    /**
     * The window has a border of a style typically used with dialog boxes.
     * A window with this style cannot have a title bar.
     */
    WS_DLGFRAME(0x00400000L),
    /**
     * The window is the first control of a group of controls.
     * The group consists of this first control and all controls defined after it,
     * up to the next control with the WS_GROUP style.
     * The first control in each group usually has the WS_TABSTOP style so that the
     * user can move from group to group. The user can subsequently change the
     * keyboard focus from one control in the group to the next control
     * in the group by using the direction keys.
     */
    WS_GROUP(0x00020000L),
    /**
     * The window has a horizontal scroll bar.
     */
    WS_HSCROLL(0x00100000L),
    /**
     * The window is initially minimized. Same as the WS_MINIMIZE style.
     */
    WS_ICONIC(0x20000000L),
    /**
     * The window is initially maximized.
     */
    WS_MAXIMIZE(0x01000000L),
    /**
     * The window has a maximize button.
     * Cannot be combined with the WS_EX_CONTEXTHELP style.
     * The WS_SYSMENU style must also be specified.
     **/
    WS_MAXIMIZEBOX(0x00010000L),
    /**
     * The window is initially minimized.
     * Same as the WS_ICONIC style.
     **/
    WS_MINIMIZE(0x20000000L),
    /**
     *  The window has a minimize button.
     *  Cannot be combined with the WS_EX_CONTEXTHELP style.
     *  The WS_SYSMENU style must also be specified.
     */
    WS_MINIMIZEBOX(0x00020000L),
    /**
     * The window is an overlapped window. An overlapped window has a title bar and a border.
     * Same as the WS_TILED style.
     */
    WS_OVERLAPPED(0x00000000L),
    /**
     * The windows is a pop-up window. This style cannot be used with the WS_CHILD style.
     */
    WS_POPUP(0x80000000L),
    /**
     * The window has a sizing border.
     * Same as the WS_THICKFRAME style.
     */
    WS_SIZEBOX(0x00040000L),
    /**
     * The window has a window menu on its title bar.
     * The WS_CAPTION style must also be specified.
     */
    WS_SYSMENU(0x00080000L),
    /**
     * The window is a control that can receive the keyboard focus
     * when the user presses the TAB key.
     */
    WS_TABSTOP(0x00010000L),
    /**
     * The window has a sizing border.
     * Same as the WS_SIZEBOX style.
     */
    WS_THICKFRAME(0x00040000L),
    /**
     * The window is an overlapped window.
     * An overlapped window has a title bar and a border.
     * Same as the WS_OVERLAPPED style.
     */
    WS_TILED(0x00000000L),

    /**
     * 0x80000000 | 0x800000 | 0x80000 = 0x80880000. Must stay after its parts, because enum
     * constants are created in order.
     */
    WS_POPUPWINDOW(WS_POPUP.getValue() | WS_BORDER.getValue() | WS_SYSMENU.getValue()),

    /**
     * 0 | 0xC00000 | 0x80000 | 0x40000 | 0x20000 | 0x10000 = 0xCF0000. WS_OVERLAPPED adds no bits.
     */
    WS_OVERLAPPEDWINDOW(WS_OVERLAPPED.getValue() | WS_CAPTION.getValue()
            | WS_SYSMENU.getValue() | WS_THICKFRAME.getValue() | WS_MINIMIZEBOX.getValue()
            | WS_MAXIMIZEBOX.getValue()),

    /**
     * Same parts and same value (0xCF0000) as WS_OVERLAPPEDWINDOW.
     */
    WS_TILEDWINDOW(WS_OVERLAPPED.getValue() | WS_CAPTION.getValue()
            | WS_SYSMENU.getValue() | WS_THICKFRAME.getValue() | WS_MINIMIZEBOX.getValue()
            | WS_MAXIMIZEBOX.getValue()),
    /**
     * The window is initially visible.
     * This style can be turned on and off by using the ShowWindow or SetWindowPos function.
     */
    WS_VISIBLE(0x10000000L),
    /**
     * The window has a vertical scroll bar.
     */
    WS_VSCROLL(0x00200000L);

    /**
     * Must be long: WS_POPUP is 0x80000000, which as an int would be negative (Integer.MIN_VALUE)
     * and would sign-extend when combined into a long.
     */
    private long value;

    private WindowStyles(long value) {this.value = value;}

    @Override
    public Long getValue() {
        return this.value;
    }
}
