/*
 * Maps each variable name used in the app's binding layouts to a fixed int, so a binding can
 * switch on a number rather than a string when a variable is set or a property change is reported.
 * These are Java compile-time constants, so their values are copied into each class that reads
 * them, and changing one means rebuilding those classes.
 */
package com.welreren.app.welreren;

/**
 * The variable ids of the app's data-binding layouts, as the data-binding compiler generates them.
 * The binding classes compare against these numbers in setVariable; id 0 stands for all variables.
 */
public class BR {
    public static final int _all = 0;
    public static final int index = 1;
    public static final int bank = 2;
    public static final int checked = 3;
    public static final int title = 4;
    public static final int fromWallet = 5;
    public static final int pickerTitle = 6;
    public static final int walletData = 7;
    public static final int text = 8;
    public static final int adapter = 9;
    public static final int enabled = 10;
    public static final int iconTitle = 11;
    public static final int codeVisible = 12;
    /**
     * The values are not consecutive: 13 is skipped here and 44 before viewModel. An id therefore
     * cannot be taken as a position among these fields, and 46 is the highest.
     */
    public static final int wallet = 14;
    public static final int listViewModel = 15;
    public static final int enabledFlag = 16;
    public static final int hint = 17;
    public static final int icon = 18;
    public static final int item = 19;
    public static final int walletBalance = 20;
    public static final int statusTitle = 21;
    public static final int cardTitle = 22;
    public static final int limitRules = 23;
    public static final int buttonEnabled = 24;
    public static final int labels = 25;
    public static final int categoryTitle = 26;
    public static final int inputChecked = 27;
    public static final int sendEnabled = 28;
    public static final int listState = 29;
    public static final int approvalStatus = 30;
    public static final int summary = 31;
    public static final int primary = 32;
    public static final int label = 33;
    public static final int amountLabel = 34;
    public static final int amountHint = 35;
    public static final int visibleText = 36;
    public static final int subtitle = 37;
    public static final int topupSummary = 38;
    public static final int value = 39;
    public static final int personal = 40;
    public static final int statusSubtitle = 41;
    public static final int currentText = 42;
    public static final int visibleFlag = 43;
    public static final int viewModel = 45;
    public static final int amountWallet = 46;
}
