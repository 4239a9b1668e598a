package com.hp.lft.sdk;

import com.hp.lft.sdk.internal.stdwin.FlagsEnum;

/**
 * Bit flags for extended window styles. WS_EX_LEFT, WS_EX_LTRREADING and WS_EX_RIGHTSCROLLBAR are
 * all 0. These are the defaults and cannot be detected with a bitwise AND, since x & 0 is always
 * 0.
 */
public enum WindowExtendedStyles implements FlagsEnum<Long> {

    /**
     * The window accepts drag-drop files.
     */
    WS_EX_ACCEPTFILES(0x00000010L),
    /**
     * Forces a top-level window onto the taskbar when the window is visible.
     */
    WS_EX_APPWINDOW(0x00040000L),
    /**
     * The window has a border with a sunken edge.
     */
    WS_EX_CLIENTEDGE(0x00000200L),
    /**
     * Paints all descendants of a window in bottom-to-top painting order using double-buffering.
     */
    WS_EX_COMPOSITED(0x02000000L),
    /**
     * Includes a question mark in the title bar of the window.
     */
    WS_EX_CONTEXTHELP(0x00000400L),
    /**
     * The window itself contains child windows that should take part in dialog box navigation.
     */
    WS_EX_CONTROLPARENT(0x00010000L),
    /**
     * The window has a double border; the window can, optionally, be created with a title bar by
     * specifying the WS_CAPTION style in the dwStyle parameter.
     */
    WS_EX_DLGMODALFRAME(0x00000001L),
    /**
     * The window is a layered window.
     */
    WS_EX_LAYERED(0x00080000L),
    /**
     * If the shell language is Hebrew, Arabic, or another language that supports
     * reading order alignment, the horizontal origin of the window is on the right edge.
     */
    WS_EX_LAYOUTRTL(0x00400000L),
    /**
     * The window has generic "left-aligned" properties.
     */
    WS_EX_LEFT(0x00000000L),
    /**
     * If the shell language is Hebrew, Arabic, or another language that supports
     * reading order alignment, the vertical scroll bar (if present) is to the left of the
     * client area.
     */
    WS_EX_LEFTSCROLLBAR(0x00004000L),
    /**
     * The window text is displayed using left-to-right reading-order properties.
     */
    WS_EX_LTRREADING(0x00000000L),
    /**
     * The window is a MDI child window.
     */
    WS_EX_MDICHILD(0x00000040L),
    /**
     * A top-level window created with this style does not become the foreground window
     * when the user clicks it.
     */
    WS_EX_NOACTIVATE(0x08000000L),
    /**
     * Child windows created with this style do not inherit the RTL layout of their parent windows.
     */
    WS_EX_NOINHERITLAYOUT(0x00100000L),
    /**
     * The child window created with this style does not send the WM_PARENTNOTIFY message to its parent window
     * when it is created or destroyed.
     */
    WS_EX_NOPARENTNOTIFY(0x00000004L),
    /**
     * The window does not render to a redirection surface. This is for windows that do not have
     * visible content or that use mechanisms other than surfaces to provide their visual.
     */
    WS_EX_NOREDIRECTIONBITMAP(0x00200000L),
    /**
     * The window has generic "right-aligned" properties.
     */
    WS_EX_RIGHT(0x00001000L),
    /**
     * The vertical scroll bar (if present) is to the right of the client area.
     */
    WS_EX_RIGHTSCROLLBAR(0x00000000L),
    /**
     * If the shell language is Hebrew, Arabic, or another language that supports
     * reading-order alignment, the window text is displayed using right-to-left reading-order properties.
     */
    WS_EX_RTLREADING(0x00002000L),
    /**
     * The window has a three-dimensional border style intended to be used for items that do not accept user input.
     */
    WS_EX_STATICEDGE(0x00020000L),
    /**
     * The window is intended to be used as a floating toolbar.
     */
    WS_EX_TOOLWINDOW(0x00000080L),
    /**
     * The window should be placed above all non-topmost windows and should stay above them
     * even when the window is deactivated.
     */
    WS_EX_TOPMOST(0x00000008L),
    /**
     * The window should not be painted until siblings beneath the window (that were created by
     * the same thread) have been painted.
     */
    WS_EX_TRANSPARENT(0x00000020L),
    /**
     * The window has a border with a raised edge.
     */
    WS_EX_WINDOWEDGE(0x00000100L),

    /**
     * 0x100 | 0x200 = 0x300. Combined constants must stay after the constants they use, because
     * enum constants are created in declaration order.
     */
    WS_EX_OVERLAPPEDWINDOW(WS_EX_WINDOWEDGE.getValue() | WS_EX_CLIENTEDGE.getValue()),

    /**
     * 0x100 | 0x80 | 0x8 = 0x188. To test a combined value, check that (style & 0x188) == 0x188; a
     * nonzero AND only means at least one of the parts is set.
     */
    WS_EX_PALETTEWINDOW(WS_EX_WINDOWEDGE.getValue() | WS_EX_TOOLWINDOW.getValue() | WS_EX_TOPMOST.getValue());

    /**
     * Stored as long to match WindowStyles. Every extended flag here fits in an int without
     * setting the sign bit.
     */
    private long value;

    private WindowExtendedStyles(long value) {this.value = value;}

    @Override
    public Long getValue() {
        // Boxed on every call, so compare with equals or longValue, not ==.
        return this.value;
    }
}
